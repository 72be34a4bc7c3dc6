package com.baidu.navisdk.pronavi.jmode.vm;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pageframe.ui.BNStoreUiContext;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.guide.GuideMode;
import com.baidu.navisdk.pronavi.data.guide.GuidePanelData;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   d1 = {"\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u001e2\u00020\u0001:\u0002\u001e\u001fB\u0005\u00a2\u0006\u0002\u0010\u0002J\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00060\rJ\u0010\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0012\u0010\u0012\u001a\u00020\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0013H\u0002J\u0010\u0010\u0014\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u001a\u0010\u0015\u001a\u00020\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00112\u0006\u0010\u0016\u001a\u00020\u0004H\u0002J\u0010\u0010\u0017\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0010\u0010\u0018\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0010\u0010\u0019\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\b\u0010\u001a\u001a\u00020\u000fH\u0016J\u0012\u0010\u001b\u001a\u00020\u000f2\b\u0010\u001c\u001a\u0004\u0018\u00010\u001dH\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00060\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006 "},
   d2 = {"Lcom/baidu/navisdk/pronavi/jmode/vm/RGJGuideViewVM;", "Lcom/baidu/navisdk/pronavi/base/RGBaseVM;", "()V", "curGuideStyle", "Lcom/baidu/navisdk/pronavi/data/guide/GuideStyle;", "enlargeShowModel", "Lcom/baidu/navisdk/pronavi/jmode/vm/RGJGuideViewVM$RGJGuideViewModel;", "guideShowModel", "guideViewLiveData", "Landroidx/lifecycle/MediatorLiveData;", "isShowEnlarge", "", "getGuideViewLiveData", "Landroidx/lifecycle/LiveData;", "handleDefaultGuideInfo", "", "input", "Lcom/baidu/navisdk/pronavi/data/guide/RGGuidePanelData;", "handleEnlargeGuideData", "Lcom/baidu/navisdk/pronavi/jmode/vm/RGJEnlargeMapViewVM$RGEnlargeMapShowModel;", "handleFuzzyGuideInfo", "handleGuideData", "curStyle", "handleHighwayGuideInfo", "handleVdrFuzzyGuideInfo", "handleVdrLowPrecisionGuideInfo", "onDestroy", "setVMContext", "t", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "Companion", "RGJGuideViewModel", "business-pronavi_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
)
public final class GuideViewVM extends RGBaseVM {
   public boolean isShowEnlarge;
   @NotNull
   public final MediatorLiveData<RGJGuideViewModel> guideViewLiveData;
   @NotNull
   public final RGJGuideViewModel guideShowModel;
   @NotNull
   public final RGJGuideViewModel enlargeShowModel;

   static {
      new Companion(null);
   }

   public GuideViewVM() {
      this.guideViewLiveData = new MediatorLiveData();
      this.guideShowModel = new RGJGuideViewModel();
      this.enlargeShowModel = new RGJGuideViewModel();
      GuideMode curGuideStyle = GuideMode.NORMAL;
   }

