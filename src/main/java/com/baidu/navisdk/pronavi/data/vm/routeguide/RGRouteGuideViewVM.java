package com.baidu.navisdk.pronavi.data.vm.routeguide;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.pageframe.ui.BNStoreUiContext;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.guide.FuzzyGuideData;
import com.baidu.navisdk.pronavi.data.guide.GuideMode;
import com.baidu.navisdk.pronavi.data.guide.GuidePanelData;
import com.baidu.navisdk.pronavi.data.guide.RGRouteStateData;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.RGDefaultGuidePanelShowModel;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController;
import com.baidu.navisdk.ui.routeguide.holder.RouteHolderUtils;
import com.baidu.navisdk.ui.routeguide.model.RGRouteGuideModel;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.jar.JarUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.text.StringsKt;

@Metadata(
    d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0007\u0018\0 \u001d2\u00020\u0001:\u0001\u001dB\u0005\u00a2\u0006\u0002\u0010\u0002J\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00050\fJ\b\u0010\r\u001a\u00020\u000eH\u0002J\u0010\u0010\u000f\u001a\u00020\u000e2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0010\u0010\u0012\u001a\u00020\u000e2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0010\u0010\u0013\u001a\u00020\u000e2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J$\u0010\u0014\u001a\u00020\u000e2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00112\b\u0010\u0015\u001a\u0004\u0018\u00010\b2\u0006\u0010\u0016\u001a\u00020\u0017H\u0002J\u0010\u0010\u0018\u001a\u00020\u000e2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0010\u0010\u0019\u001a\u00020\u000e2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0010\u0010\u001a\u001a\u00020\u000e2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\b\u0010\u001b\u001a\u00020\u000eH\u0016J\b\u0010\u001c\u001a\u00020\u000eH\u0016R\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001e",
    d2 = {"Lcom/baidu/navisdk/pronavi/data/vm/routeguide/RGRouteGuideViewVM;",
        "Lcom/baidu/navisdk/pronavi/base/RGBaseVM;", "()V", "defaultPanelShowLiveData",
        "Lcom/baidu/navisdk/framework/lifecycle/SafeMediatorLiveData;",
        "Lcom/baidu/navisdk/pronavi/data/vm/routeguide/classic/RGDefaultGuidePanelShowModel;", "defaultPanelShowModel",
        "defaultRouteState", "Lcom/baidu/navisdk/pronavi/data/guide/RGRouteStateData;", "routeGuideM",
        "Lcom/baidu/navisdk/pronavi/data/model/RGRouteGuideM;", "getGuideViewLiveData", "Landroidx/lifecycle/LiveData;",
        "handleCarLogoFree", "", "handleDefaultGuideInfo", "input",
        "Lcom/baidu/navisdk/pronavi/data/guide/RGGuidePanelData;", "handleExitMainRoadInfo", "handleFuzzyGuideInfo",
        "handleGuideData", "routeState", "isGuideDataChange", "", "handleHighwayGuideInfo", "handleVdrFuzzyGuideInfo",
        "handleVdrLowPrecisionGuideInfo", "onCreate", "onDestroy", "Companion", "business-pronavi_release"},
    k = 1,
    mv = {1, 6, 0},
    xi = 48
)
public final class RGRouteGuideViewVM extends RGBaseVM {
   @Nullable
   public com.baidu.navisdk.pronavi.data.model.RouteGuideModel routeGuideM;
   @NotNull
   public final RGRouteStateData defaultRouteState = new RGRouteStateData();
   @NotNull
   public final RGDefaultGuidePanelShowModel defaultPanelShowModel = new RGDefaultGuidePanelShowModel();
   @NotNull
   public final ListenerMediatorLiveData<RGDefaultGuidePanelShowModel> defaultPanelShowLiveData = new ListenerMediatorLiveData<>();

   static {
      new Companion(null);
   }

   public static final void onGuideInfoChanged$lambda$1(RGRouteGuideViewVM viewModel, GuidePanelData guideData) {
      com.baidu.navisdk.pronavi.data.model.RouteGuideModel routeGuideM = viewModel.routeGuideM;
      viewModel.handleGuideData(guideData, routeGuideM != null ? routeGuideM.getGuidePanelState() : null, true);
   }

   public static final void onRouteStateChanged$lambda$0(RGRouteGuideViewVM viewModel, RGRouteStateData routeState) {
      com.baidu.navisdk.pronavi.data.model.RouteGuideModel routeGuideM = viewModel.routeGuideM;
      viewModel.handleGuideData(routeGuideM != null ? routeGuideM.getGuideData() : null, routeState, false);
   }

