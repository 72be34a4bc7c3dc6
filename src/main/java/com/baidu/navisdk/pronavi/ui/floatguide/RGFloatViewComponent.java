package com.baidu.navisdk.pronavi.ui.floatguide;

import com.baidu.navisdk.SdkEnv;
import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.framework.FrameworkHelper;
import com.baidu.navisdk.function.FunctionSwitch;
import com.baidu.navisdk.module.pronavi.model.ProNaviState;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideManager;
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMRouteGuideFloatView;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

@Metadata(d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0007\u001a\u00020\bH\u0016J\b\u0010\t\u001a\u00020\nH\u0002J\b\u0010\u000b\u001a\u00020\nH\u0014J\b\u0010\f\u001a\u00020\nH\u0014J&\u0010\r\u001a\u00020\n2\b\u0010\u000e\u001a\u0004\u0018\u00010\b2\b\u0010\u000f\u001a\u0004\u0018\u00010\b2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0014J\b\u0010\u0012\u001a\u00020\nH\u0014J\b\u0010\u0013\u001a\u00020\nH\u0014J\b\u0010\u0014\u001a\u00020\nH\u0002R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015"}, d2 = {"Lcom/baidu/navisdk/pronavi/ui/floatguide/RGFloatViewComponent;", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiComponent;", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "context", "(Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;)V", "mRouteGuideFloatView", "Lcom/baidu/navisdk/ui/routeguide/mapmode/subview/RGMMRouteGuideFloatView;", "getFuncName", "", "hideRGFloatView", "", "onBackground", "onDestroy", "onEnterFSM", "orgState", "destState", "params", "Landroid/os/Bundle;", "onForeground", "onResume", "showRGFloatViewIfNeeded", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGFloatViewComponent extends RGUiComponent<RGUiContext> {
    @Nullable
    public RGMMRouteGuideFloatView mRouteGuideFloatView;
    
    public RGFloatViewComponent(@NotNull
    RGUiContext context) {
        super(context);
    }
    
    @java.lang.Override()
    @NotNull
    public java.lang.String getFuncName() {
        return "RGFloatViewComponent";
    }
    
    private final void showRGFloatViewIfNeeded() {
        if (uiContext.isFinishing()) {
            return;
        }
        if (RouteGuideUtils.getNaviMode() == 0) {
            return;
        }
        if (!RouteGuideManager.isNaviStarted()) {
            return;
        }
        if (uiContext.isInAnyState("ArriveDest")) {
            return;
        }
        if (IndoorParkController.getInstance().isInIndoorPark()) {
            return;
        }
        if (!FunctionSwitch.FUNC_FLOAT_SETTING.isEnabled() && SdkEnv.isStandalone()) {
            LogUtil.e(TAG, "FUNC_FLOAT_SETTING = false!");
            return;
        }
        if (ProNaviState.hasClosedFloatView) {
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.e(TAG, "showRGFloatViewIfNeeded: hasClosedFoatView");
            }
            return;
        }
        if (!RouteGuideManager.getInstance().isFloatViewAllowed()) {
            return;
        }
        // the float view needs the overlay permission
        if (!FrameworkHelper.hasPermission("android.settings.action.MANAGE_OVERLAY_PERMISSION") && SdkEnv.isStandalone()) {
            UserOpStatistic.getInstance().addOp("3.x.6");
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.e(TAG, "showRGFloatView success has no permission");
            }
            return;
        }
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(TAG, "showRGFloatView success has permission");
        }
        if (!BNCommSettingManager.getInstance().getPrefFloatSwitch() && SdkEnv.isStandalone()) {
            return;
        }
        if (mRouteGuideFloatView == null) {
            mRouteGuideFloatView = new RGMMRouteGuideFloatView();
        }
        mRouteGuideFloatView.show();
    }
    
    private final void hideRGFloatView() {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(TAG, "hideRGFloatView : " + (mRouteGuideFloatView == null));
        }
        RGMMRouteGuideFloatView floatView = mRouteGuideFloatView;
        if (floatView != null && floatView.isShowing()) {
            floatView.hide();
        }
    }
    
    @java.lang.Override()
    public void onForeground() {
        super.onForeground();
        hideRGFloatView();
    }
    
    @java.lang.Override()
    public void onBackground() {
        super.onBackground();
        if (RouteGuideManager.isNaviStarted()) {
            showRGFloatViewIfNeeded();
        }
    }
    
    @java.lang.Override()
    public void onEnterFSM(@Nullable
    java.lang.String orgState, @Nullable
    java.lang.String destState, @Nullable
    android.os.Bundle params) {
        super.onEnterFSM(orgState, destState, params);
        if ("ArriveDest".equals(destState) || "IndoorPark".equals(destState)) {
            hideRGFloatView();
        }
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        try {
            hideRGFloatView();
            mRouteGuideFloatView = null;
        } catch (Exception e) {
            LogUtil.e(TAG, "reset hideRGFloatView e:" + e.getMessage());
        }
    }
    
    @java.lang.Override()
    public void onResume() {
        super.onResume();
        hideRGFloatView();
    }
}
