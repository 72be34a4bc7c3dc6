package com.baidu.navisdk.ui.routeguide.model;

/** The first-use guides of the guidance page: they may show unless a frame that cannot show them (the outer screen) turns them off. */
public final class RGGuideModel {
    private static final RGGuideModel INSTANCE = new RGGuideModel();
    /**
     * Starts enabled; volatile, so a switch made on any thread is seen by readers.
     */
    private volatile boolean enabled = true;

    private RGGuideModel() {
    }

    public static RGGuideModel getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
