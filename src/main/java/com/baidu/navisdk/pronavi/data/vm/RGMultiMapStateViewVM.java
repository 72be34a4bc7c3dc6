/*
 * Backs the multi-map (2D, 3D, split) view layer during route guidance: it forwards user,
 * orientation, size and day/night events to a multi-map state service looked up in onCreate, and
 * derives the visibility of the close-3D-map button. That visibility lives in one mediator
 * LiveData fed by three sources: the model's current map type state, the fixed button area's
 * expand state and the voice panel's display state. mCurOrientation is shared by all three
 * visibility handlers, so updateCurrentOrientation must run before their results reflect a
 * rotation. Second-map heights come from secondMapSize when set, otherwise from screen-size rules.
 */
package com.baidu.navisdk.pronavi.data.vm;

import android.content.res.Configuration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.logicframe.LogicFrame;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.pageframe.ui.BNStoreUiContext;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.model.RGMultiMapStateM;
import com.baidu.navisdk.pronavi.data.model.RGMultiMapStateM.MultiMapTypeState;
import com.baidu.navisdk.pronavi.jmode.asr.AsrDisplayState;
import com.baidu.navisdk.pronavi.jmode.panel.RGJPanelVM;
import com.baidu.navisdk.pronavi.logic.func.multimap.params.AnimParams;
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams;
import com.baidu.navisdk.pronavi.logic.service.mutilmap.IMultiMapStateService;
import com.baidu.navisdk.pronavi.logic.service.mutilmap.RGMultiMapStateService;
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.buttoncollect.fixed.FixedButtonModel;
import com.baidu.navisdk.pronavi.ui.multimap.interface_.IMultiMapSize;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.widget.expandlayout.BNExpandConstraintLayout;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description 多图状态管理VM
 */
public final class RGMultiMapStateViewVM extends RGBaseVM {
    /**
     * 多图状态管理服务类
     */
    @Nullable
    public IMultiMapStateService multiMapService;

    /**
     * 第二地图尺寸提供者，为空时按默认规则计算
     */
    @Nullable
    public IMultiMapSize secondMapSize;

    /**
     * Read by the visibility handlers, where landscape keeps the close-3D button visible even with
     * the button area expanded; only updateCurrentOrientation changes it.
     */
    public int mCurOrientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * 当前多图状态类型
     */
    @NotNull
    public final Lazy mapCurrentTypeState$delegate = LazyKt.lazy((Function0)(new Function0() {
        @Override
        @NotNull
        public final SafeMutableLiveData invoke() {
            // Resolved on first access from the RGMultiMapStateM model, so the UI context and that
            // model must already exist; if either is null the null check throws.
            BNStoreUiContext context = RGMultiMapStateViewVM.this.getUiContext();
            Intrinsics.checkNotNull(context);
            BNBaseM model = (BNBaseM)context.getModel(RGMultiMapStateM.class);
            Intrinsics.checkNotNull(model);
            return ((RGMultiMapStateM)model).getMapCurrentTypeState();
        }
    }));

    /**
     * 关闭3D地图入口
     */
    @NotNull
    public final Lazy close3DMapBtnVisible$delegate = LazyKt.lazy((Function0)(VisibleIntLiveDataFactory.INSTANCE));

    /**
     * 是否需要预加载
     */
    @NotNull
    public final Lazy isPreload$delegate = LazyKt.lazy((Function0)(new Function0<SafeMutableLiveData<Boolean>>() {
        @Override
        @NotNull
        public final SafeMutableLiveData<Boolean> invoke() {
            // Same first-access resolution as the type state: the preload LiveData is the model's
            // own instance, so writes through isPreload() reach the model.
            BNStoreUiContext context = RGMultiMapStateViewVM.this.getUiContext();
            Intrinsics.checkNotNull(context);
            RGMultiMapStateM model = (RGMultiMapStateM)context.getModel(RGMultiMapStateM.class);
            Intrinsics.checkNotNull(model);
            return model.isHDPreload();
        }
    }));

