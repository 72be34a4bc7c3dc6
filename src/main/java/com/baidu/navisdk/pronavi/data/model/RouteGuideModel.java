package com.baidu.navisdk.pronavi.data.model;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.comapi.routeguide.RouteGuideParams;
import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.pronavi.data.guide.GuideMode;
import com.baidu.navisdk.pronavi.data.guide.GuidePanelData;
import com.baidu.navisdk.pronavi.data.guide.RGRouteStateData;
import com.baidu.navisdk.ui.routeguide.model.RGFastwayModel;
import com.baidu.navisdk.util.common.DistanceFormatUtil;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.HashMap;
import java.util.Map;

import unnamed.AbstractLambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 路由导航状态，信息展示
 */
@Metadata(
        d1 = {"\0v\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u001b\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u0015\n\u0002\b\u0007\u0018\0 `2\u00020\u0001:\u0001`B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010)\u001a\u00020*J\u000e\u0010+\u001a\u00020*2\u0006\u0010,\u001a\u00020-J\u000e\u0010.\u001a\u00020-2\u0006\u0010/\u001a\u000200J\u0006\u00101\u001a\u00020\u001aJ\f\u00102\u001a\b\u0012\u0004\u0012\u00020\u001a0\u0013J\u0012\u00103\u001a\u0004\u0018\u0001042\b\u00105\u001a\u0004\u0018\u00010!J\u0012\u00106\u001a\u00020\u00072\b\u00107\u001a\u0004\u0018\u00010!H\u0002J\u0006\u00108\u001a\u00020-J\b\u00109\u001a\u00020*H\u0002J\b\u0010:\u001a\u00020*H\u0002J\u000e\u0010;\u001a\u00020*2\u0006\u0010<\u001a\u00020\u0007J\u0006\u0010=\u001a\u00020*J\u0018\u0010>\u001a\u00020*2\u0006\u0010?\u001a\u00020\u00072\b\u0010@\u001a\u0004\u0018\u00010!J\u0010\u0010A\u001a\u00020*2\b\b\u0002\u0010B\u001a\u00020-J\u0018\u0010C\u001a\u00020*2\u0006\u0010D\u001a\u00020-2\b\b\u0002\u0010E\u001a\u00020-J\u0018\u0010F\u001a\u00020*2\u0006\u0010G\u001a\u00020-2\b\b\u0002\u0010E\u001a\u00020-J\u0018\u0010H\u001a\u00020*2\u0006\u0010I\u001a\u00020-2\b\b\u0002\u0010E\u001a\u00020-J\u0018\u0010J\u001a\u00020*2\u0006\u0010K\u001a\u00020-2\b\b\u0002\u0010E\u001a\u00020-J\u0018\u0010L\u001a\u00020*2\u0006\u0010M\u001a\u00020-2\b\b\u0002\u0010E\u001a\u00020-J\u0010\u0010N\u001a\u00020*2\b\u0010O\u001a\u0004\u0018\u00010PJ\u0010\u0010Q\u001a\u00020*2\b\u0010O\u001a\u0004\u0018\u00010PJ\u000e\u0010R\u001a\u00020*2\u0006\u0010O\u001a\u00020PJ\u000e\u0010S\u001a\u00020*2\u0006\u0010T\u001a\u00020\u0007J\u000e\u0010U\u001a\u00020*2\u0006\u0010V\u001a\u00020\u0007J\u0006\u0010W\u001a\u00020*J\u000e\u0010X\u001a\u00020*2\u0006\u0010Y\u001a\u00020ZJ\u0010\u0010[\u001a\u00020*2\b\u0010O\u001a\u0004\u0018\u00010PJ\u0018\u0010\\\u001a\u00020*2\u0006\u0010]\u001a\u00020\u00072\b\u0010O\u001a\u0004\u0018\u00010PJ\u000e\u0010^\u001a\u00020*2\u0006\u0010O\u001a\u00020PJ\u0010\u0010_\u001a\u00020*2\b\u0010O\u001a\u0004\u0018\u00010PR\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R!\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00070\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001b\u0010\u000e\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0011\u0010\u000b\u001a\u0004\b\u000f\u0010\u0010R\u0017\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00050\u0013\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015R!\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00070\u00138FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0018\u0010\u000b\u001a\u0004\b\u0017\u0010\u0015R\u000e\u0010\u0019\u001a\u00020\u001aX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u001a0\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R!\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u00070\u00048FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001e\u0010\u000b\u001a\u0004\b\u001d\u0010\tR.\u0010\u001f\u001a\"\u0012\u0004\u0012\u00020!\u0012\u0004\u0012\u00020\u0007\u0018\u00010 j\u0010\u0012\u0004\u0012\u00020!\u0012\u0004\u0012\u00020\u0007\u0018\u0001`\"X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010#\u001a\u00020\r8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b&\u0010\u000b\u001a\u0004\b$\u0010%R\u0017\u0010'\u001a\b\u0012\u0004\u0012\u00020\r0\u0013\u00a2\u0006\b\n\0\u001a\u0004\b(\u0010\u0015\u00a8\u0006a"},
        d2 = {"Lcom/baidu/navisdk/pronavi/data/model/RGRouteGuideM;", "Lcom/baidu/navisdk/pageframe/store/data/BNBaseM;", "()V", "_fastWayExitModelLiveData", "Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "Lcom/baidu/navisdk/ui/routeguide/model/RGFastwayModel;", "_guideBroadType", "", "get_guideBroadType", "()Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "_guideBroadType$delegate", "Lkotlin/Lazy;", "_routeStateModelLiveData", "Lcom/baidu/navisdk/pronavi/data/guide/RGRouteStateData;", "fastWayExitModel", "getFastWayExitModel", "()Lcom/baidu/navisdk/ui/routeguide/model/RGFastwayModel;", "fastWayExitModel$delegate", "fastWayExitModelLiveData", "Landroidx/lifecycle/LiveData;", "getFastWayExitModelLiveData", "()Landroidx/lifecycle/LiveData;", "guideBroadType", "getGuideBroadType", "guideBroadType$delegate", "guideData", "Lcom/baidu/navisdk/pronavi/data/guide/RGGuidePanelData;", "guideLiveData", "guidePanelMode", "getGuidePanelMode", "guidePanelMode$delegate", "mTurnIconMap", "Ljava/util/HashMap;", "", "Lkotlin/collections/HashMap;", "routeStateModel", "getRouteStateModel", "()Lcom/baidu/navisdk/pronavi/data/guide/RGRouteStateData;", "routeStateModel$delegate", "routeStateModelLiveData", "getRouteStateModelLiveData", "clearAllData", "", "clearHighwayData", "isNeedRefreshPanel", "", "exitGuideModel", "guideStyle", "Lcom/baidu/navisdk/pronavi/data/guide/GuideStyle;", "getGuideData", "getGuideOriginalLiveData", "getTurnDrawable", "Landroid/graphics/drawable/Drawable;", "turnIconName", "getTurnIconRes", "iconName", "isFirstDataOk", "notifyGuideDataChange", "notifyRouteStateModelChange", "onArriveDestMsg", "state", "onDestroy", "onVdrStateChange", "vdrState", "roadName", "resetFastWayExitModel", "needNotify", "setIsCalcRouteFail", "isCalcRouteFail", "isNeedNotifyChange", "setIsFakeYawing", "isFakeYawing", "setIsPreYawing", "preYawing", "setIsYawing", "isYawing", "updateCarLogoFree", "isFree", "updateCurRoadName", "bundle", "Landroid/os/Bundle;", "updateFastWayExitModel", "updateFirstGuideData", "updateGuideBroadType", "broadType", "updateGuidePanelMode", "toMode", "updateGuidePanelState", "updateGuideTurnIconMap", "gTurnIconID", "", "updateHighwayEntryData", "updateHighwayGuideData", "type", "updateNextRoadFromFuzzyGuide", "updateNormalGuideData", "Companion", "business-pronavi_release"},
        k = 1,
        mv = {1, 6, 0},
        xi = 48
)
public final class RouteGuideModel extends BNBaseM {
    @NotNull
    public final GuidePanelData guideData = new GuidePanelData();
    @NotNull
    public final SafeMutableLiveData<GuidePanelData> guideLiveData = new SafeMutableLiveData();
    @NotNull
    public final Lazy guideBroadTypeLazy;
    @NotNull
    public final Lazy fastWayExitModelLazy;
    @NotNull
    public final SafeMutableLiveData<RGFastwayModel> fastWayExitModelLiveData;
    @NotNull
    public final Lazy guidePanelLazy;
    @NotNull
    public final SafeMutableLiveData<RGRouteStateData> guidePanelLiveData;
    @NotNull
    public final LiveData<RGRouteStateData> guidePanelLiveDataView;
    @Nullable
    public HashMap<String, Integer> mTurnIconMap;
    @NotNull
    public final Lazy guidePanelModeLazy;

