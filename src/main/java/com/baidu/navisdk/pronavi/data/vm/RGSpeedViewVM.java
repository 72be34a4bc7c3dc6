/*
 * Turns speed samples from the speed model into one display model and publishes it through a
 * mediator live data. It also combines visibility options in a MultiOptionJudgement. onCreate must
 * run before anything is emitted, because it wires two things: the speed live data, which feeds
 * handleSpeed, and the guide panel mode, which feeds the "3DGuidePanel" visibility option. Each
 * update changes the same RGSpeedViewShowModel instance and publishes it again, so observers get
 * the same object every time.
 */
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.lifecycle.MultiOptionJudgement;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.SpeedData;
import com.baidu.navisdk.pronavi.data.model.RGSpeedM;
import com.baidu.navisdk.pronavi.data.vm.routeguide.RGGuidePanelModeViewVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.MediatorLiveData;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RGSpeedViewVM
extends RGBaseVM {
   @NotNull
   public final MediatorLiveData<RGSpeedViewVM.RGSpeedViewShowModel> speedShowLiveData = new MediatorLiveData<>();
   @NotNull
   public final RGSpeedViewVM.RGSpeedViewShowModel speedShowModel = new RGSpeedViewVM.RGSpeedViewShowModel((String)null, 1, null);
   @NotNull
   public final Lazy isShowDelegate = LazyKt.lazy(ShowJudgementInitializer.INSTANCE);

   static {
      new RGSpeedViewVM.Companion(null);
   }

   /**
    * Forwards each speed-model emission to handleSpeed, which subclasses may override.
    */
   public static final void onSpeedChanged(RGSpeedViewVM this$0, SpeedData speed) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.handleSpeed(speed);
   }

   /**
    * Call this only once: each call builds a new lambda, and addSource rejects a source already
    * added with a different observer. If the UI context is missing, no source is wired and neither
    * live data changes.
    */
   private final void addSpeedObserver() {
      RGUiContext uiContext = this.getUiContext();
      if (uiContext != null) {
         RGSpeedM speedModel = uiContext.getModel(RGSpeedM.class);
         if (speedModel != null) {
            this.speedShowLiveData.addSource(speedModel.getSpeedLiveData(), speed -> onSpeedChanged(this, speed));
         }

         RGGuidePanelModeViewVM guidePanelModeVM = uiContext.getViewModel(RGGuidePanelModeViewVM.class);
         if (guidePanelModeVM != null) {
            // The guide panel mode is mapped to a Boolean option by isShowForGuidePanelMode.
            this.getIsShow().addLiveDataOption("3DGuidePanel", guidePanelModeVM.getGuidePanelMode(), RGSpeedViewVM::isShowForGuidePanelMode);
         }
      }

   }

   @Override
   public void onCreate() {
      this.addSpeedObserver();
   }

   @NotNull
   public final MediatorLiveData<RGSpeedViewVM.RGSpeedViewShowModel> getSpeedShowLiveData() {
      return this.speedShowLiveData;
   }

   @NotNull
   public final MultiOptionJudgement getIsShow() {
      return (MultiOptionJudgement)this.isShowDelegate.getValue();
   }

   // The speed view is hidden only while the guide panel mode is 2
   public static final Boolean isShowForGuidePanelMode(Integer guidePanelMode) {
      boolean show;
      // A null mode counts as shown.
      if (guidePanelMode != null) {
         int mode = guidePanelMode.intValue();
         if (mode == 2) {
            show = false;
         } else {
            show = true;
         }
      } else {
         show = true;
      }

      return show;
   }

   @NotNull
   public final LiveData<RGSpeedViewVM.RGSpeedViewShowModel> getSpeedShowModel() {
      return this.speedShowLiveData;
   }

   @NotNull
   public final LiveData<Boolean> getIsShowLiveData() {
      return this.getIsShow();
   }

   /**
    * A null sample is ignored, so the last published values stay in place.
    */
   public void handleSpeed(@Nullable SpeedData speedData) {
      LogUtil2 proNav = LogUtil2.PRO_NAV;
      if (proNav.isEnable()) {
         proNav.e("RGSpeedViewVM", "handleSpeed: " + speedData);
      }

      if (speedData != null) {
         // The number is shown only when the engine flag allows it; otherwise "--" is shown, while
         // speedValue still takes the raw current speed.
         this.speedShowModel.setSpeedContent(speedData.isShowSpeedByEngine() ? String.valueOf(speedData.getCurSpeed()) : "--");
         this.speedShowModel.setSpeedValue(speedData.getCurSpeed());
         this.speedShowModel.setSpeedLimit(speedData.getCurLimitSpeed());
         // A limit of 0 or less never counts as over speed. In tunnel VDR mode the VDR speed is
         // compared; otherwise the engine flag must be set and the current speed is compared. For
         // example, limit 60, not in a tunnel, flag set, speed 65 gives true.
         this.speedShowModel.setOverSpeed(speedData.getCurLimitSpeed() > 0 && (speedData.isTunnelVdrMode() ? speedData.getCurVdrSpeed() > speedData.getCurLimitSpeed() : speedData.isShowSpeedByEngine() && speedData.getCurSpeed() > speedData.getCurLimitSpeed()));
         // Super over-speed requires over-speed first. For example, with limit 60 and super limit
         // 80, a speed of 85 sets both flags, while 70 sets only over-speed.
         this.speedShowModel.setSuperOverSpeed(this.speedShowModel.isOverSpeedFlag() && (speedData.isTunnelVdrMode() ? speedData.getCurVdrSpeed() > speedData.getCurSuperLimitSpeed() : speedData.isShowSpeedByEngine() && speedData.getCurSpeed() > speedData.getCurSuperLimitSpeed()));
         // The text size is chosen again on each update, so switching car mode takes effect with
         // the next sample.
         this.speedShowModel.setSpeedTextSize(CarModeUtil.INSTANCE.isCarMode() ? JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_speed_text_size) : JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_speed_text_size));
         this.setLiveDataValue(this.speedShowLiveData, this.speedShowModel);
      }

   }

   public static final class Companion {
      public Companion() {
         super();
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   /**
    * Mutable view state for the speed widget: the text to show, the raw speed and limit, the
    * over-speed flags and the text size in pixels.
    */
   public static final class RGSpeedViewShowModel {
      @NotNull
      public final String speedUnit;
      @NotNull
      public String speedContent;
      public boolean isOverSpeed;
      public boolean isSuperOverSpeed;
      public int speedTextSize;
      public int speedValue;
      public int speedLimit;

      public RGSpeedViewShowModel(@NotNull String speedUnit) {
         super();
         Intrinsics.checkNotNullParameter(speedUnit, "speedUnit");
         this.speedUnit = speedUnit;
         this.speedContent = "0";
         this.speedTextSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_speed_text_size);
         // -1 is below the "limit > 0" check in handleSpeed, so a new model never reports over
         // speed.
         this.speedLimit = -1;
         this.reset();
      }

      public RGSpeedViewShowModel() {
         // Passes mask 1, so the unit becomes "km/h".
         this((String)null, 1, (DefaultConstructorMarker)null);
      }

      public final void setSpeedContent(@NotNull String speedContent) {
         Intrinsics.checkNotNullParameter(speedContent, "<set-?>");
         this.speedContent = speedContent;
      }

      public final void setOverSpeed(boolean overSpeed) {
         this.isOverSpeed = overSpeed;
      }

      public final void setSuperOverSpeed(boolean superOverSpeed) {
         this.isSuperOverSpeed = superOverSpeed;
      }

      public final void setSpeedTextSize(int speedTextSize) {
         this.speedTextSize = speedTextSize;
      }

      public final void setSpeedValue(int speedValue) {
         this.speedValue = speedValue;
      }

      public final int getSpeedValue() {
         return this.speedValue;
      }

      public final void setSpeedLimit(int speedLimit) {
         this.speedLimit = speedLimit;
      }

      public final int getSpeedLimit() {
         return this.speedLimit;
      }

      @NotNull
      public final String getSpeedContent() {
         return this.speedContent;
      }

      public final int getSpeedTextSize() {
         return this.speedTextSize;
      }

      @NotNull
      public final String getSpeedUnit() {
         return this.speedUnit;
      }

      public final boolean isOverSpeedFlag() {
         return this.isOverSpeed;
      }

      public final boolean isSuperOverSpeedFlag() {
         return this.isSuperOverSpeed;
      }

      /**
       * reset leaves isSuperOverSpeed and speedTextSize unchanged.
       */
      public final void reset() {
         this.speedContent = "0";
         this.isOverSpeed = false;
         this.speedValue = 0;
         this.speedLimit = -1;
      }

      @Override
      @NotNull
      public String toString() {
         // speedValue, speedLimit and speedTextSize are left out of this text.
         return "RGSpeedViewShowModel{speedUnit:" + this.speedUnit + ",speedContent:" + this.speedContent + ",isOverSpeed:" + this.isOverSpeed + ",isSuperOverSpeed:" + this.isSuperOverSpeed + "}";
      }

      // Bit 0 of the mask selects the default unit
      public RGSpeedViewShowModel(String speedUnit, int mask, DefaultConstructorMarker marker) {
         // With mask 1 the argument, even null, is replaced by "km/h"; with mask 0 the argument is
         // used as the unit.
         this((mask & 1) != 0 ? "km/h" : speedUnit);
      }
   }
}