   private final void handleFuzzyGuideInfo(GuidePanelData input) {
      defaultPanelShowModel.setTurnIconRes(input.getFuzzyGuideData().getTurnIconId());
      defaultPanelShowModel.setGuidePanelStyle(1);
      CharSequence fuzzyNextRoadName = input.getFuzzyGuideData().getFuzzyNextRoadName();
      if (fuzzyNextRoadName == null || fuzzyNextRoadName.length() == 0) {
         if (LogUtil.PRO_NAV.isEnabled()) {
            LogUtil.PRO_NAV.log("RGGuideViewVM", "handleFuzzyGuideInfo: fuzzyNextRoadName is null");
         }
         FuzzyGuideData fuzzyGuideData = input.getFuzzyGuideData();
         String fuzzyText = RGRouteGuideModel.getInstance().getFuzzyTV();
         fuzzyGuideData.setFuzzyNextRoadName(fuzzyText);
      }
      CharSequence roadName = input.getFuzzyGuideData().getFuzzyNextRoadName();
      if (roadName != null && roadName.length() != 0) {
         defaultPanelShowModel.setNextRoadName(JarUtils.getResources().getString(R.string.nsdk_string_rg_fuzzy_panel_text, input.getFuzzyGuideData().getFuzzyNextRoadName()));
      }
   }

