package com.baidu.navisdk.pronavi.ui.entertips;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.NaviStateUtil;
import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.asr.query.FrequencyManager;
import com.baidu.navisdk.asr.query.FrequencyRule;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.framework.interfaces.InterfaceManager;
import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.module.pronavi.ProNaviParams;
import com.baidu.navisdk.pronavi.data.vm.RGEnterTipsVM;
import com.baidu.navisdk.pronavi.data.vm.devicestate.RGDeviceStateViewVM;
import com.baidu.navisdk.pronavi.data.vm.devicestate.SatelliteSignalData;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.asr.RGAsrProxy;
import com.baidu.navisdk.ui.routeguide.control.RGPanelControl;
import com.baidu.navisdk.ui.routeguide.control.RGYawControl;
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController;
import com.baidu.navisdk.ui.routeguide.model.HighwayGuideModel;
import com.baidu.navisdk.ui.routeguide.model.RGFirstGuideModel;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.ui.routeguide.module.diyspeak.DiySpeakManager;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.common.NetworkUtils;
import com.baidu.navisdk.util.common.PermissionUtils;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;
import com.baidu.navisdk.yellowtipdata.model.config.YellowTipConfig;
import com.baidu.navisdk.yellowtipdata.model.config.YellowTipConfigManager;
import com.baidu.voicesquare.interfaces.VoiceInterfaceImplProxy;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.lifecycle.Observer;

