package com.baidu.navisdk.model.datastruct;

/** How much a widget is scaled in portrait and in landscape. */
public class WidgetZoomFactor {
    public final String name;
    public final float port;
    public final float land;

    /**
     * Portrait comes before landscape here, the reverse of SizeFactor.
     */
    public WidgetZoomFactor(String name, float port, float land) {
        this.name = name;
        this.port = port;
        this.land = land;
    }
}
