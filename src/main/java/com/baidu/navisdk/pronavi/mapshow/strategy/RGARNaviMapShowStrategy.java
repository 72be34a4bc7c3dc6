/*
 * Places the map in a strip along one screen edge: the right-hand strip in landscape, the bottom
 * strip in portrait, each as wide or tall as a lazily fetched minimum size.
 */
package com.baidu.navisdk.pronavi.mapshow.strategy;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RGARNaviMapShowStrategy extends AbsMapShowScreenRect {
    /**
     * Integer.MIN_VALUE marks an inset not yet fetched; each is looked up once, on first use in
     * its orientation, and then reused even after setScreenSize.
     */
    public int landscapeInset = Integer.MIN_VALUE;
    public int portraitInset = Integer.MIN_VALUE;

    public RGARNaviMapShowStrategy(int screenWidth, int screenHeight) {
        super(screenWidth, screenHeight);
    }

    @NotNull
    @Override
    public Rect getShowScreenRect(int orientation, @NotNull Activity activity,
                                  @NotNull Bundle bundle, @Nullable RGUiContext uiContext) {
        int left = 0;
        int top = 0;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {// 横竖屏都做了处理
            if (landscapeInset == Integer.MIN_VALUE) {
                landscapeInset = RouteGuideUtils.getMinScreenSize(false);
            }
            // Example: stored height 1920 and inset 600 give left 1320, so the rect spans x
            // 1320..1920 and the full stored width vertically.
            left = getScreenHeight() - landscapeInset;
            top = 0;
            int right = getScreenHeight();
            int bottom = getScreenWidth();
            return new Rect(left, top, right, bottom);
        } else {
            if (portraitInset == Integer.MIN_VALUE) {
                portraitInset = RouteGuideUtils.getMinScreenSize(true);
            }
            // Same in portrait: the strip runs from the stored height minus the inset down to the
            // bottom edge.
            top = getScreenHeight() - portraitInset;
            left = 0;
            int right = getScreenWidth();
            int bottom = getScreenHeight();
            return new Rect(left, top, right, bottom);
        }
    }

    @Override
    public @NotNull String getStrategyName() {
        return "RGARNaviMapShowStrategy";
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
