package com.baidu.navisdk.pronavi.ui.newnavi.component;

import android.view.ViewGroup;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.behavrules.event.BehavRulesEvent;
import com.baidu.navisdk.behavrules.util.BehavRulesDispatcher;
import com.baidu.navisdk.module.abtest.model.AbTestModel;
import com.baidu.navisdk.module.newguide.subviews.RGBottomBarStatusView;
import com.baidu.navisdk.module.pronavi.LoadingCallback;
import com.baidu.navisdk.pronavi.data.RGBottomStatusData;
import com.baidu.navisdk.pronavi.data.vm.RGNewBottomBarVM;
import com.baidu.navisdk.pronavi.data.vm.RGSecondaryBarVM;
import com.baidu.navisdk.pronavi.data.vm.RGStatusBarVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.control.RGPanelControl;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RouteSubview;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\u0000b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\r\u0012\u0006\u0010\u0004\u001a\u00020\u0002¢\u0006\u0002\u0010\u0005J\u0012\u0010\b\u001a\u0004\u0018\u00010\t2\u0006\u0010\n\u001a\u00020\u000bH\u0016J\u0010\u0010\f\u001a\u00020\u00072\u0006\u0010\r\u001a\u00020\u000eH\u0002J2\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\u0011\u0018\u00010\u00102\u0006\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00132\u0006\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u0016J2\u0010\u0019\u001a\n\u0012\u0004\u0012\u00020\u0011\u0018\u00010\u00102\u0006\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u001a\u001a\u00020\u00132\u0006\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u0016J2\u0010\u001b\u001a\n\u0012\u0004\u0012\u00020\u0011\u0018\u00010\u00102\u0006\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u001c\u001a\u00020\u00132\u0006\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u0016J\b\u0010\u001d\u001a\u00020\u001eH\u0016J\u0010\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\"H\u0002J\b\u0010#\u001a\u00020 H\u0014J\b\u0010$\u001a\u00020 H\u0002J\b\u0010%\u001a\u00020 H\u0014J\b\u0010&\u001a\u00020 H\u0014J\b\u0010'\u001a\u00020 H\u0002R\u0010\u0010\u0006\u001a\u0004\u0018\u00010\u0007X\u0082\u000e¢\u0006\u0002\n\u0000¨\u0006("}, d2 = {"Lcom/baidu/navisdk/pronavi/ui/newnavi/component/RGBottomBarStatusComponent;", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiComponent;", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "Lcom/baidu/navisdk/framework/interfaces/pronavi/hd/IRGHDUiSwitchAnimator;", "context", "(Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;)V", "bottomBarStatusView", "Lcom/baidu/navisdk/module/newguide/subviews/RGBottomBarStatusView;", "execute", "Lcom/baidu/navisdk/apicenter/Result;", "api", "Lcom/baidu/navisdk/apicenter/Api;", "getBottomStatusBarView", "rootViewGroup", "Landroid/view/ViewGroup;", "getEnterDoubleMap", "", "Landroid/animation/Animator;", "fromState", "", "multiScreenAreaHeight", "isPort", "", "params", "Lcom/baidu/navisdk/framework/interfaces/pronavi/hd/RGMultiScreenUiSwitchParams;", "getEnterFullHD", "bottomAreaHeight", "getEnterNormal", "miniHDHeight", "getFuncName", "", "handleProgressView", "", "bottomStatusData", "Lcom/baidu/navisdk/pronavi/data/RGBottomStatusData;", "initLiveData", "initView", "onCreate", "onDestroy", "showSwitchRouteNotification", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGBottomBarStatusComponent extends RGUiComponent<RGUiContext> {
    @Nullable
    public RGBottomBarStatusView bottomBarStatusView;

    public RGBottomBarStatusComponent(@NotNull RGUiContext context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindStatusViewCallbacks();
    }

    private final void bindStatusViewCallbacks() {
        RGBottomBarStatusView statusView = this.bottomBarStatusView;
        if (statusView != null) {
            statusView.setMultiRouteListener(new RGBottomBarStatusView.OnMultiRouteListener() {
                @Override
                public void onPause() {
                    RGBottomBarStatusComponent.this.getContext().getBottomControl().pause();
                    if (AbTestModel.getInstance().getState() == 1 || AbTestModel.getInstance().getState() == 2) {
                        AbTestModel.getInstance().stop();
                    }
                }

                @Override
                public void onResume() {
                    RGBottomBarStatusComponent.this.getContext().getBottomControl().resume();
                }

                @Override
                public void onContinue() {
                    RGBottomBarStatusComponent.this.getContext().getBottomControl().sendAction(3, 0, 0, null);
                    UserOpStatistic.getInstance().record("3.s.5", null, null, "");
                    if (AbTestModel.getInstance().getState() == 1 || AbTestModel.getInstance().getState() == 2) {
                        AbTestModel.getInstance().start();
                    }
                    BehavRulesDispatcher.getInstance().dispatch(new BehavRulesEvent("asr_e_c_multi_route_continue"));
                }
            });
        }
        RGBottomBarStatusView statusViewForVisibility = this.bottomBarStatusView;
        if (statusViewForVisibility != null) {
            RGBottomBarStatusView.OnStatusViewListener statusViewListener = new RGBottomBarStatusView.OnStatusViewListener() {
                @Override
                public void onStatusViewShown() {
                    if (LogUtil2.PRO_NAV.isDebug()) {
                        LogUtil2.PRO_NAV.error(RGBottomBarStatusComponent.this.logTag, "onShowStatusView: ");
                    }
                    RGBottomBarStatusComponent.this.getContext().getApiHelper().findComponent("RGNewQuitNaviComponent").withWhat(7006).send();
                    RGNewBottomBarVM vm = (RGNewBottomBarVM) RGBottomBarStatusComponent.this.getContext().getViewModel(RGNewBottomBarVM.class);
                    if (vm != null) {
                        vm.forbidScroll(true);
                    }
                    RGSecondaryBarVM secondaryBarVM = (RGSecondaryBarVM) RGBottomBarStatusComponent.this.getContext().getViewModel(RGSecondaryBarVM.class);
                    if (secondaryBarVM != null) {
                        secondaryBarVM.updateHidden(false);
                    }
                }

                @Override
                public void onStatusViewHidden() {
                    if (LogUtil2.PRO_NAV.isDebug()) {
                        LogUtil2.PRO_NAV.error(RGBottomBarStatusComponent.this.logTag, "onHideStatusView: ");
                    }
                    RGNewBottomBarVM vm = (RGNewBottomBarVM) RGBottomBarStatusComponent.this.getContext().getViewModel(RGNewBottomBarVM.class);
                    if (vm != null) {
                        vm.forbidScroll(false);
                    }
                    RGSecondaryBarVM secondaryBarVM = (RGSecondaryBarVM) RGBottomBarStatusComponent.this.getContext().getViewModel(RGSecondaryBarVM.class);
                    if (secondaryBarVM != null) {
                        secondaryBarVM.updateHidden(true);
                    }
                }
            };
            statusViewForVisibility.setStatusViewListener(statusViewListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initLiveData() {
        super.initLiveData();
        RGNewBottomBarVM vm = (RGNewBottomBarVM) ((RGUiContext) this.context).getViewModel(RGNewBottomBarVM.class);
        if (vm != null) {
            vm.getTopBarStateModel().observe(this, value -> onTopBarStateChanged(this, value));
            vm.getBottomBarShowModel().observe(this, value -> onUpdateBottomBarView(this, value));
        }
        RGStatusBarVM statusVM = (RGStatusBarVM) ((RGUiContext) this.context).getViewModel(RGStatusBarVM.class);
        if (statusVM != null) {
            statusVM.getStatusViewVisibleLiveData().observe(this, value -> onStatusViewVisibleChanged(this, value));
            statusVM.getRouteSwitchLiveData().observe(this, value -> onRouteSwitchChanged(this, value));
            statusVM.getTempHideLiveData().observe(this, value -> onTempHideChanged(this, value));
            statusVM.getStatusViewShowLiveData().observe(this, value -> onStatusViewShowChanged(this, value));
        }
    }

    public static final void onTopBarStateChanged(RGBottomBarStatusComponent component, Integer it) {
        Intrinsics.checkNotNullParameter(component, "this$0");
        Integer tab = it;
        if (tab != null) {
            int topBarState = tab.intValue();
            if (LogUtil2.PRO_NAV.isDebug()) {
                LogUtil2.PRO_NAV.error(component.logTag, "initLiveData: getTopBarStateModel = " + topBarState);
            }
            RGBottomBarStatusView rGBottomBarStatusView = component.bottomBarStatusView;
            if (rGBottomBarStatusView != null) {
                rGBottomBarStatusView.setTopBarState(topBarState);
            }
        }
    }

    public static final void onStatusViewShowChanged(RGBottomBarStatusComponent component, Boolean show) {
        Intrinsics.checkNotNullParameter(component, "this$0");
        if (LogUtil2.PRO_NAV.isDebug()) {
            LogUtil2.PRO_NAV.error(component.logTag, "initLiveData: getStatusViewShowModel = " + show);
        }
        Intrinsics.checkNotNullExpressionValue(show, "show");
        if (show.booleanValue()) {
            RGBottomBarStatusView rGBottomBarStatusView = component.bottomBarStatusView;
            if (rGBottomBarStatusView != null) {
                rGBottomBarStatusView.showStatusView();
            }
        } else {
            RGBottomBarStatusView rGBottomBarStatusView2 = component.bottomBarStatusView;
            if (rGBottomBarStatusView2 != null) {
                rGBottomBarStatusView2.hideStatusView();
            }
        }
    }

    public static final void onUpdateBottomBarView(RGBottomBarStatusComponent component, Boolean it) {
        Intrinsics.checkNotNullParameter(component, "this$0");
        if (it != null && !it.booleanValue()) {
            RGBottomBarStatusView rGBottomBarStatusView = component.bottomBarStatusView;
            if (rGBottomBarStatusView != null) {
                rGBottomBarStatusView.hideStatusView();
            }
        }
    }

    public static final void onStatusViewVisibleChanged(RGBottomBarStatusComponent component, Integer it) {
        Intrinsics.checkNotNullParameter(component, "this$0");
        if (LogUtil2.PRO_NAV.isDebug()) {
            LogUtil2.PRO_NAV.error(component.logTag, "initLiveData: getStatusViewVisibleModel = " + it);
        }
        RGBottomBarStatusView rGBottomBarStatusView = component.bottomBarStatusView;
        if (rGBottomBarStatusView != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            rGBottomBarStatusView.setStatusViewVisibility(it.intValue());
        }
    }

    public static final void onRouteSwitchChanged(RGBottomBarStatusComponent component, Boolean it) {
        Intrinsics.checkNotNullParameter(component, "this$0");
        if (LogUtil2.PRO_NAV.isDebug()) {
            LogUtil2.PRO_NAV.error(component.logTag, "initLiveData: getRouteSwitchViewModel = " + it);
        }
        if (it == null) {
            return;
        }
        if (it.booleanValue()) {
            component.startMultiRouteAsr();
        } else {
            RGPanelControl.getInstance().sendCommand(143);
        }
    }

    public static final void onTempHideChanged(RGBottomBarStatusComponent component, Boolean show) {
        Intrinsics.checkNotNullParameter(component, "this$0");
        if (LogUtil2.PRO_NAV.isDebug()) {
            LogUtil2.PRO_NAV.error(component.logTag, "initLiveData: getTempHideViewModel = " + show);
        }
        Intrinsics.checkNotNullExpressionValue(show, "show");
        if (show.booleanValue()) {
            RGBottomBarStatusView rGBottomBarStatusView = component.bottomBarStatusView;
            if (rGBottomBarStatusView != null) {
                rGBottomBarStatusView.showTempHidden();
            }
        } else {
            RGBottomBarStatusView rGBottomBarStatusView2 = component.bottomBarStatusView;
            if (rGBottomBarStatusView2 != null) {
                rGBottomBarStatusView2.hideTempHidden();
            }
        }
    }

    @Override
    @Nullable
    public ApiResult execute(@NotNull Api api) {
        Intrinsics.checkNotNullParameter(api, "api");
        switch (api.getId()) {
            case 10101:
                getRootView().setVisibility(0);
                return null;
            case 10102:
                getRootView().setVisibility(8);
                return null;
            case 10103:
                return ApiResult.create().put("resultA", getBottomStatusBarView((ViewGroup) api.get("root_view_group")));
            case 10104:
                return ApiResult.create().setResult(this);
            case 10105:
                ApiResult create = ApiResult.create();
                RGBottomBarStatusView rGBottomBarStatusView = this.bottomBarStatusView;
                return create.setResult(rGBottomBarStatusView == null ? null : Boolean.valueOf(rGBottomBarStatusView.isShowing()));
            case 10106:
                ApiResult create2 = ApiResult.create();
                RGBottomBarStatusView rGBottomBarStatusView2 = this.bottomBarStatusView;
                return create2.setResult(rGBottomBarStatusView2 == null ? null : Boolean.valueOf(rGBottomBarStatusView2.isExpanded()));
            case 10107:
                Object obj = api.get("show_type");
                Intrinsics.checkNotNullExpressionValue(obj, "api.get(RGUI.Component.N\u2026mBarStatus.Key.SHOW_TYPE)");
                int showType = ((Number) obj).intValue();
                String showText = (String) api.get("show_text");
                handleProgressView(new RGBottomStatusData(showType, showText == null ? "" : showText, (LoadingCallback) api.get("show_callback")));
                return null;
            default:
                return super.execute(api);
        }
    }

    private final RGBottomBarStatusView getBottomStatusBarView(ViewGroup rootViewGroup) {
        if (this.bottomBarStatusView == null) {
            this.bottomBarStatusView = new RGBottomBarStatusView(this.context, ((RGUiContext) getContext()).getUiHelper(), rootViewGroup, ((RGUiContext) getContext()).getBottomControl());
        }
        RGBottomBarStatusView rGBottomBarStatusView = this.bottomBarStatusView;
        Intrinsics.checkNotNull(rGBottomBarStatusView);
        return rGBottomBarStatusView;
    }

    private final void handleProgressView(RGBottomStatusData bottomStatusData) {
        if (LogUtil2.PRO_NAV.isDebug()) {
            LogUtil2.PRO_NAV.error(logTag, "handleProgressView: bottomStatusData = " + bottomStatusData);
        }
        switch (bottomStatusData.getShowType()) {
            case 1:
                RGBottomBarStatusView rGBottomBarStatusView = this.bottomBarStatusView;
                if (rGBottomBarStatusView != null) {
                    rGBottomBarStatusView.showProgress(bottomStatusData.getShowText(), bottomStatusData.getLoadingCallback());
                    return;
                }
                return;
            case 2:
                RGBottomBarStatusView rGBottomBarStatusView2 = this.bottomBarStatusView;
                if (rGBottomBarStatusView2 != null) {
                    rGBottomBarStatusView2.hideProgress();
                    return;
                }
                return;
            case 3:
                RGBottomBarStatusView rGBottomBarStatusView3 = this.bottomBarStatusView;
                if (rGBottomBarStatusView3 != null) {
                    rGBottomBarStatusView3.showLoading(bottomStatusData.getShowText(), bottomStatusData.getLoadingCallback());
                    return;
                }
                return;
            case 4:
                RGBottomBarStatusView rGBottomBarStatusView4 = this.bottomBarStatusView;
                if (rGBottomBarStatusView4 != null) {
                    rGBottomBarStatusView4.resetProgress();
                    return;
                }
                return;
            default:
                return;
        }
    }

    private final void startMultiRouteAsr() {
        AsrManager.getInstance().setSwitch(13, true);
        // The callback is invoked right away with its pause path
        new RouteSubview.Callback() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onPause() {
                RGBottomBarStatusComponent.this.getContext().getBottomControl().pause();
                if (AbTestModel.getInstance().getState() == 1 || AbTestModel.getInstance().getState() == 2) {
                    AbTestModel.getInstance().stop();
                }
            }

            @Override
            public void onContinue() {
                RGBottomBarStatusComponent.this.getContext().getBottomControl().sendAction(3, 0, 0, null);
                UserOpStatistic.getInstance().record("3.s.5", null, null, "");
                if (AbTestModel.getInstance().getState() == 1 || AbTestModel.getInstance().getState() == 2) {
                    AbTestModel.getInstance().start();
                }
                BehavRulesDispatcher.getInstance().dispatch(new BehavRulesEvent("asr_e_c_multi_route_continue"));
            }
        }.onPause();
        UserOpStatistic.getInstance().record("3.s.c", "", null, null);
    }

    @Override
    @NotNull
    public String getFuncName() {
        return "RGBottomBarStatusComponent";
    }
}
