/*
 * Holds what a Bluetooth status indicator shows: visibility, status text with its color, an icon
 * resource and an optional icon URL. Values come from the full constructor or from the mask-driven
 * one that fills defaults, and can be changed later through setters or the public fields directly.
 * equals, hashCode and toString all read the same five fields, so instances with matching fields
 * compare equal and hash alike.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BluetoothShowData {
    
    @Nullable
    public String iconUrl;       //icon url
    
    public final void setShowBluetooth(boolean showBluetooth) {
        
        this.showBluetooth = showBluetooth;
    }
    
    public final void setSignalText(@NotNull String signalText) {
        
        // Null is rejected before the field changes, because hashCode calls signalText.hashCode()
        // with no null check.
        Intrinsics.checkNotNullParameter(signalText, "<set-?>");
        this.signalText = signalText;
    }
    
    @NotNull
    public final String getSignalText() {
        
        return this.signalText;
    }
    
    public final int getSignalTextColor() {
        
        return this.signalTextColor;
    }
    
    public final boolean isShowBluetooth() {
        
        return this.showBluetooth;
    }
    
    public final void setSignalTextColor(int signalTextColor) {
        
        this.signalTextColor = signalTextColor;
    }
    
    @Nullable
    public final String getIconUrl() {
        
        return this.iconUrl;
    }
    
    public final int getIcon() {
        
        return this.icon;
    }
    
    public final void setIconUrl(@Nullable String iconUrl) {
        
        this.iconUrl = iconUrl;
    }
    
    //默认参数构造：mask 位 8 时 icon 取 0，位 16 时 iconUrl 取 null
    public BluetoothShowData(boolean showBluetooth, String signalText, int signalTextColor, int icon, String iconUrl, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        
        // For example, mask 24 (bits 8 and 16) gives icon 0 and iconUrl null, and mask 8 alone
        // keeps the passed iconUrl. No other bits are checked, and the marker argument is ignored.
        this(showBluetooth, signalText, signalTextColor, (mask & 8) != 0 ? 0 : icon, (mask & 16) != 0 ? null : iconUrl);
    }
    
    @Override
            // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof BluetoothShowData)) {
            return false;
        }
        BluetoothShowData bluetoothdata = (BluetoothShowData) obj;
        if(this.showBluetooth != bluetoothdata.showBluetooth) {
            return false;
        }
        if(!Intrinsics.areEqual(this.signalText, bluetoothdata.signalText)) {
            return false;
        }
        if(this.signalTextColor != bluetoothdata.signalTextColor) {
            return false;
        }
        if(this.icon != bluetoothdata.icon) {
            return false;
        }
        // iconUrl may be null; areEqual counts two nulls as equal and one null as different,
        // without throwing.
        if(!Intrinsics.areEqual(this.iconUrl, bluetoothdata.iconUrl)) {
            return false;
        }
        return true;
    }
    
    @Override
            // java.lang.Object
    public int hashCode() {
        
        // Folds fields in declaration order as (((s*31 + text)*31 + color)*31 + icon)*31 + url,
        // with s being 1 or 0 and a null iconUrl adding 0. Changing any field on an instance that
        // sits in a hash-based set or map changes its hash.
        int result = (this.showBluetooth ? 1 : 0) * 31;
        String st = this.signalText;
        return (Integer.hashCode(this.icon) + ((Integer.hashCode(this.signalTextColor) + ((st.hashCode() + result) * 31)) * 31)) * 31 + (this.iconUrl == null ? 0 : this.iconUrl.hashCode());
    }
    
    @Override
            // java.lang.Object
    @NotNull
    public String toString() {
        
        // Output reads like RGBluetoothShowData(isShowBluetooth=true, signalText=...,
        // signalTextColor=..., icon=..., iconUrl=null).
        StringBuilder sb = new StringBuilder("RGBluetoothShowData(isShowBluetooth=");
        sb.append(this.showBluetooth);
        sb.append(", signalText=");
        sb.append(this.signalText);
        sb.append(", signalTextColor=");
        sb.append(this.signalTextColor);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", iconUrl=");
        sb.append(this.iconUrl);
        sb.append(')');
        return sb.toString();
    }
    
    public boolean showBluetooth;  //显隐
    @NotNull
    public String signalText;     //蓝牙状态文字
    public int signalTextColor;    //字体色值
    public int icon;                   //icon资源
    
    public BluetoothShowData(boolean showBluetooth, @NotNull String signalText, int signalTextColor, int icon, @Nullable String iconUrl) {
        
        // A null signalText throws here before any field is assigned; iconUrl is allowed to stay
        // null.
        Intrinsics.checkNotNullParameter(signalText, "signalText");
        this.showBluetooth = showBluetooth;
        this.signalText = signalText;
        this.signalTextColor = signalTextColor;
        this.icon = icon;
        this.iconUrl = iconUrl;
    }
}