    /**
     * 停车场是否可见
     */
    @NotNull
    public final Lazy isParkLotVisible$delegate = LazyKt.lazy((Function0)(ParkLotVisibleFactory.INSTANCE));

    static {
        // The companion has no members; creating it here has no further effect.
        new Companion(null);
    }

    private final SafeMutableLiveData<MultiMapTypeState> getMapCurrentTypeState() {
        return (SafeMutableLiveData)this.mapCurrentTypeState$delegate.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BNStoreUiContext context = this.getUiContext();
        RGMultiMapStateService service;
        // The service is fetched by name and only when both the UI context and the logic frame
        // exist; otherwise multiMapService stays null and every forwarding method below becomes a
        // no-op.
        LogicFrame logicFrame = RouteGuideController.getInstance().getLogicFrame();
        if (context != null && logicFrame != null) {
            service = (RGMultiMapStateService)logicFrame.getService("RGMultiMapStateService");
        } else {
            service = null;
        }

        this.multiMapService = (IMultiMapStateService)service;

        context = this.getUiContext();
        RGMultiMapStateM stateModel;
        if (context != null) {
            BNBaseM model = (BNBaseM)context.getModel(RGMultiMapStateM.class);
            if (model != null) {
                stateModel = (RGMultiMapStateM)model;
                SafeMutableLiveData typeStateData = stateModel.getMapCurrentTypeState();
                if (typeStateData != null) {
                    // Each registered source recomputes the button state with its own handler; all
                    // three end in updateClose3DMapBtnVisible, so the last event decides the
                    // value.
                    this.getClose3DMapBtnVisible().addSource((LiveData)typeStateData, (Observer)(new Observer() {
                        @Override
                        public final void onChanged(Object it) {
                            RGMultiMapStateViewVM.onMapTypeStateChanged(RGMultiMapStateViewVM.this, (MultiMapTypeState)it);
                        }
                    }));
                }
            }
        }

        RGUiContext uiContext = this.getUiContext();
        FixedButtonModel buttonModel;
        if (uiContext != null) {
            buttonModel = (FixedButtonModel)uiContext.getViewModel(FixedButtonModel.class);
            if (buttonModel != null) {
                SafeMutableLiveData expandStateData = buttonModel.getExpandState();
                if (expandStateData != null) {
                    // Expanding or collapsing the fixed button area re-evaluates the button, since
                    // an open area hides it in portrait.
                    this.getClose3DMapBtnVisible().addSource((LiveData)expandStateData, (Observer)(new Observer() {
                        @Override
                        public final void onChanged(Object it) {
                            RGMultiMapStateViewVM.onExpandStateChanged(RGMultiMapStateViewVM.this, (BNExpandConstraintLayout.State)it);
                        }
                    }));
                }
            }
        }

        RGUiContext panelContext = this.getUiContext();
        RGJPanelVM panelVM;
        if (panelContext != null) {
            panelVM = (RGJPanelVM)panelContext.getViewModel(RGJPanelVM.class);
            if (panelVM != null) {
                LiveData asrStateData = panelVM.getUiState();
                if (asrStateData != null) {
                    // Voice panel changes are wired last; while speech input or its notification
                    // shows, the button is hidden regardless of other sources.
                    this.getClose3DMapBtnVisible().addSource(asrStateData, (Observer)(new Observer() {
                        @Override
                        public final void onChanged(Object it) {
                            RGMultiMapStateViewVM.onAsrStateChanged(RGMultiMapStateViewVM.this, (AsrDisplayState)it);
                        }
                    }));
                }
            }
        }

    }

    /**
     * Silently ignored when no service was found in onCreate.
     */
    public final void onDayNightModeChange(boolean dayStyle) {
        IMultiMapStateService service = this.multiMapService;
        if (service != null) {
            service.onDayNightModeChange(dayStyle);
        }

    }

    @NotNull
    public final ListenerMediatorLiveData<Integer> getClose3DMapBtnVisible() {
        return (ListenerMediatorLiveData)this.close3DMapBtnVisible$delegate.getValue();
    }

    @NotNull
    public final SafeMutableLiveData<MultiMapTypeState> getCurrentTypeState() {
        return this.getMapCurrentTypeState();
    }

