package com.baidu.navisdk.pronavi.ui.newnavi.component;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.comapi.tts.TTSPlayerControl;
import com.baidu.navisdk.comapi.tts.TtsParams;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.interfaces.IPictureProcessing;
import com.baidu.navisdk.framework.lifecycle.MultiOptionJudgement;
import com.baidu.navisdk.pronavi.data.RGRoadNameHighwayData;
import com.baidu.navisdk.pronavi.data.model.RGHighwayM;
import com.baidu.navisdk.pronavi.data.vm.CurRoadNameViewModel;
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteViewModel;
import com.baidu.navisdk.pronavi.logic.roadname.RGCurRoadName.RGCurRoadNameShowData;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGCurRoadNameView;
import com.baidu.navisdk.util.common.LogModule;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.baidu.navisdk.util.common.StringUtils;

@Metadata(
   d1 = {"\0v\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\r\u0012\u0006\u0010\u0004\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0005J\u0015\u0010\u0018\u001a\n\u0012\u0004\u0012\u00020\u001a\u0018\u00010\u0019H\u0016\u00a2\u0006\u0002\u0010\u001bJ\b\u0010\u001c\u001a\u00020\u001dH\u0002J\b\u0010\u001e\u001a\u00020\u001fH\u0014J\u0012\u0010 \u001a\u0004\u0018\u00010!2\u0006\u0010\"\u001a\u00020#H\u0016J\n\u0010$\u001a\u0004\u0018\u00010%H\u0002J\b\u0010&\u001a\u00020'H\u0016J\b\u0010(\u001a\u00020\u001dH\u0014J\b\u0010)\u001a\u00020\u001dH\u0014J\b\u0010*\u001a\u00020\u001dH\u0002J\b\u0010+\u001a\u00020,H\u0002J\u0012\u0010-\u001a\u00020\u001d2\b\u0010.\u001a\u0004\u0018\u00010/H\u0016J\u001c\u00100\u001a\u0004\u0018\u00010\u001a2\u0006\u00101\u001a\u00020\u001f2\b\u00102\u001a\u0004\u0018\u00010\u001aH\u0014J\b\u00103\u001a\u00020\u001dH\u0014J\b\u00104\u001a\u00020\u001dH\u0014J&\u00105\u001a\u00020\u001d2\b\u00106\u001a\u0004\u0018\u00010'2\b\u00107\u001a\u0004\u0018\u00010'2\b\u00108\u001a\u0004\u0018\u000109H\u0014J\b\u0010:\u001a\u00020\u001dH\u0014J\u0010\u0010;\u001a\u00020\u001d2\u0006\u0010<\u001a\u00020,H\u0016J\b\u0010=\u001a\u00020\u001dH\u0002R\u001c\u0010\u0006\u001a\u0004\u0018\u00010\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u001c\u0010\f\u001a\u0004\u0018\u00010\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001c\u0010\u0012\u001a\u0004\u0018\u00010\u0013X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017\u00a8\u0006>"},
   d2 = {"Lcom/baidu/navisdk/pronavi/ui/newnavi/component/RGNewRoadNameComponent;", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiComponent;", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "Lcom/baidu/navisdk/framework/interfaces/IPictureProcessing;", "context", "(Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;)V", "mRoadNameView", "Lcom/baidu/navisdk/ui/routeguide/mapmode/subview/RGCurRoadNameView;", "getMRoadNameView", "()Lcom/baidu/navisdk/ui/routeguide/mapmode/subview/RGCurRoadNameView;", "setMRoadNameView", "(Lcom/baidu/navisdk/ui/routeguide/mapmode/subview/RGCurRoadNameView;)V", "roadNameVM", "Lcom/baidu/navisdk/pronavi/data/vm/RGCurRoadNameViewVM;", "getRoadNameVM", "()Lcom/baidu/navisdk/pronavi/data/vm/RGCurRoadNameViewVM;", "setRoadNameVM", "(Lcom/baidu/navisdk/pronavi/data/vm/RGCurRoadNameViewVM;)V", "routeTabVM", "Lcom/baidu/navisdk/pronavi/data/vm/multiroute/RGMultiRouteTabVM;", "getRouteTabVM", "()Lcom/baidu/navisdk/pronavi/data/vm/multiroute/RGMultiRouteTabVM;", "setRouteTabVM", "(Lcom/baidu/navisdk/pronavi/data/vm/multiroute/RGMultiRouteTabVM;)V", "addUiBound", "", "Landroid/view/View;", "()[Landroid/view/View;", "bindRoadNameVM", "", "containerId", "", "execute", "Lcom/baidu/navisdk/apicenter/Result;", "api", "Lcom/baidu/navisdk/apicenter/Api;", "getCurShowData", "Lcom/baidu/navisdk/pronavi/logic/roadname/RGCurRoadName$RGCurRoadNameShowData;", "getFuncName", "", "handlerReRouteComplete", "handlerYawing", "initRoadNameView", "isShowCurRoadNameView", "", "onConfigurationChanged", "newConfig", "Landroid/content/res/Configuration;", "onContentViewCreate", "orientation", "parentModuleContentView", "onCreate", "onDestroy", "onEnterFSM", "orgState", "destState", "params", "Landroid/os/Bundle;", "onSizeChanged", "onUpdateStyle", "dayStyle", "updateCurRoadData", "business-pronavi_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
)
public final class RGNewRoadNameComponent extends RGUiComponent<RGUiContext> implements IPictureProcessing {
   @Nullable
   public RGCurRoadNameView roadNameView;
   @Nullable
   public CurRoadNameViewModel roadNameVM;
   @Nullable
   public MultiRouteViewModel routeTabVM;

   public RGNewRoadNameComponent(@NotNull RGUiContext context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   private final void bindRoadNameVM() {
      this.roadNameVM = (CurRoadNameViewModel)this.getUiContext().getViewModel(CurRoadNameViewModel.class);
      this.routeTabVM = (MultiRouteViewModel)this.getUiContext().getViewModel(MultiRouteViewModel.class);
      CurRoadNameViewModel viewModel = this.roadNameVM;
      if (viewModel != null) {
         viewModel.getCurRoadSpeedLimit().observe(this, speedLimit -> onSpeedLimitChanged$lambda$1(this, speedLimit));
         viewModel.isShowRoadNameLiveData().observe(this, show -> onRoadNameVisibilityChanged$lambda$3(this, show));
      }

      MultiRouteViewModel routeViewModel = this.routeTabVM;
      if (routeViewModel != null) {
         routeViewModel.getTabShowState().observe(this, status -> onRouteStatusChanged$lambda$5(this, status));
      }

      RGHighwayM highwayModel = (RGHighwayM)this.getUiContext().getModel(RGHighwayM.class);
      if (highwayModel != null) {
         highwayModel.getStateLiveData().observe(this, state -> onHighwayStateChanged$lambda$7(highwayModel, this, state));
      }

   }

   private final RGCurRoadNameShowData getCurRoadNameData() {
      RGCurRoadNameShowData showData;
      if (this.roadNameVM != null) {
         LiveData curDataLV = this.roadNameVM.getCurShowDataLV();
         if (curDataLV != null) {
            Object value = curDataLV.getValue();
            if (value != null) {
               showData = (RGCurRoadNameShowData)value;
               return showData;
            }
         }
      }

      showData = null;
      return showData;
   }

   private final void initRoadNameView() {
      this.roadNameView = new RGCurRoadNameView(this.getUiContext(), this.getUiContext().getHostContext(), this.getUiContext().getRootView(), this.getUiContext().getSubViewListener());
      RGCurRoadNameView view = this.roadNameView;
      if (view != null) {
         view.initView(this.orientation);
      }

   }

   private final boolean isRoadNameEnabled() {
      CurRoadNameViewModel viewModel = this.roadNameVM;
      if (viewModel != null) {
         MultiOptionJudgement judgement = viewModel.isShowRoadNameLiveData();
         if (judgement != null) {
            return judgement.evaluate();
         }
      }

      return true;
   }

   private final void refreshRoadNameView() {
      RGCurRoadNameView view = this.roadNameView;
      if (view != null) {
         LiveData speedLimitData;
         if (this.roadNameVM != null) {
            speedLimitData = this.roadNameVM.getCurRoadSpeedLimit();
         } else {
            speedLimitData = null;
         }

         Number speedLimit;
         if (speedLimitData != null) {
            Object value = speedLimitData.getValue();
            if (value != null) {
               speedLimit = (Integer)value;
               Intrinsics.checkNotNullExpressionValue(speedLimit, "roadNameVM?.curRoadSpeedLimit?.value?:0");
               view.updateSpeedLimit(speedLimit.intValue());
               if (this.isRoadNameEnabled()) {
                  view.show(this.getCurRoadNameData());
               } else {
                  view.hide();
               }

               return;
            }
         }

         speedLimit = 0;
         Intrinsics.checkNotNullExpressionValue(speedLimit, "roadNameVM?.curRoadSpeedLimit?.value?:0");
         view.updateSpeedLimit(speedLimit.intValue());
         if (this.isRoadNameEnabled()) {
            view.show(this.getCurRoadNameData());
         } else {
            view.hide();
         }
      }

   }

   public static final void onSpeedLimitChanged$lambda$1(RGNewRoadNameComponent this$0, Integer speedLimit) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      RGCurRoadNameView view = this$0.roadNameView;
      if (view != null) {
         view.updateSpeedLimit(speedLimit == null ? 0 : speedLimit.intValue());
      }
   }

   @Override
   public void onMapResumed() {
      super.onMapResumed();
      if (this.isRoadNameEnabled()) {
         RGCurRoadNameView view = this.roadNameView;
         if (view != null) {
            view.show(this.getCurRoadNameData());
         }
      }

   }

   @Override
   public void onAutoHideRequest() {
      super.onAutoHideRequest();
      RGCurRoadNameView view = this.roadNameView;
      if (view != null) {
         view.hide();
      }

   }

   @Override
   @Nullable
   public View createFrameView(int containerId, @Nullable View parentModuleContentView) {
      return super.createFrameView(containerId, parentModuleContentView);
   }

   @Override
   public void onEnterFSM(@Nullable String orgState, @Nullable String destState, @Nullable Bundle params) {
      super.onEnterFSM(orgState, destState, params);
      if (Intrinsics.areEqual(orgState, "EnlargeRoadmap") && this.orientation == 2) {
         RGCurRoadNameView view = this.roadNameView;
         if (view != null) {
            view.onExitEnlargeMap();
         }
      }

      if (destState != null) {
         switch (destState.hashCode()) {
            case -1714812435:
               if (destState.equals("Highway")) {
                  if (this.isRoadNameEnabled()) {
                     RGCurRoadNameView view = this.roadNameView;
                     if (view != null) {
                        view.show(this.getCurRoadNameData());
                     }
                  }
               }
               return;
            case -1557469827:
               if (!destState.equals("NaviReady")) {
                  return;
               }
               break;
            case -1510446851:
               if (!destState.equals("IndoorPark")) {
                  return;
               }

               if (Intrinsics.areEqual("IndoorParkBrowse", orgState)) {
                  return;
               }
               break;
            case -790691271:
               if (!destState.equals("ArriveDest")) {
                  return;
               }
               break;
            case 82833682:
               if (!destState.equals("Voice")) {
                  return;
               }
               break;
            case 84718887:
               if (!destState.equals("NearbySearch")) {
                  return;
               }
               break;
            case 226885706:
               if (destState.equals("SimpleGuide")) {
                  if (this.isRoadNameEnabled()) {
                     RGCurRoadNameView view = this.roadNameView;
                     if (view != null) {
                        view.show(this.getCurRoadNameData());
                     }
                  }
               }
               return;
            case 661670346:
               if (destState.equals("EnlargeRoadmap")) {
                  if (this.isRoadNameEnabled()) {
                     RGCurRoadNameView view = this.roadNameView;
                     if (view != null) {
                        view.show(this.getCurRoadNameData());
                     }
                  }

                  if (this.orientation == 2) {
                     RGCurRoadNameView view = this.roadNameView;
                     if (view != null) {
                        view.onEnterEnlargeMap();
                     }
                  }
               }

               return;
            case 727722098:
               if (!destState.equals("DynamicLayer")) {
                  return;
               }
               break;
            case 1028825682:
               if (!destState.equals("BrowseMap")) {
                  return;
               }
               break;
            default:
               return;
         }

         // every state that breaks out of the switch hides the road name
         RGCurRoadNameView view = this.roadNameView;
         if (view != null) {
            view.hide();
         }
      }

   }

   @Override
   public void onEnter() {
      super.onEnter();
      this.initRoadNameView();
      this.bindRoadNameVM();
   }

   @Override
   public void onExit() {
      super.onExit();
      RGCurRoadNameView view = this.roadNameView;
      if (view != null) {
         view.onExit();
      }

   }

   @Override
   @Nullable
   public View[] getViews() {
      RGCurRoadNameView view = this.roadNameView;
      return view != null ? view.getUiBounds() : null;
   }

   @Override
   public int containerId() {
      return R.id.bnav_rg_cur_road_name_container;
   }

   public static final void onRoadNameVisibilityChanged$lambda$3(RGNewRoadNameComponent this$0, Boolean it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      if (!Intrinsics.areEqual(it, Boolean.TRUE)) {
         RGCurRoadNameView view = this$0.roadNameView;
         if (view != null) {
            view.hide();
         }

      } else {
         RGCurRoadNameView view = this$0.roadNameView;
         if (view != null) {
            view.show(this$0.getCurRoadNameData());
         }

      }
   }

   public static final void onRouteStatusChanged$lambda$5(RGNewRoadNameComponent this$0, Boolean it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      if (!RouteGuideController.getInstance().isNaviStarted()) {
         return;
      }

      RGCurRoadNameView view = this$0.roadNameView;
      if (view != null) {
         view.updateLayout();
      }

   }

   @Override
   public void onVisibilityChanged(boolean isVisible) {
      super.onVisibilityChanged(isVisible);
      RGCurRoadNameView view = this.roadNameView;
      if (view != null) {
         view.onVisibilityChanged(isVisible);
      }

   }

   public static final void onHighwayStateChanged$lambda$7(RGHighwayM highwayModel, RGNewRoadNameComponent this$0, RGHighwayM.Status it) {
      Intrinsics.checkNotNullParameter(highwayModel, "$it");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      RGRoadNameHighwayData highwayData = highwayModel.getHighwayData();
      String playText;
      if (highwayData != null) {
         playText = highwayData.getPlayText();
      } else {
         playText = null;
      }

      if (LogModule.PRO_NAV.isEnabled()) {
         LogModule.PRO_NAV.log(this$0.logTag, "RGHighwayM state: " + it + ", playText: [" + playText + "]");
      }

      if (RGHighwayM.Status.ENTER == it && playText != null && !StringUtils.isEmpty(playText)) {
         long currentMs = System.currentTimeMillis();
         // the highway hint is spoken at most once every 24 hours
         long timeSpace = currentMs - BNSettingManager.getHighwayPlayTtsTime();
         if (timeSpace <= 86400000L) {
            if (LogModule.PRO_NAV.isEnabled()) {
               LogModule.PRO_NAV.log(this$0.logTag, "RGHighwayM:播报间隔小于24小时，不播报");
            }

            return;
         }

         TTSPlayerControl.playTTS((new TtsParams.TtsParamBuilder(playText)).setForcePlay(true).build());
         BNSettingManager.putHighwayPlayTtsTime(currentMs);
      }

   }

   @Override
   @Nullable
   public ApiResult execute(@NotNull Api api) {
      Intrinsics.checkNotNullParameter(api, "api");
      if (api.getId() == 11111) {
         return ApiResult.create().setData(this.roadNameView);
      }
      return null;
   }

   @Override
   public void onConfigChanged(@Nullable Configuration newConfig) {
      super.onConfigChanged(newConfig);
      this.initRoadNameView();
      RGCurRoadNameView view = this.roadNameView;
      if (view != null) {
         view.updateLayout();
      }

      this.refreshRoadNameView();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      RGCurRoadNameView view = this.roadNameView;
      if (view != null) {
         view.onDestroy();
      }

   }

   @Override
   @NotNull
   public String getFuncName() {
      return "RGNewRoadNameComponent";
   }
}
