package com.baidu.navisdk.pronavi.logic.service.mutilmap;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.config.CarLifeConfig;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl;
import com.baidu.navisdk.module.abtest.mpabtest.MpAbTestDataCenter;
import com.baidu.navisdk.module.abtest.mpabtest.MpAbTestEnum;
import com.baidu.navisdk.module.abtest.mpabtest.MpAbTestItem;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.pronavi.data.model.RGMultiMapStateM;
import com.baidu.navisdk.pronavi.hd.hdnavi.RGHDResource;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.pronavi.logic.func.multimap.RGMultiMapStateFunc;
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.D3MapType;
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState;
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapType;
import com.baidu.navisdk.pronavi.logic.func.multimap.params.AnimParams;
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams;
import com.baidu.navisdk.pronavi.logic.func.multimap.params.D3MapParams;
import com.baidu.navisdk.pronavi.logic.func.multimap.params.SwitchParams;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.AbTestStore;
import com.baidu.navisdk.util.common.CommonUtils;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.statistic.ProNaviStatItem;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;

import java.util.HashSet;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

@Metadata(d1 = "\0\u0096\u0001\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0015\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\0 [*\b\b\0\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u00032\u00020\u0004:\u0001[B\r\u0012\u0006\u0010\u0005\u001a\u00028\0\u00a2\u0006\u0002\u0010\u0006J\b\u0010&\u001a\u00020'H\u0016J\u0012\u0010(\u001a\u0004\u0018\u00010)2\u0006\u0010*\u001a\u00020+H\u0016J\b\u0010,\u001a\u00020!H\u0016J\b\u0010-\u001a\u00020\u0017H\u0002J\b\u0010.\u001a\u00020\u0017H\u0002J\u0010\u0010/\u001a\u0002002\u0006\u00101\u001a\u000202H\u0002J\u0010\u00103\u001a\u0002002\u0006\u00101\u001a\u000202H\u0002J\u0010\u00104\u001a\u0002002\u0006\u00101\u001a\u000202H\u0016J\b\u00105\u001a\u000206H\u0002J\b\u00107\u001a\u000206H\u0002J\"\u00108\u001a\u0002002\u0006\u00109\u001a\u00020\u00172\u0006\u0010:\u001a\u00020\u00122\b\b\u0002\u0010;\u001a\u000206H\u0002J\u0010\u0010<\u001a\u0002002\u0006\u00109\u001a\u00020\u0017H\u0002J\b\u0010=\u001a\u000200H\u0014J\u0010\u0010>\u001a\u0002002\u0006\u0010?\u001a\u000206H\u0016J\b\u0010@\u001a\u000200H\u0014J\u0010\u0010A\u001a\u0002002\u0006\u0010B\u001a\u00020CH\u0002J\b\u0010D\u001a\u000200H\u0016J\u0010\u0010E\u001a\u0002062\u0006\u00109\u001a\u00020\u0017H\u0016J\u0018\u0010E\u001a\u0002062\u0006\u00109\u001a\u00020\u00172\u0006\u0010F\u001a\u000206H\u0016J\b\u0010G\u001a\u000200H\u0002J\u0018\u0010H\u001a\u0002002\u0006\u0010I\u001a\u00020!2\u0006\u0010J\u001a\u000206H\u0002J\b\u0010K\u001a\u000200H\u0002J,\u0010L\u001a\u0002002\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010M\u001a\u00020C2\b\u0010N\u001a\u0004\u0018\u00010O2\b\u0010P\u001a\u0004\u0018\u00010QH\u0016J\u0010\u0010R\u001a\u00020\u00172\u0006\u0010S\u001a\u00020\bH\u0002J\u0010\u0010T\u001a\u00020\b2\u0006\u00109\u001a\u00020\u0017H\u0002J\u0018\u0010U\u001a\u0002002\u0006\u0010I\u001a\u00020!2\u0006\u0010J\u001a\u000206H\u0002J\u0018\u0010V\u001a\u0002002\u0006\u0010I\u001a\u00020!2\u0006\u0010J\u001a\u000206H\u0002J\"\u0010W\u001a\u0002002\u0006\u0010X\u001a\u00020\b2\b\u0010Y\u001a\u0004\u0018\u00010O2\u0006\u0010Z\u001a\u000206H\u0016R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\u000b\u001a\u00020\f8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\r\u0010\u000eR\u001b\u0010\u0011\u001a\u00020\u00128BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\u0010\u001a\u0004\b\u0013\u0010\u0014R\u000e\u0010\u0016\u001a\u00020\u0017X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\u0018\u001a\u00020\u00198BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001c\u0010\u0010\u001a\u0004\b\u001a\u0010\u001bR\u0016\u0010\u001d\u001a\n\u0012\u0004\u0012\u00028\0\u0018\u00010\u001eX\u0082\u000e\u00a2\u0006\u0002\n\0R+\u0010\u001f\u001a\u0012\u0012\u0004\u0012\u00020!0 j\b\u0012\u0004\u0012\u00020!`\"8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b%\u0010\u0010\u001a\u0004\b#\u0010$\u00a8\u0006\\", d2 = {"Lcom/baidu/navisdk/pronavi/logic/service/mutilmap/RGMultiMapStateService;",
        "C", "Lcom/baidu/navisdk/pronavi/logic/base/RGBaseLogicContext;",
        "Lcom/baidu/navisdk/pronavi/logic/base/RGBaseLogicService;",
        "Lcom/baidu/navisdk/pronavi/logic/service/mutilmap/IMultiMapStateService;", "context",
        "(Lcom/baidu/navisdk/pronavi/logic/base/RGBaseLogicContext;)V", "curOrientation", "", "lastHDPreloadTime", "",
        "mHDResource", "Lcom/baidu/navisdk/pronavi/hd/hdnavi/RGHDResource;", "getMHDResource",
        "()Lcom/baidu/navisdk/pronavi/hd/hdnavi/RGHDResource;", "mHDResource$delegate", "Lkotlin/Lazy;", "mHdGuideData",
        "Landroid/os/Bundle;", "getMHdGuideData", "()Landroid/os/Bundle;", "mHdGuideData$delegate", "mUserSettingState",
        "Lcom/baidu/navisdk/pronavi/logic/service/mutilmap/enums/MultiMapState;", "mapStateM",
        "Lcom/baidu/navisdk/pronavi/data/model/RGMultiMapStateM;", "getMapStateM",
        "()Lcom/baidu/navisdk/pronavi/data/model/RGMultiMapStateM;", "mapStateM$delegate", "multiMapStateFunc",
        "Lcom/baidu/navisdk/pronavi/logic/func/multimap/RGMultiMapStateFunc;", "tempExit3DMapSceneList",
        "Ljava/util/HashSet;", "", "Lkotlin/collections/HashSet;", "getTempExit3DMapSceneList", "()Ljava/util/HashSet;",
        "tempExit3DMapSceneList$delegate", "careRouteGuideMsgId", "", "execute", "Lcom/baidu/navisdk/apicenter/Result;",
        "api", "Lcom/baidu/navisdk/apicenter/Api;", "getFuncName", "getLaneDefaultState", "getOneMapDefaultState",
        "handleLaneMsg", "", "msg", "Landroid/os/Message;", "handleOneMapMsg", "handleRouteGuideMsg",
        "is2DMapOperateState", "", "isTempShield3DMap", "notifyMapLaneDataUpdate", "state", "guideDta", "isPreload",
        "notifyMapOneMapStateChange", "onCreate", "onDayNightModeChange", "dayStyle", "onDestroy", "onMultiMapChange",
        "it", "Lcom/baidu/navisdk/pronavi/data/model/RGMultiMapStateM$MultiMapTypeState;", "onSizeChanged",
        "onUserUpdateCurrentState", "uiImmediatelySwitch", "restoreFunctions", "restoreUserSettingMapIfNeed", "scene",
        "hasAnim", "shieldFunctions", "switchState", "typeState", "containerParams",
        "Lcom/baidu/navisdk/pronavi/logic/func/multimap/params/ContainerParams;", "anim",
        "Lcom/baidu/navisdk/pronavi/logic/func/multimap/params/AnimParams;", "switchToMultiMapState", "setValue",
        "switchToSettingValue", "tempExitTo2DMap", "tempExitTo3DMap", "updateCurrentOrientation", "orientation",
        "container", "isConfigChange", "Companion", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGMultiMapStateService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> implements IMultiMapStateService {
    @NotNull
    public final Lazy mapStateM$delegate;
    @NotNull
    public final Lazy mHdGuideData$delegate;
    @NotNull
    public final Lazy mHDResource$delegate;
    @NotNull
    public final Lazy tempExit3DMapSceneList$delegate;
    @NotNull
    public MultiMapState mUserSettingState;
    public int curOrientation = 1;
    public long lastHDPreloadTime;
    @Nullable
    public RGMultiMapStateFunc<C> multiMapStateFunc;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public RGMultiMapStateService(@NotNull C context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        mapStateM$delegate = LazyKt.lazy(new MapStateMInitializer(context));
        mHdGuideData$delegate = LazyKt.lazy(BundleInitializer.INSTANCE);
        mHDResource$delegate = LazyKt.lazy(HdResourceInitializer.INSTANCE);
        tempExit3DMapSceneList$delegate = LazyKt.lazy(TempExitSceneSetInitializer.INSTANCE);
        mUserSettingState = getLaneDefaultState();
    }

    private final RGMultiMapStateM getMapStateM() {
        return (RGMultiMapStateM) mapStateM$delegate.getValue();
    }

    private final Bundle getMHdGuideData() {
        return (Bundle) mHdGuideData$delegate.getValue();
    }

    private final RGHDResource getMHDResource() {
        return (RGHDResource) mHDResource$delegate.getValue();
    }

    private final HashSet<String> getTempExit3DMapSceneList() {
        return (HashSet) tempExit3DMapSceneList$delegate.getValue();
    }

    @Override
    public void onCreate() {
        multiMapStateFunc = getFunc("RGMultiMapStateFunc");
        super.onCreate();
        getMapStateM().getMapCurrentTypeState().observe(this, typeState -> onCreate$lambda$0(this, typeState));
    }

    public static final void onCreate$lambda$0(RGMultiMapStateService this$0, RGMultiMapStateM.MultiMapTypeState it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.onMultiMapChange(it);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getMHDResource().release();
    }

    private final boolean is2DMapOperateState() {
        boolean browseMap = context.isInFsmState(new String[]{"BrowseMap"});
        boolean is2DMap = getMapStateM().is2DMap();
        return browseMap && is2DMap;
    }

    private final boolean isTempShield3DMap() {
        if (!getTempExit3DMapSceneList().isEmpty()) {
            return true;
        }
        if (getContext().isInFsmState("NearbySearch", "DynamicLayer")) {
            if (LogUtil2.PRO_NAV.isLoggable()) {
                LogUtil2.PRO_NAV.log(tag, "isTempShieldHDNavi FsmState.NearbySearch or DynamicLayer");
            }
            return true;
        }
        return false;
    }

    private final void shieldFunctions() {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(tag, "shieldFunctions: ");
        }
    }

    private final void restoreFunctions() {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(tag, "restoreFunctions: ");
        }
    }

    private final void notifyMapOneMapStateChange(MultiMapState state) {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(tag, "notifyMapOneMapStateChange: " + state);
        }
    }

    private final MultiMapState getLaneDefaultState() {
        int userSetMultiMapState = BNCommSettingManager.getInstance()
                .getUserSetMultiMapState(Companion.getDefaultState(isICar(), getContext().getAndroidContext()));
        // a stored split setting falls back to 3D when split map isn't supported
        return switchToMultiMapState(!Companion.isSupportSplitMap(getContext().getAndroidContext()) && userSetMultiMapState == 2 ? 3
                : userSetMultiMapState);
    }

    private final void tempExitTo2DMap(String scene, boolean hasAnim) {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(tag, "tempExitTo2DMap: " + scene);
        }
        getTempExit3DMapSceneList().add(scene);
        getMapStateM().updateCurrentState(MultiMapState.D2, hasAnim);
    }

    private final void handleLaneMsg(Message msg) {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(tag, "handleLaneMsg: " + CommonUtils.describeMessage(msg));
        }
        // with logging on, arg2 == -3456 makes arg1 the forced screen state
        int debugMode;
        if (LogUtil2.PRO_NAV.isLoggable() && msg.arg2 == -3456) {
            debugMode = 1;
        } else {
            debugMode = 0;
        }
        Bundle bundle = new Bundle();
        boolean hdMapData;
        try {
            hdMapData = BNRouteGuider.getInstance().getHdMapData(bundle);
        } catch (Throwable e) {
            if (LogUtil2.PRO_NAV.isErrorLoggable()) {
                LogUtil2.PRO_NAV.logError(tag, "handleLaneMsg getHdMapData exception:" + e);
            }
            hdMapData = false;
        }
        if (debugMode != 0 ? false : !hdMapData) {
            if (msg.arg1 != 0) {
                return;
            }
            bundle.clear();
            bundle.putAll(getMHdGuideData());
            bundle.putInt("screenState", 0);
        }
        getMHdGuideData().clear();
        getMHdGuideData().putAll(bundle);
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(tag, "handleLaneMsg: " + bundle);
        }
        int screenState = getMHdGuideData().getInt("screenState", 0);
        if (debugMode != 0) {
            screenState = msg.arg1;
        }
        getMapStateM().updateHdEngineCurState(screenState);
        if (screenState != 1) {
            if (screenState != 2 && screenState != 3) {
                getMapStateM().updateIsHDPreload(false);
                getMapStateM().updateCurrentTypeState(MultiMapType.LANE, MultiMapState.INVALID);
                MultiMapState lastState = getMapStateM().getCurState();
                MultiMapState invalidState = MultiMapState.INVALID;
                if (lastState != invalidState) {
                    notifyMapLaneDataUpdate$default(this, invalidState, getMHdGuideData(), false, 4, null);
                } else if (LogUtil2.PRO_NAV.isErrorLoggable()) {
                    LogUtil2.PRO_NAV.logError(tag, "handleLaneMsg: last state == invalid");
                }
            } else {
                boolean tempShield = isTempShield3DMap();
                if (LogUtil2.PRO_NAV.isLoggable()) {
                    LogUtil2.PRO_NAV.log(tag, "handleLaneMsg default state: " + this.mUserSettingState + ", " + tempShield);
                }
                getMapStateM().updateIsHDPreload(false);
                if (!tempShield && !is2DMapOperateState()) {
                    getMapStateM().updateCurrentTypeState(MultiMapType.LANE, this.mUserSettingState);
                    MultiMapState userState = this.mUserSettingState;
                    if (userState == MultiMapState.SPLIT || userState == MultiMapState.D3) {
                        notifyMapLaneDataUpdate$default(this, this.mUserSettingState, getMHdGuideData(), false, 4, null);
                    }
                }
            }
        } else {
            boolean tempShield = isTempShield3DMap();
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastHDPreloadTime > 3000L) {
                if (LogUtil2.PRO_NAV.isLoggable()) {
                    LogUtil2.PRO_NAV.log(tag, "handleLaneMsg: preload\uff0c " + this.mUserSettingState + " ");
                }
                if (!is2DMapOperateState() && !tempShield) {
                    MultiMapState userState = this.mUserSettingState;
                    if (userState == MultiMapState.SPLIT || userState == MultiMapState.D3) {
                        getMapStateM().updateIsHDPreload(true);
                    }
                }
                getMHDResource().preload();
            }
            lastHDPreloadTime = currentTimeMillis;
        }
    }

    private final int switchToSettingValue(MultiMapState state) {
        int screenState = 2;
        switch (state) {
            case D3:
                screenState = 3;
                break;
            case SPLIT:
                break;
            default:
                screenState = 0;
                break;
        }
        return screenState;
    }

    public boolean onUserUpdateCurrentState(@NotNull MultiMapState state, boolean uiImmediatelySwitch) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(tag,
                    "onUserUpdateCurrentState: " + mUserSettingState + " -> " + state + ", "
                    + Companion.isSupportSplitMap(getContext().getAndroidContext()) + ", " + uiImmediatelySwitch);
        }
        if (state == MultiMapState.SPLIT
                && !Companion.isSupportSplitMap(getContext().getAndroidContext())) {
            state = MultiMapState.D3;
        }
        mUserSettingState = state;
        BNCommSettingManager.getInstance().updateUserSetMultiMapState(switchToSettingValue(state));
        BNRouteGuider.getInstance().setHdLaneMapScreenMode(switchToSettingValue(state));
        boolean multiMapValid = getMapStateM().isHasHDEngineData();
        boolean defaultResult = true;
        boolean switched = false;
        if (multiMapValid && uiImmediatelySwitch) {
            RGMultiMapStateM.updateCurrentState(getMapStateM(), state, false, 2, null);
            switched = true;
        }
        return state != MultiMapState.D2
                && state != MultiMapState.INVALID ? switched : defaultResult;
    }

    @Override
    public boolean onUserUpdateCurrentState(@NotNull MultiMapState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return onUserUpdateCurrentState(state, true);
    }

    private final void tempExitTo3DMap(String scene, boolean hasAnim) {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(tag, "tempExitTo3DMap: " + scene + ", " + getMapStateM().isHasHDEngineData());
        }
        if (getMapStateM().isHasHDEngineData()) {
            getTempExit3DMapSceneList().add(scene);
            getMapStateM().updateCurrentState(MultiMapState.D3, hasAnim);
        }
    }

    @Override
    public void updateCurrentOrientation(int orientation, @Nullable ContainerParams container, boolean isConfigChange) {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(tag, "updateCurrentOrientation: " + this.curOrientation + " -> " + orientation + ", " + isConfigChange);
        }
        this.curOrientation = orientation;
        RGMultiMapStateFunc<C> func = this.multiMapStateFunc;
        if (func != null) {
            func.orientationChanged(orientation, container, null, isConfigChange);
        }
        if (getMapStateM().isCurrentType(MultiMapType.LANE)) {
            RGMultiMapStateM.MultiMapTypeState value = getMapStateM().getMapCurrentTypeState().getValue();
            MultiMapState state;
            if (value == null || (state = value.getState()) == null) {
                state = MultiMapState.INVALID;
            }
            if (state == MultiMapState.SPLIT
                    || state == MultiMapState.D3) {
                notifyMapLaneDataUpdate$default(this, state, new Bundle(getMHdGuideData()), false, 4, null);
            }
        }
    }

    @Override
    public void switchState(int orientation, @NotNull RGMultiMapStateM.MultiMapTypeState typeState,
            @Nullable ContainerParams containerParams, @Nullable AnimParams anim) {
        Intrinsics.checkNotNullParameter(typeState, "typeState");
        MultiMapState state = typeState.getState();
        SwitchParams switchParams;
        switch (state) {
            case D3:
                switchParams = new SwitchParams(MultiMapState.D3,
                        new D3MapParams(D3MapType.LANE, new Bundle(getMHdGuideData())), orientation, anim, containerParams);
                break;
            case SPLIT:
                switchParams = new SwitchParams(MultiMapState.SPLIT,
                        new D3MapParams(D3MapType.LANE, new Bundle(getMHdGuideData())), orientation, anim, containerParams);
                break;
            default:
                switchParams = new SwitchParams(MultiMapState.D2,
                        new D3MapParams(D3MapType.LANE, null, 2, null), orientation, anim, containerParams);
                break;
        }
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(tag, "switchState: " + switchParams);
        }
        RGMultiMapStateFunc<C> func = this.multiMapStateFunc;
        if (func != null) {
            func.switchState(switchParams);
        }
    }

    private final MultiMapState switchToMultiMapState(int setValue) {
        return setValue != 2
                ? setValue != 3 ? MultiMapState.D2
                : MultiMapState.D3
                : MultiMapState.SPLIT;
    }

    private final void handleOneMapMsg(Message msg) {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(tag, "handleOneMapMsg: " + CommonUtils.describeMessage(msg));
        }
    }

    private final void onMultiMapChange(RGMultiMapStateM.MultiMapTypeState it) {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(tag, "onMultiMapChange: " + it);
        }
        MultiMapState curState = it.getState();
        switch (curState) {
            case D3:
            case SPLIT:
                {
                    if (it.getLastState() != MultiMapState.SPLIT
                            && it.getLastState() != MultiMapState.D3) {
                        shieldFunctions();
                        ProNaviStatItem.getInstance().onEnterLaneMap(RouteGuideModel.getInstance().getStatInfo());
                        JNIGuidanceControl.getInstance().setInCarLaneGuide(1);
                    }
                    MultiMapType dataType = it.getType();
                    switch (dataType) {
                        case ONE_MAP:
                            notifyMapOneMapStateChange(it.getState());
                            break;
                        default:
                            break;
                    }
                    break;
                }
            default:
                {
                    if (it.getLastState() != MultiMapState.D2
                            && it.getLastState() != MultiMapState.INVALID) {
                        restoreFunctions();
                        ProNaviStatItem.getInstance().onExitLaneMap(RouteGuideModel.getInstance().getStatInfo());
                        JNIGuidanceControl.getInstance().setExitCarLaneGuide(1);
                    }
                    MultiMapType dataType = it.getType();
                    switch (dataType) {
                        case ONE_MAP:
                            notifyMapOneMapStateChange(it.getState());
                            break;
                        default:
                            break;
                    }
                    break;
                }
        }
        UserOpStatistic.getInstance().add("11.0.2.1597", "" + curOrientation,
                Companion.toUserOPParamsValue(it.getState()), Companion.toUserOPParamsValue(it.getLastState()));
    }

    public static void notifyMapLaneDataUpdate$default(RGMultiMapStateService service, MultiMapState state,
            Bundle guideDta, boolean isPreload, int mask, Object marker) {
        service.notifyMapLaneDataUpdate(state, guideDta, (mask & 4) != 0 ? false : isPreload);
    }

    private final void notifyMapLaneDataUpdate(MultiMapState state, Bundle guideDta, boolean isPreload) {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(tag, "notifyMapLaneDataUpdate: " + state + ", isPreload:" + isPreload + ", " + guideDta);
        }
        if (isPreload) {
            guideDta.putInt("screenState", 1);
            RGMultiMapStateFunc<C> func = this.multiMapStateFunc;
            if (func != null) {
                func.preload3DMapHdRes(curOrientation, guideDta);
            }
        } else {
            guideDta.putInt("screenState", switchToSettingValue(state));
            if (LogUtil2.PRO_NAV.isLoggable()) {
                LogUtil2.PRO_NAV.log(tag, "notifyMapLaneDataUpdate: " + guideDta);
            }
            RGMultiMapStateFunc<C> func = this.multiMapStateFunc;
            if (func != null) {
                func.update3DMap(D3MapType.LANE, curOrientation, guideDta);
            }
        }
    }

    @Override
    @Nullable
    public ApiResult execute(@NotNull Api api) {
        Intrinsics.checkNotNullParameter(api, "api");
        int apiId = api.getId();
        ApiResult result = null;
        if (apiId != 1) {
            switch (apiId) {
                case 524289:
                    {
                        String scene = api.getString("paramA");
                        Intrinsics.checkNotNullExpressionValue(scene, "api.getString(Api.ParamA)");
                        tempExitTo2DMap(scene, api.getBoolean("paramB", true));
                        break;
                    }
                case 524290:
                    {
                        String scene = api.getString("paramA");
                        Intrinsics.checkNotNullExpressionValue(scene, "api.getString(Api.ParamA)");
                        tempExitTo3DMap(scene, api.getBoolean("paramB", true));
                        break;
                    }
                case 524291:
                    {
                        String scene = api.getString("paramA");
                        Intrinsics.checkNotNullExpressionValue(scene, "api.getString(Api.ParamA)");
                        restoreUserSettingMapIfNeed(scene, api.getBoolean("paramB", true));
                        break;
                    }
                case 524292:
                    {
                        RGMultiMapStateFunc<C> func = this.multiMapStateFunc;
                        if (func != null) {
                            func.setMultiMapEnable(api.getBoolean("paramA", true));
                        }
                        break;
                    }
                default:
                    result = super.execute(api);
                    break;
            }
        } else {
            result = ApiResult.create()
                    .put("resultA",
                    Boolean.valueOf(onUserUpdateCurrentState(MultiMapState.values()[api.getInt("paramA")],
                    api.getBoolean("paramB", true))));
        }
        return result;
    }

    @Override
    public void onDayNightModeChange(boolean dayStyle) {
        RGMultiMapStateFunc<C> func = this.multiMapStateFunc;
        if (func != null) {
            func.dayNightChanged(dayStyle, null);
        }
    }

    @Override
    public void onSizeChanged() {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(tag, "onSizeChanged: ");
        }
        RGMultiMapStateFunc<C> func = this.multiMapStateFunc;
        if (func != null) {
            func.sizeChanged();
        }
    }

    private final void restoreUserSettingMapIfNeed(String scene, boolean hasAnim) {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(tag, "restoreUserSettingMapIfNeed: " + scene + ", " + getTempExit3DMapSceneList() + ", " + mUserSettingState);
        }
        if (getTempExit3DMapSceneList().isEmpty()) {
            return;
        }
        getTempExit3DMapSceneList().remove(scene);
        if (getTempExit3DMapSceneList().isEmpty()) {
            if (getMapStateM().isHasHDEngineData()) {
                getMapStateM().updateCurrentState(mUserSettingState, hasAnim);
            } else {
                getMapStateM().updateCurrentState(MultiMapState.INVALID, hasAnim);
            }
        }
    }

    @Override
    @NotNull
    public String getFuncName() {
        return "RGMultiMapStateService";
    }

    @Override
    @NotNull
    public int[] careRouteGuideMsgId() {
        return new int[]{4483};
    }

    @Override
    public void handleRouteGuideMsg(@NotNull Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        super.handleRouteGuideMsg(msg);
        if (RouteGuideUtils.isArNavi()) {
            if (LogUtil2.PRO_NAV.isLoggable()) {
                LogUtil2.PRO_NAV.log(tag, "handleRouteGuideMsg: is ar navi");
            }
            return;
        }
        int what = msg.what;
        if (what != 4483) {
            if (what == 4505) {
                handleOneMapMsg(msg);
            }
        } else {
            handleLaneMsg(msg);
        }
    }

    @Metadata(d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001a\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\n2\n\b\u0002\u0010\u000b\u001a\u0004\u0018\u00010\fJ\u0010\u0010\r\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fJ\u000e\u0010\u000e\u001a\u00020\u00072\u0006\u0010\u000f\u001a\u00020\u0010R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lcom/baidu/navisdk/pronavi/logic/service/mutilmap/RGMultiMapStateService$Companion;",
            "", "()V", "ENTER_ONE_MAP", "", "EXIT_ONE_MAP", "HD_MAP_STATE_KEY", "", "getDefaultState", "isICar", "",
            "context", "Landroid/content/Context;", "isSupportSplitMap", "toUserOPParamsValue", "state",
            "Lcom/baidu/navisdk/pronavi/logic/service/mutilmap/enums/MultiMapState;", "business-pronavi_release"}, k = 1, mv = {1,
            6, 0}, xi = 48)
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final String toUserOPParamsValue(@NotNull MultiMapState state) {
            Intrinsics.checkNotNullParameter(state, "state");
            String value;
            switch (state) {
                case D3:
                    value = "2";
                    break;
                case SPLIT:
                    value = "3";
                    break;
                default:
                    value = "1";
                    break;
            }
            return value;
        }

        // A/B test value first, then the cloud config; split falls back to 3D when unsupported
        public final int getDefaultState(boolean isICar, @Nullable Context context) {
            int splitFallback = 3;
            int defaultState = isICar ? 2 : 3;
            MpAbTestDataCenter dataCenter = MpAbTestDataCenter.INSTANCE;
            MpAbTestEnum abEnum = MpAbTestEnum.MapDefaultState;
            boolean abLogOpen = LogUtil2.AB_TEST.isLoggable();
            Unit abHit = null;
            if (abLogOpen) {
                LogUtil2.AB_TEST.log("MpAbTestDataCenter", "getAbValue --> abEnum = " + abEnum + ", context = " + null);
            }
            if (dataCenter.getStore() == null) {
                dataCenter.initStore((AbTestStore) null);
            }
            JSONObject abData = dataCenter.getAbData();
            int result = 0;
            MpAbTestItem item;
            resolved: {
                if (abData != null) {
                    MpAbTestDataCenter center = MpAbTestDataCenter.INSTANCE;
                    MpAbTestItem[] items = abEnum.getItems();
                    int length = items.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            item = null;
                            break;
                        }
                        item = items[index];
                        if (abData.opt(item.getKey()) != null) {
                            break;
                        }
                        index++;
                    }
                    Boolean stored;
                    saved: {
                        if (item != null) {
                            AbTestStore store = MpAbTestDataCenter.INSTANCE.getStore();
                            if (store != null) {
                                stored = store.putString("mp_ab_data_enum_" + abEnum.name(), item != null ? item.getKey() : null);
                            } else {
                                stored = null;
                            }
                            if (stored != null) {
                                break saved;
                            }
                        }
                        AbTestStore store = MpAbTestDataCenter.INSTANCE.getStore();
                        if (store != null) {
                            stored = store.remove("mp_ab_data_enum_" + abEnum.name());
                        } else {
                            stored = null;
                        }
                    }
                    if (stored != null) {
                        break resolved;
                    }
                } else {
                    item = null;
                }
                AbTestStore store = MpAbTestDataCenter.INSTANCE.getStore();
                String savedKey = store != null ? store.getString("mp_ab_data_enum_" + abEnum.name(), null) : null;
                MpAbTestDataCenter center = MpAbTestDataCenter.INSTANCE;
                for (MpAbTestItem candidate : abEnum.getItems()) {
                    if (Intrinsics.areEqual(candidate.getKey(), savedKey)) {
                        item = candidate;
                        break;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
            if (LogUtil2.AB_TEST.isLoggable()) {
                LogUtil2.AB_TEST.log("MpAbTestDataCenter", "getAbValue --> result = " + item);
            }
            Object value;
            if (item == null || (value = item.getValue()) == null || (value != null ? !(value instanceof Integer) : false)) {
                value = null;
            }
            Number number = (Integer) value;
            if (number != null) {
                int intValue = number.intValue();
                defaultState = intValue != 1 ? intValue != 2 ? 3 : 2 : 0;
                abHit = Unit.INSTANCE;
            }
            int cloudState;
            if (abHit == null && (cloudState = CloudConfigManager.getInstance().commonConfig.multiMapDefaultState) >= 0) {
                if (cloudState != 0) {
                    if (cloudState != 2) {
                        result = 3;
                    } else {
                        result = 2;
                    }
                }
            } else {
                result = defaultState;
            }
            return result != 2 || isSupportSplitMap(context) ? result : splitFallback;
        }

        public final boolean isSupportSplitMap(@Nullable Context context) {
            if (LogUtil2.PRO_NAV.isLoggable()) {
                LogUtil2.PRO_NAV.log("RGMultiMapStateService",
                        "isSupportSplitMap --> isCarLifeMode = " + CarLifeConfig.getInstance().isCarLifeEnabled()
                        + ", isFromCarLink = " + RouteGuideController.getInstance().isFromCarLink() + ", isICar = "
                        + CarModeUtil.INSTANCE.isICar());
            }
            boolean isCarLifeMode = CarLifeConfig.getInstance().isCarLifeEnabled();
            boolean support = false;
            if (!isCarLifeMode && !RouteGuideController.getInstance().isFromCarLink()) {
                if (!CarModeUtil.INSTANCE.isICar()) {
                    return true;
                }
                if (context == null) {
                    context = AppContextHolder.getInstance().getContext();
                }
                int widthPixels = ScreenUtil.getInstance().getWidthPixels();
                int heightPixels = ScreenUtil.getInstance().getHeightPixels();
                int min = Math.min(widthPixels, heightPixels);
                int max = Math.max(widthPixels, heightPixels);
                if (min > 0 && max > 0 && (float) max / min < 2.5F) {
                    return true;
                }
                // on very wide screens the guide panel and bottom bar must fit in the short side
                int marginTop = DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_icar_land_height)
                        + DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_top)
                        + DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_icar_lane_container_height)
                        + ScreenUtil.getInstance().getStatusBarHeightFullScreen(context);
                int marginBottom = DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_bottom_eta_height)
                        + DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_bottom_btn_collect_view_height)
                        - DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_9dp);
                float ratio;
                if (LogUtil2.PRO_NAV.isLoggable()) {
                    ratio = 0.5F;
                } else {
                    ratio = 0.7F;
                }
                if (marginTop + marginBottom <= min * ratio) {
                    support = true;
                }
                if (LogUtil2.PRO_NAV.isLoggable()) {
                    LogUtil2.PRO_NAV.log("RGMultiMapStateService",
                            "isSupportSplitMap --> screenWidth = " + min + ", screenHeight = " + max + ", marginTop = "
                            + marginTop + ", marginBottom = " + marginBottom + ", isSupportSplitMap = " + support + ", ratio = " + ratio);
                }
            }
            return support;
        }
    }
}