    /**
     * A missing type state or state falls back to INVALID, so the answer is true only for D3 or
     * SPLIT and false before any state is set.
     */
    public final boolean is3DMapState() {
        MultiMapTypeState typeState = (MultiMapTypeState)this.getMapCurrentTypeState().getValue();
        MultiMapState state;
        if (typeState != null) {
            MultiMapState current = typeState.getState();
            if (current != null) {
                state = current;
                return state == MultiMapState.D3 || state == MultiMapState.SPLIT;
            }
        }

        state = MultiMapState.INVALID;
        return state == MultiMapState.D3 || state == MultiMapState.SPLIT;
    }

    @NotNull
    public final ListenerMediatorLiveData<Boolean> isParkLotVisible() {
        return (ListenerMediatorLiveData)this.isParkLotVisible$delegate.getValue();
    }

    @NotNull
    public final SafeMutableLiveData<Boolean> isPreload() {
        return (SafeMutableLiveData)this.isPreload$delegate.getValue();
    }

    /**
     * Same INVALID fallback as is3DMapState, but only SPLIT counts.
     */
    public final boolean isSplitMapState() {
        MultiMapTypeState typeState = (MultiMapTypeState)this.getMapCurrentTypeState().getValue();
        MultiMapState state;
        if (typeState != null) {
            MultiMapState current = typeState.getState();
            if (current != null) {
                state = current;
                return state == MultiMapState.SPLIT;
            }
        }

        state = MultiMapState.INVALID;
        return state == MultiMapState.SPLIT;
    }

    /**
     * Forwards to the service only; heights are not recomputed here.
     */
    public final void onSizeChanged() {
        IMultiMapStateService service = this.multiMapService;
        if (service != null) {
            service.onSizeChanged();
        }

    }

    /**
     * Passing null restores the default screen-based height rules in both height getters.
     */
    public final void setSecondMapSize(@Nullable IMultiMapSize secondMapSize) {
        this.secondMapSize = secondMapSize;
    }

    /**
     * 多图类型变化时刷新关闭3D地图按钮可见性
     */
    public static final void onMapTypeStateChanged(RGMultiMapStateViewVM vm, MultiMapTypeState typeState) {
        // Values are Android View visibilities: 0 shows the button, 8 hides it.
        RGUiContext context = vm.getUiContext();
        int visible = 0;
        // The button can show only in split state with the view not hidden; any other state hides
        // it immediately.
        if (!(context != null && context.isViewHidden()) && typeState.getState() == MultiMapState.SPLIT) {
            RGUiContext uiContext = vm.getUiContext();
            FixedButtonModel buttonModel;
            LiveData expandStateData;
            BNExpandConstraintLayout.State expandState;
            // When the button model, its LiveData or its value is missing, the area is treated as
            // closed, which does not hide the button.
            if (uiContext == null || (buttonModel = (FixedButtonModel)uiContext.getViewModel(FixedButtonModel.class)) == null
                    || (expandStateData = buttonModel.getExpandState()) == null
                    || (expandState = (BNExpandConstraintLayout.State)expandStateData.getValue()) == null) {
                expandState = BNExpandConstraintLayout.State.CLOSE;
            }
            // Here any non-CLOSE expand state hides the button in portrait; in landscape the
            // expand state is ignored.
            if (expandState != BNExpandConstraintLayout.State.CLOSE && vm.mCurOrientation != Configuration.ORIENTATION_LANDSCAPE) {
                visible = 8;
            }
        } else {
            visible = 8;
        }
        vm.updateClose3DMapBtnVisible(visible);
    }

    private final void updateClose3DMapBtnVisible(int visible) {
        Integer current = (Integer)this.getClose3DMapBtnVisible().getValue();
        // A null current value counts as 8, so the first hide request emits nothing and observers
        // only see real changes; for example current 0 and visible 8 emits 8, while current 8 and
        // visible 8 emits nothing.
        if ((current == null ? 8 : current.intValue()) != visible) {
            this.getClose3DMapBtnVisible().setValue(visible);
        }

    }

