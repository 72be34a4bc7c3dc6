package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.pronavi.data.vm.roadname.RGRoadNameTunnelData;
import com.baidu.navisdk.pronavi.data.vm.roadname.RGRoadNameVDRData;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\u0000H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u000e\u0018\u0000 12\u00020\u0001:\u00011B\u0005¢\u0006\u0002\u0010\u0002J\f\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u00050\u001dJ\u0006\u0010\f\u001a\u00020\u000bJ\f\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0004J\f\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\u00150\u0004J\f\u0010 \u001a\b\u0012\u0004\u0012\u00020\u00190\u0004J\f\u0010!\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004J\f\u0010\"\u001a\b\u0012\u0004\u0012\u00020\u00120\u0004J\u000e\u0010#\u001a\u00020$2\u0006\u0010%\u001a\u00020\u0005J\u000e\u0010&\u001a\u00020$2\u0006\u0010\n\u001a\u00020\u000bJ\u000e\u0010'\u001a\u00020$2\u0006\u0010(\u001a\u00020\u0005J\u0016\u0010)\u001a\u00020$2\u0006\u0010*\u001a\u00020\u00122\u0006\u0010+\u001a\u00020\u0005J\u0016\u0010,\u001a\u00020$2\u0006\u0010-\u001a\u00020\u00052\u0006\u0010.\u001a\u00020\u0005J\u000e\u0010/\u001a\u00020$2\u0006\u00100\u001a\u00020\u0012R!\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007R!\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00048BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\r\u0010\t\u001a\u0004\b\f\u0010\u0007R!\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\u0010\u0010\t\u001a\u0004\b\u000f\u0010\u0007R!\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00120\u00048BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\u0013\u0010\t\u001a\u0004\b\u0011\u0010\u0007R!\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00150\u00048BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\u0017\u0010\t\u001a\u0004\b\u0016\u0010\u0007R!\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00190\u00048BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\u001b\u0010\t\u001a\u0004\b\u001a\u0010\u0007¨\u00062"}, d2 = {"Lcom/baidu/navisdk/pronavi/data/model/RGCurRoadM;", "Lcom/baidu/navisdk/pageframe/store/data/BNBaseM;", "()V", "curRoadGrade", "Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "", "getCurRoadGrade", "()Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "curRoadGrade$delegate", "Lkotlin/Lazy;", "curRoadName", "", "getCurRoadName", "curRoadName$delegate", "curRoadSpeedLimit", "getCurRoadSpeedLimit", "curRoadSpeedLimit$delegate", "isShowRoadNameLiveData", "", "isShowRoadNameLiveData$delegate", "tunnelRoadNameLiveData", "Lcom/baidu/navisdk/pronavi/data/vm/roadname/RGRoadNameTunnelData;", "getTunnelRoadNameLiveData", "tunnelRoadNameLiveData$delegate", "vdrRoadNameLiveData", "Lcom/baidu/navisdk/pronavi/data/vm/roadname/RGRoadNameVDRData;", "getVdrRoadNameLiveData", "vdrRoadNameLiveData$delegate", "getCurRoadGradeLD", "Landroidx/lifecycle/LiveData;", "getCurRoadNameLD", "getCurRoadNameTunnelLD", "getCurRoadNameVDRLD", "getCurRoadSpeedLimitLD", "getIsShowRoadNameLD", "updateCurRoadGrade", "", "roadGrade", "updateCurRoadName", "updateCurRoadSpeedLimit", "speedLimit", "updateCurRoadTunnel", "open", "distance", "updateCurRoadVDRState", "state", "signal", "updateIsShowRoadName", "visibility", "Companion", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class CurRoadModel extends BNBaseM {

    @NotNull
    public final Lazy roadNameLazy = LazyKt.lazy(RoadNameLiveDataInit.INSTANCE);

    @NotNull
    public final Lazy speedLimitLazy = LazyKt.lazy(SpeedLimitLiveDataInit.INSTANCE);

    @NotNull
    public final Lazy showRoadNameLazy = LazyKt.lazy(ShowRoadNameLiveDataInit.INSTANCE);

    @NotNull
    public final Lazy vdrLazy = LazyKt.lazy(VdrLiveDataInit.INSTANCE);

    @NotNull
    public final Lazy tunnelLazy = LazyKt.lazy(TunnelLiveDataInit.INSTANCE);

    @NotNull
    public final Lazy gradeLazy = LazyKt.lazy(GradeLiveDataInit.INSTANCE);

    static {
        new Companion(null);
    }

    private final SafeMutableLiveData<Integer> getCurRoadGrade() {
        return (SafeMutableLiveData) this.gradeLazy.getValue();
    }

    private final SafeMutableLiveData<String> getCurRoadName() {
        return (SafeMutableLiveData) this.roadNameLazy.getValue();
    }

    private final SafeMutableLiveData<Integer> getCurRoadSpeedLimit() {
        return (SafeMutableLiveData) this.speedLimitLazy.getValue();
    }

    private final SafeMutableLiveData<RGRoadNameTunnelData> getTunnelRoadNameLiveData() {
        return (SafeMutableLiveData) this.tunnelLazy.getValue();
    }

    private final SafeMutableLiveData<RGRoadNameVDRData> getVdrRoadNameLiveData() {
        return (SafeMutableLiveData) this.vdrLazy.getValue();
    }

    private final SafeMutableLiveData<Boolean> isShowRoadNameLiveData() {
        return (SafeMutableLiveData) this.showRoadNameLazy.getValue();
    }

    public final void updateCurRoadName(@NotNull String curRoadName) {
        Intrinsics.checkNotNullParameter(curRoadName, "curRoadName");
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGCurRoadNameM", "updateCurRoadName: " + curRoadName);
        }
        if (!Intrinsics.areEqual(getCurRoadName().getValue(), curRoadName)) {
            getCurRoadName().setValue(curRoadName);
        }
    }

    public final void updateCurRoadSpeedLimit(int speedLimit) {
        Integer num = getCurRoadSpeedLimit().getValue();
        if (num == null || num.intValue() != speedLimit) {
            getCurRoadSpeedLimit().setValue(Integer.valueOf(speedLimit));
        }
    }

    @NotNull
    public final SafeMutableLiveData<String> getCurRoadNameLD() {
        return getCurRoadName();
    }

    @NotNull
    public final SafeMutableLiveData<RGRoadNameTunnelData> getCurRoadNameTunnelLD() {
        return getTunnelRoadNameLiveData();
    }

    @NotNull
    public final SafeMutableLiveData<RGRoadNameVDRData> getCurRoadNameVDRLD() {
        return getVdrRoadNameLiveData();
    }

    @NotNull
    public final SafeMutableLiveData<Integer> getCurRoadSpeedLimitLD() {
        return getCurRoadSpeedLimit();
    }

    @NotNull
    public final SafeMutableLiveData<Boolean> getIsShowRoadNameLD() {
        return isShowRoadNameLiveData();
    }

    @NotNull
    public final LiveData<Integer> getCurRoadGradeLD() {
        return getCurRoadGrade();
    }

    public final void updateCurRoadVDRState(int state, int signal) {
        getVdrRoadNameLiveData().setValue(new RGRoadNameVDRData(state, signal));
    }

    public final void updateCurRoadTunnel(boolean open, int distance) {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGCurRoadNameM", "updateCurRoadTunnel: " + open);
        }
        getTunnelRoadNameLiveData().setValue(new RGRoadNameTunnelData(open, distance));
    }

    public final void updateIsShowRoadName(boolean visibility) {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGCurRoadNameM", "updateIsShowRoadName: " + visibility);
        }
        isShowRoadNameLiveData().setValue(Boolean.valueOf(visibility));
    }

    public final void updateCurRoadGrade(int roadGrade) {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGCurRoadNameM", "updateCurRoadGrade: " + roadGrade);
        }
        getCurRoadGrade().setValue(Integer.valueOf(roadGrade));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final class RoadNameLiveDataInit extends Lambda<SafeMutableLiveData<String>> implements Function0<SafeMutableLiveData<String>> {

        public static final RoadNameLiveDataInit INSTANCE = new RoadNameLiveDataInit();

        public RoadNameLiveDataInit() {
            super(0);
        }

        @Override
        public @NotNull SafeMutableLiveData<String> invoke() {
            return new SafeMutableLiveData<>();
        }
    }

    public static final class SpeedLimitLiveDataInit extends Lambda<SafeMutableLiveData<Integer>> implements Function0<SafeMutableLiveData<Integer>> {

        public static final SpeedLimitLiveDataInit INSTANCE = new SpeedLimitLiveDataInit();

        public SpeedLimitLiveDataInit() {
            super(0);
        }

        @Override
        public @NotNull SafeMutableLiveData<Integer> invoke() {
            return new SafeMutableLiveData<>();
        }
    }

    public static final class ShowRoadNameLiveDataInit extends Lambda<SafeMutableLiveData<Boolean>> implements Function0<SafeMutableLiveData<Boolean>> {

        public static final ShowRoadNameLiveDataInit INSTANCE = new ShowRoadNameLiveDataInit();

        public ShowRoadNameLiveDataInit() {
            super(0);
        }

        @Override
        public @NotNull SafeMutableLiveData<Boolean> invoke() {
            return new SafeMutableLiveData<>();
        }
    }

    public static final class VdrLiveDataInit extends Lambda<SafeMutableLiveData<RGRoadNameVDRData>> implements Function0<SafeMutableLiveData<RGRoadNameVDRData>> {

        public static final VdrLiveDataInit INSTANCE = new VdrLiveDataInit();

        public VdrLiveDataInit() {
            super(0);
        }

        @Override
        public @NotNull SafeMutableLiveData<RGRoadNameVDRData> invoke() {
            return new SafeMutableLiveData<>();
        }
    }

    public static final class TunnelLiveDataInit extends Lambda<SafeMutableLiveData<RGRoadNameTunnelData>> implements Function0<SafeMutableLiveData<RGRoadNameTunnelData>> {

        public static final TunnelLiveDataInit INSTANCE = new TunnelLiveDataInit();

        public TunnelLiveDataInit() {
            super(0);
        }

        @Override
        public @NotNull SafeMutableLiveData<RGRoadNameTunnelData> invoke() {
            return new SafeMutableLiveData<>();
        }
    }

    public static final class GradeLiveDataInit extends Lambda<SafeMutableLiveData<Integer>> implements Function0<SafeMutableLiveData<Integer>> {

        public static final GradeLiveDataInit INSTANCE = new GradeLiveDataInit();

        public GradeLiveDataInit() {
            super(0);
        }

        @Override
        public @NotNull SafeMutableLiveData<Integer> invoke() {
            return new SafeMutableLiveData<>(100);
        }
    }
}
