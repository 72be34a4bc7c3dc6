package com.baidu.navisdk.ui.adapter.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.DimenRes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Pair;

/**
 * 自定义尺寸适配器，按屏幕参数计算缩放因子
 */
@Metadata(d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0007\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\0 #2\u00020\u0001:\u0001#B7\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u0012\u0016\b\u0002\u0010\b\u001a\u0010\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\n\u0018\u00010\t\u00a2\u0006\u0002\u0010\u000bJ\u0010\u0010\u0014\u001a\u00020\n2\u0006\u0010\u0015\u001a\u00020\u0016H\u0002J\u000e\u0010\u0017\u001a\u00020\u00052\u0006\u0010\u0018\u001a\u00020\u0005J\u0010\u0010\u0019\u001a\u00020\u00052\b\b\u0001\u0010\u001a\u001a\u00020\u0005J\u0010\u0010\u001b\u001a\u00020\n2\u0006\u0010\u0015\u001a\u00020\u0016H\u0002J\u000e\u0010\u001c\u001a\u00020\n2\u0006\u0010\u001d\u001a\u00020\nJ\u0010\u0010\u001c\u001a\u00020\n2\b\b\u0001\u0010\u001a\u001a\u00020\u0005J\u0010\u0010\u001e\u001a\u00020\u001f2\u0006\u0010\u0002\u001a\u00020\u0003H\u0002J\u0016\u0010 \u001a\u00020\u001f2\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005J\u000e\u0010!\u001a\u00020\u00052\u0006\u0010\"\u001a\u00020\u0005R\u001c\u0010\b\u001a\u0010\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\n\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u0004\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006$", d2 = {"Lcom/baidu/navisdk/ui/adapter/base/BNUIAdapterBaseSize;",
        "", "context", "Landroid/content/Context;", "orientation", "", "isScale", "", "customFactor", "Lkotlin/Pair;",
        "", "(Landroid/content/Context;IZLkotlin/Pair;)V", "density", "getOrientation", "()I", "setOrientation", "(I)V",
        "res", "Landroid/content/res/Resources;", "scaleFactor", "calculateScaleFactor", "displayMetrics",
        "Landroid/util/DisplayMetrics;", "dip2px", "dip", "getDimensionPixelSize", "id",
        "getScreenPhysicalSizeInInches", "getTextSize", "baseSize", "initParams", "", "onConfigChanged", "px2px", "px",
        "Companion", "platform-base_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class ScreenScaleSize {
    public Resources res;
    public boolean isScale;
    public int orientation;
    @Nullable
    public Pair<Float, Float> customFactor;
    public float scaleFactor = 1.0F;
    public float density = 1.0F;

    static {
        new ScreenScaleCompanion(null);
    }

    public static final class ScreenScaleCompanion {
        public ScreenScaleCompanion() {
        }

        public ScreenScaleCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    private final float getScreenDiagonalInches(DisplayMetrics displayMetrics) {
        float width = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        float height = (float) displayMetrics.heightPixels / displayMetrics.ydpi;
        return (float) Math.sqrt(width * width + height * height);
    }

    public final int px2px(int px) {
        return (int) ((float) px * this.scaleFactor);
    }

    public final int dip2px(int px) {
        return (int) ((float) px * this.scaleFactor * this.density);
    }

    public final float dip2pxFloat(float dip) {
        return dip * this.scaleFactor * this.density;
    }

    public final int getScaledDimension(@DimenRes int id) {
        Resources resources = this.res;
        if (resources == null) {
            Intrinsics.throwUninitializedPropertyAccessException("res");
            resources = null;
        }

        int normalSize = resources.getDimensionPixelSize(id);
        return (int) ((float) normalSize * this.scaleFactor);
    }

    /**
     * 以最短边 360dp 为基准计算缩放因子，再乘以横竖屏对应的自定义因子
     */
    private final float calculateScaleFactor(DisplayMetrics displayMetrics) {
        int sw = (int) (Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) / displayMetrics.density + 0.5F);
        int pxWidth = displayMetrics.widthPixels;
        int pxHeight = displayMetrics.heightPixels;
        float inches = this.getScreenDiagonalInches(displayMetrics);
        int densityDpi = displayMetrics.densityDpi;
        float density = displayMetrics.density;
        float dpWidth = (float) pxWidth / density;
        float dpHeight = (float) pxHeight / density;
        float minSideDp = Math.min(dpWidth, dpHeight);
        float swRatio = minSideDp / 360.0F;
        float inchFactor = inches / 5.0F;
        float pxRatio = Math.min((float) Math.max(pxHeight, pxWidth) / 1920.0F, (float) Math.min(pxHeight, pxWidth) / 1080.0F);
        float densityDpiRatio = (float) densityDpi / 160.0F;
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e("BNScreenUISize", "calculateScaleFactor: widthDp:" + dpWidth + ", heightDp:" + dpHeight + ", sw:" + minSideDp + ", swFactor:" + swRatio + ", inchFactor:" + inchFactor + ", pxFactor:" + pxRatio + ", densityDpiFactor:" + densityDpiRatio + ", smallestWidthDp:" + sw + " orientation:" + this.orientation + ", customFactor:" + this.customFactor);
        }

        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2 logger = LogUtil2.PRO_NAV;
            StringBuilder builder = (new StringBuilder()).append("calculateScaleFactor: configuration: ");
            Resources resources = this.res;
            if (resources == null) {
                Intrinsics.throwUninitializedPropertyAccessException("res");
                resources = null;
            }

            logger.e("BNScreenUISize", builder.append(resources.getConfiguration()).toString());
        }

        Pair<Float, Float> customFactor = this.customFactor;
        if (customFactor != null) {
            float factorValue;
            if (this.orientation == 2) {
                factorValue = ((Number) customFactor.getFirst()).floatValue();
            } else {
                factorValue = ((Number) customFactor.getSecond()).floatValue();
            }

            swRatio *= factorValue;
        }

        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e("BNScreenUISize", "calculateScaleFactor: final swFactor: " + swRatio);
        }

        return swRatio;
    }

    public final void onConfigChanged(@NotNull Context ctx, int newOrientation) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        this.orientation = newOrientation;
        this.initScreenMetrics(ctx);
    }

    private final void initScreenMetrics(Context ctx) {
        Resources resources = ctx.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        this.res = resources;
        DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "context.resources.displayMetrics");
        this.density = displayMetrics.density;
        float calcSf = this.calculateScaleFactor(displayMetrics);
        this.scaleFactor = this.isScale ? calcSf * 0.96F : 1.0F;
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e("BNScreenUISize", "initParams: " + displayMetrics + ", " + this.scaleFactor + ", " + calcSf);
        }

    }

    public ScreenScaleSize(@NotNull Context context, int orientation, boolean isScale, @Nullable Pair<Float, Float> customFactor) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.orientation = orientation;
        this.isScale = isScale;
        this.customFactor = customFactor;
        this.initScreenMetrics(context);
    }
}
