/*
 * Holds five boolean flags about the current route's state: route calculation failure, car logo
 * freedom, and three kinds of yawing. Each flag has a plain getter and setter, and clear resets
 * them all together.
 */
package com.baidu.navisdk.pronavi.data.guide;

import com.baidu.navisdk.module.pronavi.ProNaviStatus;

import org.jetbrains.annotations.NotNull;

/**
 * 路线相关状态数据
 */
public final class RGRouteStateData {
    public boolean isCalcRouteFail;
    /**
     * The field can be written directly, but reads through getIsCarLogoFree may mask it, so read
     * it through the getter.
     */
    public boolean isCarLogoFree;
    public boolean isFakeYawing;
    public boolean isPreYawing;
    public boolean isYawing;

    public final boolean getIsCarLogoFree() {
        // When naviMode equals 2 this returns false whatever was stored. The field keeps its
        // value, so it shows again once the mode changes.
        return ProNaviStatus.naviMode == 2 ? false : this.isCarLogoFree;
    }

    public final void setCarLogoFree(boolean carLogoFree) {
        this.isCarLogoFree = carLogoFree;
    }

    public final boolean getIsPreYawing() {
        return this.isPreYawing;
    }

    public final void setPreYawing(boolean preYawing) {
        this.isPreYawing = preYawing;
    }

    public final boolean getIsYawing() {
        return this.isYawing;
    }

    public final void setYawing(boolean yawing) {
        this.isYawing = yawing;
    }

    public final boolean getIsFakeYawing() {
        return this.isFakeYawing;
    }

    public final void setFakeYawing(boolean fakeYawing) {
        this.isFakeYawing = fakeYawing;
    }

    public final boolean getIsCalcRouteFail() {
        return this.isCalcRouteFail;
    }

    public final void setCalcRouteFail(boolean calcRouteFail) {
        this.isCalcRouteFail = calcRouteFail;
    }

    /**
     * Resets all five flags to false. Any new flag must be added here so a reused instance starts
     * all-false.
     */
    public final void clear() {
        this.isCarLogoFree = false;
        this.isPreYawing = false;
        this.isYawing = false;
        this.isFakeYawing = false;
        this.isCalcRouteFail = false;
    }

    @Override
    @NotNull
    public String toString() {
        // Reads the car-logo flag through the getter, so in mode 2 it prints false even when the
        // field is true.
        return "RGRouteStateData(isCarLogoFree=" + this.getIsCarLogoFree() + ", isPreYawing=" + this.isPreYawing + ", isYawing=" + this.isYawing + ", isFakeYawing=" + this.isFakeYawing + ", isCalcRouteFail=" + this.isCalcRouteFail + ')';
    }
}
