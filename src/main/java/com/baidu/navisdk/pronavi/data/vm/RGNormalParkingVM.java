package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.baidu.navisdk.framework.lifecycle.MultiOptionJudgement;
import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.model.datastruct.destrec.DestParkingInfoData;
import com.baidu.navisdk.model.datastruct.destrec.DestRecDrivingData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.RGParkingTipShowData;
import com.baidu.navisdk.pronavi.data.model.CurRoadModel;
import com.baidu.navisdk.pronavi.data.model.RGParkRecModel;
import com.baidu.navisdk.pronavi.logic.service.parkrec.DestRecDrivingDataWrapper;
import com.baidu.navisdk.pronavi.newenergy.logic.data.vm.RGChargeStationViewVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\0 \u001f2\u00020\u0001:\u0001\u001fB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0011\u001a\u00020\u0012H\u0002J\b\u0010\u0013\u001a\u0004\u0018\u00010\u0006J\f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00160\u0015J\u0012\u0010\u0017\u001a\u00020\u00122\b\u0010\u0018\u001a\u0004\u0018\u00010\u0019H\u0002J\u000e\u0010\u001a\u001a\u00020\u00122\u0006\u0010\u001b\u001a\u00020\u0006J\u0006\u0010\u001c\u001a\u00020\u0012J\u0006\u0010\u001d\u001a\u00020\u0016J\b\u0010\u001e\u001a\u00020\u0012H\u0016R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R#\u0010\u000b\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00060\f8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\r\u0010\u000e\u00a8\u0006 ", d2 = {"Lcom/baidu/navisdk/pronavi/data/vm/RGNormalParkingVM;", "Lcom/baidu/navisdk/pronavi/base/RGBaseVM;", "()V", "mParkModel", "Lcom/baidu/navisdk/pronavi/data/model/RGParkRecModel;", "mParkingInfoData", "Lcom/baidu/navisdk/pronavi/data/RGParkingTipShowData;", "mParkingTipIsShow", "Lcom/baidu/navisdk/framework/lifecycle/MultiOptionJudgement;", "mParkingTipVM", "Lcom/baidu/navisdk/pronavi/data/vm/RGParkingTipVM;", "parkingShowLiveData", "Lcom/baidu/navisdk/framework/lifecycle/SafeMediatorLiveData;", "getParkingShowLiveData", "()Lcom/baidu/navisdk/framework/lifecycle/SafeMediatorLiveData;", "parkingShowLiveData$delegate", "Lkotlin/Lazy;", "addObserver", "", "getDestParkingTipData", "getParkingTipIsShow", "Landroidx/lifecycle/MediatorLiveData;", "", "handleDestParkingInfoData", "startParkRecLvData", "Lcom/baidu/navisdk/pronavi/logic/service/parkrec/DestRecDrivingDataWrapper;", "handleTestShowData", "showData", "hideParkingTipPanel", "isParkingTipShow", "onCreate", "Companion", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGNormalParkingVM extends RGBaseVM {
    @org.jetbrains.annotations.Nullable()
    public com.baidu.navisdk.pronavi.data.model.RGParkRecModel mParkModel;
    @org.jetbrains.annotations.Nullable()
    public com.baidu.navisdk.pronavi.data.vm.RGParkingTipVM mParkingTipVM;
    @org.jetbrains.annotations.Nullable()
    public com.baidu.navisdk.pronavi.data.RGParkingTipShowData mParkingInfoData;
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.framework.lifecycle.MultiOptionJudgement mParkingTipIsShow = new MultiOptionJudgement("RGNormalParkingVM");
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy parkingShowLiveData$delegate = LazyKt.lazy(LiveDataProvider.INSTANCE);

    static {
        new Companion(null);
    }
    
    private final com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData<com.baidu.navisdk.pronavi.data.RGParkingTipShowData> getParkingShowLiveData() {
        return (ListenerMediatorLiveData<RGParkingTipShowData>) parkingShowLiveData$delegate.getValue();
    }
    
    @java.lang.Override()
    public void onCreate() {
        super.onCreate();
        RGUiContext modelContext = getUiContext();
        mParkModel = modelContext != null ? modelContext.getModel(RGParkRecModel.class) : null;
        RGUiContext viewModelContext = getUiContext();
        mParkingTipVM = viewModelContext != null ? viewModelContext.getViewModel(RGParkingTipVM.class) : null;
        addObserver();
    }
    
    /**
     * 注册决定停车提示是否显示的各项判断条件。
     */
    private final void addObserver() {
        RGParkRecModel parkModel = mParkModel;
        if (parkModel != null) {
            mParkingTipIsShow.addSource(parkModel.getStartParkRecLiveData(), this::handleDestParkingInfoData);
            mParkingTipIsShow.addLiveDataOption("ParkRec", getParkingShowLiveData(), false,
                    (RGParkingTipShowData data) -> data != null && data.isShow());
            mParkingTipIsShow.addLiveDataOption("inParkingNav", parkModel.getInParkingNav(), true,
                    (Boolean inParkingNav) -> !Boolean.TRUE.equals(inParkingNav));
        }
        mParkingTipIsShow.addLiveDataOption("ParkNaviState", IndoorParkController.getInstance().getParkNaviState(), true,
                (Boolean parkNaviState) -> {
                    if (LogUtil2.PRO_NAV.isLoggable()) {
                        LogUtil2.PRO_NAV.log("RGNormalParkingVM:",
                                "\u505c\u8f66\u4f4d\u5bfc\u822a\u72b6\u6001\u5207\u6362--" + parkNaviState);
                    }
                    return !Boolean.TRUE.equals(parkNaviState);
                });
        RGParkingTipVM parkingTipVM = this.mParkingTipVM;
        if (parkingTipVM != null) {
            mParkingTipIsShow.addLiveDataOption("AceParkingTipShow", parkingTipVM.getParkingTipIsShow(), true,
                    (Boolean aceTipShow) -> aceTipShow == null || !Boolean.TRUE.equals(aceTipShow));
        }
        RGUiContext uiContext = getUiContext();
        if (uiContext != null && RouteGuideModel.getInstance().isHighWay()) {
            RGUiContext modelContext = getUiContext();
            if (modelContext != null) {
                CurRoadModel roadModel = modelContext.getModel(CurRoadModel.class);
                if (roadModel != null) {
                    LiveData roadGrade = roadModel.getCurRoadGradeLD();
                    if (roadGrade != null) {
                        mParkingTipIsShow.addLiveDataOption("roadGrade", roadGrade, true,
                                (Integer grade) -> grade == null || grade.intValue() != 0);
                    }
                }
            }
            RGUiContext viewModelContext = getUiContext();
            if (viewModelContext != null) {
                RGChargeStationViewVM chargeStationVM = viewModelContext.getViewModel(RGChargeStationViewVM.class);
                if (chargeStationVM != null) {
                    SafeMutableLiveData chargeStationType = chargeStationVM.getShowedChargeStationType();
                    if (chargeStationType != null) {
                        mParkingTipIsShow.addLiveDataOption("chargeStationType", chargeStationType, true,
                                (Integer type) -> type == null || type.intValue() != 2);
                    }
                }
            }
        }
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.baidu.navisdk.pronavi.data.RGParkingTipShowData getDestParkingTipData() {
        return mParkingInfoData;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MediatorLiveData<java.lang.Boolean> getParkingTipIsShow() {
        return mParkingTipIsShow;
    }
    
    public final void hideParkingTipPanel() {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log("RGNormalParkingVM:", "hideParkingTipPanel");
        }
        RGParkingTipShowData infoData = mParkingInfoData;
        if (infoData != null && infoData.isShow()) {
            RGParkingTipShowData current = mParkingInfoData;
            if (current != null) {
                current.setShow(false);
            }
            getParkingShowLiveData().setValue(mParkingInfoData);
        }
    }
    
    public final boolean isParkingTipShow() {
        return Boolean.TRUE.equals(mParkingTipIsShow.getValue());
    }
    
    /**
     * 根据目的地停车推荐数据生成停车提示数据，不需要展示时置空。
     */
    private final void handleDestParkingInfoData(com.baidu.navisdk.pronavi.logic.service.parkrec.DestRecDrivingDataWrapper startParkRecLvData) {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log("RGNormalParkingVM", "handleDestParkingInfoData: " + startParkRecLvData);
        }
        RGParkingTipShowData showData = new RGParkingTipShowData();
        showData.setRecEnabled((startParkRecLvData != null ? startParkRecLvData.getData() : null) != null
                && startParkRecLvData.getData().isStrongRec());
        showData.setShow(startParkRecLvData != null && startParkRecLvData.isNeedShow()
                && startParkRecLvData.getData() != null && startParkRecLvData.getData().getBoardList().size() > 0);
        if (startParkRecLvData != null) {
            DestRecDrivingData drivingData = startParkRecLvData.getData();
            if (drivingData != null) {
                showData.setParkingItems(drivingData.getBoardList());
                showData.setBroadcastContent(drivingData.getBroadcastContent());
                showData.setParkingInfo(drivingData.getParkingInfo());
                DestParkingInfoData parkingInfo = showData.getParkingInfo();
                if (parkingInfo != null) {
                    parkingInfo.setType(3);
                }
            }
        }
        mParkingInfoData = !showData.isShow() ? null : showData;
        getParkingShowLiveData().setValue(mParkingInfoData);
    }
    
    public final void handleTestShowData(@org.jetbrains.annotations.NotNull()
    com.baidu.navisdk.pronavi.data.RGParkingTipShowData showData) {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log("RGNormalParkingVM:",
                    "handleTestShowData: destParkingInfoData = " + showData);
        }
        if (!showData.isShow()) {
            return;
        }
        mParkingInfoData = showData;
        getParkingShowLiveData().setValue(showData);
    }
    
    public static final class Companion {
        
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
