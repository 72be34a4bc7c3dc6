package com.baidu.navisdk.pronavi.ui.intervalspeed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.speed.RGSpeedStyleVModel;

/**
 * The interval-speed box under the 3D guide panel: the interval-speed holder on its own background, its speed
 * view in the page's current speed style (common when the page has none).
 */
public final class BNIntervalSpeed3DView extends IntervalSpeedHolder {
    public BNIntervalSpeed3DView(RGUiContext uiContext) {
        super(uiContext);
    }

    /**
     * The speed style comes from the page's view model and falls back to COMMON when the page has
     * none. The view is built with the holder's ui context.
     */
    public View onCreateView(Context context, ViewGroup parentView, int orientation) {
        RGUiContext uiContext = getMContext();
        RGSpeedStyleVModel styleVModel = uiContext.getViewModel(RGSpeedStyleVModel.class);
        return onCreateView(uiContext, parentView, orientation,
                styleVModel != null ? styleVModel.getCurSpeedStyle() : RGSpeedStyleVModel.SpeedStyle.COMMON);
    }

    @Override
    public int getBackgroundId() {
        // The background drawable of the 3D box.
        return R.drawable.bnav_interval_3d_bg;
    }
}
