/*
 * Holds the data behind the highway service panel during navigation: the service areas ahead, the
 * next service area, exit and charge station, the accumulated distance, the road state, the last
 * reminded parking lot and empty-parking-space data. Some values sit in lazily built
 * SafeMutableLiveData holders read through getValue and written through setValue, and the rest are
 * plain fields. updateServiceAreaList writes one list into both a plain field and a holder, and
 * isServicePanelCanShow reads the holder. getAllServiceAreaListData copies the full list and can
 * filter it through isBadData, which measures each entry against curAddDist, so curAddDist should
 * be set before filtering.
 */
package com.baidu.navisdk.pronavi.data.model;

import android.text.TextUtils;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.model.datastruct.chargestation.ChargeStationInfo;
import com.baidu.navisdk.module.pronavi.model.BNParkingLotDetailBean;
import com.baidu.navisdk.module.pronavi.model.BNServiceAreaBean;
import com.baidu.navisdk.module.pronavi.model.HwSubscribeModel;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 高速服务区面板的数据
 */
public final class RGHighServicePanelM extends BNBaseM {

    /**
     * Reading the Lazy builds the holder on first use; updateRoadState is the only writer.
     */
    private SafeMutableLiveData<Integer> getHighRoadState() {
        return highRoadState.getValue();
    }

    /**
     * Unlike the full-list holder below, this one is built with no initial value passed in.
     */
    public final Lazy<SafeMutableLiveData<Integer>> highRoadState = LazyKt.lazy(new Function0<SafeMutableLiveData<Integer>>() {
        @Override
        public SafeMutableLiveData<Integer> invoke() {
            return new SafeMutableLiveData<>();
        }
    });

    /**
     * Reference point for isBadData: an entry whose addDist minus this value is at most 0 is
     * dropped, e.g. curAddDist 5000 and addDist 4800 gives -200, so that entry is discarded.
     */
    public int curAddDist; //沿途累计距离

    @NotNull
    public ArrayList<BNServiceAreaBean> getCurHighServiceAreaList() {
        return curHighServiceAreaList;
    }

    @Nullable
    public BNServiceAreaBean getNextServiceAreaBean() {
        return nextServiceAreaBean;
    }

    private SafeMutableLiveData<ArrayList<BNServiceAreaBean>> getMHighServiceAreaList() {
        return mHighServiceAreaList.getValue();
    }

    /**
     * Holder counterpart of curHighServiceAreaList; isServicePanelCanShow decides visibility from
     * this value, not from the plain field.
     */
    public final Lazy<SafeMutableLiveData<ArrayList<BNServiceAreaBean>>> mHighServiceAreaList = LazyKt.lazy(new Function0<SafeMutableLiveData<ArrayList<BNServiceAreaBean>>>() {
        @Override
        public SafeMutableLiveData<ArrayList<BNServiceAreaBean>> invoke() {
            return new SafeMutableLiveData<>();
        }
    });

    /**
     * Kept in step with mHighServiceAreaList only through updateServiceAreaList; assigning it
     * directly leaves the holder stale.
     */
    public ArrayList<BNServiceAreaBean> curHighServiceAreaList = new ArrayList<>();
    /**
     * volatile makes a write from one thread visible to reads on another; the setters just assign.
     */
    public volatile BNServiceAreaBean nextServiceAreaBean;

    private SafeMutableLiveData<ArrayList<BNServiceAreaBean>> getMAllHighServiceAreaList() {
        return mAllHighServiceAreaList.getValue();
    }

    /**
     * Starts with an empty list rather than no value; getAllServiceAreaListData and
     * getServiceAreaInfoByParkLotUid both still check for null.
     */
    public final Lazy<SafeMutableLiveData<ArrayList<BNServiceAreaBean>>> mAllHighServiceAreaList = LazyKt.lazy(new Function0<SafeMutableLiveData<ArrayList<BNServiceAreaBean>>>() {
        @Override
        public SafeMutableLiveData<ArrayList<BNServiceAreaBean>> invoke() {
            return new SafeMutableLiveData<>(new ArrayList<>());
        }
    });

