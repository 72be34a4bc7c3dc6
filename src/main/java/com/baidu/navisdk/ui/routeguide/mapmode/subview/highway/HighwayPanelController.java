package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway;

/** The highway panel's controller as its views see it. */
public final class HighwayPanelController {
    /**
     * Only holds the Callback type, so it is not instantiated.
     */
    private HighwayPanelController() {
    }

    /** What a panel view tells its controller (the service-area view tells it nothing). */
    public interface Callback {
    }
}
