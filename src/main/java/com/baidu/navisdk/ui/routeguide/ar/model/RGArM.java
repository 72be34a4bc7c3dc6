/*
 * Model holding an observable flag for whether AR navigation is on, exposed both as the live data
 * itself and as a plain boolean read from its current value.
 */
package com.baidu.navisdk.ui.routeguide.ar.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class RGArM extends BNBaseM {
    static {
        new Companion(null);
    }

    @NotNull
    public final SafeMutableLiveData<Boolean> isArNaviState = new SafeMutableLiveData<>();

    public final boolean isArNavi() {
        Boolean value = this.isArNaviState.getValue();
        // An unset or null value counts as false, so callers never see null.
        return value == null ? false : value.booleanValue();
    }

    @NotNull
    public final SafeMutableLiveData<Boolean> getIsArNaviState() {
        return this.isArNaviState;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
