package com.baidu.navisdk.pronavi.icar.ui.phonebind.data;

/** A route result of a route sent from the bound phone: the plan result, how the route was refreshed, the calc type and the new end's name. */
public final class RGPhoneCarBindData {
    /**
     * All fields are final and set once. endNodeName may be null, and toString then prints "null".
     */
    public final int resultMsg;
    public final int refreshType;
    public final int calcRouteType;
    public final String endNodeName;

    public RGPhoneCarBindData(int resultMsg, int refreshType, int calcRouteType, String endNodeName) {
        this.resultMsg = resultMsg;
        this.refreshType = refreshType;
        this.calcRouteType = calcRouteType;
        this.endNodeName = endNodeName;
    }

    @Override
    public String toString() {
        return "RGPhoneCarBindData(resultMsg=" + resultMsg + ", refreshType=" + refreshType + ", calcRouteType="
                + calcRouteType + ", endNodeName=" + endNodeName + ")";
    }
}
