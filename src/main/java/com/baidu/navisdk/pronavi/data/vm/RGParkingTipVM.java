package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.model.datastruct.destrec.DestParkingInfoData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.RGParkingTipShowData;
import com.baidu.navisdk.pronavi.data.model.CurRoadModel;
import com.baidu.navisdk.pronavi.data.model.RGParkRecModel;
import com.baidu.navisdk.pronavi.newenergy.logic.data.vm.RGChargeStationViewVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController;
import com.baidu.navisdk.ui.routeguide.model.RGRemainStallModel;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 12\u00020\u0001:\u00011B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0014\u001a\u00020\u0015H\u0002J\b\u0010\u0016\u001a\u0004\u0018\u00010\u0011J\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\b0\u0007J\u0006\u0010\u0018\u001a\u00020\nJ\f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\n0\u0007J\u0010\u0010\u001a\u001a\u00020\u00152\u0006\u0010\u001b\u001a\u00020\u0004H\u0002J\u0010\u0010\u001c\u001a\u00020\u00152\u0006\u0010\u0005\u001a\u00020\u0004H\u0002J\u0010\u0010\u001d\u001a\u00020\u00152\u0006\u0010\u001e\u001a\u00020\u001fH\u0002J\u0012\u0010 \u001a\u00020\u00152\b\u0010!\u001a\u0004\u0018\u00010\u001fH\u0002J\u000e\u0010\"\u001a\u00020\u00152\u0006\u0010#\u001a\u00020\bJ\u0006\u0010$\u001a\u00020\u0015J\u0010\u0010$\u001a\u00020\u00152\u0006\u0010%\u001a\u00020\u0004H\u0002J\u0012\u0010&\u001a\u00020\n2\b\u0010'\u001a\u0004\u0018\u00010\u0011H\u0002J\u0012\u0010(\u001a\u00020\n2\b\u0010'\u001a\u0004\u0018\u00010\u0011H\u0002J\b\u0010)\u001a\u00020\u0015H\u0016J\u0012\u0010*\u001a\u00020\u00152\b\u0010+\u001a\u0004\u0018\u00010,H\u0016J\u0012\u0010-\u001a\u00020\u00152\b\u0010'\u001a\u0004\u0018\u00010\u0011H\u0002J\u000e\u0010.\u001a\u00020\u00152\u0006\u0010/\u001a\u00020\nJ\u0018\u00100\u001a\u00020\u00152\u0006\u0010/\u001a\u00020\n2\u0006\u0010(\u001a\u00020\nH\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R!\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\n0\f8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\u000b\u0010\rR\u0010\u0010\u0010\u001a\u0004\u0018\u00010\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0012\u001a\u0004\u0018\u00010\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\n0\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u00062", d2 = {"Lcom/baidu/navisdk/pronavi/data/vm/RGParkingTipVM;",
        "Lcom/baidu/navisdk/pronavi/base/RGBaseVM;", "()V", "chargeStationType", "", "curRoadGrade",
        "destParkingTipShowData", "Landroidx/lifecycle/MediatorLiveData;",
        "Lcom/baidu/navisdk/pronavi/data/RGParkingTipShowData;", "isInParkingNav", "", "isShowTeslaPanel",
        "Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;",
        "()Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "isShowTeslaPanel$delegate", "Lkotlin/Lazy;",
        "lastParkingInfoData", "Lcom/baidu/navisdk/model/datastruct/destrec/DestParkingInfoData;", "parkingInfoData",
        "parkingTipIsShow", "addObserver", "", "getDestParkingTipData", "getDestParkingTipShowData", "getIsShowPanel",
        "getParkingTipIsShow", "handleChargeStationTypeChange", "type", "handleCurRoadGradeChange",
        "handleIParkRemainStallInfo", "remainStall", "Lcom/baidu/navisdk/ui/routeguide/model/RGRemainStallModel;",
        "handleIParkRemainStallInfoUpdate", "it", "handleWeakRec", "showData", "hideParkingTipPanel", "parkingShowType",
        "isNeedShowTipPanel", "destParkingInfoData", "isTesla", "onCreate", "setVMContext", "t",
        "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "showParkingTipPanel", "updateParkingTipIsShow", "isShow",
        "updateTeslaPanelShowStatus", "Companion", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGParkingTipVM extends RGBaseVM {
    private static final String TAG = "RGParkingTipVM:";
    public int chargeStationType;
    public int curRoadGrade = 100;
    @NotNull
    public final MediatorLiveData<RGParkingTipShowData> destParkingTipShowData = new MediatorLiveData<>();
    @Nullable
    public DestParkingInfoData lastParkingInfoData;
    public boolean isInParkingNav;
    @NotNull
    public final MediatorLiveData<Boolean> parkingTipIsShow = new MediatorLiveData<>();
    // Holder for the Tesla panel visibility, created on first access
    @NotNull
    // A new, valueless live data is created once per view model, on first access.
    public final Lazy isShowTeslaPanel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new SafeMutableLiveData<Boolean>());
    @Nullable
    public DestParkingInfoData parkingInfoData;

    static {
        new Companion(null);
    }

    @NotNull
    public final MediatorLiveData<RGParkingTipShowData> getDestParkingTipShowData() {
        return this.destParkingTipShowData;
    }

    @NotNull
    public final MediatorLiveData<Boolean> getParkingTipIsShow() {
        return this.parkingTipIsShow;
    }

    public final boolean getIsShowPanel() {
        Boolean it = this.parkingTipIsShow.getValue();
        if (it != null) {
            return it.booleanValue();
        }
        return false;
    }

    @Nullable
    public final DestParkingInfoData getDestParkingTipData() {
        return this.parkingInfoData;
    }

    @NotNull
    public final SafeMutableLiveData<Boolean> isShowTeslaPanel() {
        return (SafeMutableLiveData<Boolean>) this.isShowTeslaPanel$delegate.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        addObserver();
    }

    private final void addObserver() {
        RGUiContext vmContext = (RGUiContext) getUiContext();
        if (vmContext != null) {
            RGParkRecModel dataModel = (RGParkRecModel) vmContext.getModel(RGParkRecModel.class);
            if (dataModel != null) {
                this.parkingTipIsShow.addSource(dataModel.getInParkingNav(), inParkingNav -> onInParkingNavChanged(this, inParkingNav));
                this.parkingTipIsShow.addSource(dataModel.getRemainStallModelLiveData(), remainStall -> onRemainStallChanged(this, remainStall));
            }
            if (RouteGuideModel.getInstance().isHighWay()) {
                CurRoadModel curRoadModel = (CurRoadModel) vmContext.getModel(CurRoadModel.class);
                if (curRoadModel != null) {
                    LiveData curRoadGradeLiveData = curRoadModel.getCurRoadGradeLD();
                    if (curRoadGradeLiveData != null) {
                        this.parkingTipIsShow.addSource(curRoadGradeLiveData, grade -> onCurRoadGradeChanged(this, (Integer) grade));
                    }
                }
                RGChargeStationViewVM chargeStationViewModel = (RGChargeStationViewVM) vmContext.getViewModel(RGChargeStationViewVM.class);
                if (chargeStationViewModel != null) {
                    SafeMutableLiveData it = chargeStationViewModel.getShowedChargeStationType();
                    if (it != null) {
                        this.parkingTipIsShow.addSource(it, type -> onChargeStationTypeChanged(this, (Integer) type));
                    }
                }
            }
        }
        this.parkingTipIsShow.addSource(IndoorParkController.getInstance().getParkingNavStateLiveData(), state -> onParkingNavStateChanged(this, state));
    }

    public static final void onInParkingNavChanged(RGParkingTipVM this$0, Boolean inParkingNav) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (Intrinsics.areEqual((Object) inParkingNav, (Object) true)) {
            this$0.isInParkingNav = true;
            this$0.hideParkingTipPanel();
            return;
        }
        this$0.isInParkingNav = false;
    }

    public static final void onChargeStationTypeChanged(RGParkingTipVM this$0, Integer type) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(type, "type");
        this$0.handleChargeStationTypeChange(type.intValue());
    }

    public static final void onParkingNavStateChanged(RGParkingTipVM this$0, Boolean inParkingNav) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (LogUtil.PRO_NAV.isLoggable()) {
            LogUtil.PRO_NAV.e(TAG, "停车位导航状态切换--" + inParkingNav);
        }
        if (Intrinsics.areEqual((Object) inParkingNav, (Object) true)) {
            this$0.hideParkingTipPanel();
        }
    }

    @Override
    public void bindContext(@Nullable RGUiContext t) {
        super.bindContext(t);
    }

    private final void showParkingTipPanel(DestParkingInfoData data) {
        if (isNeedShowTipPanel(data)) {
            // Only refresh when the data differs from the last shown one
            if (data != null ? !data.equals(this.lastParkingInfoData) : true) {
                if (LogUtil.PRO_NAV.isLoggable()) {
                    LogUtil.PRO_NAV.e(TAG, "showParkingTipPanel: destParkingInfoData = " + data);
                }
                this.lastParkingInfoData = data;
                this.parkingInfoData = data;
                updateParkingTipIsShow(true);
            } else if (LogUtil.PRO_NAV.isLoggable()) {
                LogUtil.PRO_NAV.e(TAG, "showParkingTipPanel: 数据相同，不单独刷新");
            }
        } else {
            hideParkingTipPanel();
        }
    }

    public final void hideParkingTipPanel() {
        if (getIsShowPanel()) {
            if (LogUtil.PRO_NAV.isLoggable()) {
                LogUtil.PRO_NAV.e(TAG, "hideParkingTipPanel");
            }
            updateParkingTipIsShow(false);
        }
    }

    private final boolean isTesla(DestParkingInfoData data) {
        if (data == null || data.getShowType() != 2 || !data.isSupportTesla()) {
            return false;
        }
        return true;
    }

    private final void handleIParkRemainStallInfoUpdate(RGRemainStallModel data) {
        if (data != null) {
            handleIParkRemainStallInfo(data);
        } else {
            hideParkingTipPanel(2);
        }
    }

    private final void handleIParkRemainStallInfo(RGRemainStallModel remainStall) {
        if (remainStall.getState() == RGRemainStallModel.Companion.getDynamicClosed()) {
            if (LogUtil.PRO_NAV.isLoggable()) {
                LogUtil.PRO_NAV.e(TAG, "hide by DYNAMIC_CLOSED");
            }
            hideParkingTipPanel(2);
            return;
        }
        hideParkingTipPanel(remainStall.getShowType());
    }

    private final void hideParkingTipPanel(int parkingShowType) {
        Integer num;
        if (LogUtil.PRO_NAV.isLoggable()) {
            LogUtil2 logUtil = LogUtil.PRO_NAV;
            StringBuilder append = new StringBuilder().append("hideParkingTipPanel parkingShowType = ").append(parkingShowType).append(", cutShowType = ");
            DestParkingInfoData destParkingInfo = this.parkingInfoData;
            if (destParkingInfo != null) {
                num = Integer.valueOf(destParkingInfo.getShowType());
            } else {
                num = null;
            }
            logUtil.e(TAG, append.append(num).toString());
        }
        DestParkingInfoData destParkingInfo2 = this.parkingInfoData;
        boolean z = false;
        if (destParkingInfo2 != null && destParkingInfo2.getShowType() == parkingShowType) {
            z = true;
        }
        if (z) {
            hideParkingTipPanel();
        }
    }

    public static final void onRemainStallChanged(RGParkingTipVM this$0, RGRemainStallModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.handleIParkRemainStallInfoUpdate(it);
    }

    public static final void onCurRoadGradeChanged(RGParkingTipVM this$0, Integer it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "r");
        this$0.handleCurRoadGradeChange(it.intValue());
    }

    private final boolean isNeedShowTipPanel(DestParkingInfoData data) {
        boolean iParkNavi = IndoorParkController.getInstance().isIParkNavi();
        if (LogUtil.PRO_NAV.isLoggable()) {
            LogUtil2 logUtil = LogUtil.PRO_NAV;
            StringBuilder append = new StringBuilder().append("isNeedShowTipPanel: isInParkingNav = ").append(this.isInParkingNav).append(", iParkNavi = ").append(iParkNavi).append(", isMockNavi = ");
            RGUiContext vmContext = (RGUiContext) getUiContext();
            StringBuilder append2 = append.append(vmContext != null ? Boolean.valueOf(vmContext.isMockNavi()) : null).append(",  isARNavi = ");
            RGUiContext vmContext2 = (RGUiContext) getUiContext();
            logUtil.e(TAG, append2.append(vmContext2 != null ? Boolean.valueOf(RouteGuideUtils.isArNavi()) : null).append(", ").append(this.curRoadGrade).toString());
        }
        RGUiContext vmContext3 = (RGUiContext) getUiContext();
        Intrinsics.checkNotNull(vmContext3);
        if (!vmContext3.isMockNavi()) {
            RGUiContext vmContext4 = (RGUiContext) getUiContext();
            Intrinsics.checkNotNull(vmContext4);
            if (!RouteGuideUtils.isArNavi() && !this.isInParkingNav && !iParkNavi) {
                RGUiContext vmContext5 = (RGUiContext) getUiContext();
                Intrinsics.checkNotNull(vmContext5);
                if (!vmContext5.isInSpecialScene()) {
                    if (isTesla(data)) {
                        return true;
                    }
                    RGUiContext vmContext6 = (RGUiContext) getUiContext();
                    boolean z = vmContext6 != null && RouteGuideModel.getInstance().isHighWay();
                    if (z && this.curRoadGrade == 0) {
                        return false;
                    }
                    if (!z || this.chargeStationType != 2) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    private final void handleChargeStationTypeChange(int type) {
        if (LogUtil.PRO_NAV.isLoggable()) {
            LogUtil.PRO_NAV.e("RGParkingTipVM", "handleChargeStationTypeChange: " + this.chargeStationType + " -> " + type);
        }
        if (this.chargeStationType != type) {
            this.chargeStationType = type;
            RGUiContext vmContext = (RGUiContext) getUiContext();
            RGParkRecModel parkingModel = vmContext != null ? (RGParkRecModel) vmContext.getModel(RGParkRecModel.class) : null;
            handleIParkRemainStallInfoUpdate(parkingModel != null ? parkingModel.getRemainStallModelLiveData().getValue() : null);
        }
    }

    private final void handleCurRoadGradeChange(int it) {
        if (LogUtil.PRO_NAV.isLoggable()) {
            LogUtil.PRO_NAV.e("RGParkingTipVM", "handleCurRoadGradeChange:" + this.curRoadGrade + " -> " + it);
        }
        if (this.curRoadGrade != it) {
            this.curRoadGrade = it;
            RGUiContext vmContext = (RGUiContext) getUiContext();
            RGParkRecModel parkingModel = vmContext != null ? (RGParkRecModel) vmContext.getModel(RGParkRecModel.class) : null;
            handleIParkRemainStallInfoUpdate(parkingModel != null ? parkingModel.getRemainStallModelLiveData().getValue() : null);
        }
    }

    public final void updateParkingTipIsShow(boolean isShow) {
        boolean tesla = isTesla(this.parkingInfoData);
        if (!isShow) {
            this.lastParkingInfoData = null;
            this.parkingInfoData = null;
        }
        this.parkingTipIsShow.setValue(Boolean.valueOf(isShow));
        RGUiContext vmContext = (RGUiContext) getUiContext();
        if (vmContext != null ? RouteGuideModel.getInstance().isHighWay() : false) {
            updateTeslaPanelShowStatus(isShow, tesla);
        }
    }

    private final void updateTeslaPanelShowStatus(boolean isShow, boolean isTesla) {
        if (LogUtil.PRO_NAV.isLoggable()) {
            LogUtil.PRO_NAV.e("RGParkingTipVM", "updateTeslaPanelChangeStatus: isShow=" + isShow + ", isTesla=" + isTesla);
        }
        isShowTeslaPanel().setValue(Boolean.valueOf(isShow && isTesla));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