    public boolean hasAllDatas;


    private SafeMutableLiveData<String> getMAlreadyRemindAreaId() {
        return mAlreadyRemindAreaId.getValue();
    }

    /**
     * Holds the parking-lot id most recently passed to updateAlreadyRemindAreaId.
     */
    public final Lazy<SafeMutableLiveData<String>> mAlreadyRemindAreaId = LazyKt.lazy(new Function0<SafeMutableLiveData<String>>() {
        @Override
        public SafeMutableLiveData<String> invoke() {
            return new SafeMutableLiveData<>();
        }
    });


    public boolean hasChargeStationApproach;

    public BNServiceAreaBean directionBoardData;//路线上的信息
    public volatile BNServiceAreaBean nextExitBean;//路线上的出口
    public volatile BNServiceAreaBean nextChargeStationBean;//路线上的充电站
    /**
     * Built once and never replaced; updateHwSubscribeModel copies into this instance, so a
     * reference from getHwSubscribeModel keeps seeing updates.
     */
    public HwSubscribeModel hwSubscribeModel = new HwSubscribeModel();
    public volatile boolean isLoopEmptyParkingSpaceInfo;

    /**
     * The getters return these same final instances, so any change made through them alters the
     * model's state.
     */
    public final ArrayList<BNServiceAreaBean> emptyParkSpaceServiceAreaList = new ArrayList<>();

    public final HashMap<String, BNParkingLotDetailBean> emptyParkingSpaceData = new HashMap<>();


    public int getCurAddDist() {
        return curAddDist;
    }

    public void setCurAddDist(int curAddDist) {
        this.curAddDist = curAddDist;
    }

    public void setHasAllDatas(boolean newValue) {
        hasAllDatas = newValue;
    }

    public void setNextServiceAreaBean(@Nullable BNServiceAreaBean pBnServiceAreaBean) {
        nextServiceAreaBean = pBnServiceAreaBean;
    }

    public void setNextExitBean(@Nullable BNServiceAreaBean pBnServiceAreaBean) {
        nextExitBean = pBnServiceAreaBean;
    }

    public void setNextChargeStationBean(@Nullable BNServiceAreaBean pBnServiceAreaBean) {
        nextChargeStationBean = pBnServiceAreaBean;
    }

    public void setLoopEmptyParkingSpaceInfo(boolean loopEmptyParkingSpaceInfo) {
        isLoopEmptyParkingSpaceInfo = loopEmptyParkingSpaceInfo;
    }

    public void setDirectionBoardData(@Nullable BNServiceAreaBean pBnServiceAreaBean) {
        directionBoardData = pBnServiceAreaBean;
    }

    @NotNull
    public ArrayList<BNServiceAreaBean> getEmptyParkSpaceServiceAreaList() {
        return emptyParkSpaceServiceAreaList;
    }

    @NotNull
    public HashMap<String, BNParkingLotDetailBean> getEmptyParkingSpaceData() {
        return emptyParkingSpaceData;
    }

    public boolean getHasAllDatas() {
        return hasAllDatas;
    }

    public boolean getHasChargeStationApproach() {
        return hasChargeStationApproach;
    }


    @NotNull
    public HwSubscribeModel getHwSubscribeModel() {
        return hwSubscribeModel;
    }

    /**
     * Copies six values from the given model into the stored instance; this class's own fields of
     * the same names, such as curAddDist and nextServiceAreaBean, are left unchanged.
     */
    public void updateHwSubscribeModel(@NotNull HwSubscribeModel model) {
        this.hwSubscribeModel.setDirectionBoardData(model.getDirectionBoardData());
        this.hwSubscribeModel.setCurAddDist(model.getCurAddDist());
        this.hwSubscribeModel.setNextServiceAreaBean(model.getNextServiceAreaBean());
        this.hwSubscribeModel.setNextChargeStationBean(model.getNextChargeStationBean());
        this.hwSubscribeModel.setNextExitBean(model.getNextExitBean());
        this.hwSubscribeModel.setCurHighServiceAreaList(model.getCurHighServiceAreaList());
    }

