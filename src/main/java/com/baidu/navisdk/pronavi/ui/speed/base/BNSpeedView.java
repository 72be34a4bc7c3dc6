package com.baidu.navisdk.pronavi.ui.speed.base;

import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.speed.helper.SpeedAnimationHelper;
import com.baidu.navisdk.pronavi.ui.speed.helper.BNSpeedAnimationHelper;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.jar.JarUtils;

import androidx.core.content.ContextCompat;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.DrawableRes;
import kotlin.jvm.functions.Function0;
import androidx.annotation.IntRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 车速圆圈
 */
@Metadata(
   d1 = "\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\n\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\u0010\n\u0002\u0010\u0002\n\u0002\b\t\n\u0002\u0010\u000e\n\u0002\b\u0017\b\u0016\u0018\0 ^2\u00020\u00012\u00020\u0002:\u0001^B%\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u0010\u00103\u001a\u00020\b2\u0006\u0010\u0010\u001a\u00020\u0011H\u0017J\b\u00104\u001a\u00020\bH\u0014J\u0010\u00105\u001a\u00020\b2\u0006\u0010\u0010\u001a\u00020\u0011H\u0017J\u0010\u00106\u001a\u00020\b2\u0006\u0010\u0010\u001a\u00020\u0011H\u0017J\u0010\u00107\u001a\u00020\b2\u0006\u0010\u0010\u001a\u00020\u0011H\u0017J\b\u00108\u001a\u00020\bH\u0014J\u0010\u00109\u001a\u00020\b2\u0006\u0010\u0010\u001a\u00020\u0011H\u0017J\b\u0010:\u001a\u00020\u000bH\u0016J\b\u0010;\u001a\u00020\u001cH\u0016J\u0010\u0010<\u001a\u00020\b2\u0006\u0010\u0010\u001a\u00020\u0011H\u0017J\u0010\u0010=\u001a\u00020>2\u0006\u0010\u0003\u001a\u00020\u0004H\u0014J\u0006\u0010?\u001a\u00020>J\u0010\u0010@\u001a\u00020>2\u0006\u0010A\u001a\u00020\u001eH\u0014J\u0018\u0010B\u001a\u00020>2\u0006\u0010A\u001a\u00020\u001e2\u0006\u0010C\u001a\u00020\bH\u0014J\u0010\u0010D\u001a\u00020>2\b\b\u0001\u0010E\u001a\u00020\bJ,\u0010F\u001a\u00020>2\u0006\u0010G\u001a\u00020H2\u0006\u0010\u0010\u001a\u00020\u00112\b\b\u0002\u0010I\u001a\u00020\b2\n\b\u0002\u0010J\u001a\u0004\u0018\u00010HJ\u0012\u0010K\u001a\u00020>2\b\b\u0001\u0010L\u001a\u00020\bH\u0002J\u0010\u0010M\u001a\u00020>2\b\b\u0001\u0010E\u001a\u00020\bJ\u0010\u0010N\u001a\u00020>2\b\b\u0001\u0010E\u001a\u00020\bJ\u0010\u0010O\u001a\u00020>2\b\b\u0001\u0010E\u001a\u00020\bJ\b\u0010P\u001a\u00020>H\u0002J\u0010\u0010Q\u001a\u00020>2\b\b\u0001\u0010E\u001a\u00020\bJ\b\u0010R\u001a\u00020>H\u0002J\u0012\u0010S\u001a\u00020>2\b\b\u0001\u0010L\u001a\u00020\bH\u0002J\u0010\u0010T\u001a\u00020>2\u0006\u0010U\u001a\u00020\u001cH\u0002J\u000e\u0010V\u001a\u00020>2\u0006\u0010\u0012\u001a\u00020\u0011J\u0018\u0010W\u001a\u00020>2\u0006\u0010X\u001a\u00020-2\u0006\u0010Y\u001a\u00020\bH\u0014J\u0010\u0010Z\u001a\u00020>2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\b\u0010[\u001a\u00020>H\u0002J\u0006\u0010\\\u001a\u00020>J\b\u0010]\u001a\u00020>H\u0002R\u001b\u0010\n\u001a\u00020\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\f\u0010\rR\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\u0014\u001a\u00020\b8\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\u0015\u001a\u00020\b8\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\u0016\u001a\u00020\b8\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\u0017\u001a\u00020\b8\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\u0018\u001a\u00020\b8\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\u0019\u001a\u00020\b8\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\u001a\u001a\u00020\b8\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001b\u001a\u00020\u001cX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010\u001d\u001a\u0004\u0018\u00010\u001eX\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010 \"\u0004\b!\u0010\"R\u001c\u0010#\u001a\u0004\u0018\u00010\u001eX\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b$\u0010 \"\u0004\b%\u0010\"R\u001c\u0010&\u001a\u0004\u0018\u00010\u001eX\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b'\u0010 \"\u0004\b(\u0010\"R\u001c\u0010)\u001a\u0004\u0018\u00010\u001eX\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b*\u0010 \"\u0004\b+\u0010\"R\u0010\u0010,\u001a\u0004\u0018\u00010-X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010.\u001a\u0004\u0018\u00010-X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b/\u00100\"\u0004\b1\u00102\u00a8\u0006_",
   d2 = {"Lcom/baidu/navisdk/pronavi/ui/speed/base/BNSpeedView;", "Landroid/widget/FrameLayout;", "Lcom/baidu/navisdk/pronavi/ui/speed/base/IBNSpeedView;", "uiContext", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;Landroid/util/AttributeSet;I)V", "animationHelper", "Lcom/baidu/navisdk/pronavi/ui/speed/helper/ISpeedAnimationHelper;", "getAnimationHelper", "()Lcom/baidu/navisdk/pronavi/ui/speed/helper/ISpeedAnimationHelper;", "animationHelper$delegate", "Lkotlin/Lazy;", "isOverSpeed", "", "isSupportAnimator", "isSupportNightMode", "mCurBgId", "mCurColorId", "mCurInnerBaseBgViewBgId", "mCurInnerBgId", "mCurInnerBgViewBgId", "mCurOuterBgId", "mCurUnitColorId", "mCurUnitType", "Landroid/graphics/Typeface;", "mInnerBaseBgView", "Landroid/view/View;", "getMInnerBaseBgView", "()Landroid/view/View;", "setMInnerBaseBgView", "(Landroid/view/View;)V", "mInnerBgView", "getMInnerBgView", "setMInnerBgView", "mInnerView", "getMInnerView", "setMInnerView", "mOutView", "getMOutView", "setMOutView", "mSpeedTxt", "Landroid/widget/TextView;", "mUnitTxt", "getUiContext", "()Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "setUiContext", "(Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;)V", "getBgResId", "getDefaultSpeedSize", "getInnerBaseBgViewResId", "getInnerBgViewResId", "getInnerViewResId", "getLayoutId", "getOuterViewBgResId", "getRealAnimationHelper", "getSpeedUnitStyle", "getTextColorId", "inflateLayout", "", "onDestroy", "removeDayNightStyleFromCache", "view", "setBackground", "id", "setBg", "bgId", "setCurSpeed", "speed", "", "speedSize", "unit", "setCurSpeedColor", "color", "setInnerBaseBgViewBgRes", "setInnerBgRes", "setInnerBgViewBgRes", "setNormalSpeed", "setOuterViewBgRes", "setOverSpeed", "setSpeedUnitColor", "setSpeedUnitStyle", "tf", "setSupportAnimator", "setTextColor", "textView", "colorId", "setViewStyle", "startOverSpeedAnim", "stopAllAnim", "stopOverSpeedAnim", "Companion", "business-pronavi_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
)
public class BNSpeedView extends FrameLayout {
   @NotNull
   public RGUiContext uiContext;
   @DrawableRes
   public int mCurBgId;
   @DrawableRes
   public int mCurInnerBgId;
   @DrawableRes
   public int mCurOuterBgId;
   @DrawableRes
   public int mCurInnerBgViewBgId;
   @DrawableRes
   public int mCurInnerBaseBgViewBgId;
   public boolean isSupportNightMode;
   @IntRange
   public int mCurColorId;
   @IntRange
   public int mCurUnitColorId;
   @NotNull
   public Typeface mCurUnitType;
   public boolean isOverSpeed;
   public boolean isSupportAnimator;
   @NotNull
   public final Lazy<SpeedAnimationHelper> animationHelper$delegate;
   @Nullable
   public View mOutView;
   @Nullable
   public View mInnerBgView;
   @Nullable
   public View mInnerView;
   @Nullable
   public View mInnerBaseBgView;
   @Nullable
   public TextView mSpeedTxt;
   @Nullable
   public TextView mUnitTxt;

