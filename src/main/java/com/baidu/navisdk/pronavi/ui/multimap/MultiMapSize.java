/*
 * Derives the small map's phone sizes from the display's shorter side and the navigation dimension
 * resources. Width and height are fractions of that side. The margins add the bottom bar, or the
 * landscape panel width, to the page margin. The two shadow resources are chosen by orientation.
 */
package com.baidu.navisdk.pronavi.ui.multimap;

import android.content.Context;
import android.content.res.Resources;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.multimap.interface_.IMultiMapSize;

/**
 * Sizes of the second (small) map on a phone: in portrait it sits above the bottom bar, a third of the screen's
 * width wide; in landscape beside the guide panel; each orientation with its own shadow.
 */
public class MultiMapSize implements IMultiMapSize {
    private final Context context;
    private final int portShadowResId;
    private final int landShadowResId;

    public MultiMapSize(Context context, int portShadowResId, int landShadowResId) {
        this.context = context;
        this.portShadowResId = portShadowResId;
        this.landShadowResId = landShadowResId;
    }

    private Resources res() {
        return context.getResources();
    }

    /**
     * Using the shorter side gives the same value whichever way the device is held. The metrics
     * are read on each call, so a screen turn is picked up without rebuilding this object.
     */
    private int shortSide() {
        return Math.min(res().getDisplayMetrics().widthPixels, res().getDisplayMetrics().heightPixels);
    }

    @Override
    public int getMultiMapWidth(boolean isPort) {
        // The same in both orientations. On a 1080 x 2340 display the width is 1080 / 3 = 360 px
        // and the height 1080 * 2 / 5 = 432 px, both rounded down.
        return shortSide() / 3;
    }

    @Override
    public int getMultiMapHeight(boolean isPort) {
        return shortSide() * 2 / 5;
    }

    @Override
    public int getMultiMapViewAnimHeight(boolean isPort) {
        return getMultiMapHeight(isPort) + res().getDimensionPixelSize(R.dimen.nsdk_rg_page_margin);
    }

    @Override
    public int getPortMultiViewHeight() {
        return getMultiMapHeight(true) + getPortMultiMapMarginBottom();
    }

    @Override
    public int getPortMultiMapMarginBottom() {
        // The portrait map clears the bottom bar plus one page margin. getPortMultiViewHeight adds
        // this to the map height to get the whole view's height.
        return res().getDimensionPixelSize(R.dimen.nsdk_rg_bottombar_height)
                + res().getDimensionPixelSize(R.dimen.nsdk_rg_page_margin);
    }

    @Override
    public int getLandMultiMapMarginBottom() {
        return res().getDimensionPixelSize(R.dimen.nsdk_rg_page_margin);
    }

    @Override
    public int getLandMultiMapMarginLeft() {
        return res().getDimensionPixelSize(R.dimen.nsdk_rg_land_panel_width)
                + res().getDimensionPixelSize(R.dimen.nsdk_rg_page_margin);
    }

    @Override
    public int getLandMultiMapMarginTop() {
        return res().getDimensionPixelSize(R.dimen.nsdk_rg_page_margin);
    }

    @Override
    public int getD2MapPortRadiusSize() {
        return res().getDimensionPixelSize(R.dimen.nsdk_rg_page_margin);
    }

    @Override
    public int getShadowResId(boolean isPort) {
        return isPort ? portShadowResId : landShadowResId;
    }
}
