package com.baidu.navisdk.pronavi.jmode.vm;

import com.baidu.navisdk.pageframe.ui.BNStoreUiContext;
import com.baidu.navisdk.pronavi.data.RGIntervalSpeedData;
import com.baidu.navisdk.pronavi.data.SpeedData;
import com.baidu.navisdk.pronavi.data.model.RGIntervalSpeedVM;
import com.baidu.navisdk.pronavi.data.vm.RGSpeedViewVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \u00132\u00020\u0001:\u0001\u0013B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0002J\u0012\u0010\u000b\u001a\u00020\b2\b\u0010\f\u001a\u0004\u0018\u00010\rH\u0016J\u0012\u0010\u000e\u001a\u00020\b2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0016J\u000e\u0010\u0011\u001a\u00020\b2\u0006\u0010\u0012\u001a\u00020\u0006R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014"},
   d2 = {"Lcom/baidu/navisdk/pronavi/jmode/vm/RGJSpeedViewVM;", "Lcom/baidu/navisdk/pronavi/data/vm/RGSpeedViewVM;", "()V", "intervalAverageSpeed", "Lcom/baidu/navisdk/pronavi/data/vm/RGSpeedViewVM$RGSpeedViewShowModel;", "isShowIntervalAverageSpeed", "", "handleIntervalSpeedData", "", "intervalSpeed", "Lcom/baidu/navisdk/pronavi/data/RGIntervalSpeedData;", "handleSpeed", "originalSpeed", "Lcom/baidu/navisdk/pronavi/data/RGSpeedData;", "setVMContext", "t", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "updateIntervalSpeedVisible", "isShow", "Companion", "business-pronavi_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
)
public final class SpeedViewVM extends RGSpeedViewVM {
   public boolean isShowIntervalAverageSpeed;
   @NotNull
   public final RGSpeedViewVM.RGSpeedViewShowModel intervalAverageSpeed;

   static {
      new Companion(null);
   }

   public SpeedViewVM() {
      this.intervalAverageSpeed = new RGSpeedViewVM.RGSpeedViewShowModel("平均");
   }

   @Override
   public void bindContext(@Nullable RGUiContext t) {
      super.bindContext(t);
      BNStoreUiContext base = (RGUiContext) this.getUiContext();
      if (base != null) {
         RGIntervalSpeedVM vm = base.getModel(RGIntervalSpeedVM.class);
         if (vm != null) {
            this.getSpeedShowLiveData().addSource(vm.getIntervalSpeedLiveData(), intervalSpeed -> handleIntervalSpeedData(intervalSpeed));
         }
      }
   }

   @Override
   public void handleSpeed(@Nullable SpeedData originalSpeed) {
      // the interval average speed replaces the live speed while it is shown
      if (!this.isShowIntervalAverageSpeed) {
         super.handleSpeed(originalSpeed);
      }
   }

   private final void handleIntervalSpeedData(RGIntervalSpeedData intervalSpeed) {
      if (LogUtil2.PRO_NAV.isOpen()) {
         LogUtil2.PRO_NAV.e("RGJSpeedViewVM", "handleIntervalSpeedData: " + intervalSpeed);
      }

      if (intervalSpeed != null && intervalSpeed.isCameraDataValid()) {
         this.intervalAverageSpeed.setSpeedContent(String.valueOf(intervalSpeed.getCameraAverageSpeed()));
         this.intervalAverageSpeed.setOverSpeed(intervalSpeed.getCameraAverageSpeed() > intervalSpeed.getCameraLimitSpeed());
         this.intervalAverageSpeed.setSpeedValue(intervalSpeed.getCameraAverageSpeed());
         this.intervalAverageSpeed.setSpeedLimit(intervalSpeed.getCameraLimitSpeed());
         if (this.isShowIntervalAverageSpeed) {
            this.updateLiveData(this.getSpeedShowLiveData(), this.intervalAverageSpeed);
         }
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