@Metadata(d1 = "\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0007*\u0002\u0006\t\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0012\u001a\u00020\u0013H\u0002J\b\u0010\u0014\u001a\u00020\u0015H\u0002J\u0012\u0010\u0016\u001a\u0004\u0018\u00010\u00172\u0006\u0010\u0018\u001a\u00020\u0019H\u0016J\b\u0010\u001a\u001a\u00020\u001bH\u0016J\u0012\u0010\u001c\u001a\u00020\u00152\b\u0010\u001d\u001a\u0004\u0018\u00010\u001bH\u0002J\b\u0010\u001e\u001a\u00020\u0013H\u0002J\b\u0010\u001f\u001a\u00020\u0013H\u0014J\b\u0010 \u001a\u00020\u0013H\u0014J&\u0010!\u001a\u00020\u00132\b\u0010\"\u001a\u0004\u0018\u00010\u001b2\b\u0010#\u001a\u0004\u0018\u00010\u001b2\b\u0010$\u001a\u0004\u0018\u00010%H\u0014J\b\u0010&\u001a\u00020\u0013H\u0002J\b\u0010'\u001a\u00020\u0013H\u0002J\b\u0010(\u001a\u00020\u0015H\u0002J\b\u0010)\u001a\u00020\u0013H\u0002J\b\u0010*\u001a\u00020\u0013H\u0002J\b\u0010+\u001a\u00020\u0015H\u0002R\u0010\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\u0007R\u0010\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\nR\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006,", d2 = {"Lcom/baidu/navisdk/pronavi/ui/entertips/RGEnterTipsComponent;", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiComponent;", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "context", "(Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;)V", "delayShowRunnable", "com/baidu/navisdk/pronavi/ui/entertips/RGEnterTipsComponent$delayShowRunnable$1", "Lcom/baidu/navisdk/pronavi/ui/entertips/RGEnterTipsComponent$delayShowRunnable$1;", "hideBeiDouRunnable", "com/baidu/navisdk/pronavi/ui/entertips/RGEnterTipsComponent$hideBeiDouRunnable$1", "Lcom/baidu/navisdk/pronavi/ui/entertips/RGEnterTipsComponent$hideBeiDouRunnable$1;", "mDeviceStateVM", "Lcom/baidu/navisdk/pronavi/data/vm/devicestate/RGDeviceStateViewVM;", "mEnterTipsVM", "Lcom/baidu/navisdk/pronavi/data/vm/RGEnterTipsVM;", "satelliteObserver", "Landroidx/lifecycle/Observer;", "Lcom/baidu/navisdk/pronavi/data/vm/devicestate/RGSatelliteSignalData;", "addMiniPanelObserver", "", "canShowBeiDouGuide", "", "execute", "Lcom/baidu/navisdk/apicenter/Result;", "api", "Lcom/baidu/navisdk/apicenter/Api;", "getFuncName", "", "isIndoorParkState", "state", "observerSatelliteData", "onCreate", "onDestroy", "onEnterFSM", "org", "dest", "params", "Landroid/os/Bundle;", "removeMiniPanelObserver", "showDialog", "showDirectYB", "showEnterTips", "showNotification", "tryBeiDouGuide", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGEnterTipsComponent extends RGUiComponent<RGUiContext> {
  @Nullable
  public final RGDeviceStateViewVM mDeviceStateVM;
  
  @NotNull
  public final BNWorkerRunnable hideBeiDouRunnable;
  
  @NotNull
  public final BNWorkerRunnable delayShowRunnable;
  
  @Nullable
  public final RGEnterTipsVM mEnterTipsVM;
  
  @NotNull
  public final Observer<SatelliteSignalData> satelliteObserver;
  
  public RGEnterTipsComponent(@NotNull RGUiContext context) {
    super(context);
    this.mEnterTipsVM = context.getViewModel(RGEnterTipsVM.class);
    this.mDeviceStateVM = this.uiContext.getViewModel(RGDeviceStateViewVM.class);
    this.satelliteObserver = signalData -> {
      if (LogUtil2.PRO_NAV.isOpen()) {
        LogUtil2.PRO_NAV.e("satelliteObserver supportBeiDou " + signalData.isSupportBeiDou() + " , gpsSignal " + signalData.getGpsSignal());
      }
      if (signalData.isSupportBeiDou() && signalData.getGpsSignal() == 2) {
        tryBeiDouGuide();
      }
    };
    this.hideBeiDouRunnable = new BNWorkerRunnable("hideBeiDouRunnable") {
      @Override
      public void run() {
        RGEnterTipsVM enterTipsVM = RGEnterTipsComponent.this.mEnterTipsVM;
        SafeMutableLiveData<Boolean> liveData;
        if (enterTipsVM != null) {
          liveData = enterTipsVM.getBeiDouGuideVisible();
        } else {
          liveData = null;
        }
        if (liveData != null) {
          liveData.setValue(Boolean.FALSE);
        }
      }
    };
    this.delayShowRunnable = new BNWorkerRunnable("delayShowRunnable") {
      @Override
      public void run() {
        showNotification();
        showDialog();
      }
    };
  }
  
  private final void addMiniPanelObserver() {
    HighwayGuideModel.getInstance().getMiniPanelState().observe(
        this, state -> {
          // the mini panel state 1 hides the BeiDou guide if it is showing
          if (Intrinsics.areEqual(state, 1)) {
            RGEnterTipsVM enterTipsVM = this.mEnterTipsVM;
            LiveData<Boolean> liveData;
            boolean isShowing;
            if (enterTipsVM != null && (liveData = enterTipsVM.getBeiDouGuideVisible()) != null) {
              isShowing = Intrinsics.areEqual(liveData.getValue(), Boolean.TRUE);
            } else {
              isShowing = false;
            }
            if (isShowing) {
              RGEnterTipsVM enterTipsVM1 = this.mEnterTipsVM;
              SafeMutableLiveData<Boolean> liveData1;
              if (enterTipsVM1 != null) {
                liveData1 = enterTipsVM1.getBeiDouGuideVisible();
              } else {
                liveData1 = null;
              }
              if (liveData1 != null) {
                liveData1.setValue(Boolean.FALSE);
              }
            }
          }
        });
  }
  
  private final boolean canShowBeiDouGuide() {
    RGEnterTipsVM enterTipsVM = this.mEnterTipsVM;
    Intrinsics.checkNotNull(enterTipsVM);
    if (enterTipsVM.isBeiDouGuideShown()) {
      return false;
    }
    if (!CloudConfigManager.getInstance().getBoolean("open_bei_dou_guide", true)) {
      return false;
    }
    if (this.uiContext.shouldSkipGuide()) {
      return false;
    }
    Context context = this.uiContext.getContext();
    int guideCount = CloudConfigManager.getInstance().getInt("bei_dou_guide_count", 2);
    FrequencyManager.getInstance(context)
        .register("local_guide_bei_dou", new FrequencyRule(Integer.MAX_VALUE, guideCount, 1));
    if (!FrequencyManager.getInstance(context).matchFreq("local_guide_bei_dou")) {
      if (LogUtil2.PRO_NAV.isOpen()) {
        LogUtil2.PRO_NAV.e("matchFreq not match");
      }
      return false;
    }
    if (IndoorParkController.getInstance().isActive()) {
      return false;
    }
    RGDeviceStateViewVM deviceStateVM = this.mDeviceStateVM;
    Intrinsics.checkNotNull(deviceStateVM);
    SatelliteSignalData signalData = deviceStateVM.getSatelliteSignalData().getValue();
    if (signalData != null && signalData.isSupportBeiDou() && signalData.getGpsSignal() == 2) {
      if (LogUtil2.PRO_NAV.isOpen()) {
        LogUtil2.PRO_NAV.e("canShowBeiDouGuide");
      }
      return true;
    }
    if (LogUtil2.PRO_NAV.isOpen()) {
      LogUtil2.PRO_NAV.e("observerSatelliteData");
    }
    observerSatelliteData();
    return false;
  }
  
  private final boolean isIndoorParkState(String state) {
    return (TextUtils.equals("IndoorPark", state) || TextUtils.equals("IndoorParkBrowse", state) || TextUtils.equals("IndoorParkChoose", state));
  }
  
  private final void observerSatelliteData() {
    RGDeviceStateViewVM deviceStateVM = this.mDeviceStateVM;
    Intrinsics.checkNotNull(deviceStateVM);
    deviceStateVM.getSatelliteSignalData().observe(this, this.satelliteObserver);
  }
  
  private final void removeMiniPanelObserver() {
    HighwayGuideModel.getInstance().getMiniPanelState().removeObservers(this);
  }
  
  private final void showDialog() {
    this.uiContext
      .getApiHelper()
      .findComponent("RGDialogsComponent")
      .withWhat(10004)
      .execute();
  }
  
  private final boolean showDirectYB() {
    int entry = BNRoutePlaner.getInstance().getRouteReqParams().getGuidanceParams().entry;
    boolean isEnterWithMrsl = !TextUtils.isEmpty(ProNaviParams.mrsl);
    // entries that go straight into navigation
    boolean isDirectEntry;
    if (entry != 5 && entry != 39 && entry != 15 && entry != 22 && entry != 35 && entry != 103) {
      isDirectEntry = false;
    } else {
      isDirectEntry = true;
    }
    boolean isDirectToNav;
    if (!isEnterWithMrsl && isDirectEntry) {
      isDirectToNav = true;
    } else {
      isDirectToNav = false;
    }
    if (LogUtil2.PRO_NAV.isOpen()) {
      LogUtil2.PRO_NAV.e("handleFirstGuideNotification() --> isEnterWithMrsl = " + isEnterWithMrsl + ", isDirectEntry = " + isDirectEntry
          + ", isDirectToNav = " + isDirectToNav + ", entry= " + entry);
    }
    if (!isDirectToNav) {
      return false;
    }
    RGFirstGuideModel.getInstance().setFirstGuideHandling(true);
    Bundle outBundle = new Bundle();
    ArrayList<Bundle> childList = new ArrayList<>();
    JNIGuidanceControl.getInstance().getNotificationYBarMsg(outBundle, childList);
    if (LogUtil2.PRO_NAV.isOpen()) {
      LogUtil2.PRO_NAV.e(this.tag, "handleFirstGuideNotification() --> outBundle=" + outBundle);
      for (Bundle child : childList) {
        LogUtil2.PRO_NAV.e(this.tag, "handleFirstGuideNotification() --> childList b:" + child);
      }
    }
    if (outBundle.isEmpty()) {
      return false;
    }
    if (outBundle.getBoolean("showPanel", false)) {
      return false;
    }
    int tipId = outBundle.getInt("tipId", -1);
    YellowTipConfig tipConfig = YellowTipConfigManager.getInstance().getTipConfig(tipId);
    if (tipConfig == null) {
      return false;
    }
    if (tipId == 48) {
      RGPanelControl.getInstance().showSpecialTip(outBundle);
    } else if (2 == tipConfig.getShowType()) {
      RGPanelControl.getInstance().showTipWithChildren(outBundle, childList);
    } else if (tipId == 46) {
      RGFirstGuideModel.getInstance().showFirstGuide();
      RGFirstGuideModel.getInstance().setFirstGuideHandling(false);
    } else if (tipId != 33 || !ProNaviParams.skipTip33) {
      if (tipId == 3 && (!NaviStateUtil.isReady() || !RGPanelControl.getInstance().canShowTip(1))) {
        return false;
      }
      RGPanelControl.getInstance().showYellowTip(outBundle);
    }
    return true;
  }
  
  private final void showEnterTips() {
    if (tryBeiDouGuide()) {
      BNWorkerCenter.postDelayed(this.delayShowRunnable, 4000L);
    } else {
      showNotification();
      showDialog();
    } 
  }
  
  private final void showNotification() {
    if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().getContext())) {
      RGPanelControl.getInstance().showNoNetworkTip();
    }
    boolean isYBShown = showDirectYB();
    if (LogUtil2.PRO_NAV.isOpen()) {
      LogUtil2.PRO_NAV.e(this.tag, "showDirectYB: " + isYBShown);
    }
    if (ProNaviParams.naviMode != 2 && BNRoutePlaner.getInstance().isOfflineRoutePlan()
        && ProNaviParams.startType != 1) {
      RGYawControl.getInstance().setOfflineMode(true);
    }
    boolean isStartType9 = ProNaviParams.startType == 9;
    RGPanelControl.getInstance().updatePanelState(1, isStartType9);
    if (BNCommSettingManager.getInstance().getPrefRoutPlanMode() == 2) {
      if (BNRoutePlaner.getInstance().getRouteReqParams() != null && BNRoutePlaner.getInstance().isOfflineRoutePlan()) {
        RGPanelControl.getInstance().showTextTip(JarUtils.getResources().getString(R.string.nsdk_string_rg_offline_route_plan_succeed_tips),
            true);
      } else if (!BNRoutePlaner.getInstance().isOfflineRoutePlan()) {
        RGPanelControl.getInstance().showTextTip(JarUtils.getResources().getString(R.string.nsdk_string_rg_offline_to_online_succeed_tips),
            true);
      }
    } else if (RouteGuideModel.pendingFirstTip && RGPanelControl.getInstance().getCurrentTipId() == -1 && !isYBShown) {
      RouteGuideModel.pendingFirstTip = false;
    }
    DiySpeakManager.INSTANCE.onNaviStart();
    if (ProNaviParams.naviMode != 2 && !this.uiContext.isRestricted() && RGAsrProxy.getInstance().isAsrReady()
        && BNCommSettingManager.getInstance().getFirstVoiceNotifyGuide()
        && PermissionUtils.hasPermission(this.uiContext.getActivity(), "android.permission.RECORD_AUDIO")
        && CloudConfigManager.getInstance().config.voiceGuideType == 0) {
      RGPanelControl.getInstance().showVoiceGuide();
    }
    VoiceInterfaceImplProxy proxy = InterfaceManager.getInstance().getVoiceProxy();
    if (proxy != null && proxy.isCloudDefaultTTSSwitched() && !proxy.isCloudDefaultTTSSwitchNotificationShow()) {
      RGYawControl.getInstance().createNotification(118).setPriority(100).setAutoHideTime(5000L)
          .setMainTitle(JarUtils.getResources().getString(R.string.nsdk_rg_tts_switched)).show();
    }
  }
  
  private final boolean tryBeiDouGuide() {
    boolean canShow = canShowBeiDouGuide();
    boolean result = true;
    if (canShow) {
      RGDeviceStateViewVM deviceStateVM = this.mDeviceStateVM;
      Intrinsics.checkNotNull(deviceStateVM);
      deviceStateVM.getSatelliteSignalData().removeObserver(this.satelliteObserver);
      boolean isShowExitPanel = RouteGuideModel.getInstance().isShowExitPanel();
      boolean isDefaultPanel = RouteGuideUtils.isDefaultPanel();
      if (LogUtil2.PRO_NAV.isOpen()) {
        LogUtil2.PRO_NAV.e("tryBeiDouGuide isShowExiPanel " + isShowExitPanel + ", isDefaultPanel " + isDefaultPanel);
      }
      if (isDefaultPanel && !isShowExitPanel) {
        RGEnterTipsVM enterTipsVM = this.mEnterTipsVM;
        SafeMutableLiveData<Boolean> liveData;
        if (enterTipsVM != null) {
          liveData = enterTipsVM.getBeiDouGuideVisible();
        } else {
          liveData = null;
        }
        if (liveData != null) {
          liveData.setValue(Boolean.TRUE);
        }
        BNWorkerCenter.postDelayed(this.hideBeiDouRunnable, 4000L);
      }
      RGPanelControl.getInstance().showBeiDouGuide();
      RGEnterTipsVM enterTipsVM1 = this.mEnterTipsVM;
      if (enterTipsVM1 != null) {
        enterTipsVM1.setBeiDouGuideShown(true);
      }
    } else {
      if (LogUtil2.PRO_NAV.isOpen()) {
        LogUtil2.PRO_NAV.e("tryBeiDouGuide false");
      }
      result = false;
    }
    return result;
  }
  
  @Override
  public void onCreate() {
    super.onCreate();
    addMiniPanelObserver();
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    removeMiniPanelObserver();
    BNWorkerCenter.cancel(this.hideBeiDouRunnable);
    BNWorkerCenter.cancel(this.delayShowRunnable);
  }
  
  @Override
  @Nullable
  public ApiResult execute(@NotNull Api api) {
    if (api.getId() == 10001) {
      showEnterTips();
      return super.execute(api);
    }
    return null;
  }
  
  @Override
  @NotNull
  public String getFuncName() {
    return "RGEnterTipsComponent";
  }
  
  @Override
  public void onEnterFSM(@Nullable String org, @Nullable String dest, @Nullable Bundle params) {
    super.onEnterFSM(org, dest, params);
    if (isIndoorParkState(org) && !isIndoorParkState(dest))
      tryBeiDouGuide(); 
  }
}
