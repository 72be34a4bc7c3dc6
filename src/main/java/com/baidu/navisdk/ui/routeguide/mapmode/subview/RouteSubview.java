package com.baidu.navisdk.ui.routeguide.mapmode.subview;

/** The guidance's offer of another route: what its listener hears. */
public final class RouteSubview {
    /**
     * Only holds the Callback type, so it is never instantiated.
     */
    private RouteSubview() {
    }

    /** The offer was dismissed, its countdown paused, or the user keeps to the current route (continue). */
    public interface Callback {
        void onDismiss();

        void onPause();

        void onContinue();
    }
}
