package com.baidu.navisdk.pronavi.ui.ugc;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.baidu.mapframework.talos.utils.TalosEventUtil;
import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.asr.model.AsrScene;
import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.framework.interfaces.asr.SpeakRequest;
import com.baidu.navisdk.pronavi.talos.EventCenter;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.talos.RGTalosCallback;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ugc.https.UgcHttpsParams;
import com.baidu.navisdk.ugc.https.UgcReportedCountQuery;
import com.baidu.navisdk.ugc.replenishdetails.BNUgcTalosSupplyDetailParams;
import com.baidu.navisdk.ugc.report.data.datastatus.UgcReportDataStatus;
import com.baidu.navisdk.ugc.talos.report.BNUgcReportTalos;
import com.baidu.navisdk.ugc.utils.AudioFocusHelper;
import com.baidu.navisdk.ugc.utils.CityInfoHelper;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.control.RGYawControl;
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.DeviceInfo;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.common.NetworkUtils;
import com.baidu.navisdk.util.common.PermissionUtils;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;
import com.baidu.talos.TalosManager;
import com.baidu.talos.playground.container.BMTalosRootContainer;
import com.baidu.talos.view.Container;
import com.baidu.talos.view.TalosContainerViewInitParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import unnamed.PermissionRequester;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\u0000\u007f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0013\n\u0002\u0010$\n\u0002\u0010\u0000\n\u0002\b\f*\u0001\r\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\r\u0012\u0006\u0010\u0004\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020\u001cH\u0002J\b\u0010 \u001a\u00020\u0015H\u0014J\n\u0010!\u001a\u0004\u0018\u00010\u001aH\u0002J\u0012\u0010\"\u001a\u0004\u0018\u00010#2\u0006\u0010$\u001a\u00020%H\u0016J\b\u0010&\u001a\u00020\u001eH\u0002J\b\u0010\'\u001a\u00020\u001cH\u0016J\u0010\u0010(\u001a\u00020)2\u0006\u0010*\u001a\u00020\u0015H\u0002J\b\u0010+\u001a\u00020,H\u0002J\b\u0010-\u001a\u00020\u001eH\u0014J$\u0010.\u001a\u00020\u001e2\b\b\u0002\u0010/\u001a\u00020\u00122\u0006\u00100\u001a\u00020\u001c2\b\b\u0002\u00101\u001a\u00020\u0012H\u0002J\b\u00102\u001a\u00020\u0012H\u0002J\b\u00103\u001a\u00020\u0012H\u0002J\b\u00104\u001a\u00020\u0012H\u0016J\u0012\u00105\u001a\u00020\u001e2\b\u00106\u001a\u0004\u0018\u000107H\u0016J\b\u00108\u001a\u00020\u001eH\u0014J&\u00109\u001a\u00020\u001e2\b\u0010:\u001a\u0004\u0018\u00010\u001c2\b\u0010;\u001a\u0004\u0018\u00010\u001c2\b\u0010<\u001a\u0004\u0018\u00010,H\u0014J\b\u0010=\u001a\u00020\u001eH\u0014J\b\u0010>\u001a\u00020\u001eH\u0014J\u0010\u0010?\u001a\u00020\u001e2\u0006\u0010@\u001a\u00020\u0012H\u0016J\b\u0010A\u001a\u00020\u001eH\u0002J(\u0010B\u001a\u00020\u001e2\u0006\u0010C\u001a\u00020\u00152\u0006\u0010D\u001a\u00020\u001c2\u0006\u0010E\u001a\u00020\u001c2\u0006\u0010F\u001a\u00020\u0012H\u0002J0\u0010G\u001a\u00020\u001e2\u0006\u0010H\u001a\u00020\u00152\b\u0010I\u001a\u0004\u0018\u00010\u001c2\u0014\u0010J\u001a\u0010\u0012\u0004\u0012\u00020\u001c\u0012\u0004\u0012\u00020L\u0018\u00010KH\u0016J\u0010\u0010M\u001a\u00020\u001e2\u0006\u0010*\u001a\u00020\u0015H\u0002J\b\u0010N\u001a\u00020\u001eH\u0002J\u0010\u0010O\u001a\u00020\u001e2\u0006\u0010P\u001a\u00020,H\u0002J\u0010\u0010Q\u001a\u00020\u001e2\u0006\u0010P\u001a\u00020,H\u0002J\u0010\u0010R\u001a\u00020\u001e2\u0006\u0010S\u001a\u00020\u0015H\u0002J\u0010\u0010T\u001a\u00020\u001e2\u0006\u0010U\u001a\u00020\u001cH\u0002J\b\u0010V\u001a\u00020\u001eH\u0002J\b\u0010W\u001a\u00020\u001eH\u0002R\u001b\u0010\u0006\u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR\u001b\u0010\f\u001a\u00020\r8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0010\u0010\u000b\u001a\u0004\b\u000e\u0010\u000fR\u000e\u0010\u0011\u001a\u00020\u0012X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0013\u001a\u00020\u0012X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0016\u001a\u00020\u0015X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0010\u0010\u0017\u001a\u0004\u0018\u00010\u0018X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0010\u0010\u0019\u001a\u0004\u0018\u00010\u001aX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u001b\u001a\u00020\u001cX\u0082\u000e\u00a2\u0006\u0002\n\u0000\u00a8\u0006X"}, d2 = {"Lcom/baidu/navisdk/pronavi/ui/ugc/RGUgcReportPanelTalosComponent;", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiComponent;", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "Lcom/baidu/navisdk/pronavi/talos/RGTalosCallback;", "context", "(Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;)V", "mBNUgcReportTalos", "Lcom/baidu/navisdk/ugc/talos/report/BNUgcReportTalos;", "getMBNUgcReportTalos", "()Lcom/baidu/navisdk/ugc/talos/report/BNUgcReportTalos;", "mBNUgcReportTalos$delegate", "Lkotlin/Lazy;", "mGeoAddressCallback", "com/baidu/navisdk/pronavi/ui/ugc/RGUgcReportPanelTalosComponent$mGeoAddressCallback$2$1", "getMGeoAddressCallback", "()Lcom/baidu/navisdk/pronavi/ui/ugc/RGUgcReportPanelTalosComponent$mGeoAddressCallback$2$1;", "mGeoAddressCallback$delegate", "mHasShowPanel", "", "mIsCurDayStyle", "mReportPointX", "", "mReportPointY", "mSupplyDetailParams", "Lcom/baidu/navisdk/ugc/replenishdetails/BNUgcTalosSupplyDetailParams;", "mTalosListView", "Lcom/baidu/talos/playground/container/BMTalosRootContainer;", "panelType", "", "closePageToFe", "", "closeSource", "containerId", "createTalosView", "execute", "Lcom/baidu/navisdk/apicenter/Result;", "api", "Lcom/baidu/navisdk/apicenter/Api;", "exitFunctionWhenShowPanel", "getFuncName", "getLayoutParams", "Landroid/view/ViewGroup$MarginLayoutParams;", "orientation", "getParamsBundle", "Landroid/os/Bundle;", "handlerYawing", "hidePanel", "isNeedAnim", "reason", "isFromFe", "isShow", "isShowVoiceBtn", "onBackPressed", "onConfigurationChanged", "newConfig", "Landroid/content/res/Configuration;", "onDestroy", "onEnterFSM", "orgState", "destState", "params", "onPause", "onResume", "onUpdateStyle", "dayStyle", "queryReportedCount", "reportToService", "eventType", "reportContent", "reportType", "needSupplyDetail", "sendEvent", "key", "eventName", "map", "", "", "showPanel", "updateCutPoint", "updateDetailBundle", "bundle", "updateReportBundle", "uploadReportedCountToFe", "uploadCount", "uploadReportedGeoNameToFe", "name", "voiceReport", "voiceUpload", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGUgcReportPanelTalosComponent extends RGUiComponent<RGUiContext> implements RGTalosCallback {
    @Nullable
    public BMTalosRootContainer mTalosListView;
    public int mReportPointX;
    public int mReportPointY;
    @Nullable
    public BNUgcTalosSupplyDetailParams mSupplyDetailParams;
    public boolean mHasShowPanel;
    public boolean mIsCurDayStyle = true;
    @NotNull
    public String panelType = "report";
    @NotNull
    public final Lazy mBNUgcReportTalos$delegate = LazyKt.lazy(ReportModelFactory.INSTANCE);
    @NotNull
    public final Lazy mGeoAddressCallback$delegate;

    public RGUgcReportPanelTalosComponent(@NotNull final RGUiContext context) {
        super(context);
        this.mGeoAddressCallback$delegate = LazyKt.lazy((Function0<GeoAddressCallback>) () -> new GeoAddressCallback(this));
    }
    
    private final BMTalosRootContainer createTalosView() {
        final TalosContainerViewInitParams options = new TalosContainerViewInitParams.Builder().packageName("bdmap.navi.mainPage").moudleName("BNNaviTalosEventReport").keepLoading(false).stateListener((Container.StateListener)new Container.StateListener() {}).build();
        final Bundle paramsBundle = this.getParamsBundle();
        if (LogUtil2.TALOS.isOpen()) {
            LogUtil2.TALOS.e(this.logTag, "createTalosView: bundle = " + paramsBundle);
        }
        final BMTalosRootContainer bmTalosRootContainer = (BMTalosRootContainer)TalosManager.getTalosContainerViewManager().createTalosContainer(this.uiContext.getActivity(), options, paramsBundle);
        final EventCenter build = new EventCenter.Builder().setName("ugc").setContext(this.uiContext).setCallback(this.uiContext).build();
        if (bmTalosRootContainer != null) {
            bmTalosRootContainer.setEventListener((BMTalosRootContainer.OnEventListener)build);
        }
        return bmTalosRootContainer;
    }
    
    private final void exitFunctionWhenShowPanel() {
        if (AsrManager.getInstance().isVoiceEnabled() && AsrManager.getInstance().isActive()) {
            final AsrManager asrManager = AsrManager.getInstance();
            if (asrManager != null) {
                asrManager.stop();
            }
        }
        if (RGYawControl.getInstance().isYawingShowing() || RGYawControl.getInstance().isYawFailedShowing()) {
            RGYawControl.getInstance().exit();
        }
    }
    
    private final BNUgcReportTalos getMBNUgcReportTalos() {
        return (BNUgcReportTalos)this.mBNUgcReportTalos$delegate.getValue();
    }
    
    private final GeoAddressCallback getMGeoAddressCallback() {
        return (GeoAddressCallback)this.mGeoAddressCallback$delegate.getValue();
    }
    
    private final Bundle getParamsBundle() {
        final Bundle bundle = new Bundle();
        this.mIsCurDayStyle = DimenUtil.isDayStyle();
        bundle.putString("panel_type", this.panelType);
        bundle.putString("dayNightStyle", String.valueOf(this.mIsCurDayStyle ? 1 : 0));
        bundle.putBoolean("is_intelligent_car", this.uiContext.isICarMode());
        bundle.putBoolean("show_voice_btn", this.isShowVoiceBtn());
        if (TextUtils.equals((CharSequence)this.panelType, (CharSequence)"report")) {
            this.updateReportBundle(bundle);
        }
        else if (TextUtils.equals((CharSequence)this.panelType, (CharSequence)"supply_detail")) {
            this.updateDetailBundle(bundle);
        }
        return bundle;
    }
    
    private final boolean isShow() {
        boolean shown = true;
        final ViewGroup panelContainer = this.containerView;
        if (panelContainer == null || panelContainer.getVisibility() != 0) {
            shown = false;
        }
        return shown;
    }
    
    private final boolean isShowVoiceBtn() {
        return !IndoorParkController.getInstance().isInIndoorPark();
    }
    
    private final void queryReportedCount() {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(this.logTag, "queryReportedCount: ");
        }
        UgcReportedCountQuery.query(count -> {
            final int ugcReportedCount = BNSettingManager.getUgcReportedCount();
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.e(this.logTag, "queryReportedCount: " + count + ", " + ugcReportedCount);
            }
            // Only tell the page when nothing had been stored locally yet
            if (ugcReportedCount == 0 && count > 0) {
                this.uploadReportedCountToFe(count);
            }
            if (count > 0) {
                BNSettingManager.updateUgcReportedCount(count);
            }
        });
    }
    
    private final void updateCutPoint() {
        final Bundle cutPoint = UgcHttpsParams.getCutPoint();
        this.mReportPointX = cutPoint.getInt("MCx");
        this.mReportPointY = cutPoint.getInt("MCy");
    }
    
    private final void voiceReport() {
        final AsrScene scene = new AsrScene("report_from_button");
        scene.setTips("\u60a8\u8981\u4e0a\u62a5\u4ec0\u4e48");
        final String sceneData = scene.build();
        AsrManager.getInstance().startSpeak(new SpeakRequest.Builder().setNeedListen(true).setSpeakText("\u60a8\u8981\u4e0a\u62a5\u4ec0\u4e48").setQueryJson(sceneData).build());
    }
    
    private final void voiceUpload() {
        UserOpStatistic.getInstance().add("8.8.8.2", AudioFocusHelper.INSTANCE.getVehicleTypeCode(), "2", PermissionUtils.hasPermission(AppContextHolder.getInstance().getContext(), "android.permission.RECORD_AUDIO") ? "1" : "2");
        if (Build.VERSION.SDK_INT >= 23) {
            if (!PermissionUtils.hasPermission(AppContextHolder.getInstance().getContext(), "android.permission.RECORD_AUDIO")) {
                if (this.uiContext.getActivity() instanceof FragmentActivity) {
                    new PermissionRequester((FragmentActivity) this.uiContext.getActivity())
                            .permissions("android.permission.RECORD_AUDIO").onResult(result -> Unit.INSTANCE);
                }
            }
            else {
                this.voiceReport();
            }
        }
        else {
            this.voiceReport();
        }
    }

    public static final String getLogTag(final RGUgcReportPanelTalosComponent component) {
        return component.logTag;
    }

    public static final void uploadGeoName(final RGUgcReportPanelTalosComponent component, final String name) {
        component.uploadReportedGeoNameToFe(name);
    }
    
    private final void uploadReportedCountToFe(final int uploadCount) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(this.logTag, "uploadReportedCountToFe: " + uploadCount);
        }
        final HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
        hashMap.put("upload_count", uploadCount);
        this.sendEvent(-1, "ugc_reported_count", (Map<String, ?>)hashMap);
    }
    
    @Override
    public void handlerYawing() {
        super.handlerYawing();
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(this.logTag, "handlerYawing: ");
        }
        if (this.isShow()) {
            this.hidePanel(true, "handlerYawing", false);
        }
    }
    
    @Override
    public void onEnterFSM(@Nullable final String orgState, @Nullable final String destState, @Nullable final Bundle params) {
        super.onEnterFSM(orgState, destState, params);
        if (destState != null) {
            switch (destState) {
                case "IndoorPark":
                case "ArriveDest":
                case "Voice":
                case "Colladamap":
                case "EnlargeRoadmap": {
                    if (this.isShow()) {
                        this.hidePanel(true, destState, false);
                        break;
                    }
                    break;
                }
            }
        }
    }
    
    @Override
    public void onUpdateStyle(final boolean dayStyle) {
        super.onUpdateStyle(dayStyle);
        if (this.mTalosListView != null) {
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.e(this.logTag, "updateStyle day:" + dayStyle + ", mIsCurDayStyle:" + this.mIsCurDayStyle);
            }
            if (this.mIsCurDayStyle != dayStyle) {
                this.mIsCurDayStyle = dayStyle;
                final HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
                hashMap.put("style", dayStyle ? 1 : 0);
                this.sendEvent(-1, "com_onDayNightChange", (Map<String, ?>)hashMap);
            }
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        final BMTalosRootContainer talosContainer = this.mTalosListView;
        if (talosContainer != null) {
            final BMTalosRootContainer.OnEventListener eventListener = talosContainer.getEventListener();
            if (eventListener != null) {
                final EventCenter eventCenter = (EventCenter)eventListener;
                eventCenter.pauseAll();
                eventCenter.destroyAll();
            }
        }
        this.mHasShowPanel = false;
        final BMTalosRootContainer talosContainer2 = this.mTalosListView;
        if (talosContainer2 != null) {
            talosContainer2.destroy();
        }
        this.mTalosListView = null;
        this.getMBNUgcReportTalos().onDestroy();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        final BMTalosRootContainer talosContainer = this.mTalosListView;
        if (talosContainer != null) {
            final BMTalosRootContainer.OnEventListener eventListener = talosContainer.getEventListener();
            if (eventListener != null) {
                ((EventCenter)eventListener).pauseAll();
            }
        }
        final BMTalosRootContainer talosContainer2 = this.mTalosListView;
        if (talosContainer2 != null) {
            talosContainer2.onPause(null);
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        final BMTalosRootContainer talosContainer = this.mTalosListView;
        if (talosContainer != null) {
            talosContainer.onResume(this.uiContext.getActivity(), null);
            final BMTalosRootContainer.OnEventListener eventListener = talosContainer.getEventListener();
            if (eventListener != null) {
                ((EventCenter)eventListener).resumeAll();
            }
        }
    }
    
    @Override
    public int containerId() {
        return R.id.navi_rg_ugc_report_talos_layout;
    }
    
    @Override
    public boolean onBackPressed() {
        if (this.isShow()) {
            this.hidePanel(true, "onBackPressed", false);
            return true;
        }
        return super.onBackPressed();
    }
    
    private final void showPanel(final int orientation) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(this.logTag, "showPanel: " + orientation);
        }
        if (this.mTalosListView == null) {
            final BMTalosRootContainer talosContainer = this.createTalosView();
            this.mTalosListView = talosContainer;
            if (talosContainer != null) {
                // Consume touches on the panel itself
                talosContainer.setOnTouchListener((view, event) -> true);
            }
        }
        final BMTalosRootContainer talosContainer2 = this.mTalosListView;
        if (talosContainer2 != null) {
            final ViewParent parent = talosContainer2.getParent();
            if (parent != null) {
                ((ViewGroup)parent).removeAllViews();
            }
        }
        final ViewGroup panelContainer = this.containerView;
        if (panelContainer != null) {
            panelContainer.addView((View)this.mTalosListView, this.getLayoutParams(orientation));
        }
        final ViewGroup panelContainer2 = this.containerView;
        if (panelContainer2 != null) {
            panelContainer2.setVisibility(0);
        }
        this.mHasShowPanel = true;
        final ViewGroup panelContainer3 = this.containerView;
        if (panelContainer3 != null) {
            panelContainer3.setOnClickListener(view -> this.hidePanel(true, "shadow_close", false));
        }
        final BMTalosRootContainer talosContainer3 = this.mTalosListView;
        if (talosContainer3 != null) {
            talosContainer3.onResume(this.uiContext.getActivity(), null);
        }
        final BMTalosRootContainer talosContainer4 = this.mTalosListView;
        if (talosContainer4 != null) {
            final BMTalosRootContainer.OnEventListener eventListener = talosContainer4.getEventListener();
            if (eventListener != null) {
                ((EventCenter)eventListener).resumeAll();
            }
        }
    }
    
    @Override
    public void onConfigurationChanged(@Nullable final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(this.logTag, "onConfigurationChanged: " + newConfig);
        }
        if (this.mHasShowPanel) {
            this.showPanel(this.orientation);
        }
    }
    
    private final void updateDetailBundle(final Bundle bundle) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(this.logTag, "updateDetailBundle: " + bundle + ", " + this.mSupplyDetailParams + " ");
        }
        final BNUgcTalosSupplyDetailParams supplyDetailParams = this.mSupplyDetailParams;
        if (supplyDetailParams != null) {
            bundle.putInt("id", supplyDetailParams.getId());
            bundle.putString("event_id", supplyDetailParams.getEventId());
            bundle.putString("first_upload_data", supplyDetailParams.getFirstUploadData());
        }
    }
    
    private final ViewGroup.MarginLayoutParams getLayoutParams(final int orientation) {
        int leftMargin = 0;
        int width;
        // 2 is landscape
        if (orientation == 2) {
            width = RouteGuideUtils.getLandscapePanelWidth();
        }
        else {
            width = -1;
        }
        if (orientation == 2) {
            leftMargin = RGSubviewManager.getInstance().getLeftPanelWidth() + RouteGuideUtils.getLandscapeLeftMargin(false, this.uiContext.isICarMode());
        }
        final ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(width, -1);
        marginLayoutParams.leftMargin = leftMargin;
        return marginLayoutParams;
    }
    
    @Nullable
    @Override
    public ApiResult execute(@NotNull final Api api) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(this.logTag, "execute: " + api);
        }
        ApiResult result = null;
        switch (api.getId()) {
            case 11: {
                if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().getContext())) {
                    TipTool.onCreateToastDialog(AppContextHolder.getInstance().getContext(), JarUtils.getResources().getString(R.string.nsdk_network_not_available));
                    if (LogUtil2.PRO_NAV.isOpen()) {
                        LogUtil2.PRO_NAV.e(this.logTag, " \u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528 ");
                    }
                    return null;
                }
                final String type = api.getString("paramA");
                this.panelType = type == null ? "report" : type;
                this.mSupplyDetailParams = (BNUgcTalosSupplyDetailParams)api.getObject("paramB");
                this.updateCutPoint();
                this.exitFunctionWhenShowPanel();
                this.showPanel(this.orientation);
                if ("report".equals(this.panelType)) {
                    this.queryReportedCount();
                }
                break;
            }
            case 12: {
                if (this.isShow()) {
                    final String reason = api.getString("paramA");
                    this.hidePanel(true, reason != null ? reason : "", api.getBoolean("paramB"));
                }
                break;
            }
            case 13: {
                result = ApiResult.create().put("resultA", this.mReportPointX).put("resultB", this.mReportPointY);
                break;
            }
            case 14: {
                final String eventName = api.getString("paramA");
                if (eventName == null) {
                    return null;
                }
                final Map map = (Map)api.getObject("paramB");
                if (map == null) {
                    return null;
                }
                this.sendEvent(-1, eventName, (Map<String, ?>)map);
                break;
            }
            case 15: {
                final String content = api.getString("paramA");
                final String reportContent = content != null ? content : "";
                final int eventType = api.getInt("paramB");
                final String type = api.getString("paramC");
                final String reportType = type != null ? type : "report";
                final boolean needSupplyDetail = api.getBoolean("paramD");
                this.hidePanel(true, "upload", true);
                this.reportToService(eventType, reportContent, reportType, needSupplyDetail);
                break;
            }
            case 16: {
                this.hidePanel(true, "voiceUpload", true);
                this.voiceUpload();
                break;
            }
            case 17: {
                this.getMBNUgcReportTalos().getScreenShot(this.orientation, this.rootView == null ? null : new ArrayList<>(Collections.singletonList(this.rootView)));
                break;
            }
            case 10001: {
                result = ApiResult.create().setResult(this.isShow());
                break;
            }
            default: {
                result = super.execute(api);
                break;
            }
        }
        return result;
    }
    
    private final void updateReportBundle(final Bundle bundle) {
        final UgcReportDataStatus dataStatus = new UgcReportDataStatus();
        UgcHttpsParams.fillReportData(dataStatus);
        bundle.putString("session_id", dataStatus.sessionId);
        bundle.putString("mrsl", dataStatus.mrsl);
        bundle.putString("guid", dataStatus.guid);
        bundle.putString("linkidx", dataStatus.linkIdx);
        bundle.putString("point", this.mReportPointX + "," + this.mReportPointY);
        bundle.putString("user_point", this.getMBNUgcReportTalos().getCurrentLocationPoint(true, this.getMGeoAddressCallback()));
        bundle.putString("from_point", dataStatus.fromPoint);
        bundle.putString("from_name", dataStatus.fromName);
        bundle.putString("from_uid", dataStatus.fromUid);
        bundle.putString("to_point", dataStatus.toPoint);
        bundle.putString("to_name", dataStatus.toName);
        bundle.putString("to_uid", dataStatus.toUid);
        final RGBaseLogicContext logicContext = RouteGuideController.getInstance().getLogicContext();
        bundle.putInt("car_type", logicContext == null || logicContext.proNaviModel == null ? 0 : logicContext.proNaviModel.getVehicleType());
        bundle.putInt("cityid", CityInfoHelper.INSTANCE.getCityId());
        bundle.putString("city_name", CityInfoHelper.INSTANCE.getCityName());
        bundle.putString("package_name", DeviceInfo.getPackageName());
        bundle.putInt("have_reported_count", BNSettingManager.getUgcReportedCount());
    }
    
    private final void closePageToFe(final String closeSource) {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("close_type", closeSource);
        this.sendEvent(-1, "ugc_report_na_close_panel", (Map<String, ?>)hashMap);
    }
    
    private final void uploadReportedGeoNameToFe(final String name) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(this.logTag, "uploadReportedGeoNameToFe: " + name);
        }
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("name", name);
        this.sendEvent(-1, "ugc_report_location_geo_name", (Map<String, ?>)hashMap);
    }
    
    @Override
    public void sendEvent(final int key, @Nullable final String eventName, @Nullable final Map<String, ?> map) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(this.logTag, "sendEvent: eventName = " + eventName + ", map = " + map + "\uff0c " + this.mTalosListView);
        }
        TalosEventUtil.sendEvent((Container)this.mTalosListView, eventName, map);
    }
    
    private final void hidePanel(final boolean isNeedAnim, final String reason, final boolean isFromFe) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(this.logTag, "hidePanel = " + isNeedAnim + ", reason = " + reason + ", isFromFe = " + isFromFe);
        }
        if (!isFromFe) {
            this.closePageToFe(reason);
        }
        final ViewGroup panelContainer = this.containerView;
        if (panelContainer != null) {
            panelContainer.setVisibility(8);
        }
        this.mHasShowPanel = false;
        final ViewGroup panelContainer2 = this.containerView;
        if (panelContainer2 != null) {
            panelContainer2.removeAllViews();
        }
        final BMTalosRootContainer talosContainer = this.mTalosListView;
        if (talosContainer != null) {
            final BMTalosRootContainer.OnEventListener eventListener = talosContainer.getEventListener();
            if (eventListener != null) {
                ((EventCenter)eventListener).pauseAll();
            }
        }
        final BMTalosRootContainer talosContainer2 = this.mTalosListView;
        if (talosContainer2 != null) {
            talosContainer2.onPause(null);
        }
        final BMTalosRootContainer talosContainer3 = this.mTalosListView;
        if (talosContainer3 != null) {
            talosContainer3.destroy();
        }
        this.mTalosListView = null;
    }

    private final void reportToService(final int eventType, final String reportContent, final String reportType, final boolean needSupplyDetail) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(this.logTag, "reportToService: " + reportContent + ", reportType:" + reportType + ", needDetail:" + needSupplyDetail);
        }
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().getContext())) {
            TipTool.onCreateToastDialog(AppContextHolder.getInstance().getContext(), JarUtils.getResources().getString(R.string.nsdk_network_not_available));
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.e(this.logTag, " \u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528 ");
            }
            return;
        }
        if (RouteGuideFSM.getInstance().isBrowseState()) {
            RGYawControl.getInstance().exitBrowseMap();
        }
        this.getMBNUgcReportTalos().postToServer(eventType, reportContent, reportType, needSupplyDetail, 2);
    }
    
    @NotNull
    @Override
    public String getFuncName() {
        return "RGUgcReportPanelTalosComponent";
    }
}
