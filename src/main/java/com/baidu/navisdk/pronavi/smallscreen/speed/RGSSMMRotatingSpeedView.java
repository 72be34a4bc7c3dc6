package com.baidu.navisdk.pronavi.smallscreen.speed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.base.RGUiHelper;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMRotatingSpeedView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u001b2\u00020\u0001:\u0001\u001bB%\b\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bB\u0019\b\u0016\u0012\u0006\u0010\t\u001a\u00020\n\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u000bB-\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u0012\b\u0010\t\u001a\u0004\u0018\u00010\n\u00a2\u0006\u0002\u0010\fJ\b\u0010\r\u001a\u00020\u0007H\u0014J\u0010\u0010\u000e\u001a\u00020\u00072\u0006\u0010\u000f\u001a\u00020\u0010H\u0014J\u001a\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0002\u001a\u00020\u00032\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0014J\u0018\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u0007H\u0014J\u0018\u0010\u0017\u001a\u00020\u00122\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u0007H\u0014\u00a8\u0006\u001c",
   d2 = {"Lcom/baidu/navisdk/pronavi/smallscreen/speed/RGSSMMRotatingSpeedView;", "Lcom/baidu/navisdk/ui/routeguide/mapmode/subview/RGMMRotatingSpeedView;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "uiContext", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "(Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;Landroid/util/AttributeSet;)V", "(Landroid/content/Context;Landroid/util/AttributeSet;ILcom/baidu/navisdk/pronavi/ui/base/RGUiContext;)V", "getLayoutId", "getSpeedNumSize", "speed", "", "inflateLayout", "", "setBackground", "view", "Landroid/view/View;", "id", "setTextColor", "textView", "Landroid/widget/TextView;", "colorId", "Companion", "business-pronavi_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
)
public final class RGSSMMRotatingSpeedView extends RGMMRotatingSpeedView {
   static {
      new Companion(null);
   }

   public RGSSMMRotatingSpeedView(@NotNull RGUiContext uiContext, @Nullable AttributeSet attrs) {
      this(uiContext.getContext(), attrs, 0, uiContext);
   }

   @JvmOverloads
   public RGSSMMRotatingSpeedView(@NotNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   @JvmOverloads
   public RGSSMMRotatingSpeedView(@NotNull Context context) {
      this(context, null, 0, 6, null);
   }

   @JvmOverloads
   public RGSSMMRotatingSpeedView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      this(context, attrs, defStyleAttr, null);
   }

   // Default-argument bridge: bit 2 of mask drops attrs, bit 4 drops defStyleAttr.
   public RGSSMMRotatingSpeedView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public RGSSMMRotatingSpeedView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, @Nullable RGUiContext uiContext) {
      super(context, attrs, defStyleAttr, uiContext);
   }

   // Default-argument bridge: bit 2 of mask drops attrs, bit 4 drops defStyleAttr.
   public RGSSMMRotatingSpeedView(Context context, AttributeSet attrs, int defStyleAttr, RGUiContext uiContext, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, uiContext);
   }

   @Override
   public int getLayoutId() {
      return R.layout.nsdk_layout_rg_ss_green_light_top_speed_part;
   }

   @Override
   public int getSpeedNumSize(@NotNull String speed) {
      Intrinsics.checkNotNullParameter(speed, "speed");
      int textSizeId = R.dimen.nsdk_rg_ss_green_speed_speed_text_size;
      RGUiHelper adapter = null;
      RGUiContext uiContext = this.getUiContext();
      if (uiContext != null) {
         adapter = uiContext.getUiHelper();
      }

      return adapter != null ? adapter.getDimension("ace_speed", textSizeId) : this.getContext().getResources().getDimensionPixelOffset(textSizeId);
   }

   @Override
   public void inflateLayout(@NotNull Context context, @Nullable RGUiContext uiContext) {
      Intrinsics.checkNotNullParameter(context, "context");
      if (uiContext == null) {
         super.inflateLayout(context, uiContext);
      } else {
         uiContext.getUiHelper().inflate(context, this.getLayoutId(), this, true, "ace_speed");
      }

   }

   @Override
   public void setBackground(@NotNull View view, int id) {
      Intrinsics.checkNotNullParameter(view, "view");
      RGUiContext uiContext = this.getUiContext();
      if (uiContext != null) {
         RGUiHelper adapter = uiContext.getUiHelper();
         if (adapter != null) {
            adapter.setBackground(view, id);
            boolean handled = true;
            if (handled) {
               return;
            }
         }
      }

      super.setBackground(view, id);
   }

   @Override
   public void setTextColor(@NotNull TextView textView, int colorId) {
      Intrinsics.checkNotNullParameter(textView, "textView");
      RGUiContext uiContext = this.getUiContext();
      if (uiContext != null) {
         RGUiHelper adapter = uiContext.getUiHelper();
         if (adapter != null) {
            adapter.setTextColor(textView, colorId);
            boolean handled = true;
            if (handled) {
               return;
            }
         }
      }

      super.setTextColor(textView, colorId);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
