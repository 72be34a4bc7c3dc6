/*
 * Records whether the subscribed-services entry is visible and how many services are subscribed.
 * With no explicit constructor, fields start as false and 0; show has a setter, while subscribeNum
 * changes only through its public field.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServiceSubscribeData {
    
    
    public final int getSubscribeNum() {
        
        return this.subscribeNum;
    }
    
    public final boolean isShow() {
        
        return this.show;
    }
    
    public final void setShow(boolean show) {
        
        this.show = show;
    }
    
    @Override
            // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof ServiceSubscribeData)) {
            return false;
        }
        ServiceSubscribeData servicesubscribedata = (ServiceSubscribeData) obj;
        if(this.show != servicesubscribedata.show) {
            return false;
        }
        if(this.subscribeNum != servicesubscribedata.subscribeNum) {
            return false;
        }
        return true;
    }
    
    @Override
            // java.lang.Object
    public int hashCode() {
        
        // The hash is show*31 + subscribeNum. For example, show true with 2 subscriptions gives
        // 33; show false with 33 also gives 33, and equals still tells the two apart.
        int showPart = (this.show ? 1 : 0) * 31;
        int numHash = Integer.hashCode(this.subscribeNum);
        return showPart + numHash;
    }
    
    @Override
            // java.lang.Object
    @NotNull
    public String toString() {
        
        // Output reads like RGServiceSubscribeData(isShow=true, subscribeNum=2).
        StringBuilder sb = new StringBuilder("RGServiceSubscribeData(isShow=");
        sb.append(this.show);
        sb.append(", subscribeNum=");
        sb.append(this.subscribeNum);
        sb.append(")");
        return sb.toString();
    }
    
    
    public boolean show;           //显隐
    public int subscribeNum;       //已订阅的服务数量
}
