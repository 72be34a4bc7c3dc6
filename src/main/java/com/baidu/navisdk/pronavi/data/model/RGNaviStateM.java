/*
 * Holds the navigation view's full-view flag as a lazily created SafeMutableLiveData<Boolean> that
 * starts at false. updateFullViewState posts the value on every call, and isFullViewState returns
 * the same holder to observers and callers.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.util.common.LogUtil2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;

public final class RGNaviStateM extends BNBaseM {

    @NotNull
    public final Lazy isFullViewState$delegate = LazyKt.lazy(FullViewStateInitializer.INSTANCE);

    static {
        // Builds a Companion with no members and keeps no reference to it.
        new Companion(null);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * 更新全览态状态
     *
     * @param isFull true 全览态
     */
    public final void updateFullViewState(boolean isFull) {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGNaviStateM", "updateFullViewState: " + isFull);
        }
        // Posts even when the value is unchanged, unlike updateIsHDPreload, so observers may
        // receive the same value again.
        this.isFullViewState().setValue(isFull);
    }

    @NotNull
    public final SafeMutableLiveData<Boolean> isFullViewState() {
        return (SafeMutableLiveData<Boolean>) this.isFullViewState$delegate.getValue();
    }
}
