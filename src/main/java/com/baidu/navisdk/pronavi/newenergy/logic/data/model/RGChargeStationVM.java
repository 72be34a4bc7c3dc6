package com.baidu.navisdk.pronavi.newenergy.logic.data.model;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.pronavi.newenergy.logic.data.RGCsTipData;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the latest charge station tip data.
 */
@Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\0 \u000b2\u00020\u0001:\u0001\u000bB\u0005\u00a2\u0006\u0002\u0010\u0002J\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u0007J\u0010\u0010\b\u001a\u00020\t2\b\u0010\n\u001a\u0004\u0018\u00010\u0005R\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2 = {"Lcom/baidu/navisdk/pronavi/newenergy/logic/data/model/RGChargeStationVM;", "Lcom/baidu/navisdk/pageframe/store/data/BNBaseM;", "()V", "chargeStationLV", "Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "Lcom/baidu/navisdk/pronavi/newenergy/logic/data/RGCsTipData;", "getChargeStationLV", "Landroidx/lifecycle/LiveData;", "updateChargeStationData", "", "chargeData", "Companion", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGChargeStationVM extends BNBaseM {
    private static final String TAG = "RGChargeStationVM";
    @NotNull
    public final SafeMutableLiveData<RGCsTipData> chargeStationLV = new SafeMutableLiveData<>();

    static {
        new Companion(null);
    }

    public RGChargeStationVM() {
        super();
    }
    
    @NotNull
    public final LiveData<RGCsTipData> getChargeStationLV() {
        return chargeStationLV;
    }
    
    public final void updateChargeStationData(@Nullable RGCsTipData chargeData) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(TAG, "updateChargeStationData: " + chargeData);
        }
        RGCsTipData value = chargeStationLV.getValue();
        if (value == null && chargeData == null) {
            return;
        }
        if (chargeData == null) {
            chargeStationLV.setValue(null);
        } else {
            // reuse the current data object and merge the new data into it
            if (value == null) {
                value = new RGCsTipData();
            }
            value.update(chargeData);
            chargeStationLV.setValue(value);
        }
    }
    
    public static final class Companion {
        
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
