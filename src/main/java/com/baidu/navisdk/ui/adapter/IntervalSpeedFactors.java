/*
 * Supplies the default interval_speed factor of 0.75 for both orientations. It adds the factor to
 * the given map, or to a new map when null is passed, and returns that map.
 */
package com.baidu.navisdk.ui.adapter;

import com.baidu.navisdk.model.datastruct.SizeFactor;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 区间车速组件因子配置
 */
public final class IntervalSpeedFactors {
    @NotNull
    public static final IntervalSpeedFactors instance;

    static {
        instance = new IntervalSpeedFactors();
    }

    /**
     * 具体组件尺寸因子配置
     *
     * @param originaProvided 外部单独提供的尺寸因子配置
     * @return 返回尺寸因子配置
     */
    @NotNull
    public HashMap<String, SizeFactor> applyDefaults(@Nullable final HashMap<String, SizeFactor> originaProvided) {
        HashMap<String, SizeFactor> providedFactorMap = originaProvided;

        if (providedFactorMap == null) {
            providedFactorMap = new HashMap<>();
        }

        // IntervalSpeed组件
        SizeFactor newEnergy = providedFactorMap.get("interval_speed");
        // A caller's own interval_speed entry wins, and the default is put only when the key is
        // absent or maps to null.
        if (newEnergy == null) {
            SizeFactor factor = new SizeFactor(
                "interval_speed",
                0.75F, // 横屏
                0.75F // 竖屏
            );
            providedFactorMap.put("interval_speed", factor);
        }

        return providedFactorMap;
    }
}
