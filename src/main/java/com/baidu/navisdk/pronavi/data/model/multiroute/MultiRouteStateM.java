package com.baidu.navisdk.pronavi.data.model.multiroute;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0002\b\r\n\u0002\u0010\u0002\n\u0002\b\f\u0018\u0000 *2\u00020\u0001:\u0002*+B\u0005\u00a2\u0006\u0002\u0010\u0002J\f\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004J\f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00120\u0004J\f\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0004J\f\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0004J\f\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0004J\u0006\u0010\u001d\u001a\u00020\u0005J\b\u0010\u001e\u001a\u00020\u0012H\u0016J\u000e\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\u0005J\u000e\u0010\"\u001a\u00020 2\u0006\u0010#\u001a\u00020\u000bJ\u000e\u0010$\u001a\u00020 2\u0006\u0010%\u001a\u00020\u000bJ\u000e\u0010&\u001a\u00020 2\u0006\u0010\'\u001a\u00020\u0012J\u000e\u0010(\u001a\u00020 2\u0006\u0010)\u001a\u00020\u000bR!\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007R!\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\r\u0010\t\u001a\u0004\b\f\u0010\u0007R!\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0010\u0010\t\u001a\u0004\b\u000f\u0010\u0007R!\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00120\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0014\u0010\t\u001a\u0004\b\u0013\u0010\u0007R!\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0017\u0010\t\u001a\u0004\b\u0016\u0010\u0007\u00a8\u0006,"}, d2 = {"Lcom/baidu/navisdk/pronavi/data/model/multiroute/RGMultiRouteStateM;", "Lcom/baidu/navisdk/pageframe/store/data/BNBaseM;", "()V", "mHasPreferRoute", "Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "", "getMHasPreferRoute", "()Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "mHasPreferRoute$delegate", "Lkotlin/Lazy;", "mMultiRouteNum", "", "getMMultiRouteNum", "mMultiRouteNum$delegate", "mMultiRouteState", "getMMultiRouteState", "mMultiRouteState$delegate", "mResultContent", "", "getMResultContent", "mResultContent$delegate", "mRoatateTime", "getMRoatateTime", "mRoatateTime$delegate", "getHasPreferRouteLiveData", "getResultContentLiveData", "getRoatateTimeLiveData", "getRouteNumLiveData", "getStateLiveData", "isSearchState", "toString", "updateHasPreferRoute", "", "isHas", "updateMultiRouteNum", "num", "updateMultiRouteState", "state", "updateResultContent", "content", "updateRotateTime", "time", "Companion", "MultiRouteState", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class MultiRouteStateM extends BNBaseM {
    static {
        new Companion(null);
    }

    @NotNull
    public final Lazy mHasPreferRoute = LazyKt.lazy(PreferRouteLiveDataFactory.INSTANCE);
    @NotNull
    public final Lazy mMultiRouteNum = LazyKt.lazy(MultiRouteNumLiveDataFactory.INSTANCE);
    @NotNull
    public final Lazy mMultiRouteState = LazyKt.lazy(MultiRouteStateLiveDataFactory.INSTANCE);
    @NotNull
    public final Lazy mResultContent = LazyKt.lazy(ResultContentLiveDataFactory.INSTANCE);
    @NotNull
    public final Lazy mRoatateTime = LazyKt.lazy(RoatateTimeLiveDataFactory.INSTANCE);

    private final SafeMutableLiveData<Integer> getMMultiRouteState() {
        return (SafeMutableLiveData) this.mMultiRouteState.getValue();
    }

    private final SafeMutableLiveData<Boolean> getMHasPreferRoute() {
        return (SafeMutableLiveData) this.mHasPreferRoute.getValue();
    }

    private final SafeMutableLiveData<Integer> getMMultiRouteNum() {
        return (SafeMutableLiveData) this.mMultiRouteNum.getValue();
    }

    private final SafeMutableLiveData<Integer> getMRoatateTime() {
        return (SafeMutableLiveData) this.mRoatateTime.getValue();
    }

    private final SafeMutableLiveData<String> getMResultContent() {
        return (SafeMutableLiveData) this.mResultContent.getValue();
    }

    public final void updateMultiRouteState(int state) {
        Integer value = getMMultiRouteState().getValue();
        if (value == null || value.intValue() != state) {
            getMMultiRouteState().setValue(Integer.valueOf(state));
        }
    }

    public final void updateHasPreferRoute(boolean isHas) {
        if (!(!Intrinsics.areEqual(Boolean.valueOf(isHas), getMHasPreferRoute().getValue()))) {
            return;
        }
        getMHasPreferRoute().setValue(Boolean.valueOf(isHas));
    }

    public final void updateMultiRouteNum(int num) {
        getMMultiRouteNum().setValue(Integer.valueOf(num));
    }

    public final void updateResultContent(@NotNull String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        getMResultContent().setValue(content);
    }

    @NotNull
    public final SafeMutableLiveData<Integer> getStateLiveData() {
        return getMMultiRouteState();
    }

    public final boolean isSearchState() {
        Integer value = getMMultiRouteState().getValue();
        boolean isSearch = value != null && value.intValue() == 1;
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGMultiRouteStateM", "isSearchState = " + isSearch);
        }
        return isSearch;
    }

    /** Whether there are routes to choose from during guidance (more than one). */
    public final boolean isMultiRouteMode() {
        Integer num = getMMultiRouteNum().getValue();
        return num != null && num > 1;
    }

    @NotNull
    public final SafeMutableLiveData<Integer> getRouteNumLiveData() {
        return getMMultiRouteNum();
    }

    @NotNull
    public final SafeMutableLiveData<Integer> getRoatateTimeLiveData() {
        return getMRoatateTime();
    }

    @NotNull
    public final SafeMutableLiveData<String> getResultContentLiveData() {
        return getMResultContent();
    }

    @NotNull
    public final SafeMutableLiveData<Boolean> getHasPreferRouteLiveData() {
        return getMHasPreferRoute();
    }

    @Override
    @NotNull
    public String toString() {
        return super.toString() + " mMultiRouteState = " + getMMultiRouteState().getValue() + " mHasPreferRoute = " + getMHasPreferRoute().getValue() + " mMultiRouteNum = " + getMMultiRouteNum().getValue() + " mRoatateTime = " + getMRoatateTime().getValue() + " mResultContent = " + getMResultContent().getValue();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
