package com.baidu.navisdk.adapter.struct;

/**
 * One route tab of a plan: its label, driving time in seconds and length in metres.
 */
public class BNRoutePlanItem {
    /**
     * Fields are public and not final, so an item can be changed after it is built.
     */
    public String pusLabelName;
    public long   passTime;
    public double length;

    public BNRoutePlanItem(String pusLabelName, long passTime, double length) {
        this.pusLabelName = pusLabelName;
        this.passTime = passTime;
        this.length = length;
    }
}
