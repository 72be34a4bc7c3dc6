package com.baidu.navisdk.pronavi.newenergy.logic.services;

import static com.baidu.navisdk.util.common.LogUtil2.PRO_NAV;

import android.os.Bundle;
import android.os.Message;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.comapi.routeplan.v2.BNRoutePlanListenerV2;
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanData;
import com.baidu.navisdk.model.datastruct.chargestation.CsGroup;
import com.baidu.navisdk.model.datastruct.chargestation.CsInfo;
import com.baidu.navisdk.model.datastruct.chargestation.CsInfoUtils;
import com.baidu.navisdk.model.datastruct.chargestation.SingleRouteCsData;
import com.baidu.navisdk.pronavi.data.model.RGEtaM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.pronavi.newenergy.logic.data.RGCsTipData;
import com.baidu.navisdk.pronavi.newenergy.logic.data.model.RGChargeStationVM;
import com.baidu.navisdk.ui.routeguide.model.RouteCsDataModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\0f\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0015\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u000e\u0018\0 ;*\b\b\0\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003:\u0001;B\r\u0012\u0006\u0010\u0004\u001a\u00028\0\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u0018\u001a\u00020\u0019H\u0016J\"\u0010\u001a\u001a\u00020\u001b2\b\u0010\u001c\u001a\u0004\u0018\u00010\u001d2\u0006\u0010\u001e\u001a\u00020\u00162\u0006\u0010\u001f\u001a\u00020\u0007H\u0002J\u0010\u0010 \u001a\u00020\u00072\u0006\u0010!\u001a\u00020\u0007H\u0002J\b\u0010\"\u001a\u00020\u000eH\u0002J\b\u0010#\u001a\u00020$H\u0016J\u0010\u0010%\u001a\u00020\u00072\u0006\u0010\u001c\u001a\u00020\u001dH\u0002J\b\u0010&\u001a\u00020\u0007H\u0002J\b\u0010'\u001a\u00020(H\u0016J\u001a\u0010)\u001a\u00020\u00072\b\u0010*\u001a\u0004\u0018\u00010+2\u0006\u0010\u001f\u001a\u00020\u0007H\u0002J\u0010\u0010,\u001a\u00020\u001b2\u0006\u0010-\u001a\u00020.H\u0016J\u0010\u0010/\u001a\u00020\u001b2\u0006\u00100\u001a\u00020\u0007H\u0002J\u001a\u00101\u001a\u00020\u000e2\b\u00102\u001a\u0004\u0018\u00010\u001d2\u0006\u00103\u001a\u00020\u001dH\u0002J \u00104\u001a\u00020\u000e2\u0006\u0010\u001c\u001a\u00020\u001d2\u0006\u00105\u001a\u00020\u00072\u0006\u00106\u001a\u00020\u0007H\u0002J\"\u00107\u001a\u0004\u0018\u00010\u00162\u0006\u0010\u001f\u001a\u00020\u00072\u0006\u0010*\u001a\u00020+2\u0006\u00105\u001a\u00020\u0007H\u0002J\b\u00108\u001a\u00020\u001bH\u0014J\u001c\u00109\u001a\u00020\u001b2\b\b\u0002\u0010:\u001a\u00020\u000e2\b\b\u0002\u00105\u001a\u00020\u0007H\u0002R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\b\u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\nR\u000e\u0010\r\u001a\u00020\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010\u0010\u001a\u0004\u0018\u00010\u00118BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0014\u0010\f\u001a\u0004\b\u0012\u0010\u0013R\u0010\u0010\u0015\u001a\u0004\u0018\u00010\u0016X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006<"}, d2 = {"Lcom/baidu/navisdk/pronavi/newenergy/logic/services/RGNEChargeStationService;", "C", "Lcom/baidu/navisdk/pronavi/logic/base/RGBaseLogicContext;", "Lcom/baidu/navisdk/pronavi/logic/base/RGBaseLogicService;", "context", "(Lcom/baidu/navisdk/pronavi/logic/base/RGBaseLogicContext;)V", "curRoadGrade", "", "endChargeTimeLimit", "getEndChargeTimeLimit", "()I", "endChargeTimeLimit$delegate", "Lkotlin/Lazy;", "isDestChange", "", "isMeetRemainTime", "mChargeStationVM", "Lcom/baidu/navisdk/pronavi/newenergy/logic/data/model/RGChargeStationVM;", "getMChargeStationVM", "()Lcom/baidu/navisdk/pronavi/newenergy/logic/data/model/RGChargeStationVM;", "mChargeStationVM$delegate", "sdeLineChargeStationInfo", "Lcom/baidu/navisdk/pronavi/newenergy/logic/data/RGCsTipData;", "testIndex", "careRouteGuideMsgId", "", "conCsInfoToRGCsTip", "", "csInfo", "Lcom/baidu/navisdk/model/datastruct/chargestation/CsInfo;", "tipData", "carAddDist", "convertNavStateFlag2TipDataType", "flag", "getAndParseSdeLineChargeStationInfo", "getFuncName", "", "getPriority", "getRemainTime", "getRoutePlanListener", "Lcom/baidu/navisdk/comapi/routeplan/v2/BNRoutePlanListenerV2;", "getTotalChargeStation", "routeCsData", "Lcom/baidu/navisdk/model/datastruct/chargestation/SingleRouteCsData;", "handleRouteGuideMsg", "msg", "Landroid/os/Message;", "handleSdeLineChargeStationInfoMsg", "type", "isHighPriority4CurCsInfo", "highPriorityCsInfo", "curCsInfo", "isNeedShow", "remainTime", "roadGrade", "obtainNeedShowCsTipData", "onDestroy", "updateChargeStationTip", "isNeedUpdateData", "Companion", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGNEChargeStationService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {
    public int curRoadGrade = 100;
    @Nullable
    public RGCsTipData sdeLineChargeStationInfo;
    public boolean isMeetRemainTime;
    @NotNull
    public final Lazy endChargeTimeLimit$delegate = LazyKt.lazy(EndChargeTimeLimitProvider.INSTANCE);
    @NotNull
    public final Lazy mChargeStationVM$delegate;
    public int testIndex;
    public volatile boolean isDestChange;

    static {
        new RGNEChargeStationService.Companion((DefaultConstructorMarker)null);
    }

    public RGNEChargeStationService(@NotNull C context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.mChargeStationVM$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ChargeStationVmProvider(context));
    }

    private final RGChargeStationVM getMChargeStationVM() {
        return (RGChargeStationVM)this.mChargeStationVM$delegate.getValue();
    }

    private final int getRemainTime() {
        return this.context.getModel(RGEtaM.class).getDestinationModel().remainTime;
    }

    public static final String access$getLogTag$p(RGNEChargeStationService service) {
        return service.tag;
    }

    private final int getEndChargeTimeLimit() {
        return ((Number)this.endChargeTimeLimit$delegate.getValue()).intValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.isDestChange = false;
        this.isMeetRemainTime = false;
    }

    @Override
    @NotNull
    public String getFuncName() {
        return "RGNEChargeStationService";
    }

    @Override
    @NotNull
    public int[] careRouteGuideMsgId() {
        return new int[]{4100, 4432, 4174, 4431, 4526,
                4107};
    }

    @Override
    public void handleRouteGuideMsg(@NotNull Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        super.handleRouteGuideMsg(msg);
        switch(msg.what) {
            case 4100:
                if (this.sdeLineChargeStationInfo == null) {
                    this.updateChargeStationTip$default(this, false, 0, 2, (Object)null);
                }
                break;
            case 4107:
                if (this.isDestChange) {
                    if (PRO_NAV.isEnabled()) {
                        PRO_NAV.e(this.tag, "MSG_NAVI_REMAIN_INFO_UPDATE & isDestChange:" + this.isDestChange + ", " + msg.arg2);
                    }

                    this.isDestChange = false;
                    this.isMeetRemainTime = false;
                    this.updateChargeStationTip(false, msg.arg2);
                }
                break;
            case 4174:
                this.updateChargeStationTip$default(this, true, 0, 2, (Object)null);
                break;
            case 4431:
                this.curRoadGrade = msg.arg1;
                this.updateChargeStationTip$default(this, false, 0, 2, (Object)null);
                break;
            case 4432:
                this.updateChargeStationTip$default(this, true, 0, 2, (Object)null);
                break;
            case 4526:
                this.updateSdeLineChargeStationInfo(msg.arg1);
        }
    }

    public static final void access$setDestChange$p(RGNEChargeStationService service, boolean isDestChange) {
        service.isDestChange = isDestChange;
    }

    private final void updateChargeStationTip(boolean isNeedUpdateData, int remainTime) {
        if (PRO_NAV.isEnabled()) {
            PRO_NAV.e(this.tag, "updateChargeStationTip: " + isNeedUpdateData + ", remainTime:" + remainTime);
        }

        if (isNeedUpdateData || RouteCsDataModel.getInstance().getRouteCsData() == null) {
            if (PRO_NAV.isEnabled()) {
                PRO_NAV.e(this.tag, "updateChargeStationTip: updateRouteCsData");
            }

            RouteCsDataModel.getInstance().updateRouteCsData();
        }

        if (RouteCsDataModel.useTestData && PRO_NAV.isEnabled() && PRO_NAV.isDebug()) {
            PRO_NAV.e(this.tag, "requestCsInfoData: use test data");
            RGChargeStationVM vm = this.getMChargeStationVM();
            if (vm != null) {
                vm.updateChargeStationData(RouteCsDataModel.getTestCsTipData());
            }

            this.testIndex++;
            if (this.testIndex >= 100000) {
                this.testIndex = 0;
            }
        } else {
            RGCsTipData needShowCsInfoData = this.sdeLineChargeStationInfo;
            if (needShowCsInfoData == null) {
                int carAddDist = BNRouteGuider.getInstance().getAddDist();
                if (PRO_NAV.isEnabled()) {
                    PRO_NAV.e(this.tag, "updateChargeStationTip:carAddDist=" + carAddDist + ", curRoadGrade=" + this.curRoadGrade);
                }

                remainTime = remainTime < 0 ? this.getRemainTime() : remainTime;
                SingleRouteCsData routeCsData = RouteCsDataModel.getInstance().getRouteCsData();
                Intrinsics.checkNotNullExpressionValue(routeCsData,
                        "getInstance().routeCsData");
                needShowCsInfoData = this.obtainNearestCsTipData(carAddDist, routeCsData,
                        remainTime);
            }

            if (!this.isMeetRemainTime && needShowCsInfoData != null && (needShowCsInfoData.getType() == 2 || needShowCsInfoData.getType()
                    == 3 || needShowCsInfoData.getType() == 4)) {
                if (PRO_NAV.isEnabled()) {
                    PRO_NAV.e(this.tag, "updateChargeStationTipData isMeetRemainTime = true ");
                }

                this.isMeetRemainTime = true;
            }

            if (PRO_NAV.isEnabled()) {
                PRO_NAV.e(this.tag, "updateChargeStationTipData: " + needShowCsInfoData + ", " + this.isMeetRemainTime);
            }

            RGChargeStationVM vm = this.getMChargeStationVM();
            if (vm != null) {
                vm.updateChargeStationData(needShowCsInfoData);
            }
        }

    }

    public static void updateChargeStationTip$default(RGNEChargeStationService service, boolean isNeedUpdateData, int remainTime, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isNeedUpdateData = false;
        }

        if ((mask & 2) != 0) {
            remainTime = -1;
        }

        service.updateChargeStationTip(isNeedUpdateData, remainTime);
    }

    private final void updateSdeLineChargeStationInfo(int type) {
        if (PRO_NAV.isEnabled()) {
            PRO_NAV.e(this.tag, "updateSdeLineChargeStationInfo: " + type);
        }

        switch(type) {
            case 0:
                this.sdeLineChargeStationInfo = null;
                this.updateChargeStationTip$default(this, true, 0, 2, (Object)null);
                break;
            case 1:
            case 2:
                if (this.getAndParseSdeLineChargeStationInfo()) {
                    this.updateChargeStationTip$default(this, type == 1, 0, 2, (Object)null);
                }
                break;
        }

    }

    private final RGCsTipData obtainNearestCsTipData(int carAddDist, SingleRouteCsData routeCsData, int remainTime) {
        if (PRO_NAV.isEnabled()) {
            PRO_NAV.e(this.tag, "obtainNearestCsTipData：carAddDist=" + carAddDist + ",remainTime=" + remainTime);
        }

        CsInfo csInfo = null;
        int index = 0;
        Iterator<Object> iterator = routeCsData.getCsList().iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            if (PRO_NAV.isEnabled()) {
                PRO_NAV.e(this.tag, "obtainNearestCsTipData --> 第" + index + "个: oriObject = " + item);
            }

            if (item instanceof CsInfo && ((CsInfo)item).isValid() && carAddDist <= ((CsInfo)item).getAddDist()) {
                CsGroup group = routeCsData.getGroup(((CsInfo)item).getId());
                ArrayList<CsInfo> groupCsList = group != null ? group.getCsList() : null;
                boolean isEmpty = groupCsList == null || groupCsList.isEmpty();
                if (isEmpty) {
                    if (this.isNeedShow((CsInfo)item, remainTime, this.curRoadGrade) && (this.isHighPriorityCsInfo(csInfo, (CsInfo)item))) {
                        csInfo = (CsInfo)item;
                    }
                } else {
                    int groupIndex = 0;

                    for(Iterator<CsInfo> groupIterator = groupCsList.iterator(); groupIterator.hasNext(); ++groupIndex) {
                        CsInfo it = groupIterator.next();
                        if (groupIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }

                        if (PRO_NAV.isEnabled()) {
                            PRO_NAV.e(this.tag,
                                    "obtainNearestCsTipData groupCsList--> 第" + groupIndex + " 个:" + it + "," + "remainDist:" + remainTime);
                        }

                        if (this.isNeedShow(it, remainTime, this.curRoadGrade) && this.isHighPriorityCsInfo(csInfo, it)) {
                            csInfo = it;
                        }
                    }
                }
            }

            index = nextIndex;
        }

        if (PRO_NAV.isEnabled()) {
            PRO_NAV.e(this.tag, "obtainNeedShowCsTipData: " + csInfo);
        }

        RGCsTipData tipData = new RGCsTipData();
        tipData.setTotalCount(this.getTotalChargeStation(routeCsData, carAddDist));
        tipData.setRouteId(routeCsData.getRouteId());
        this.conCsInfoToRGCsTip(csInfo, tipData, carAddDist);
        if (PRO_NAV.isEnabled()) {
            PRO_NAV.e(this.tag, "obtainNearestCsTipData --> tipData = " + tipData);
        }

        return tipData;
    }

    private final boolean isHighPriorityCsInfo(CsInfo highPriorityCsInfo, CsInfo curCsInfo) {
        return highPriorityCsInfo == null || this.getPriority(highPriorityCsInfo) < this.getPriority(curCsInfo);
    }

    // A higher value wins when choosing the charge station to show.
    private final int getPriority(CsInfo csInfo) {
        if (csInfo.getExtInfo().getSource() == 1) {
            return 20;
        } else {
            byte priority;
            switch(csInfo.getNavStateFlag()) {
                case 4:
                    priority = 9;
                    break;
                case 5:
                    priority = 8;
                    break;
                case 6:
                    priority = 7;
                    break;
                case 7:
                    priority = 10;
                    break;
                default:
                    priority = 0;
            }

            return priority;
        }
    }

    private final boolean isNeedShow(CsInfo csInfo, int remainDist, int roadGrade) {
        if (PRO_NAV.isEnabled()) {
            PRO_NAV.e(this.tag, "isNeedShow: " + csInfo + ", remainDist:" + remainDist + ", roadGrade:" + roadGrade + "," + "isMeetRemainTime:" + this.isMeetRemainTime);
        }

        boolean needShow = false;
        if (!CsInfoUtils.canShow(csInfo)) {
            return false;
        } else if (csInfo.getExtInfo().getSource() == 1) {
            return true;
        } else {
            switch(csInfo.getNavStateFlag()) {
                case 4:
                case 5:
                case 6:
                    if (roadGrade != 0 && (this.isMeetRemainTime || remainDist <= this.getEndChargeTimeLimit())) {
                        needShow = true;
                    }
                    break;
                case 7:
                    if (roadGrade != 0) {
                        needShow = true;
                    }
            }

            return needShow;
        }
    }

    private final int getTotalChargeStation(SingleRouteCsData routeCsData, int remainTime) {
        if (PRO_NAV.isEnabled()) {
            PRO_NAV.e(this.tag, "getTotalChargeStation: " + remainTime);
        }

        if (routeCsData == null) {
            return 0;
        } else {
            ArrayList<Object> csList = routeCsData.getCsList();
            if (csList.isEmpty()) {
                return 0;
            } else {
                int totalCount = 0;
                int index = 0;
                Iterator<Object> iterator = csList.iterator();

                while(iterator.hasNext()) {
                    Object it = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    if (it instanceof CsInfo && (remainTime < 0 || remainTime <= ((CsInfo)it).getAddDist())) {
                        CsGroup group = routeCsData.getGroup(((CsInfo)it).getId());
                        ArrayList<CsInfo> groupCsList = group != null ? group.getCsList() : null;
                        boolean isEmpty = groupCsList == null || groupCsList.isEmpty();
                        if (isEmpty) {
                            totalCount += 1;
                        } else {
                            totalCount += groupCsList.size();
                        }
                    }

                    index = nextIndex;
                }

                return totalCount;
            }
        }
    }

    private final void conCsInfoToRGCsTip(CsInfo csInfo, RGCsTipData tipData, int carAddDist) {
        if (csInfo != null) {
            tipData.setType(this.convertNavStateFlag2TipDataType(csInfo.getNavStateFlag()));
            tipData.setDistance(csInfo.getAddDist() - carAddDist);
            tipData.setName(csInfo.getName());
            tipData.setId(csInfo.getId());
            tipData.setSdeLine(false);
            tipData.setLocation(csInfo.getLocation());
            if (csInfo.getExtInfo().getSource() == 1) {
                tipData.setType(1);
            }
        }

    }

    private final int convertNavStateFlag2TipDataType(int flag) {
        byte type;
        switch(flag) {
            case 4:
                type = 2;
                break;
            case 5:
                type = 3;
                break;
            case 6:
                type = 4;
                break;
            case 7:
                type = 5;
                break;
            default:
                type = 0;
        }

        return type;
    }

    private final boolean getAndParseSdeLineChargeStationInfo() {
        Bundle bundle = new Bundle();
        boolean result = false;
        boolean ret = BNRoutePlaner.getInstance().getSdeLineChargeStationInfo(bundle);
        if (PRO_NAV.isEnabled()) {
            PRO_NAV.e(this.tag, "getAndParseSdeLineChargeStationInfo: " + bundle + ", " + ret);
        }

        if (!ret) {
            return result;
        } else if (!bundle.getBoolean("bIsValid")) {
            if (PRO_NAV.isEnabled()) {
                PRO_NAV.e(this.tag, "getAndParseSdeLineChargeStationInfo: invalid");
            }

            return result;
        } else {
            if (this.sdeLineChargeStationInfo == null) {
                this.sdeLineChargeStationInfo = new RGCsTipData();
            }

            RGCsTipData tipData = this.sdeLineChargeStationInfo;
            if (tipData != null) {
                CsInfo csInfo = CsInfo.Companion.fromBundle(bundle);
                if (PRO_NAV.isEnabled()) {
                    PRO_NAV.e(this.tag, "getAndParseSdeLineChargeStationInfo: " + csInfo);
                }

                if (csInfo != null) {
                    this.conCsInfoToRGCsTip(csInfo, tipData, 0);
                }

                tipData.setType(1);
                tipData.setSdeLine(true);
                tipData.setDistance(bundle.getInt("nDistToOut"));
            }

            if (PRO_NAV.isEnabled()) {
                PRO_NAV.e(this.tag, "getAndParseSdeLineChargeStationInfo: " + this.sdeLineChargeStationInfo);
            }

            result = true;
            return result;
        }
    }

    @Override
    @NotNull
    public BNRoutePlanListenerV2 getRoutePlanListener() {
        return (BNRoutePlanListenerV2)(new BNRoutePlanListenerV2() {
            @Override
            @NotNull
            public String getName() {
                return "ChargeStationServiceRouteListener";
            }

            @Override
            public void onRoutePlan(int type, int status,
                                    @Nullable RoutePlanData routePlanData,
                                    @Nullable Bundle extraInfo) {
                if (PRO_NAV.isEnabled()) {
                    PRO_NAV.e(this.getName(), "onRoutePlan " + type + ", " + status + ", " + extraInfo);
                }

                boolean isDestChanged = false;
                if (type == 2 && extraInfo != null && extraInfo.containsKey("dest_change_type")) {
                    isDestChanged = true;
                }

                if (isDestChanged) {
                    if (PRO_NAV.isEnabled()) {
                        PRO_NAV.e(RGNEChargeStationService.access$getLogTag$p(RGNEChargeStationService.this),
                                "change dest success ");
                    }

                    RGNEChargeStationService.access$setDestChange$p(RGNEChargeStationService.this, true);
                }
            }
        });
    }

    public static final class Companion {
        public Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