    @Nullable
    public BNServiceAreaBean getNextChargeStationBean() {
        return nextChargeStationBean;
    }

    @Nullable
    public BNServiceAreaBean getNextExitBean() {
        return nextExitBean;
    }

    @Nullable
    public BNServiceAreaBean getDirectionBoardData() {
        return directionBoardData;
    }

    /**
     * Building the holder lazily here means the first road-state update also creates it.
     */
    public void updateRoadState(int roadState) {
        getHighRoadState().setValue(roadState);
    }

    @NotNull
    public SafeMutableLiveData<ArrayList<BNServiceAreaBean>> getServiceAreaListData() {
        return getMHighServiceAreaList();
    }

    @NotNull
    public ArrayList<BNServiceAreaBean> getServiceAreaList() {
        return curHighServiceAreaList;
    }


    public boolean isLoopEmptyParkingSpaceInfo() {
        return isLoopEmptyParkingSpaceInfo;
    }

    /**
     * True only when the live service-area list is non-empty and either the route is on a highway
     * or the first entry is close enough, e.g. off highway with the first entry at 1500 gives
     * true, at 2500 gives false.
     */
    public boolean isServicePanelCanShow() {
        //保证服务区摘要有数据展示
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug("RGHighwayPanelService", "isNull-> " + (getMHighServiceAreaList().getValue() != null && !getMHighServiceAreaList().getValue().isEmpty()));
        }
        if (getMHighServiceAreaList().getValue() != null && !getMHighServiceAreaList().getValue().isEmpty()) {
            if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                LogUtil2.PRO_NAV.debug("RGHighwayPanelService", "isHighWay-> " + RouteGuideModel.getInstance().isHighWay());
            }
            if (RouteGuideModel.getInstance().isHighWay()) {
                return true;
            }