   private final void handleFuzzyGuideInfo(GuidePanelData input) {
      this.guideShowModel.setGotoContent("请行驶到");
      this.guideShowModel.setNextRoad(input.getFuzzyGuideData().getFuzzyNextRoadName());
      this.guideShowModel.setNextRoadSize(JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_20dp));
   }

   private final void handleHighwayGuideInfo(GuidePanelData input) {
      this.guideShowModel.setTurnIcon(DimenUtil.getDrawable(R.drawable.nsdk_drawable_rg_ic_turn_along));
      String roadName = input.getHighwayGuideData().getDistanceText();
      String distValue = RouteGuideModel.getInstance().getDistanceValue(roadName);
      String distUnit = RouteGuideModel.getInstance().getDistanceUnit(roadName);
      CharSequence highwayText = input.getHighwayGuideData().getNameByType(4);
      if (highwayText == null || highwayText.length() == 0) {
         this.guideShowModel.setDistContent(distValue);
         this.guideShowModel.setDistUnit(distUnit);
      } else {
         this.guideShowModel.setDistContent(distValue);
         // a plain metre unit reads as "... metres after"
         String unit = Intrinsics.areEqual("米", distUnit) ? distUnit + "后" : distUnit;
         this.guideShowModel.setDistUnit(unit);
         this.guideShowModel.setNextRoad(highwayText.toString());
      }
   }

   private final void handleVdrFuzzyGuideInfo(GuidePanelData input) {
      this.guideShowModel.setGotoContent("请行驶到");
      this.guideShowModel.setGotoContentSize(JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp));
      this.guideShowModel.setNextRoad(input.getFuzzyGuideData().getVdrFuzzyNextRoadName());
      this.guideShowModel.setNextRoadSize(JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp));
   }

   private final void handleVdrLowPrecisionGuideInfo(GuidePanelData input) {
      this.guideShowModel.setTurnIcon(DimenUtil.getDrawable(R.drawable.nsdk_drawable_rg_ic_turn_along));
      this.guideShowModel.setGotoContent("往");
      this.guideShowModel.setGotoContentSize(JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp));
      if (input.isContainsGuideModel(GuideMode.HIGHWAY)) {
         String highwayText = input.getHighwayGuideData().getNameByType(4);
         this.guideShowModel.setNextRoad(highwayText == null ? input.getNormalGuideData().getNextRoad() : highwayText);
      } else {
         this.guideShowModel.setNextRoad(input.getNormalGuideData().getNextRoad());
      }

      this.guideShowModel.setNextRoadSize(JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp));
      this.guideShowModel.setEnlargeRatio(JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_6dp));
      this.guideShowModel.setDirectionContent("方向");
      this.guideShowModel.setDirectionContentSize(JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp));
   }

   @Override
   public void bindContext(@Nullable RGUiContext t) {
      super.bindContext(t);
      BNStoreUiContext base = (RGUiContext) this.getUiContext();
      if (base != null) {
         com.baidu.navisdk.pronavi.data.model.RouteGuideModel dataModel = base.getModel(com.baidu.navisdk.pronavi.data.model.RouteGuideModel.class);
         if (dataModel != null) {
            this.guideViewLiveData.addSource(dataModel.getGuideLiveData(), input -> handleGuideData(input, input.getCurGuideMode()));
         }

         RGJEnlargeMapViewVM enlargeVM = base.getModel(RGJEnlargeMapViewVM.class);
         if (enlargeVM != null) {
            this.guideViewLiveData.addSource(enlargeVM.getShowLiveData(), input -> handleEnlargeGuideData(input));
         }
      }
   }

   @NotNull
   public final LiveData<RGJGuideViewModel> getGuideViewLiveData() {
      return this.guideViewLiveData;
   }

   private final void handleGuideData(GuidePanelData input, GuideMode curStyle) {
      if (LogUtil2.PRO_NAV.isOpen()) {
         LogUtil2.PRO_NAV.e("RGJGuideViewVM", "handleGuideData: " + input);
      }

      if (input != null) {
         this.guideShowModel.reset();
         if (!RouteGuideController.getInstance().isNaviBegin() && !RouteGuideModel.getInstance().isGuideDataReady()) {
            this.guideShowModel.setLoading(true);
         } else if (RouteGuideModel.getInstance().isYawing()) {
            this.guideShowModel.setLoading(true);
         } else if (RouteGuideModel.getInstance().isNoDataRoad()) {
            this.guideShowModel.setGotoContent("当前行驶在");
            this.guideShowModel.setDistContent("无数据道路上");
            this.guideShowModel.setDistContentSize(JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_20dp));
            this.guideShowModel.setBold4DistContent(false);
         } else {
            switch (curStyle) {
               case VDR_FUZZY:
                  this.handleVdrFuzzyGuideInfo(input);
                  break;
               case FUZZY:
                  this.handleFuzzyGuideInfo(input);
                  break;
               case VDR_LOW_PRECISION:
                  this.handleVdrLowPrecisionGuideInfo(input);
                  break;
               case HIGHWAY:
                  this.handleHighwayGuideInfo(input);
                  break;
               case NORMAL:
                  this.handleDefaultGuideInfo(input);
                  break;
               case HIDE_GUIDE:
                  this.guideShowModel.setShowGuidePanel(false);
                  break;
               default:
                  break;
            }
         }

         if (this.guideShowModel.isLoading()) {
            this.guideShowModel.setTurnIcon(DimenUtil.getDrawable(R.drawable.bnav_j_icon_guide_loading));
            this.guideShowModel.setTurnIconSize(JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_30dp));
         }
      }

      // while the enlarged map is shown, its model owns the live data
      if (!this.isShowEnlarge) {
         updateLiveData(this.guideViewLiveData, this.guideShowModel);
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }

   private final void handleDefaultGuideInfo(GuidePanelData input) {
      if (LogUtil2.PRO_NAV.isOpen()) {
         LogUtil2.PRO_NAV.e("RGJGuideViewVM", "handleDefaultGuideInfo: " + input.getNormalGuideData());
      }

      int turnIconId = input.getNormalGuideData().getTurnToResId();
      int roadNameId = input.getNormalGuideData().getRemainDist();
      CharSequence roadName = input.getNormalGuideData().getNextRoad();
      if (roadName == null || roadName.length() == 0) {
         roadName = JarUtils.getResources().getString(R.string.nsdk_string_navi_no_name_road);
      }

      Drawable turnIcon;
      if (turnIconId != 0 && !input.getNormalGuideData().isStraight()) {
         turnIcon = DimenUtil.getDrawable(turnIconId);
      } else {
         turnIcon = DimenUtil.getDrawable(R.drawable.nsdk_drawable_rg_ic_turn_along);
      }

      this.guideShowModel.setTurnIcon(turnIcon);
      this.guideShowModel.setNextRoad(roadName.toString());
      boolean isFirstRoad = input.getNormalGuideData().isHideRemainDist();
      String dist = RouteGuideModel.getInstance().formatDistance(roadNameId);
      String distValue = RouteGuideModel.getInstance().getDistanceValue(dist);
      String distUnit = RouteGuideModel.getInstance().getDistanceUnit(dist);
      String emptyUnit = "";
      if (distValue != null && distUnit != null) {
         if (!isFirstRoad) {
            this.guideShowModel.setDistContent(distValue);
            this.guideShowModel.setDistUnit(distUnit);
         } else {
            this.guideShowModel.setDistContent("现在");
            this.guideShowModel.setDistUnit("");
            distUnit = null;
         }
      }

      if (Intrinsics.areEqual("目的地", roadName)) {
         String destinationUnit = distValue != null && distUnit != null ? distUnit : emptyUnit;
         this.guideShowModel.setDistUnit(destinationUnit);
      }
   }

   private final void handleEnlargeGuideData(RGJEnlargeMapViewVM.RGEnlargeMapShowModel input) {
      boolean val;
      if (input != null) {
         val = input.isShowEnlarge();
      } else {
         val = false;
      }

      this.isShowEnlarge = val;
      if (val) {
         boolean posted;
         if (input != null) {
            this.enlargeShowModel.reset();
            this.enlargeShowModel.setShowEnlarge(true);
            this.enlargeShowModel.setTurnIcon(input.getTurnIcon());
            this.enlargeShowModel.setEnlargeProgress(input.getProgress());
            this.enlargeShowModel.setDistContent(input.getDistanceContent());
            this.enlargeShowModel.setDistUnit(input.getDistanceUnitContent());
            String enlargeDistUnit = this.enlargeShowModel.getDistUnit();
            if ((enlargeDistUnit != null ? enlargeDistUnit.length() : 0) > 8) {
               this.enlargeShowModel.setDistUnitSize(JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_16dp));
            }

            updateLiveData(this.guideViewLiveData, this.enlargeShowModel);
            posted = true;
         } else {
            posted = false;
         }

         if (!posted) {
            updateLiveData(this.guideViewLiveData, this.guideShowModel);
         }
      } else {
         updateLiveData(this.guideViewLiveData, this.guideShowModel);
      }
   }

   public static final class RGJGuideViewModel {
      public boolean isShowGuidePanel = true;
      public boolean isLoading;
      @Nullable
      public Drawable turnIcon;
      public int turnIconSize;
      @Nullable
      public String distContent;
      public boolean isBold4DistContent = true;
      @Nullable
      public Integer distContentSize;
      @Nullable
      public String distUnit;
      @Nullable
      public Integer distUnitSize;
      @Nullable
      public String gotoContent;
      @Nullable
      public Integer gotoContentSize;
      @Nullable
      public String directionContent;
      @Nullable
      public Integer directionContentSize;
      @Nullable
      public String nextRoad;
      @Nullable
      public Integer nextRoadSize;
      public int enlargeRatio;
      public boolean isShowEnlarge;
      public int enlargeProgress;

      public RGJGuideViewModel() {
         Integer zero = 0;
         this.distContentSize = zero;
         this.distUnitSize = zero;
         this.gotoContentSize = zero;
         this.directionContentSize = zero;
         this.nextRoadSize = zero;
      }

      public final boolean isShowGuidePanel() {
         return this.isShowGuidePanel;
      }

      public final void setShowGuidePanel(boolean isShowGuidePanel) {
         this.isShowGuidePanel = isShowGuidePanel;
      }

      public final boolean isLoading() {
         return this.isLoading;
      }

      public final void setLoading(boolean isLoading) {
         this.isLoading = isLoading;
      }

      @Nullable
      public final Drawable getTurnIcon() {
         return this.turnIcon;
      }

      public final void setTurnIcon(@Nullable Drawable turnIcon) {
         this.turnIcon = turnIcon;
      }

      public final int getTurnIconSize() {
         return this.turnIconSize;
      }

      public final void setTurnIconSize(int turnIconSize) {
         this.turnIconSize = turnIconSize;
      }

      @Nullable
      public final String getDistContent() {
         return this.distContent;
      }

      public final void setDistContent(@Nullable String distContent) {
         this.distContent = distContent;
      }

      public final boolean isBold4DistContent() {
         return this.isBold4DistContent;
      }

      public final void setBold4DistContent(boolean isBold4DistContent) {
         this.isBold4DistContent = isBold4DistContent;
      }

      @Nullable
      public final Integer getDistContentSize() {
         return this.distContentSize;
      }

      public final void setDistContentSize(@Nullable Integer distContentSize) {
         this.distContentSize = distContentSize;
      }

      @Nullable
      public final String getDistUnit() {
         return this.distUnit;
      }

      public final void setDistUnit(@Nullable String distUnit) {
         this.distUnit = distUnit;
      }

      @Nullable
      public final Integer getDistUnitSize() {
         return this.distUnitSize;
      }

      public final void setDistUnitSize(@Nullable Integer distUnitSize) {
         this.distUnitSize = distUnitSize;
      }

      @Nullable
      public final String getGotoContent() {
         return this.gotoContent;
      }

      public final void setGotoContent(@Nullable String gotoContent) {
         this.gotoContent = gotoContent;
      }

      @Nullable
      public final Integer getGotoContentSize() {
         return this.gotoContentSize;
      }

      public final void setGotoContentSize(@Nullable Integer gotoContentSize) {
         this.gotoContentSize = gotoContentSize;
      }

      @Nullable
      public final String getDirectionContent() {
         return this.directionContent;
      }

      public final void setDirectionContent(@Nullable String directionContent) {
         this.directionContent = directionContent;
      }

      @Nullable
      public final Integer getDirectionContentSize() {
         return this.directionContentSize;
      }

      public final void setDirectionContentSize(@Nullable Integer directionContentSize) {
         this.directionContentSize = directionContentSize;
      }

      @Nullable
      public final String getNextRoad() {
         return this.nextRoad;
      }

      public final void setNextRoad(@Nullable String nextRoad) {
         this.nextRoad = nextRoad;
      }

      @Nullable
      public final Integer getNextRoadSize() {
         return this.nextRoadSize;
      }

      public final void setNextRoadSize(@Nullable Integer nextRoadSize) {
         this.nextRoadSize = nextRoadSize;
      }

      public final int getEnlargeRatio() {
         return this.enlargeRatio;
      }

      public final void setEnlargeRatio(int enlargeRatio) {
         this.enlargeRatio = enlargeRatio;
      }

      public final boolean isShowEnlarge() {
         return this.isShowEnlarge;
      }

      public final void setShowEnlarge(boolean isShowEnlarge) {
         this.isShowEnlarge = isShowEnlarge;
      }

      public final int getEnlargeProgress() {
         return this.enlargeProgress;
      }

      public final void setEnlargeProgress(int enlargeProgress) {
         this.enlargeProgress = enlargeProgress;
      }

      public final void reset() {
         Resources resources = JarUtils.getResources();
         this.isShowGuidePanel = true;
         this.isLoading = false;
         this.distUnit = null;
         this.turnIcon = null;
         this.turnIconSize = resources.getDimensionPixelSize(R.dimen.bnav_j_guide_turn_icon_size);
         this.directionContent = null;
         this.gotoContent = null;
         this.distContent = null;
         this.nextRoad = null;
         this.distContentSize = resources.getDimensionPixelSize(R.dimen.navi_dimens_36dp);
         this.distUnitSize = resources.getDimensionPixelSize(R.dimen.navi_dimens_20dp);
         this.gotoContentSize = resources.getDimensionPixelSize(R.dimen.navi_dimens_20dp);
         this.directionContentSize = resources.getDimensionPixelSize(R.dimen.navi_dimens_20dp);
         this.nextRoadSize = resources.getDimensionPixelSize(R.dimen.navi_dimens_20dp);
         this.enlargeRatio = 0;
         this.isBold4DistContent = true;
         this.isShowEnlarge = false;
         this.enlargeProgress = 0;
      }

      @Override
      @NotNull
      public String toString() {
         return "RGJGuideViewModel(isShowGuidePanel=" + this.isShowGuidePanel + ", isLoading=" + this.isLoading + ", turnIcon=" + this.turnIcon + ", distContent=" + this.distContent + ", isBold4DistContent=" + this.isBold4DistContent + ", distContentSize=" + this.distContentSize + ", distUnit=" + this.distUnit + ", distUnitSize=" + this.distUnitSize + ", gotoContent=" + this.gotoContent + ", gotoContentSize=" + this.gotoContentSize + ", directionContent=" + this.directionContent + ", directionContentSize=" + this.directionContentSize + ", nextRoad=" + this.nextRoad + ", nextRoadSize=" + this.nextRoadSize + ", isShowEnlarge=" + this.isShowEnlarge + ", enlargeProgress=" + this.enlargeProgress + ')';
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
