/*
 * Computes, in pixels, the rectangle the map may fill for this scene. Landscape uses the full
 * screen with swapped dimensions, pushes the left edge past the yaw-control offset and, in full
 * screen, the status bar, and pushes the top past the status bar when immersive plus a fixed gap.
 * Portrait keeps half the car-mode panel height free at the bottom and a top band for any visible
 * top panel.
 */
package com.baidu.navisdk.pronavi.mapshow.strategy;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;

import com.baidu.navisdk.module.newguide.NewGuideManager;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.control.RGYawControl;
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.util.common.ScreenUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParkRecMapShowStrategy extends AbsMapShowScreenRect {

    public ParkRecMapShowStrategy(int screenWidth, int screenHeight) {
        super(screenWidth, screenHeight);
    }

    @NotNull
    @Override
    public Rect getShowScreenRect(int orientation, @NotNull Activity activity,
                                  @NotNull Bundle bundle, @Nullable RGUiContext uiContext) {
        int left = 0;
        int top = 0;
        int right, bottom;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {// 横竖屏都做了处理
            left += RGYawControl.getInstance().getLandscapeLeftOffset();
            top = 0;
            // Right uses the stored height and bottom the stored width, which assumes the fields
            // hold portrait dimensions.
            right = getScreenHeight();
            int statusBarHeight = ScreenUtil.getInstance().getStatusBarHeight(RouteGuideController.getInstance().getActivity());
            if (RGSubviewManager.getInstance().isFullScreen()) {
                left += statusBarHeight;
            }

            if (RouteGuideController.getInstance().isImmersive()) {
                top += statusBarHeight;
            }

            // Fixed 30 raw pixels, not dp.
            top += 30;
            bottom = getScreenWidth();
        } else {
            // Only half the panel height is reserved; a 600 px panel on a 1920 px screen gives
            // bottom 1920-300=1620.
            int bottomPanelHeight = CarModeUtil.getPanelHeight() / 2;
            top = 0;
            bottom = getScreenHeight() - bottomPanelHeight;
            right = getScreenWidth();
            int dip;
            // Each of the three top-panel states adds the panel height plus 60dp; otherwise only
            // 40dp is reserved.
            if (RGYawControl.getInstance().isTopGuidePanelShowing()) {
                dip = NewGuideManager.getInstance().getTopPanelHeight() + ScreenUtil.getInstance().dip2px(60);
            } else if (RGYawControl.getInstance().isTopNoticePanelShowing()) {
                dip = NewGuideManager.getInstance().getTopPanelHeight() + ScreenUtil.getInstance().dip2px(60);
            } else if (RouteGuideUtils.isTopPanelVisible()) {
                dip = NewGuideManager.getInstance().getTopPanelHeight() + ScreenUtil.getInstance().dip2px(60);
            } else {
                dip = ScreenUtil.getInstance().dip2px(40);
            }
            top += dip;
            if (RouteGuideController.getInstance().isImmersive()) {
                top += ScreenUtil.getInstance().getStatusBarHeight(activity);
            }
        }
        // No side or vertical margins are subtracted; the edges are returned exactly as computed.
        return new Rect(left, top, right, bottom);
    }

    @Override
    public @NotNull String getStrategyName() {
        return "RGParkRecMapShowStrategy";
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
