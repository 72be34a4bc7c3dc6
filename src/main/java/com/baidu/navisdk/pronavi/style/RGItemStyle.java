package com.baidu.navisdk.pronavi.style;

import android.view.animation.Animation;

import java.util.HashMap;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata(
   d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\t\u0007\b\t\n\u000b\f\r\u000e\u000fB\u000f\b\u0004\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u0082\u0001\t\u0010\u0011\u0012\u0013\u0014\u0015\u0016\u0017\u0018\u00a8\u0006\u0019"},
   d2 = {"Lcom/baidu/navisdk/pronavi/style/RGItemStyle;", "", "key", "", "(Ljava/lang/String;)V", "getKey", "()Ljava/lang/String;", "RGItemAllStyleResId", "RGItemAlphaStyle", "RGItemAnimationStyle", "RGItemBackgroundStyle", "RGItemColorStyle", "RGItemDrawableResStyle", "RGItemDrawableTintStyle", "RGItemImageStyle", "RGItemTextStyle", "Lcom/baidu/navisdk/pronavi/style/RGItemStyle$RGItemBackgroundStyle;", "Lcom/baidu/navisdk/pronavi/style/RGItemStyle$RGItemImageStyle;", "Lcom/baidu/navisdk/pronavi/style/RGItemStyle$RGItemTextStyle;", "Lcom/baidu/navisdk/pronavi/style/RGItemStyle$RGItemColorStyle;", "Lcom/baidu/navisdk/pronavi/style/RGItemStyle$RGItemDrawableResStyle;", "Lcom/baidu/navisdk/pronavi/style/RGItemStyle$RGItemAllStyleResId;", "Lcom/baidu/navisdk/pronavi/style/RGItemStyle$RGItemAlphaStyle;", "Lcom/baidu/navisdk/pronavi/style/RGItemStyle$RGItemAnimationStyle;", "Lcom/baidu/navisdk/pronavi/style/RGItemStyle$RGItemDrawableTintStyle;", "business-pronavi_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
)
public abstract class RGItemStyle {

   public static final class RGItemTextStyle extends RGItemStyle {
      public int textSize;
      public int textColor;
      public int textStyle;
      public int textGravity;
      @Nullable
      public HashMap<String, Integer> normalTextMap;
      @Nullable
      public HashMap<String, Integer> selectedTextMap;

      public final int getTextSize() {
         return this.textSize;
      }

      @Nullable
      public final HashMap<String, Integer> getNormalTextMap() {
         return this.normalTextMap;
      }

      public final int getTextColor() {
         return this.textColor;
      }

      public final int getTextStyle() {
         return this.textStyle;
      }

      @Nullable
      public final HashMap<String, Integer> getSelectedTextMap() {
         return this.selectedTextMap;
      }

      public final int getTextGravity() {
         return this.textGravity;
      }
   }

   public static final class RGItemBackgroundStyle extends RGItemStyle {
      public int resId;
      public int color;

      public final int getResId() {
         return this.resId;
      }

      public final int getColor() {
         return this.color;
      }
   }

   public static final class RGItemImageStyle extends RGItemStyle {
      public int imageResId;
      public int imageTintColor;

      public final int getImageResId() {
         return this.imageResId;
      }

      public final int getImageTintColor() {
         return this.imageTintColor;
      }
   }

   public static final class RGItemAnimationStyle extends RGItemStyle {
      @Nullable
      public Animation animation;

      @Nullable
      public final Animation getAnimation() {
         return this.animation;
      }
   }

   public static final class RGItemDrawableTintStyle extends RGItemStyle {
      public int tintColor;

      public final int getTintColor() {
         return this.tintColor;
      }
   }

   public static final class RGItemColorStyle extends RGItemStyle {
      public int color;

      public final int getColor() {
         return this.color;
      }
   }

   public static final class RGItemDrawableResStyle extends RGItemStyle {
      public int drawableResId;

      public final int getDrawableResId() {
         return this.drawableResId;
      }
   }

   public static final class RGItemAllStyleResId extends RGItemStyle {
      public int resId;

      public final int getResId() {
         return this.resId;
      }
   }

   public static final class RGItemAlphaStyle extends RGItemStyle {
      public int alpha;

      public final int getAlpha() {
         return this.alpha;
      }
   }
}
