/*
 * Sizes and places the second map view for the in-car screen. The constructor installs a
 * MultiMapSize built from two shadow drawables. The landscape layout override reads width, height,
 * margins and shadow from that size object, writes them into the container's FrameLayout params,
 * and requests a new layout.
 */
package com.baidu.navisdk.pronavi.car.ui.multimap;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.multimap.MultiMapSize;
import com.baidu.navisdk.pronavi.ui.multimap.RGMultiMapComponent;

import org.jetbrains.annotations.NotNull;

/**
 * 车机版多图
 **/
public final class RGCarMultiMapComponent extends RGMultiMapComponent {

    // 构造函数
    public RGCarMultiMapComponent(@NotNull com.baidu.navisdk.pronavi.ui.base.RGUiContext uiContext) {
        super(uiContext);
        Context context = getContext().getApplicationContext();
        // Runs after super(), so every later getSecondMapSize() call in this class reads this
        // instance.
        this.setSecondMapSize(new MultiMapSize(context, R.drawable.nsdk_rg_hd_view_shadow, R.drawable.nsdk_rg_map_view_land_shadow));
    }

    /**
     * Applies only when the container's params are FrameLayout params; otherwise nothing changes.
     */
    @Override
    public void setLandSecondMapLayout() {
        ViewGroup container = this.getSecondMapViewContainer();
        // Stays null when there is no container; the instanceof test below then fails, and the
        // method changes nothing.
        ViewGroup.LayoutParams layoutParams = null;
        if (container != null) {
            layoutParams = container.getLayoutParams();
        }

        FrameLayout.LayoutParams params = null;
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            params = (FrameLayout.LayoutParams) layoutParams;
        }

        if (params != null) {
            // All three size queries in this method pass false, the same value in each call.
            params.width = getSecondMapSize().getMultiMapWidth(false);
            params.height = getSecondMapSize().getMultiMapHeight(false);
            params.gravity = 8388691;
            params.bottomMargin = getSecondMapSize().getLandMultiMapMarginBottom();
            // The top margin is zeroed, so the view is placed only by the bottom and left margins
            // together with the gravity set above.
            params.topMargin = 0;
            params.leftMargin = getSecondMapSize().getLandMultiMapMarginLeft();
            ViewGroup backgroundContainer = this.getSecondMapViewContainer();
            if (backgroundContainer != null) {
                // The shadow background is set on the same container whose params are edited.
                backgroundContainer.setBackgroundResource(getSecondMapSize().getShadowResId(false));
            }

            ViewGroup layoutContainer = this.getSecondMapViewContainer();
            if (layoutContainer != null) {
                // The params object was edited in place, so requestLayout is needed for the new
                // size and margins to take effect.
                layoutContainer.requestLayout();
            }
        }
    }

}
