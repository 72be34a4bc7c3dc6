package com.baidu.navisdk.pronavi.ui.lightfeedback;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.navisdk.ui.routeguide.subview.OnRGSubViewListener;

/**
 * A floating notification of the guidance: laid out for the orientation and map mode (beside the guide panel in
 * landscape, above the ETA bar) each time it shows or the screen turns.
 */
public abstract class RGMMFloatNotificationView extends FloatNotificationView {
    public RGMMFloatNotificationView(Context context, ViewGroup viewGroup, OnRGSubViewListener listener) {
        super(context, viewGroup, listener);
    }

    @Override
    public boolean show() {
        // Adapts only when the base reports that it showed the view. It uses the orientation the
        // base keeps.
        boolean shown = super.show();
        if (shown) {
            adaptForMapMode(mCurOrientation);
        }
        return shown;
    }

    @Override
    public void uiAdapt(int orientation) {
        // The base layout comes first, then the map-mode adjustment on top of it.
        super.uiAdapt(orientation);
        adaptForMapMode(orientation);
    }
}
