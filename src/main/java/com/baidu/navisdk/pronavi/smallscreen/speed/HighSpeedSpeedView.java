package com.baidu.navisdk.pronavi.smallscreen.speed;

import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.speed.SpeedViewCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0016\u0018\0 \u00192\u00020\u0001:\u0001\u0019B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\t\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\u000bH\u0016J\b\u0010\f\u001a\u00020\u0007H\u0014J\b\u0010\r\u001a\u00020\u0007H\u0014J\u0010\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0002\u001a\u00020\u0003H\u0014J\u0010\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\u0011\u001a\u00020\u0012H\u0014J\u0018\u0010\u0013\u001a\u00020\u000f2\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0014\u001a\u00020\u0007H\u0014J\u0018\u0010\u0015\u001a\u00020\u000f2\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0007H\u0014\u00a8\u0006\u001a",
   d2 = {"Lcom/baidu/navisdk/pronavi/smallscreen/speed/RGSSIHighSpeedSpeedView;", "Lcom/baidu/navisdk/pronavi/ui/speed/RGIHighSpeedSpeedView;", "uiContext", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;Landroid/util/AttributeSet;I)V", "getBgResId", "isOverSpeed", "", "getDefaultSpeedSize", "getLayoutId", "inflateLayout", "", "removeDayNightStyleFromCache", "view", "Landroid/view/View;", "setBackground", "id", "setTextColor", "textView", "Landroid/widget/TextView;", "colorId", "Companion", "business-pronavi_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
)
public class HighSpeedSpeedView extends SpeedViewCompat {
   static {
      new Companion(null);
   }

   @JvmOverloads
   public HighSpeedSpeedView(@NotNull RGUiContext uiContext, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(uiContext, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(uiContext, "uiContext");
   }

   // Default-argument bridge: bit 2 of mask drops attrs, bit 4 drops defStyleAttr.
   public HighSpeedSpeedView(RGUiContext uiContext, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(uiContext, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   @Override
   public int getLayoutId() {
      return R.layout.bnav_layout_rg_ss_2d_speed_view;
   }

   @Override
   public int getDefaultSpeedSize() {
      return this.getUiContext().getUiHelper().getDimension("speed", R.dimen.nsdk_rg_ss_2d_speed_text_size);
   }

   @Override
   public void inflateLayout(@NotNull RGUiContext uiContext) {
      Intrinsics.checkNotNullParameter(uiContext, "uiContext");
      uiContext.getUiHelper().inflate(uiContext.getContext(), this.getLayoutId(), this, true, "speed");
   }

   @Override
   public void setTextColor(@NotNull TextView textView, int colorId) {
      Intrinsics.checkNotNullParameter(textView, "textView");
      this.getUiContext().getUiHelper().setTextColor(textView, colorId);
   }

   @Override
   public void setViewBackgroundRes(@NotNull View view, int id) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.getUiContext().getUiHelper().setBackground(view, id);
   }

   @Override
   public int getBgResId(boolean isOverSpeed) {
      return R.drawable.bnav_ss_common_speed_bg;
   }

   @Override
   public void removeDayNightStyleFromCache(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.getUiContext().getUiHelper().removeBackground(view);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
