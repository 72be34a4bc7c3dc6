package com.baidu.navisdk.pronavi.newenergy.ui.charge;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

/**
 * The charge-station list of the new-energy guidance when talos pages are off: a panel over the lower half of the
 * screen in portrait (the whole height in landscape), hidden until a list is shown in it. The map keeps its content
 * above the portrait panel (see {@link Companion#getPanelHeight()}).
 */
public class RGChargeStationListComponent extends RGUiComponent<RGUiContext> {
    /**
     * One shared instance, reached as Companion as other code expects.
     */
    public static final Companion Companion = new Companion();
    private FrameLayout panel;

    public RGChargeStationListComponent(RGUiContext context) {
        super(context);
    }

    /** The panel the station list shows in; null until the frame has made it. */
    public FrameLayout getPanel() {
        return panel;
    }

    @Override
    public View createFrameView(int orientation, View parent) {
        super.createFrameView(orientation, parent);
        // The context comes from the parent, or else from the module's context. With neither, null
        // is returned and the panel made before stays in the field.
        Context context = parent != null ? parent.getContext() : moduleContext == null ? null : moduleContext.getContext();
        if (context == null) {
            return null;
        }
        // A panel made again keeps the visibility of the one it replaces, so a list that was
        // showing stays shown. The first panel starts GONE.
        int visibility = panel == null ? View.GONE : panel.getVisibility();
        panel = new FrameLayout(context);
        panel.setVisibility(visibility);
        // Landscape takes the full height; portrait takes half the screen. Both sit at the bottom.
        panel.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                orientation == Configuration.ORIENTATION_LANDSCAPE ? FrameLayout.LayoutParams.MATCH_PARENT
                        : Companion.getPanelHeight(), android.view.Gravity.BOTTOM));
        return panel;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The portrait panel's height: half the screen height. */
        public int getPanelHeight() {
            // Uses the system display metrics, not the activity's window. A screen 2400 px high
            // gives a 1200 px panel; odd heights round down.
            return Resources.getSystem().getDisplayMetrics().heightPixels / 2;
        }
    }
}
