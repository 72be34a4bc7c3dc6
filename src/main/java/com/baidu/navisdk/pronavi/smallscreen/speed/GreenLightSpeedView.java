package com.baidu.navisdk.pronavi.smallscreen.speed;

import android.util.AttributeSet;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMACEGreenLightSpeedView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\0 \u00112\u00020\u0001:\u0001\u0011B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\t\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\u0007H\u0014J\b\u0010\u000b\u001a\u00020\u0007H\u0014J\u0010\u0010\f\u001a\u00020\r2\u0006\u0010\u0002\u001a\u00020\u0003H\u0014J\u0018\u0010\u000e\u001a\u00020\r2\u0006\u0010\u000f\u001a\u00020\u00072\u0006\u0010\u0010\u001a\u00020\u0007H\u0016\u00a8\u0006\u0012",
   d2 = {"Lcom/baidu/navisdk/pronavi/smallscreen/speed/RGSSACEGreenLightSpeedView;", "Lcom/baidu/navisdk/ui/routeguide/mapmode/subview/RGMMACEGreenLightSpeedView;", "uiContext", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;Landroid/util/AttributeSet;I)V", "getDimensionPixelSize", "dimenId", "getLayoutId", "inflateLayout", "", "setSpeedRange", "minSpeed", "maxSpeed", "Companion", "business-pronavi_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
)
public final class GreenLightSpeedView extends RGMMACEGreenLightSpeedView {
   static {
      new Companion(null);
   }

   @JvmOverloads
   public GreenLightSpeedView(@NotNull RGUiContext uiContext, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(uiContext, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(uiContext, "uiContext");
   }

   // Default-argument bridge: bit 2 of mask drops attrs, bit 4 drops defStyleAttr.
   public GreenLightSpeedView(RGUiContext uiContext, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(uiContext, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   @Override
   public int getLayoutId() {
      return R.layout.nsdk_layout_rg_ss_smart_traffic_green_light_speed_view;
   }

   @Override
   public void inflateLayout(@NotNull RGUiContext uiContext) {
      Intrinsics.checkNotNullParameter(uiContext, "uiContext");
      uiContext.getUiHelper().inflate(uiContext.getContext(), this.getLayoutId(), this, true, "ace_speed");
   }

   @Override
   public void setSpeedRange(int minSpeed, int maxSpeed) {
      this.getMRangeView().setText(minSpeed + "~" + maxSpeed);
      float textSize;
      if (this.getMRangeView().getText().length() > 5) {
         textSize = this.getDimensionPixelSize(R.dimen.nsdk_rg_ss_navi_dimens_18dp);
         this.getMRangeView().setTextSize(0, textSize);
      } else {
         textSize = this.getDimensionPixelSize(R.dimen.nsdk_rg_ss_navi_dimens_20dp);
         this.getMRangeView().setTextSize(0, textSize);
      }

   }

   @Override
   public int getDimensionPixelSize(int dimenId) {
      return this.getUiContext().getUiHelper().getDimension("ace_speed", dimenId);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
