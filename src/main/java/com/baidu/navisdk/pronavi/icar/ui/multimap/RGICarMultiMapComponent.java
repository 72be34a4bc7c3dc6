/*
 * At construction it gives the base component an in-car size object built with two shadow
 * drawables. The landscape layout is overridden to place the second map's container at the bottom
 * start, taking its width, height, margins and shadow from that size object.
 */
package com.baidu.navisdk.pronavi.icar.ui.multimap;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.multimap.RGMultiMapComponent;

/**
 * The second (small) map of the in-car page, sized for the in-car screen: in landscape it sits at the bottom start
 * of the map beside the guide panel.
 */
public class RGICarMultiMapComponent extends RGMultiMapComponent {

    public RGICarMultiMapComponent(RGUiContext uiContext) {
        super(uiContext);
        setSecondMapSize(new RGICarMultiMapSize(uiContext, uiContext.getApplicationContext(),
                R.drawable.nsdk_rg_hd_view_shadow, R.drawable.nsdk_rg_map_view_land_shadow));
    }

    @Override
    public void setLandSecondMapLayout() {
        ViewGroup container = getSecondMapViewContainer();
        // Gravity exists only on FrameLayout params, so any other container layout is left
        // unchanged.
        if (container == null || !(container.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        params.width = getSecondMapSize().getMultiMapWidth(false);
        params.height = getSecondMapSize().getMultiMapHeight(false);
        params.gravity = Gravity.START | Gravity.BOTTOM;
        params.bottomMargin = getSecondMapSize().getLandMultiMapMarginBottom();
        // The top margin is reset so a value left from another layout cannot shift the map.
        // requestLayout then applies the params that were changed in place.
        params.topMargin = 0;
        params.leftMargin = getSecondMapSize().getLandMultiMapMarginLeft();
        container.setBackgroundResource(getSecondMapSize().getShadowResId(false));
        container.requestLayout();
    }
}
