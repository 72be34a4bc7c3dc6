package com.baidu.navisdk.pronavi.data;

/** One route of the route tabs in guidance: its id and route string, and what the tab shows of it. */
public final class RGMultiRouteTabData {
    private final String routeId;
    private final String routeMrsl;
    /** The route's label (fastest, shortest ...), its remaining time and distance as shown. */
    public final String label;
    public final String remainTimeS;
    public final String remainDistS;

    /**
     * Fields are kept as given and are not checked, so any may be null; the tab texts arrive
     * already formatted.
     */
    public RGMultiRouteTabData(String routeId, String routeMrsl, String label, String remainTimeS, String remainDistS) {
        this.routeId = routeId;
        this.routeMrsl = routeMrsl;
        this.label = label;
        this.remainTimeS = remainTimeS;
        this.remainDistS = remainDistS;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRouteMrsl() {
        return routeMrsl;
    }

    @Override
    public String toString() {
        // routeMrsl is left out of the text.
        return "RGMultiRouteTabData(" + routeId + ", " + label + ", " + remainTimeS + ", " + remainDistS + ")";
    }
}