   private final void handleHighwayGuideInfo(GuidePanelData input) {
      if (LogUtil.PRO_NAV.isEnabled()) {
         LogUtil.PRO_NAV.log("RGGuideViewVM", "handleHighwayGuideInfo: " + input);
      }
      defaultPanelShowModel.setGuidePanelStyle(5);
      defaultPanelShowModel.setTurnIconRes(R.drawable.nsdk_drawable_rg_ic_turn_along);
      String distanceText = input.getHighwayGuideData().getDistanceText();
      String distanceNumber = RouteGuideModel.getInstance().getDistanceValue(distanceText);
      String distanceUnit = RouteGuideModel.getInstance().getDistanceUnit(distanceText);
      defaultPanelShowModel.setDistance(distanceNumber);
      defaultPanelShowModel.setDistanceUnit(distanceUnit);
      Bundle exitInfo = RouteHolderUtils.getExitInfo(input.getNormalGuideData().getRouteIndex(), input.getNormalGuideData().getExitIndex());
      String icCode;
      if (exitInfo != null) {
         icCode = exitInfo.getString("id", null);
      } else {
         icCode = null;
      }
      defaultPanelShowModel.setExitDirectionName(exitInfo != null ? exitInfo.getString("name", null) : null);
      // Debug only: lengthen the texts to check the panel layout
      if (LogUtil.PRO_NAV.isEnabled() && RouteGuideModel.sDebugGuideText) {
         if (TextUtils.isEmpty(icCode)) {
            icCode = "";
         }
         icCode = icCode + "--12345678912";
      }
      if (icCode != null && icCode.length() != 0) {
         defaultPanelShowModel.setExitId(JarUtils.getResources().getString(R.string.nsdk_string_hw_ic_code, icCode));
      }
      CharSequence exitName = defaultPanelShowModel.getExitDirectionName();
      if (exitName == null || exitName.length() == 0) {
         defaultPanelShowModel.setExitDirectionName(input.getHighwayGuideData().getExitName());
      }
      defaultPanelShowModel.setFormattedDirections(input.getHighwayGuideData().getExitName());
      if (LogUtil.PRO_NAV.isEnabled() && RouteGuideModel.sDebugGuideText) {
         defaultPanelShowModel.setExitDirectionName(defaultPanelShowModel.getExitDirectionName()
               + "--\u6d4b\u8bd5\u8def\u540d\u6298\u884c\u6548\u679c\u6d4b\u8bd5\u8def\u540d\u6298\u884c\u6548\u679c\u6d4b\u8bd5\u8def\u540d\u6298\u884c\u6548\u679c\u6d4b\u8bd5\u8def\u540d\u6298\u884c\u6548\u679c");
      }
      CharSequence currentExitName = defaultPanelShowModel.getExitDirectionName();
      defaultPanelShowModel.setHighWayAlongMode(currentExitName == null || currentExitName.length() == 0
            || StringsKt.contains(defaultPanelShowModel.getExitDirectionName(), input.getHighwayGuideData().getRoadName(), false));
      if (defaultPanelShowModel.isHighWayAlongMode()) {
         defaultPanelShowModel.setNextRoadName(input.getHighwayGuideData().getRoadName());
      } else {
         defaultPanelShowModel.setGotoContent(JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for));
         defaultPanelShowModel.setDirectionContent(JarUtils.getResources().getString(R.string.bnav_string_hw_direction));
      }
   }

   private final void handleCarLogoFree() {
      defaultPanelShowModel.setGuidePanelStyle(7);
      defaultPanelShowModel.setLoadingContent("\u5f53\u524d\u884c\u9a76\u5728\n\t\u65e0\u6570\u636e\u9053\u8def\u4e0a");
   }

   private final void handleVdrLowPrecisionGuideInfo(GuidePanelData input) {
      defaultPanelShowModel.setGuidePanelStyle(3);
      defaultPanelShowModel.setTurnIconRes(R.drawable.nsdk_drawable_rg_ic_turn_along);
      defaultPanelShowModel.setGotoContent("\u5f80");
      if (input.isContainsGuideModel(GuideMode.HIGHWAY)) {
         String highwayRoadName = input.getHighwayGuideData().getNameByType(4);
         defaultPanelShowModel.setNextRoadName(highwayRoadName == null ? input.getNormalGuideData().getNextRoad() : highwayRoadName);
      } else {
         defaultPanelShowModel.setNextRoadName(input.getNormalGuideData().getNextRoad());
      }
      defaultPanelShowModel.setDirectionContent("\u65b9\u5411");
   }

   @Override
   public void onCreate() {
      super.onCreate();
      BNStoreUiContext uiContext = (RGUiContext) getUiContext();
      if (uiContext != null) {
         com.baidu.navisdk.pronavi.data.model.RouteGuideModel model = uiContext.getModel(com.baidu.navisdk.pronavi.data.model.RouteGuideModel.class);
         routeGuideM = model;
         if (model != null) {
            defaultPanelShowLiveData.addSource(model.getGuideLiveData(), guideData -> onGuideInfoChanged$lambda$1(this, guideData));
            defaultPanelShowLiveData.addSource(model.getGuidePanelLiveData(), routeState -> onRouteStateChanged$lambda$0(this, routeState));
         }
      }
   }

   private final void handleGuideData(GuidePanelData input, RGRouteStateData routeState, boolean isGuideDataChange) {
      if (LogUtil.PRO_NAV.isEnabled()) {
         LogUtil.PRO_NAV.log("RGGuideViewVM", "handleGuideData: " + input + ", " + routeState + ", " + isGuideDataChange);
      }
      if (routeState == null) {
         routeState = defaultRouteState;
      }
      if (input != null) {
         defaultPanelShowModel.reset();
         defaultPanelShowModel.setFollowGuideModel(input.getFollowGuideModel());
         defaultPanelShowModel.setTurnIconRes(input.getFollowGuideModel().getTurnIcon(input.getNormalGuideData().getRemainDist()));
         if (!RouteGuideController.getInstance().isNaviStarted() && !RouteGuideModel.getInstance().isGuideDataReady()) {
            defaultPanelShowModel.setGuidePanelStyle(6);
            defaultPanelShowModel.setTurnIconRes(R.drawable.bnav_common_progress_cycle);
            if (RouteGuideModel.getInstance().isWaitRecalcRoute()) {
               defaultPanelShowModel.setLoadingContent(JarUtils.getResources().getString(R.string.nsdk_string_rg_is_wait_recalc_route));
            } else {
               defaultPanelShowModel.setLoadingContent(JarUtils.getResources().getString(R.string.nsdk_string_rg_is_preparing_nav));
            }
         } else if (routeState.getIsYawing() && !routeState.getIsFakeYawing()) {
            defaultPanelShowModel.setGuidePanelStyle(6);
            defaultPanelShowModel.setYawing(true);
            if (IndoorParkController.getInstance().isIndoorNavi()) {
               defaultPanelShowModel.setTurnIconRes(R.drawable.nsdk_rg_indoor_yawing);
               defaultPanelShowModel.setLoadingContent(JarUtils.getResources().getString(R.string.nsdk_string_indoor_nav_route_plan_yawing_text));
            } else {
               defaultPanelShowModel.setTurnIconRes(R.drawable.bnav_common_progress_cycle);
               defaultPanelShowModel.setLoadingContent(JarUtils.getResources().getString(R.string.nsdk_string_rg_nav_route_plan_yawing_text));
            }
         } else if (routeState.getIsCarLogoFree()) {
            handleCarLogoFree();
         } else {
            GuideMode curGuideMode = input.getCurGuideMode();
            if (LogUtil.PRO_NAV.isEnabled()) {
               LogUtil.PRO_NAV.log("RGGuideViewVM", "handleGuideData curGuideStyle: " + curGuideMode);
            }
            switch (curGuideMode) {
               case VDR_FUZZY:
                  handleVdrFuzzyGuideInfo(input);
                  break;
               case FUZZY:
                  handleFuzzyGuideInfo(input);
                  break;
               case VDR_LOW_PRECISION:
                  handleVdrLowPrecisionGuideInfo(input);
                  break;
               case HIGHWAY:
                  handleHighwayGuideInfo(input);
                  break;
               case EXIT_MAIN_ROAD:
                  handleExitMainRoadInfo(input);
                  break;
               case NORMAL:
                  handleDefaultGuideInfo(input);
                  break;
               case HIDE_GUIDE:
                  defaultPanelShowModel.setShowGuidePanel(false);
                  break;
               default:
                  break;
            }
         }
      }
      updateLiveData(defaultPanelShowLiveData, defaultPanelShowModel);
   }

   private final void handleVdrFuzzyGuideInfo(GuidePanelData input) {
      defaultPanelShowModel.setTurnIconRes(input.getFuzzyGuideData().getTurnIconId());
      defaultPanelShowModel.setGuidePanelStyle(2);
      CharSequence vdrNextRoadName = input.getFuzzyGuideData().getVdrFuzzyNextRoadName();
      if (vdrNextRoadName != null && vdrNextRoadName.length() != 0) {
         defaultPanelShowModel.setNextRoadName(JarUtils.getResources().getString(R.string.nsdk_string_rg_fuzzy_panel_text, input.getFuzzyGuideData().getVdrFuzzyNextRoadName()));
      }
   }

   private final void handleExitMainRoadInfo(GuidePanelData input) {
      if (LogUtil.PRO_NAV.isEnabled()) {
         LogUtil.PRO_NAV.log("RGGuideViewVM", "handleExitMainRoadInfo: " + input.getNormalGuideData());
      }
      defaultPanelShowModel.setGuidePanelStyle(4);
      int turnIconRes = input.getNormalGuideData().getTurnToResId();
      int remainDistance = input.getNormalGuideData().getRemainDist();
      String nextRoadName = input.getNormalGuideData().getNextRoad();
      defaultPanelShowModel.setTurnIconRes(turnIconRes == 0 || input.getNormalGuideData().isStraight() ? R.drawable.nsdk_drawable_rg_ic_turn_along : turnIconRes);
      boolean nearTurn = input.getNormalGuideData().isHideRemainDist();
      String distance = RouteGuideModel.getInstance().formatDistance(remainDistance);
      String distanceNumber = RouteGuideModel.getInstance().getDistanceValue(distance);
      String distanceUnit = RouteGuideModel.getInstance().getDistanceUnit(distance);
      String emptyText = "";
      if (distanceNumber != null && distanceUnit != null) {
         if (!nearTurn) {
            defaultPanelShowModel.setDistance(distanceNumber);
            defaultPanelShowModel.setDistanceUnit(distanceUnit);
         } else {
            defaultPanelShowModel.setDistance("\u73b0\u5728");
            defaultPanelShowModel.setDistanceUnit("");
         }
      }
      Bundle exitInfo = RouteHolderUtils.getExitInfo(input.getNormalGuideData().getRouteIndex(), input.getNormalGuideData().getExitIndex());
      String icCode;
      if (exitInfo != null) {
         icCode = exitInfo.getString("id", null);
      } else {
         icCode = null;
      }
      String exitName;
      if (exitInfo != null) {
         exitName = exitInfo.getString("name", null);
      } else {
         exitName = null;
      }
      // Debug only: lengthen the texts to check the panel layout
      if (LogUtil.PRO_NAV.isEnabled() && RouteGuideModel.sDebugGuideText) {
         icCode = (!TextUtils.isEmpty(icCode) ? icCode : emptyText) + "--12345678912";
      }
      if (icCode != null && icCode.length() != 0) {
         defaultPanelShowModel.setExitId(JarUtils.getResources().getString(R.string.nsdk_string_hw_ic_code, icCode));
      }
      String exitDirection = input.getNormalGuideData().getExitDirection();
      if (!TextUtils.isEmpty(exitDirection)) {
         String exitText = JarUtils.getResources().getString(R.string.nsdk_rg_go_out) + "  " + exitDirection;
         String shownExitText = LogUtil.PRO_NAV.isEnabled() && RouteGuideModel.sDebugGuideText
               ? exitText
               + "--\u6d4b\u8bd5\u8def\u540d\u6298\u884c\u6548\u679c\u6d4b\u8bd5\u8def\u540d\u6298\u884c\u6548\u679c\u6d4b\u8bd5\u8def\u540d\u6298\u884c\u6548\u679c\u6d4b\u8bd5\u8def\u540d\u6298\u884c\u6548\u679c"
               : exitText;
         defaultPanelShowModel.setExitDirectionName(shownExitText);
      }
      String formattedRoadName = RouteGuideModel.getInstance().formatRoadName(nextRoadName);
      String actionText;
      if (TextUtils.isEmpty(exitName)) {
         if (!StringsKt.endsWith(formattedRoadName, "\u65b9\u5411", false)) {
            actionText = TextUtils.equals("\u76ee\u7684\u5730", formattedRoadName)
                  ? JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive)
                  : JarUtils.getResources().getString(R.string.nsdk_string_rg_enter);
         } else {
            actionText = JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for);
         }
      } else {
         actionText = JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for);
      }
      defaultPanelShowModel.setGotoContent(actionText);
      if (exitName != null && exitName.length() != 0) {
         String shownExitName = LogUtil.PRO_NAV.isEnabled() && RouteGuideModel.sDebugGuideText
               ? exitName
               + "--\u6d4b\u8bd5\u8def\u540d\u6298\u884c\u6548\u679c\u6d4b\u8bd5\u8def\u540d\u6298\u884c\u6548\u679c\u6d4b\u8bd5\u8def\u540d\u6298\u884c\u6548\u679c\u6d4b\u8bd5\u8def\u540d\u6298\u884c\u6548\u679c"
               : exitName;
         defaultPanelShowModel.setNextRoadName(shownExitName + " \u65b9\u5411");
      } else if (nextRoadName != null && nextRoadName.length() != 0) {
         defaultPanelShowModel.setNextRoadName(formattedRoadName);
      } else {
         defaultPanelShowModel.setNextRoadName(null);
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }

   @NotNull
   public final LiveData<RGDefaultGuidePanelShowModel> getGuideViewLiveData() {
      return defaultPanelShowLiveData;
   }

   private final void handleDefaultGuideInfo(GuidePanelData input) {
      if (LogUtil.PRO_NAV.isEnabled()) {
         LogUtil.PRO_NAV.log("RGGuideViewVM", "handleDefaultGuideInfo: " + input.getNormalGuideData());
      }
      boolean showNow = false;
      defaultPanelShowModel.setGuidePanelStyle(0);
      defaultPanelShowModel.setTurnKind(input.getNormalGuideData().getMTurnKind());
      defaultPanelShowModel.setIndoorParkFloor(input.getNormalGuideData().getIndoorParkFloor());
      int turnIconRes = input.getNormalGuideData().getTurnToResId();
      int remainDistance = input.getNormalGuideData().getRemainDist();
      String nextRoadName = input.getNormalGuideData().getNextRoad();
      if (nextRoadName == null || nextRoadName.length() == 0) {
         nextRoadName = JarUtils.getResources().getString(R.string.nsdk_string_navi_no_name_road);
      }
      defaultPanelShowModel.setTurnIconRes(turnIconRes == 0 || input.getNormalGuideData().isStraight() ? R.drawable.nsdk_drawable_rg_ic_turn_along : turnIconRes);
      boolean nearTurn = input.getNormalGuideData().isHideRemainDist();
      String distance = RouteGuideModel.getInstance().formatDistance(remainDistance);
      String distanceNumber = RouteGuideModel.getInstance().getDistanceValue(distance);
      String distanceUnit = RouteGuideModel.getInstance().getDistanceUnit(distance);
      if (IndoorParkController.getInstance().isIndoorNavi()) {
         if (remainDistance <= 5) {
            showNow = true;
         }
      } else {
         showNow = nearTurn;
      }
      if (distanceNumber != null && distanceUnit != null) {
         if (!showNow) {
            defaultPanelShowModel.setDistance(distanceNumber);
            defaultPanelShowModel.setDistanceUnit(distanceUnit);
         } else if (input.getNormalGuideData().getMTurnKind() == 70) {
            defaultPanelShowModel.setDistance("");
            defaultPanelShowModel.setDistanceUnit("\u5373\u5c06\u8fdb\u5165");
         } else {
            defaultPanelShowModel.setDistance("\u73b0\u5728");
            defaultPanelShowModel.setDistanceUnit("");
         }
      }
      defaultPanelShowModel.setGotoContent(Intrinsics.areEqual("\u76ee\u7684\u5730", nextRoadName)
            ? JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive)
            : JarUtils.getResources().getString(R.string.nsdk_string_rg_enter));
      defaultPanelShowModel.setNextRoadName(RouteGuideModel.getInstance().formatRoadName(nextRoadName));
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