    /**
     * 按钮区展开状态变化时刷新关闭3D地图按钮可见性
     */
    public static final void onExpandStateChanged(RGMultiMapStateViewVM vm, BNExpandConstraintLayout.State expandState) {
        // Rule: shown only when the view is not hidden, the area is not OPEN or the screen is
        // landscape, and the current state is SPLIT.
        RGUiContext context = vm.getUiContext();
        int visible = 0;
        if (!(context != null && context.isViewHidden())
                && (expandState != BNExpandConstraintLayout.State.OPEN || vm.mCurOrientation == Configuration.ORIENTATION_LANDSCAPE)) {
            MultiMapTypeState typeState = (MultiMapTypeState)vm.getMapCurrentTypeState().getValue();
            MultiMapState state;
            // A missing type state counts as INVALID, which hides the button.
            if (typeState == null || (state = typeState.getState()) == null) {
                state = MultiMapState.INVALID;
            }
            if (state != MultiMapState.SPLIT) {
                visible = 8;
            }
        } else {
            visible = 8;
        }
        vm.updateClose3DMapBtnVisible(visible);
    }

    /**
     * Animation height for the second map: portrait uses a third of screen height, e.g. 2000 px
     * gives 660; landscape takes screen width minus the landscape ETA bar, then subtracts the top
     * offset plus half the 3D speed view, e.g. 1080 - 100 - (60 + 120/2) = 860.
     */
    public final int getSecondMapViewAnimHeight(boolean port) {
        IMultiMapSize mapSize = this.secondMapSize;
        int height;
        if (mapSize != null) {
            height = mapSize.getSecondMapViewAnimHeight(port);
        } else if (port) {
            height = (int)((double)CarModeUtil.INSTANCE.getScreenHeight() * 0.33D);
        } else {
            // The top offset uses the Android context of the UI context, or null when there is no
            // UI context.
            int landHeight = CarModeUtil.INSTANCE.getScreenWidth() - JarUtils.getResources()
                    .getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height_land);
            RGUiContext context = this.getUiContext();
            height = landHeight - (CarModeUtil.INSTANCE.getTopOffset(context != null ? context.getContext() : null) + JarUtils.getResources()
                    .getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_view_size)/2);
        }

        return height;
    }

    /**
     * 语音面板状态变化时刷新关闭3D地图按钮可见性
     */
    public static final void onAsrStateChanged(RGMultiMapStateViewVM vm, AsrDisplayState asrState) {
        // Expand state and map state are read up front with the same fallbacks as the other
        // handlers: CLOSE and INVALID.
        RGUiContext uiContext = vm.getUiContext();
        FixedButtonModel buttonModel;
        LiveData expandStateData;
        BNExpandConstraintLayout.State expandState;
        if (uiContext == null || (buttonModel = (FixedButtonModel)uiContext.getViewModel(FixedButtonModel.class)) == null
                || (expandStateData = buttonModel.getExpandState()) == null
                || (expandState = (BNExpandConstraintLayout.State)expandStateData.getValue()) == null) {
            expandState = BNExpandConstraintLayout.State.CLOSE;
        }
        MultiMapTypeState typeState = (MultiMapTypeState)vm.getMapCurrentTypeState().getValue();
        MultiMapState state;
        if (typeState == null || (state = typeState.getState()) == null) {
            state = MultiMapState.INVALID;
        }
        int visible = 0;
        // Outside speech input and its notification, the button follows the same rule as
        // onExpandStateChanged: not hidden, not OPEN in portrait, and SPLIT.
        if (asrState != AsrDisplayState.IN_ASR && asrState != AsrDisplayState.SHOW_NOTIFICATION) {
            RGUiContext context = vm.getUiContext();
            if ((context != null && context.isViewHidden())
                    || expandState == BNExpandConstraintLayout.State.OPEN && vm.mCurOrientation != Configuration.ORIENTATION_LANDSCAPE
                    || state != MultiMapState.SPLIT) {
                visible = 8;
            }
        } else {
            visible = 8;
        }
        vm.updateClose3DMapBtnVisible(visible);
    }

    /**
     * Applies the default when bit value 2 of mask is set: fromVoice becomes false before
     * delegating.
     */
    public static boolean onUserSwitchState$default(RGMultiMapStateViewVM vm, MultiMapState state, boolean fromVoice, int mask, Object handler) {
        if ((mask & 2) != 0) {
            fromVoice = false;
        }

        return vm.onUserSwitchState(state, fromVoice);
    }

    /**
     * Returns the service's answer, or false when no service exists; the statistic is recorded
     * either way.
     */
    public final boolean onUserSwitchState(@NotNull MultiMapState state, boolean fromVoice) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RGMultiMapStateViewVM", "updateCurrentState: state = " + state);
        }
        IMultiMapStateService service = this.multiMapService;
        boolean result = service != null && service.onUserUpdateCurrentState(state);

        RGUiContext context = this.getUiContext();
        // Page type is appended to an empty string, so a missing UI context records the text
        // "null"; the last value is "1" for voice and "0" otherwise.
        UserOpStatistic.getInstance().add("11.0.7.1598",
                "" + (context != null ? Integer.valueOf(context.getPageType()) : null),
                RGMultiMapStateService.Companion.toUserOPParamsValue(state), fromVoice ? "1" : "0");
        return result;
    }


    /**
     * Closing 3D always asks the service for D2; the visibility of the button itself then follows
     * the resulting type state change.
     */
    public final void onClickClose3DMap(int orientation) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RGMultiMapStateViewVM", "onClickClose3DMap: " + orientation);
        }

        IMultiMapStateService service = this.multiMapService;
        if (service != null) {
            service.onUserUpdateCurrentState(MultiMapState.D2);
        }

        UserOpStatistic.getInstance().add("11.0.1.1600", String.valueOf(orientation));
    }


    /**
     * Applies the default when bit value 4 of mask is set: isConfigChange becomes true.
     */
    public static void updateCurrentOrientation$default(RGMultiMapStateViewVM vm, int orientation, ContainerParams container, boolean isConfigChange, int mask, Object handler) {
        if ((mask & 4) != 0) {
            isConfigChange = true;
        }

        vm.updateCurrentOrientation(orientation, container, isConfigChange);
    }

    /**
     * The orientation is stored before forwarding, so visibility handlers run afterwards see the
     * new value even when no service exists.
     */
    public final void updateCurrentOrientation(int orientation, @Nullable ContainerParams container, boolean isConfigChange) {
        this.mCurOrientation = orientation;
        IMultiMapStateService service = this.multiMapService;
        if (service != null) {
            service.updateCurrentOrientation(orientation, container, isConfigChange);
        }

    }

    /**
     * Pure forwarding; without a service the switch is dropped and no state is set here.
     */
    public final void switchState(int curOrientation, @NotNull MultiMapTypeState typeState, @Nullable ContainerParams containerParams, @Nullable AnimParams anim) {
        Intrinsics.checkNotNullParameter(typeState, "typeState");
        IMultiMapStateService service = this.multiMapService;
        if (service != null) {
            service.switchState(curOrientation, typeState, containerParams, anim);
        }

    }

    /**
     * Full second-map height: like the animation height, but portrait also adds the portrait ETA
     * bar height, e.g. 660 + 150 = 810; landscape matches getSecondMapViewAnimHeight.
     */
    public final int getSecondMapViewHeight(boolean port) {
        IMultiMapSize mapSize = this.secondMapSize;
        int height;
        if (mapSize != null) {
            height = mapSize.getSecondMapViewHeight(port);
        } else if (port) {
            height = (int)((double)CarModeUtil.INSTANCE.getScreenHeight() * 0.33D)
                    + JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height);
        }
        else {
            int landHeight = CarModeUtil.INSTANCE.getScreenWidth() - JarUtils.getResources()
                    .getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height_land);
            RGUiContext context = this.getUiContext();
            height = landHeight - (CarModeUtil.INSTANCE.getTopOffset(context != null ? context.getContext() : null) + JarUtils.getResources()
                    .getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_view_size)/2);
        }
        return height;
    }

    /**
     * Holds no members; both constructors do nothing beyond construction.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
