/*
 * Holds what the satellite-signal indicator shows: visibility, a signal icon, descriptive text
 * with its color, a signal value and whether BeiDou is supported. The single constructor sets all
 * six fields together, and each can then be changed through its setter or public field. equals
 * compares all six and hashCode folds them in the same order, so equal instances hash alike.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SatelliteSignalData {
    
    public final void setShow(boolean show) {
        
        this.show = show;
    }
    
    public final int getGpsSignal() {
        
        return this.gpsSignal;
    }
    
    @NotNull
    public final String getSignalText() {
        
        return this.signalText;
    }
    
    public final int getSignalTextColor() {
        
        return this.signalTextColor;
    }
    
    public final boolean isSupportBeiDou() {
        
        return this.supportBeiDou;
    }
    
    public final boolean isShow() {
        
        return this.show;
    }
    
    public final int getGpsIconId() {
        
        return this.gpsIconId;
    }
    
    /**
     * Setters here store values exactly as given, with no range checks on the signal, color or
     * icon id.
     */
    public final void setGpsSignal(int gpsSignal) {
        
        this.gpsSignal = gpsSignal;
    }
    
    public final void setSignalTextColor(int signalTextColor) {
        
        this.signalTextColor = signalTextColor;
    }
    
    public final void setGpsIconId(int gpsIconId) {
        
        this.gpsIconId = gpsIconId;
    }
    
    public final void setSupportBeiDou(boolean supportBeiDou) {
        
        this.supportBeiDou = supportBeiDou;
    }
    
    public final void setSignalText(@NotNull String signalText) {
        
        // Null is rejected because both hashCode and toString read signalText, and hashCode
        // dereferences it directly.
        Intrinsics.checkNotNullParameter(signalText, "<set-?>");
        this.signalText = signalText;
    }
    
    @Override
            // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof SatelliteSignalData)) {
            return false;
        }
        SatelliteSignalData satellitesignaldata = (SatelliteSignalData) obj;
        if(this.show != satellitesignaldata.show) {
            return false;
        }
        if(this.gpsIconId != satellitesignaldata.gpsIconId) {
            return false;
        }
        if(!Intrinsics.areEqual(this.signalText, satellitesignaldata.signalText)) {
            return false;
        }
        if(this.signalTextColor != satellitesignaldata.signalTextColor) {
            return false;
        }
        if(this.gpsSignal != satellitesignaldata.gpsSignal) {
            return false;
        }
        if(this.supportBeiDou != satellitesignaldata.supportBeiDou) {
            return false;
        }
        return true;
    }
    
    @Override
            // java.lang.Object
    public int hashCode() {
        
        // Computes ((((s*31 + icon)*31 + text)*31 + color)*31 + signal)*31 + b, where s and b are
        // 1 or 0. gpsIconId is added directly rather than through Integer.hashCode, which would
        // return the same value.
        int result = (this.show ? 1 : 0) * 31;
        int iconId = this.gpsIconId;
        return (Integer.hashCode(this.gpsSignal) + ((Integer.hashCode(this.signalTextColor) + ((this.signalText.hashCode() + ((result + iconId) * 31)) * 31)) * 31)) * 31 + (this.supportBeiDou ? 1 : 0);
    }
    
    @Override
            // java.lang.Object
    @NotNull
    public String toString() {
        
        // Output reads like RGSatelliteSignalData(isShow=true, gpsIconId=3, signalText=...,
        // signalTextColor=..., gpsSignal=4, supportBeiDou=true).
        StringBuilder sb = new StringBuilder("RGSatelliteSignalData(isShow=");
        sb.append(this.show);
        sb.append(", gpsIconId=");
        sb.append(this.gpsIconId);
        sb.append(", signalText=");
        sb.append(this.signalText);
        sb.append(", signalTextColor=");
        sb.append(this.signalTextColor);
        sb.append(", gpsSignal=");
        sb.append(this.gpsSignal);
        sb.append(", supportBeiDou=");
        sb.append(this.supportBeiDou);
        sb.append(')');
        return sb.toString();
    }
    
    public boolean show;           //显隐
    public int gpsIconId;         //卫星信号icon
    @NotNull
    public String signalText;     //描述文字
    public int signalTextColor;    //描述的色值
    public int gpsSignal;          //卫星信号
    public boolean supportBeiDou;  //是否支持北斗
    
    public SatelliteSignalData(boolean show, int gpsIconId, @NotNull String signalText, int signalTextColor, int gpsSignal, boolean supportBeiDou) {
        
        // Only signalText is checked; a null there throws before any field is assigned.
        Intrinsics.checkNotNullParameter(signalText, "signalText");
        this.show = show;
        this.gpsIconId = gpsIconId;
        this.signalText = signalText;
        this.signalTextColor = signalTextColor;
        this.gpsSignal = gpsSignal;
        this.supportBeiDou = supportBeiDou;
    }
    
    
}
