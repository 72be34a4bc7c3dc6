/*
 * Scales sizes for a named UI component by combining the screen-wide scaling of a ScreenScaleSize
 * with a per-component factor looked up by uid in factorMap. Each uid-taking method first gets the
 * base value from baseSize, then multiplies it by getScale(uid). getScale picks the landscape or
 * portrait factor from the current orientation. onConfigChanged must run on rotation so that both
 * the stored orientation and the base metrics stay current.
 */
package com.baidu.navisdk.ui.adapter;

import android.content.Context;
import android.view.View;

import com.baidu.navisdk.model.datastruct.SizeFactor;
import com.baidu.navisdk.ui.adapter.base.ScreenScaleSize;

import java.util.HashMap;
import java.util.Map;

import androidx.annotation.DimenRes;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Pair;

public final class ScaledSizeAdapter implements SizeProviders.IBNUIAdapterSize {
    @NotNull
    public final ScreenScaleSize baseSize;
    @Nullable
    public final HashMap<String, SizeFactor> factorMap;
    public int orientation;

    /**
     * Returns 1.0, meaning no change, for a null or empty uid, a missing or empty map, or an
     * unknown uid. Orientation 2, Android's landscape value, selects the landscape factor, and any
     * other value selects the portrait one.
     */
    private float lookupFactor(@Nullable String uid, int orientation) {
        float output = 1.0F;

        if (uid != null && !uid.isEmpty()) {
            Map factors = this.factorMap;
            if (factors == null || factors.isEmpty()) {
                return 1.0F;
            }

            SizeFactor sizeFactor = (SizeFactor) this.factorMap.get(uid);
            float factorTemp = 1.0F;
            if (sizeFactor != null) {
                if (orientation == 2) {
                    factorTemp = sizeFactor.getLandscapeFactor();
                } else {
                    factorTemp = sizeFactor.getPortraitFactor();
                }
            }

            // 不在 (0, 10] 范围内的因子不生效
            if (!(factorTemp <= 0.0F) && !(factorTemp > 10.0F)) {
                output = factorTemp;
            }

            return output;
        }

        return 1.0F;
    }

    @Override
    public void applySize(@Nullable String uid, @Nullable View rootView, @DimenRes int baseId) {
        SizeProviders.IBNUIAdapterSize.DefaultImpls.applySize(this, uid, rootView, baseId);
    }

    @Override
    public float dip2pxFloat(@Nullable String uid, float dip) {
        float basePx = this.baseSize.dip2pxFloat(dip);
        // Unlike the int variants, this has no zero fallback, and the float product is returned as
        // is.
        return uid != null && !uid.isEmpty() ? basePx * this.getScale(uid) : basePx;
    }

    public float getScale(@Nullable String uid) {
        return this.lookupFactor(uid, this.orientation);
    }

    @Override
    public int getScaledDimension(@Nullable String uid, @DimenRes int resId) {
        int baseScaled = this.baseSize.getScaledDimension(resId);
        if (uid != null && !uid.isEmpty()) {
            // Example: a base of 100 px with a factor of 1.4 gives 140, truncated toward zero. A
            // result of 0 falls back to the unscaled value, so 1 px with a factor of 0.75 stays 1
            // px instead of vanishing.
            int scaled = (int) ((float) baseScaled * this.getScale(uid));
            return scaled != 0 ? scaled : baseScaled;
        }
        return baseScaled;
    }

    @Override
    public int getScaledDimension(@DimenRes int resId) {
        return this.baseSize.getScaledDimension(resId);
    }

    @Override
    public int scalePx(@Nullable String uid, int basePx) {
        int px = this.baseSize.px2px(basePx);
        if (uid != null && !uid.isEmpty()) {
            // This uses the same zero fallback as getScaledDimension, so a nonzero size is never
            // truncated to 0.
            int scaled = (int) ((float) px * this.getScale(uid));
            return scaled != 0 ? scaled : px;
        }
        return px;
    }

    @Override
    public int dip2px(@Nullable String uid, int dip) {
        int basePx = this.baseSize.dip2px(dip);
        if (uid != null && !uid.isEmpty()) {
            int scaled = (int) ((float) basePx * this.getScale(uid));
            return scaled != 0 ? scaled : basePx;
        }
        return basePx;
    }

    @Override
    public void onConfigChanged(@NotNull Context ctx, int orientation) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        // The orientation is stored before baseSize recalculates, so later getScale calls pick the
        // factor side that matches the new orientation.
        this.orientation = orientation;
        this.baseSize.onConfigChanged(ctx, orientation);
    }

    @Override
    public int dip2px(int dip) {
        return this.baseSize.dip2px(dip);
    }

    @Override
    public float dip2pxFloat(float dip) {
        return this.baseSize.dip2pxFloat(dip);
    }

    public ScaledSizeAdapter(
            @NotNull Context context,
            int orientation,
            boolean isScale,
            @Nullable HashMap<String, SizeFactor> factorMap,
            @Nullable Pair<Float, Float> customFactor
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.orientation = orientation;
        // The map is kept by reference, so entries the caller adds later are still seen by
        // lookups.
        this.factorMap = factorMap;
        this.baseSize = new ScreenScaleSize(context, this.orientation, isScale, customFactor);
    }
}
