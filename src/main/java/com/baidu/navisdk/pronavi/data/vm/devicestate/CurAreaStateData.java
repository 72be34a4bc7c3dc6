/*
 * Carries the state of an area indicator: whether it shows, a state code, an icon resource id, and
 * a separate visibility flag for the simple-guide view. It has no explicit constructor or setters,
 * so an instance starts with 0 and false and is filled through the public fields. equals and
 * hashCode both use all four fields.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CurAreaStateData {
    
    public final int getAreaIconId() {
        
        return this.areaIconId;
    }
    
    public final int getAreaState() {
        
        return this.areaState;
    }
    
    public final boolean isShow() {
        
        return this.show;
    }
    
    public final boolean isShowForSimpleGuide() {
        
        return this.showForSimpleGuide;
    }
    
    @Override
            // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof CurAreaStateData)) {
            return false;
        }
        CurAreaStateData areastatedata = (CurAreaStateData) obj;
        if(this.show != areastatedata.show) {
            return false;
        }
        if(this.areaState != areastatedata.areaState) {
            return false;
        }
        if(this.areaIconId != areastatedata.areaIconId) {
            return false;
        }
        if(this.showForSimpleGuide != areastatedata.showForSimpleGuide) {
            return false;
        }
        return true;
    }
    
    @Override
            // java.lang.Object
    public int hashCode() {
        
        // Computes ((s*31 + state)*31 + icon)*31 + g, where s and g are 1 or 0. For example, show
        // true, state 2, icon 5 and guide false give ((31+2)*31+5)*31 = 1028*31 = 31868.
        int showPart = (this.show ? 1 : 0) * 31;
        int iconHash = Integer.hashCode(this.areaIconId);
        int stateHash = Integer.hashCode(this.areaState);
        int head = (showPart + stateHash) * 31;
        int guidePart = (this.showForSimpleGuide ? 1 : 0);
        return (iconHash + head) * 31 + guidePart;
    }
    
    @Override
            // java.lang.Object
    @NotNull
    public String toString() {
        
        // Output reads like RGCurAreaStateData(isShow=true, areaState=2, areaIconId=5,
        // isShowForSimpleGuide=false).
        StringBuilder sb = new StringBuilder("RGCurAreaStateData(isShow=");
        sb.append(this.show);
        sb.append(", areaState=");
        sb.append(this.areaState);
        sb.append(", areaIconId=");
        sb.append(this.areaIconId);
        sb.append(", isShowForSimpleGuide=");
        sb.append(this.showForSimpleGuide);
        sb.append(")");
        return sb.toString();
    }
    
    public int areaState;     //状态
    public boolean show;           //区域显示
    public int areaIconId;         //区域状态icon
    public boolean showForSimpleGuide;
}