            //第一个服务区在2000米以内时也展示
            if (getMHighServiceAreaList().getValue() != null && getMHighServiceAreaList().getValue().get(0).getDistance() <= 2000) {
                if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                    LogUtil2.PRO_NAV.debug("RGHighwayPanelService", "isServicePanelCanShow-> true,nextStationData <= 2000");
                }
                return true;
            }
        }
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug("RGHighwayPanelService", "isServicePanelCanShow-> false");
        }
        return false;
    }

    //数据坏死的一些情况在这里统一判断、过滤
    private boolean isBadData(BNServiceAreaBean servicePanelData) {
        if (servicePanelData.getType() == 2) {
            if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                LogUtil2.PRO_NAV.debug("RGHighServicePanelM", "pullAllServiceAreaDatas isBadData-> 入口直接跳过");
            }
            return true;
        }
        // Types 3 and 5 survive when either the road name or the direction name is present; only
        // both empty rejects.
        if (servicePanelData.getType() == 3 || servicePanelData.getType() == 5) {
            if (StringUtils.isEmpty(servicePanelData.getRoadName()) && StringUtils.isEmpty(servicePanelData.getDirectionName())) {
                if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                    LogUtil2.PRO_NAV.debug("RGHighServicePanelM", "pullAllServiceAreaDatas isBadData-> 出口没有道路名和方向名，直接过滤");
                }
                return true;
            }
        }
        if (servicePanelData.getType() == 6) {
            if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                LogUtil2.PRO_NAV.debug("RGHighServicePanelM", "pullAllServiceAreaDatas isBadData-> 单独的充电站，直接过滤");
            }
            return true;
        }
        // Type 7 is never rejected here; missing info, zero fast and slow counts or an empty name
        // downgrade it to type 4. A failed cast or a null detail throws, which
        // getAllServiceAreaListData catches.
        if (servicePanelData.getType() == 7) {
            ChargeStationInfo chargeStationInfo = (ChargeStationInfo) servicePanelData.getExtraValue("charge_station_info");
            if (chargeStationInfo == null) {
                if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                    LogUtil2.PRO_NAV.debug("RGHighServicePanelM", "pullChargeServiceAreaDatas isBadData-> 没有获取到充电站数据，展示默认ui\n data = " + servicePanelData);
                }
                servicePanelData.setType(4);
            } else if ((chargeStationInfo.getDetail().getFastChargeCount() <= 0 && chargeStationInfo.getDetail().getSlowChargeCount() <= 0) || TextUtils.isEmpty(chargeStationInfo.getName())) {
                if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                    LogUtil2.PRO_NAV.debug("RGHighServicePanelM", "pullChargeServiceAreaDatas isBadData-> 充电站快慢充总数都为0或者充电站名称为空，展示默认ui\n data = " + servicePanelData);
                }
                servicePanelData.setType(4);
            }
        }
        // Applies to every entry that passed the earlier checks, including the retyped ones.
        if (servicePanelData.getAddDist() <= 0 || servicePanelData.getAddDist() - curAddDist <= 0) {
            if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                LogUtil2.PRO_NAV.debug("RGHighServicePanelM", "pullAllServiceAreaDatas isBadData-> 积算距离为负数，抛弃该服务区!, data.getAddDist()= " + servicePanelData.getAddDist() + ", mCurAddDist= " + curAddDist);
            }
            return true;
        }

        return false;
    }



    public void updateHasChargeStationApproach(boolean isHas) {
        hasChargeStationApproach = isHas;
    }

    /**
     * Both the plain field and the holder end up pointing to the same list object passed in.
     */
    public void updateServiceAreaList(@NotNull ArrayList<BNServiceAreaBean> list) {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug("RGHighServicePanelM", "updateServiceAreaList: " + list);
        }
        curHighServiceAreaList = list;
        getMHighServiceAreaList().setValue(list);
    }

    public void updateAlreadyRemindAreaId(@NotNull String parkLotId) {
        getMAlreadyRemindAreaId().setValue(parkLotId);
    }

    @Nullable
    public String getAlreadyRemindAreaId() {
        return getMAlreadyRemindAreaId().getValue();
    }

    /**
     * Replaces the full list in its holder only; no plain field mirrors it.
     */
    public void updateAllServiceAreaList(@NotNull ArrayList<BNServiceAreaBean> list) {
        getMAllHighServiceAreaList().setValue(list);
    }

    @NotNull
    public SafeMutableLiveData<ArrayList<BNServiceAreaBean>> getAllServiceAreaList() {
        return getMAllHighServiceAreaList();
    }

    @NotNull
    public ArrayList<BNServiceAreaBean> getAllServiceAreaListData(boolean isFilterBadData) {


        ArrayList<BNServiceAreaBean> allServiceList = getMAllHighServiceAreaList().getValue() != null
                ? new ArrayList<>(getMAllHighServiceAreaList().getValue()) : null;
        if (!isFilterBadData || allServiceList == null) {
            return allServiceList != null
                    ? allServiceList : new ArrayList<>();
        }
        try {
            ArrayList<BNServiceAreaBean> serviceList = new ArrayList<>();
            for (int i = 0; i < allServiceList.size(); i++) {
                BNServiceAreaBean item = allServiceList.get(i);
                if (!isBadData(item)) {
                    serviceList.add(item);
                }
            }

            return serviceList;

        } catch (Exception e) {
            if (LogUtil2.PRO_NAV.isErrorEnabled()) {
                LogUtil2.PRO_NAV.error("getAllServiceAreaListData", e);
            }
            return new ArrayList<>();
        }
    }

    @Nullable
    public BNServiceAreaBean getServiceAreaInfoByParkLotUid(@NotNull String uid) {
        ArrayList<BNServiceAreaBean> serviceAreaList = getMAllHighServiceAreaList().getValue();
        if (serviceAreaList == null || TextUtils.isEmpty(uid)) {
            return null;
        }
        for (int i = 0; i < serviceAreaList.size(); i++) {
            BNServiceAreaBean serviceAreaBean = serviceAreaList.get(i);
            if (uid.equals(serviceAreaBean.getParkLotUid())) {
                return serviceAreaBean;
            }
        }
        return null;
    }
}