    public RouteGuideModel() {
        this.guideBroadTypeLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, GuideBroadTypeFactory.INSTANCE);
        final class GuideBroadTypeGetter extends AbstractLambda<SafeMutableLiveData<Integer>>
                implements Function0<SafeMutableLiveData<Integer>> {
            @Override
            @NotNull
            public final SafeMutableLiveData<Integer> invoke() {
                return RouteGuideModel.getGuideBroadType2(RouteGuideModel.this);
            }

            public GuideBroadTypeGetter() {
                super(0);
            }
        }
        // the delegate created here is not kept
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new GuideBroadTypeGetter());
        this.fastWayExitModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, FastWayExitModelFactory.INSTANCE);
        this.fastWayExitModelLiveData = new SafeMutableLiveData();
        this.guidePanelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, RouteStateModelFactory.INSTANCE);
        this.guidePanelLiveData = new SafeMutableLiveData();
        this.guidePanelLiveDataView = this.guidePanelLiveData;
        this.guidePanelModeLazy = LazyKt.lazy(GuidePanelModeFactory.INSTANCE);
    }

    public static final int getTurnIconRes2(RouteGuideModel model, String iconName) {
        return model.getTurnIconRes(iconName);
    }

    private final RGFastwayModel getFastWayExitModel() {
        return (RGFastwayModel)this.fastWayExitModelLazy.getValue();
    }

    private final SafeMutableLiveData<Integer> getGuideBroadType() {
        return (SafeMutableLiveData)this.guideBroadTypeLazy.getValue();
    }

    private final void notifyGuideDataChange() {
        setLiveDataValue(this.guideLiveData, this.guideData);
    }

    private final void notifyGuidePanelChange() {
        setLiveDataValue(this.guidePanelLiveData, this.getGuidePanelState());
    }

    public final void clearAllData() {
        this.guideData.clearAllData();
        this.updateIsShowExitMainRoadGuide(0);
        this.getGuidePanelState().clear();
    }

    public final void updateFirstGuideData(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGRouteGuideM", "updateFirstGuideData: " + bundle);
        }

        final int resId = bundle.getInt("resid", 0);
        this.guideData.setFirstGuideMatchMode(bundle.getInt("match_mode", 0));
        if (resId > 0 || this.guideData.isFirstGuideFuzzy()) {
            final class TurnIconLookup extends AbstractLambda<Integer> implements Function1<String, Integer> {
                @Override
                @NotNull
                public final Integer invoke(@Nullable String it) {
                    return RouteGuideModel.getTurnIconRes2(RouteGuideModel.this, it);
                }

                public TurnIconLookup() {
                    super(1);
                }
            }
            this.guideData.getNormalGuideData().updateFirstGuideInfo(bundle, new TurnIconLookup());
        }

    }

    public final void updateHighwayEntryData(@Nullable Bundle bundle) {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGRouteGuideM", "updateHighwayEntryData: " + bundle);
        }

        this.guideData.getHighwayGuideData().updateHighwayEntryData(bundle);
    }

    @NotNull
    public final SafeMutableLiveData<Integer> getGuidePanelMode() {
        return (SafeMutableLiveData)this.guidePanelModeLazy.getValue();
    }

    @NotNull
    public final RGRouteStateData getGuidePanelState() {
        return (RGRouteStateData)this.guidePanelLazy.getValue();
    }

    @NotNull
    public final LiveData<RGRouteStateData> getGuidePanelLiveData() {
        return this.guidePanelLiveDataView;
    }

    public final void onDestroy() {
        this.clearAllData();
    }

    public final void refreshGuideData() {
        this.notifyGuideDataChange();
    }

    public static final SafeMutableLiveData getGuideBroadType2(RouteGuideModel model) {
        return model.getGuideBroadType();
    }

    @NotNull
    public final LiveData<GuidePanelData> getGuideLiveData() {
        return this.guideLiveData;
    }

    @NotNull
    public final GuidePanelData getGuideData() {
        return this.guideData;
    }

    public static void setIsCalcRouteFail$default(RouteGuideModel model, boolean isCalcRouteFail, boolean isNeedNotifyChange, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isNeedNotifyChange = true;
        }

        model.setIsCalcRouteFail(isCalcRouteFail, isNeedNotifyChange);
    }

    public final void setIsCalcRouteFail(boolean isCalcRouteFail, boolean isNeedNotifyChange) {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGRouteGuideM", "setIsCalcRouteFail = " + isCalcRouteFail);
        }

        if (this.getGuidePanelState().getIsCalcRouteFail() != isCalcRouteFail) {
            this.getGuidePanelState().setCalcRouteFail(isCalcRouteFail);
            if (isNeedNotifyChange) {
                this.notifyGuidePanelChange();
            }
        }

    }

    public static void setIsYawing$default(RouteGuideModel model, boolean isYawing, boolean isNeedNotifyChange, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isNeedNotifyChange = true;
        }

        model.setIsYawing(isYawing, isNeedNotifyChange);
    }

    public final void setIsYawing(boolean isYawing, boolean isNeedNotifyChange) {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGRouteGuideM", "setIsYawing = " + isYawing);
        }

        if (this.getGuidePanelState().getIsYawing() != isYawing) {
            this.getGuidePanelState().setYawing(isYawing);
            if (isNeedNotifyChange) {
                this.notifyGuidePanelChange();
            }
        }

    }

    public static void setIsPreYawing$default(RouteGuideModel model, boolean preYawing, boolean isNeedNotifyChange, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isNeedNotifyChange = true;
        }

        model.setIsPreYawing(preYawing, isNeedNotifyChange);
    }

    public final void setIsPreYawing(boolean preYawing, boolean isNeedNotifyChange) {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGRouteGuideM", "setIsPreYawing = " + preYawing + ", " + isNeedNotifyChange);
        }

        if (this.getGuidePanelState().getIsPreYawing() != preYawing) {
            this.getGuidePanelState().setPreYawing(preYawing);
            if (isNeedNotifyChange) {
                this.notifyGuidePanelChange();
            }
        }

    }

    public final void updateFastWayExitModel(@Nullable Bundle bundle) {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGRouteGuideM", "updateFastWayExitModel: " + bundle);
        }

        this.getFastWayExitModel().update(bundle);
        setLiveDataValue(this.fastWayExitModelLiveData, this.getFastWayExitModel());
    }

    public final void updateGuidePanelState(int state) {
        if (state == 1) {
            this.clearAllData();
            this.guideData.enterGuideModel(GuideMode.HIDE_GUIDE);
        } else {
            this.guideData.exitGuideModel(GuideMode.HIDE_GUIDE);
            this.notifyGuideDataChange();
        }

    }

    public final void updateGuidePanelMode(int toMode) {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGRouteGuideM", "updateGuidePanelMode: " + toMode);
        }

        Number currentMode = (Integer)this.getGuidePanelMode().getValue();
        Number mode = currentMode == null ? Integer.valueOf(1) : currentMode;
        if (mode.intValue() != toMode) {
            this.getGuidePanelMode().setValue(toMode);
        }

    }

    public final void resetFastWayExitModel(boolean needNotify) {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGRouteGuideM", "resetFastWayExitModel: ");
        }

        this.getFastWayExitModel().reset();
        if (needNotify) {
            setLiveDataValue(this.fastWayExitModelLiveData, this.getFastWayExitModel());
        }

    }

    public final void handleVdrStateChange(int vdrState, @Nullable String roadName) {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGRouteGuideM", "handleVdrStateChange: " + vdrState + ", " + roadName);
        }

        if (vdrState != 4) {
            this.guideData.getNormalGuideData().setNeedRefresh(true);
            if (vdrState != -1 && vdrState != 0 && vdrState != 1 && vdrState != 2) {
                switch(vdrState) {
                    case 3:
                        this.guideData.exitGuideModel(GuideMode.VDR_FUZZY);
                        this.guideData.enterGuideModel(GuideMode.VDR_LOW_PRECISION);
                        break;
                    case 4:
                    default:
                        break;
                    case 5:
                        this.guideData.getFuzzyGuideData().setVdrFuzzyNextRoadName(roadName == null ? "" : roadName);
                        this.guideData.exitGuideModel(GuideMode.VDR_LOW_PRECISION);
                        this.guideData.enterGuideModel(GuideMode.VDR_FUZZY);
                }
            } else {
                this.guideData.exitGuideModel(GuideMode.VDR_FUZZY);
                this.guideData.exitGuideModel(GuideMode.VDR_LOW_PRECISION);
                this.guideData.getFuzzyGuideData().setVdrFuzzyNextRoadName("");
            }

            this.notifyGuideDataChange();
        }
    }

    public static void setIsFakeYawing$default(RouteGuideModel model, boolean isFakeYawing, boolean isNeedNotifyChange, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isNeedNotifyChange = true;
        }

        model.setIsFakeYawing(isFakeYawing, isNeedNotifyChange);
    }

    public final void setIsFakeYawing(boolean isFakeYawing, boolean isNeedNotifyChange) {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGRouteGuideM", "setIsFakeYawing = " + isFakeYawing + ", " + isNeedNotifyChange);
        }

        if (this.getGuidePanelState().getIsFakeYawing() != isFakeYawing) {
            this.getGuidePanelState().setFakeYawing(isFakeYawing);
            if (isNeedNotifyChange) {
                this.notifyGuidePanelChange();
            }
        }

    }

    public final void clearHighwayData(boolean isNeedRefreshPanel) {
        this.guideData.getHighwayGuideData().clearHighwayData();
        this.guideData.exitGuideModel(GuideMode.HIGHWAY);
        if (isNeedRefreshPanel) {
            this.notifyGuideDataChange();
        }

    }

    public final void updateGuideTurnIconMap(@NotNull int[] gTurnIconID) {
        Intrinsics.checkNotNullParameter(gTurnIconID, "gTurnIconID");
        int mapLength = RouteGuideParams.gTurnIconName.length;
        this.mTurnIconMap = new HashMap(mapLength, 1.0F);

        for(int i = 0; i < mapLength; ++i) {
            Map iconMap = this.mTurnIconMap;
            Intrinsics.checkNotNull(iconMap);
            String iconName = RouteGuideParams.gTurnIconName[i];
            Intrinsics.checkNotNullExpressionValue(iconName, "RouteGuideParams.gTurnIconName[i]");
            iconMap.put(iconName, gTurnIconID[i]);
        }

    }

    private final int getTurnIconRes(String iconName) {
        int id = 0;
        if (this.mTurnIconMap != null && iconName != null) {
            Map iconMap = this.mTurnIconMap;
            Intrinsics.checkNotNull(iconMap);
            if (iconMap.containsKey(iconName)) {
                iconMap = this.mTurnIconMap;
                Intrinsics.checkNotNull(iconMap);
                Object value = iconMap.get(iconName);
                Intrinsics.checkNotNull(value);
                id = ((Number)value).intValue();
            }
        }

        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGRouteGuideM", "getTurnIconRes() in=" + iconName + ", id=" + id);
        }

        return id;
    }

    public final boolean exitGuideModel(@NotNull GuideMode guideStyle) {
        Intrinsics.checkNotNullParameter(guideStyle, "guideStyle");
        return this.guideData.exitGuideModel(guideStyle);
    }

    public final void updateCurRoadName(@Nullable Bundle bundle) {
        boolean isContain;
        if (bundle != null && bundle.containsKey("road_name")) {
            isContain = true;
        } else {
            isContain = false;
        }

        if (isContain) {
            String roadName = bundle.getString("road_name");
            this.guideData.getNormalGuideData().updateCurRoadName(roadName);
            this.guideData.getHighwayGuideData().updateCurRoadName(roadName);
        } else {
            this.guideData.getHighwayGuideData().updateCurRoadName((String)null);
        }

    }

    public final void updateIsShowExitMainRoadGuide(int broadType) {
        Number currentType = (Integer)this.getGuideBroadType().getValue();
        Number type = currentType == null ? Integer.valueOf(0) : currentType;
        int oldType = type.intValue();
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGRouteGuideM", "updateIsShowExitMainRoadGuide:" + oldType + " -> " + broadType + ", ");
        }

        if (broadType != oldType) {
            this.getGuideBroadType().setValue(broadType);
            if (broadType == 0) {
                if (this.guideData.isContainsGuideModel(GuideMode.EXIT_MAIN_ROAD)) {
                    this.guideData.exitGuideModel(GuideMode.EXIT_MAIN_ROAD);
                }
            } else if (!this.guideData.isContainsGuideModel(GuideMode.EXIT_MAIN_ROAD)) {
                this.guideData.enterGuideModel(GuideMode.EXIT_MAIN_ROAD);
            }
        }

    }

    public final void updateCarLogoFree(boolean isFree, boolean isNeedNotifyChange) {
        if (this.getGuidePanelState().getIsCarLogoFree() != isFree) {
            this.getGuidePanelState().setCarLogoFree(isFree);
            if (isNeedNotifyChange) {
                this.notifyGuidePanelChange();
            }
        }

    }

    public final void updateNextRoadFromFuzzyGuide(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        final class TurnIconLookup extends AbstractLambda<Integer> implements Function1<String, Integer> {
            @Override
            @NotNull
            public final Integer invoke(@Nullable String it) {
                return RouteGuideModel.getTurnIconRes2(RouteGuideModel.this, it);
            }

            public TurnIconLookup() {
                super(1);
            }
        }
        this.guideData.getNormalGuideData().updateNextRoadFromFuzzyGuide(bundle, new TurnIconLookup());
        this.guideData.getFuzzyGuideData().setDistance(DistanceFormatUtil.formatDistance(this.guideData.getNormalGuideData().getRemainDist()));
    }

    public final void updateNormalGuideData(@Nullable Bundle bundle) {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGRouteGuideM", "updateNormalGuideData: " + bundle);
        }

        if (bundle != null) {
            this.updateCarLogoFree(false, false);
            this.guideData.updateFollowGuideData(bundle, this.mTurnIconMap);
            final class TurnIconLookup extends AbstractLambda<Integer> implements Function1<String, Integer> {
                @Override
                @NotNull
                public final Integer invoke(@NotNull String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return RouteGuideModel.getTurnIconRes2(RouteGuideModel.this, it);
                }

                public TurnIconLookup() {
                    super(1);
                }
            }
            this.guideData.getNormalGuideData().updateNormalGuideData(bundle, new TurnIconLookup());
            this.updateIsShowExitMainRoadGuide(bundle.getInt("broad_type", 0));
            if (bundle.containsKey("cur_road_name")) {
                this.guideData.getHighwayGuideData().updateCurRoadName(bundle.getString("cur_road_name"));
            } else {
                this.guideData.getHighwayGuideData().updateCurRoadName((String)null);
            }

            this.notifyGuideDataChange();
        }

    }

    public final void updateHighwayGuideData(int type, @Nullable Bundle bundle) {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("RGRouteGuideM", "updateHighwayGuideData: " + bundle + ", " + type);
        }

        this.updateCarLogoFree(false, false);
        if (type == 4146 || type == 4147) {
            this.guideData.getHighwayGuideData().updateHighwayGuideData(bundle);
            if (this.guideData.getHighwayGuideData().hasHighwayData()) {
                this.guideData.enterGuideModel(GuideMode.HIGHWAY);
                this.updateIsShowExitMainRoadGuide(0);
            } else {
                this.guideData.exitGuideModel(GuideMode.HIGHWAY);
            }
        } else {
            this.guideData.getHighwayGuideData().clearHighwayData();
            this.guideData.exitGuideModel(GuideMode.HIGHWAY);
        }

        this.notifyGuideDataChange();
    }

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