   static {
      new BNSpeedView.Companion((DefaultConstructorMarker)null);
   }

   @JvmOverloads
   public BNSpeedView(@NotNull RGUiContext uiContext, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(uiContext.getContext(), attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(uiContext, "uiContext");
      this.uiContext = uiContext;
      this.isSupportNightMode = true;
      Typeface typeface = Typeface.defaultFromStyle(0);
      Intrinsics.checkNotNullExpressionValue(typeface, "defaultFromStyle(Typeface.NORMAL)");
      this.mCurUnitType = typeface;
      this.isSupportAnimator = true;
      this.animationHelper$delegate = (Lazy)(LazyKt.lazy((Function0)(new Function0<SpeedAnimationHelper>() {
         @NotNull
         public final SpeedAnimationHelper invoke() {
            return BNSpeedView.this.getRealAnimationHelper();
         }
      })));
      this.inflateLayout(this.uiContext);
      this.mOutView = (View)this.findViewById(com.baidu.navisdk.embed.R.id.bnav_rg_speed_out_circle_bg_layout);
      this.mInnerBgView = (View)this.findViewById(com.baidu.navisdk.embed.R.id.bnav_rg_speed_inner_circle_bg_layout);
      this.mInnerView = (View)this.findViewById(com.baidu.navisdk.embed.R.id.bnav_rg_speed_inner_circle_front_layout);
      this.mInnerBaseBgView = (View)this.findViewById(com.baidu.navisdk.embed.R.id.bnav_rg_speed_inner_circle_base_bg_layout);
      this.mSpeedTxt = (TextView)this.findViewById(com.baidu.navisdk.embed.R.id.bnav_rg_cp_cur_car_speed);
      this.mUnitTxt = (TextView)this.findViewById(com.baidu.navisdk.embed.R.id.bnav_rg_cp_cur_car_speed_unit);
      this.setOnTouchListener(BNSpeedView::consumeTouch);
      View view = this.mInnerBgView;
      if (view != null) {
         view.setVisibility(8);
      }

      view = this.mInnerBaseBgView;
      if (view != null) {
         view.setVisibility(8);
      }

      view = this.mOutView;
      if (view != null) {
         view.setVisibility(8);
      }

      setCurSpeed$default(this, "0", false, 0, (String)null, 12, (Object)null);
   }

   @NotNull
   public final RGUiContext getUiContext() {
      return this.uiContext;
   }

   public final void setUiContext(@NotNull RGUiContext uiContext) {
      Intrinsics.checkNotNullParameter(uiContext, "<set-?>");
      this.uiContext = uiContext;
   }

   public final void setBg(@DrawableRes int bgId) {
      if (this.mCurBgId != bgId) {
         this.mCurBgId = bgId;
         if (this.isSupportNightMode) {
            if (bgId == 0) {
               this.removeDayNightStyleFromCache((View)this);
               this.setBackgroundResource(bgId);
            } else {
               this.setViewBackgroundRes(this, bgId);
            }
         } else {
            this.setBackgroundResource(bgId);
         }
      }

   }

   public final void setInnerBgRes(@DrawableRes int bgId) {
      if (this.mCurInnerBgId != bgId) {
         this.mCurInnerBgId = bgId;
         View view = this.mInnerView;
         if (view != null) {
            if (this.isSupportNightMode) {
               if (bgId == 0) {
                  this.removeDayNightStyleFromCache(view);
                  view.setBackgroundResource(bgId);
               } else {
                  this.setViewBackgroundRes(view, bgId);
               }
            } else {
               view.setBackgroundResource(bgId);
            }
         }
      }

   }

   public final void setInnerBgViewBgRes(@DrawableRes int bgId) {
      if (this.mCurInnerBgViewBgId != bgId) {
         this.mCurInnerBgViewBgId = bgId;
         View view = this.mInnerBgView;
         if (view != null) {
            if (this.isSupportNightMode) {
               if (bgId == 0) {
                  this.removeDayNightStyleFromCache(view);
                  view.setBackgroundResource(bgId);
               } else {
                  this.setViewBackgroundRes(view, bgId);
               }
            } else {
               view.setBackgroundResource(bgId);
            }

            int visibility = 8;
            if (bgId != 0) {
               visibility = 0;
            }

            view.setVisibility(visibility);
         }
      }

   }

   public final void setInnerBaseBgViewBgRes(@DrawableRes int bgId) {
      if (this.mCurInnerBaseBgViewBgId != bgId) {
         this.mCurInnerBaseBgViewBgId = bgId;
         View view = this.mInnerBaseBgView;
         if (view != null) {
            if (this.isSupportNightMode) {
               if (bgId == 0) {
                  this.removeDayNightStyleFromCache(view);
                  view.setBackgroundResource(bgId);
               } else {
                  this.setViewBackgroundRes(view, bgId);
               }
            } else {
               view.setBackgroundResource(bgId);
            }

            int visibility = 8;
            if (bgId != 0) {
               visibility = 0;
            }

            view.setVisibility(visibility);
         }
      }

   }

   public final void setOuterViewBgRes(@DrawableRes int bgId) {
      if (this.mCurOuterBgId != bgId) {
         View view = this.mOutView;
         if (view != null) {
            this.mCurOuterBgId = bgId;
            if (this.isSupportNightMode) {
               if (bgId == 0) {
                  this.removeDayNightStyleFromCache(view);
                  view.setBackgroundResource(bgId);
               } else {
                  this.setViewBackgroundRes(view, bgId);
               }
            } else {
               view.setBackgroundResource(bgId);
            }

            int visibility = 8;
            if (bgId != 0) {
               visibility = 0;
            }

            view.setVisibility(visibility);
         }
      }

   }

   private final void setCurSpeedColor(@IntRange int colorId) {
      if (this.mCurColorId != colorId) {
         this.mCurColorId = colorId;
         TextView textView = this.mSpeedTxt;
         if (textView != null) {
            if (this.isSupportNightMode) {
               this.setTextColor(textView, colorId);
            } else {
               textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorId));
            }
         }
      }

   }

   private final void setSpeedUnitColor(@IntRange int colorId) {
      if (this.mCurUnitColorId != colorId) {
         this.mCurUnitColorId = colorId;
         TextView textView = this.mUnitTxt;
         if (textView != null) {
            if (this.isSupportNightMode) {
               this.setTextColor(textView, colorId);
            } else {
               textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorId));
            }
         }
      }

   }

   private final void setSpeedUnitStyle(Typeface tf) {
      if (!Intrinsics.areEqual(this.mCurUnitType, tf)) {
         this.mCurUnitType = tf;
         TextView textView = this.mUnitTxt;
         if (textView != null) {
            textView.setTypeface(tf);
         }

      }
   }

   @IntRange
   public int getTextColorId(boolean isOverSpeed) {
      return isOverSpeed ? com.baidu.navisdk.embed.R.color.bnav_speed_view_over_speed_text_color : com.baidu.navisdk.embed.R.color.bnav_smart_green_light_text_color;
   }

   @DrawableRes
   public int getBgResId(boolean isOverSpeed) {
      return 0;
   }

   @DrawableRes
   public int getOuterViewBgResId(boolean isOverSpeed) {
      return 0;
   }

   @DrawableRes
   public int getInnerViewResId(boolean isOverSpeed) {
      return 0;
   }

   @DrawableRes
   public int getInnerBgViewResId(boolean isOverSpeed) {
      return 0;
   }

   @DrawableRes
   public int getInnerBaseBgViewResId(boolean isOverSpeed) {
      return 0;
   }

   public int getDefaultSpeedSize() {
      return JarUtils.getResources().getDimensionPixelSize(com.baidu.navisdk.embed.R.dimen.nsdk_rg_new_speed_text_size);
   }

   public int getLayoutId() {
      return com.baidu.navisdk.embed.R.layout.bnav_layout_rg_speed_view;
   }

   private final void setNormalSpeed() {
      this.isOverSpeed = false;
      this.stopOverSpeedAnim();
      this.setViewStyle(false);
   }

   private final void setOverSpeed() {
      if (!this.isOverSpeed) {
         this.startOverSpeedAnim();
      }

      this.isOverSpeed = true;
      this.setViewStyle(true);
   }

   private final void startOverSpeedAnim() {
      if (LogUtil2.PRO_NAV.d()) {
         StringBuilder sb = new StringBuilder();
         sb.append("startOverSpeedAnim: ");
         sb.append(this.isSupportAnimator);
         LogUtil2.PRO_NAV.e("BNSpeedView", sb.toString());
      }

      if (this.isSupportAnimator) {
         this.getAnimationHelper().startAnimation();
      }

   }

   public final void stopOverSpeedAnim() {
      this.isOverSpeed = false;
      this.getAnimationHelper().endAnimation();
   }

   private final void setViewStyle(boolean isOverSpeed) {
      if (LogUtil2.PRO_NAV.d()) {
         StringBuilder sb = new StringBuilder();
         sb.append("setViewStyle: ");
         sb.append(isOverSpeed);
         LogUtil2.PRO_NAV.e("BNSpeedView", sb.toString());
      }

      this.setBg(this.getBgResId(isOverSpeed));
      this.setOuterViewBgRes(this.getOuterViewBgResId(isOverSpeed));
      this.setInnerBgViewBgRes(this.getInnerBgViewResId(isOverSpeed));
      this.setInnerBaseBgViewBgRes(this.getInnerBaseBgViewResId(isOverSpeed));
      this.setInnerBgRes(this.getInnerViewResId(isOverSpeed));
      this.setCurSpeedColor(this.getTextColorId(isOverSpeed));
      this.setSpeedUnitColor(this.getTextColorId(isOverSpeed));
      this.setSpeedUnitStyle(this.getSpeedUnitStyle());
   }

   @NotNull
   public Typeface getSpeedUnitStyle() {
      Typeface typeface = Typeface.defaultFromStyle(0);
      Intrinsics.checkNotNullExpressionValue(typeface, "defaultFromStyle(Typeface.NORMAL)");
      return typeface;
   }

   public final void setSupportAnimator(boolean isSupportAnimator) {
      this.isSupportAnimator = isSupportAnimator;
      if (!isSupportAnimator) {
         this.stopOverSpeedAnim();
      }

   }

   public static void setCurSpeed$default(BNSpeedView view, String speed, boolean isOverSpeed, int speedSize, String unit, int mask, Object handler) {
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setCurSpeed");
      } else {
         if ((mask & 4) != 0) {
            speedSize = 0;
         }

         if ((mask & 8) != 0) {
            unit = "km/h";
         }

         view.setCurSpeed(speed, isOverSpeed, speedSize, unit);
      }
   }

   public final void setCurSpeed(@NotNull String speed, boolean isOverSpeed, int speedSize, @Nullable String unit) {
      Intrinsics.checkNotNullParameter(speed, "speed");
      TextView speedTxt = this.mSpeedTxt;
      if (speedTxt != null) {
         float letterSpacing;
         if (Intrinsics.areEqual(speed, "--")) {
            letterSpacing = 0.0F;
         } else {
            letterSpacing = -0.05F;
         }

         speedTxt.setLetterSpacing(letterSpacing);
         speedTxt.setText((CharSequence)speed);
         if (speedSize == 0) {
            speedSize = this.getDefaultSpeedSize();
         }

         speedTxt.setTextSize(0, (float)speedSize);
      }

      if (isOverSpeed) {
         this.setOverSpeed();
      } else {
         this.setNormalSpeed();
      }

      TextView unitTxt = this.mUnitTxt;
      if (unitTxt != null) {
         if (unit == null) {
            unit = "km/h";
         }

         unitTxt.setText((CharSequence)unit);
      }

   }

   @Nullable
   public final View getMOutView() {
      return this.mOutView;
   }

   public final void setMOutView(@Nullable View view) {
      this.mOutView = view;
   }

   @Nullable
   public final View getMInnerBgView() {
      return this.mInnerBgView;
   }

   public final void setMInnerBgView(@Nullable View view) {
      this.mInnerBgView = view;
   }

   @Nullable
   public final View getMInnerView() {
      return this.mInnerView;
   }

   public final void setMInnerView(@Nullable View view) {
      this.mInnerView = view;
   }

   @Nullable
   public final View getMInnerBaseBgView() {
      return this.mInnerBaseBgView;
   }

   public final void setMInnerBaseBgView(@Nullable View view) {
      this.mInnerBaseBgView = view;
   }

   @NotNull
   public SpeedAnimationHelper getRealAnimationHelper() {
      View innerView = this.mInnerView;
      Intrinsics.checkNotNull(innerView);
      return new BNSpeedAnimationHelper(this, innerView);
   }

   private final SpeedAnimationHelper getAnimationHelper() {
      return (SpeedAnimationHelper)this.animationHelper$delegate.getValue();
   }

   public void removeDayNightStyleFromCache(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      DimenUtil.removeBackground(view);
   }

   public void setTextColor(@NotNull TextView textView, int colorId) {
      Intrinsics.checkNotNullParameter(textView, "textView");
      DimenUtil.setTextColor(textView, colorId);
   }

   public void setViewBackgroundRes(@NotNull View view, int bgId) {
      Intrinsics.checkNotNullParameter(view, "view");
      DimenUtil.setBackground(view, bgId);
   }

   public void inflateLayout(@NotNull RGUiContext uiContext) {
      Intrinsics.checkNotNullParameter(uiContext, "uiContext");
      DimenUtil.inflate(uiContext.getContext(), this.getLayoutId(), this, true);
   }

   public final void stopAllAnim() {
      this.stopOverSpeedAnim();
   }

   // Swallows every touch on the speed view
   public static final boolean consumeTouch(View view, MotionEvent event) {
      return true;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
