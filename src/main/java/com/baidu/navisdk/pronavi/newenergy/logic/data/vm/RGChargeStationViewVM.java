package com.baidu.navisdk.pronavi.newenergy.logic.data.vm;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.model.datastruct.chargestation.ChargeStationInfo;
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData;
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData;
import com.baidu.navisdk.model.datastruct.destrec.DestRecJumpInfo;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.vm.RGParkingTipVM;
import com.baidu.navisdk.pronavi.newenergy.logic.data.RGCsTipData;
import com.baidu.navisdk.pronavi.newenergy.logic.data.model.RGChargeStationVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.common.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds the data shown by the charge station panel from the charge station tip data.
 */
@Metadata(d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\t\u0018\0 '2\u00020\u0001:\u0002'(B\u0005\u00a2\u0006\u0002\u0010\u0002J&\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00140\u00132\u0006\u0010\u0015\u001a\u00020\u00052\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0017H\u0002J\u0012\u0010\u0019\u001a\u0004\u0018\u00010\u00172\u0006\u0010\u0016\u001a\u00020\u000eH\u0002J\u0016\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00140\u00132\u0006\u0010\u001b\u001a\u00020\u000eH\u0002J\u0016\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u00140\u00132\u0006\u0010\u001d\u001a\u00020\u001eH\u0002J\u0018\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\u00052\u0006\u0010\u001b\u001a\u00020\u000eH\u0002J\u0018\u0010\"\u001a\u00020 2\u0006\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u0015\u001a\u00020\u0005H\u0002J\u0012\u0010#\u001a\u00020 2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001eH\u0002J\b\u0010$\u001a\u00020 H\u0016J\u0010\u0010%\u001a\u00020 2\u0006\u0010&\u001a\u00020\u000eH\u0002R#\u0010\u0003\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00050\u00048FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R!\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000e0\r8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0011\u0010\t\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006)", d2 = {"Lcom/baidu/navisdk/pronavi/newenergy/logic/data/vm/RGChargeStationViewVM;", "Lcom/baidu/navisdk/pronavi/base/RGBaseVM;", "()V", "chargeStationShowData", "Lcom/baidu/navisdk/framework/lifecycle/SafeMediatorLiveData;", "Lcom/baidu/navisdk/pronavi/newenergy/logic/data/vm/RGChargeStationViewVM$RGChargeStationShowModel;", "getChargeStationShowData", "()Lcom/baidu/navisdk/framework/lifecycle/SafeMediatorLiveData;", "chargeStationShowData$delegate", "Lkotlin/Lazy;", "isShowTeslaPanel", "", "showedChargeStationType", "Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "", "getShowedChargeStationType", "()Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "showedChargeStationType$delegate", "appendGetOffTheHighwayTips", "", "Lcom/baidu/navisdk/model/datastruct/destrec/DestRecBoardData;", "viewModel", "distance", "", "distanceDes", "calcDistanceContent", "createDefaultBoardDataList", "totalChargeStationOnWay", "filterValidRectBoardData", "chargeData", "Lcom/baidu/navisdk/pronavi/newenergy/logic/data/RGCsTipData;", "handleDestRecBoardInfo", "", "showData", "handleDistanceInfo", "onChargeStationDataChange", "onCreate", "updateShowedChargeStationType", "type", "Companion", "RGChargeStationShowModel", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGChargeStationViewVM extends RGBaseVM {
    private static final String TAG = "RGChargeStationViewVM";
    public boolean isShowTeslaPanel = false;
    @NotNull
    public final Lazy<ListenerMediatorLiveData<RGChargeStationShowModel>> chargeStationShowData = LazyKt.lazy(ShowModelLiveDataFactory.INSTANCE);
    @NotNull
    public final Lazy showedChargeStationType$delegate = LazyKt.lazy(ShowTypeLiveDataFactory.INSTANCE);

    static {
        new Companion(null);
    }
    
    public RGChargeStationViewVM() {
        super();
    }
    
    @NotNull
    public final ListenerMediatorLiveData<RGChargeStationShowModel> getChargeStationShowData() {
        return chargeStationShowData.getValue();
    }
    
    @NotNull
    public final SafeMutableLiveData<Integer> getShowedChargeStationType() {
        return (SafeMutableLiveData<Integer>) showedChargeStationType$delegate.getValue();
    }
    
    private final void updateShowedChargeStationType(int type) {
        Integer value = getShowedChargeStationType().getValue();
        if (type != (value == null ? 0 : value)) {
            getShowedChargeStationType().setValue(type);
        }
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        RGUiContext context = getUiContext();
        if (context != null) {
            RGChargeStationVM chargeStationVM = context.getModel(RGChargeStationVM.class);
            if (chargeStationVM != null) {
                getChargeStationShowData().addSource(chargeStationVM.getChargeStationLV(), chargeData -> onChargeStationDataChange(chargeData));
            }
            RGParkingTipVM parkingTipVM = context.getViewModel(RGParkingTipVM.class);
            if (parkingTipVM != null) {
                getChargeStationShowData().addSource(parkingTipVM.isShowTeslaPanel(), isShow -> {
                    if (LogUtil2.PRO_NAV.isOpen()) {
                        LogUtil2.PRO_NAV.e(TAG, "isShowTeslaPanel: " + isShowTeslaPanel + " -> " + isShow);
                    }
                    // the charge station panel is rebuilt whenever the Tesla panel is shown or hidden
                    if (!Boolean.valueOf(isShowTeslaPanel).equals(isShow)) {
                        isShowTeslaPanel = isShow;
                        RGChargeStationVM model = context.getModel(RGChargeStationVM.class);
                        LiveData<RGCsTipData> chargeStationLV = model != null ? model.getChargeStationLV() : null;
                        onChargeStationDataChange(chargeStationLV != null ? chargeStationLV.getValue() : null);
                    }
                });
            }
        }
    }
    
    private final void onChargeStationDataChange(RGCsTipData chargeData) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(TAG, "handleChargeStation: " + chargeData);
        }
        if (chargeData != null) {
            RGChargeStationShowModel value = getChargeStationShowData().getValue();
            if (value == null) {
                value = new RGChargeStationShowModel();
            }
            value.setPanelType(chargeData.getType());
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.e(TAG,
                        "handleChargeStation panelType: " + value.getPanelType() + ", isShowTeslaPanel:" + isShowTeslaPanel);
            }
            // a panel type of -1 or a visible Tesla panel hides the charge station panel
            value.setShowPanel(value.getPanelType() != -1 && !isShowTeslaPanel);
            if (value.isShowPanel()) {
                value.setUid(chargeData.getUid());
                value.setBoardDataList(filterValidRectBoardData(chargeData));
                value.setChargeStationList(chargeData.getChargeStationList());
                handleDistanceInfo(chargeData, value);
                handleDestRecBoardInfo(value, chargeData.getTotalChargeStationOnWay());
            }
            getChargeStationShowData().setValue(value);
        } else if (getChargeStationShowData().getValue() != null) {
            getChargeStationShowData().setValue(null);
        }
        updateShowedChargeStationType(chargeData != null ? chargeData.getType() : 0);
    }
    
    private final List<DestRecBoardData> filterValidRectBoardData(RGCsTipData chargeData) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(TAG, "[filterValidRectBoardData] origin rectBoardDataList = " + chargeData.getRectBoardDataList());
        }
        List<DestRecBoardData> list = new ArrayList<>();
        for (DestRecBoardData boardData : chargeData.getRectBoardDataList()) {
            if (!boardData.getPanelElementList().isEmpty()) {
                list.add(boardData);
            }
        }
        return list;
    }
    
    private final void handleDestRecBoardInfo(RGChargeStationShowModel showData, int totalChargeStationOnWay) {
        if (showData.getBoardDataList().isEmpty()) {
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.e(TAG, "[handleDestRecBoardInfo] destRecBoardDataList is empty.");
            }
            showData.setBoardDataList(createDefaultBoardDataList(totalChargeStationOnWay));
        }
    }
    
    private final void handleDistanceInfo(RGCsTipData chargeData, RGChargeStationShowModel showData) {
        if (showData.getPanelType() == 1 && chargeData.getDistance() > 0) {
            String distance = calcDistanceContent(chargeData.getDistance());
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.e(TAG, "handleDistanceInfo: " + chargeData.getDistance() + ", " + distance);
            }
            showData.setBoardDataList(appendGetOffTheHighwayTips(showData, distance == null ? "" : distance,
                    chargeData.isGetOffHighway() ? "\u51fa\u9ad8\u901f" : "\u540e\u5230\u8fbe"));
        }
    }
    
    private final List<DestRecBoardData> appendGetOffTheHighwayTips(RGChargeStationShowModel viewModel, String distance, String distanceDes) {
        List<DestRecBoardData> boardDataList = viewModel.getBoardDataList();
        List<DestRecBoardData> list = new ArrayList<>(boardDataList.size());
        int index = 0;
        for (DestRecBoardData boardData : boardDataList) {
            // only the first board gets the tip, and only when it has one or two elements
            if (index == 0) {
                int size = boardData.getPanelElementList().size();
                if (size >= 1 && size < 3) {
                    if (LogUtil2.PRO_NAV.isOpen()) {
                        LogUtil2.PRO_NAV.e(TAG, "[appendGetOffTheHighwayTips] append data");
                    }
                    boardData.getPanelElementList().add(new DestRecElementData(27, distanceDes, distance, null, 8, null));
                }
            }
            list.add(boardData);
            index++;
        }
        return list;
    }
    
    private final List<DestRecBoardData> createDefaultBoardDataList(int totalChargeStationOnWay) {
        String title = totalChargeStationOnWay > 0
                ? totalChargeStationOnWay <= 99 ? "\u5145\u7535\u7ad9" + totalChargeStationOnWay : "\u5145\u7535\u7ad999+"
                : "\u5145\u7535\u7ad9";
        DestRecBoardData boardData = new DestRecBoardData();
        boardData.setBoardColor(2);
        boardData.getPanelElementList().add(new DestRecElementData(101, title, "2", new DestRecJumpInfo(3, "jump_dest_rec_list")));
        return Collections.singletonList(boardData);
    }
    
    private final String calcDistanceContent(int distance) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(TAG, "calcDistanceContent: " + distance);
        }
        if (distance <= 0) {
            return null;
        }
        StringBuilder buffer = new StringBuilder();
        StringUtils.formatDistance(distance, StringUtils.UnitLangEnum.EN, buffer);
        return buffer.toString();
    }
    
    public static final class RGChargeStationShowModel {
        @NotNull
        public List<DestRecBoardData> boardDataList = CollectionsKt.emptyList();
        @Nullable
        public String uid;
        public boolean showPanel = true;
        public int panelType;
        @NotNull
        public List<ChargeStationInfo> chargeStationList = CollectionsKt.emptyList();
        
        public RGChargeStationShowModel() {
            super();
        }
        
        public final boolean isShowPanel() {
            return showPanel;
        }
        
        public final void setShowPanel(boolean showPanel) {
            this.showPanel = showPanel;
        }
        
        @NotNull
        public final List<DestRecBoardData> getBoardDataList() {
            return boardDataList;
        }
        
        public final void setBoardDataList(@NotNull List<DestRecBoardData> boardDataList) {
            this.boardDataList = boardDataList;
        }
        
        @Nullable
        public final String getUid() {
            return uid;
        }
        
        public final void setUid(@Nullable String uid) {
            this.uid = uid;
        }
        
        public final int getPanelType() {
            return panelType;
        }
        
        public final void setPanelType(int panelType) {
            this.panelType = panelType;
        }
        
        @NotNull
        public final List<ChargeStationInfo> getChargeStationList() {
            return chargeStationList;
        }
        
        public final void setChargeStationList(@NotNull List<ChargeStationInfo> chargeStationList) {
            this.chargeStationList = chargeStationList;
        }
        
        @Override
        @NotNull
        public String toString() {
            return "RGChargeStationShowModel(boardDataList=" + boardDataList + ", isShowPanel=" + showPanel + ", uid=" + uid
                    + ", panelType=" + panelType + ")";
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
