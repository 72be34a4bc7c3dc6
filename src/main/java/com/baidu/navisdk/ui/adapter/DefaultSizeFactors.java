/*
 * Fills a size-factor map with per-component defaults so callers only need to supply the
 * components they want to change. applyDefaults works on the given map, or on a new one when null
 * is passed. For each of five keys it adds a factor only where the key has no value, then returns
 * that same map.
 */
package com.baidu.navisdk.ui.adapter;

import com.baidu.navisdk.model.datastruct.SizeFactor;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 默认尺寸因子配置
 */
public final class DefaultSizeFactors {
    @NotNull
    public static final DefaultSizeFactors instance;

    static {
        instance = new DefaultSizeFactors();
    }

    /**
     * 尺寸因子默认单独配置
     *
     * @param originaProvided 外部单独提供的尺寸因子配置
     * @return 返回尺寸因子配置
     */
    @NotNull
    public HashMap<String, SizeFactor> applyDefaults(@Nullable final HashMap<String, SizeFactor> originaProvided) {
        HashMap<String, SizeFactor> providedFactorMap = originaProvided;

        // A null argument is allowed, and the defaults then go into a new empty map instead of
        // failing.
        if (providedFactorMap == null) {
            providedFactorMap = new HashMap<>();
        }

        // 新能源车
        SizeFactor newEnergy = providedFactorMap.get("new_energy");
        // Only an absent key, or one mapped to null, gets the default, so a caller's own entry
        // such as new_energy at 1.0 stays as given.
        if (newEnergy == null) {
            SizeFactor factor = new SizeFactor(
                "new_energy",
                1.4F, // 横屏
                1.4F // 竖屏
            );
            providedFactorMap.put("new_energy", factor);
        }

        // 停车助手
        SizeFactor parking = providedFactorMap.get("parking");
        if (parking == null) {
            SizeFactor factor = new SizeFactor(
                "parking",
                1.4F, 1.4F
            );
            providedFactorMap.put("parking", factor);
        }

        // 高速预告
        SizeFactor highWay = providedFactorMap.get("high_way");
        if (highWay == null) {
            SizeFactor factor = new SizeFactor(
                "high_way",
                1.4F, 1.4F
            );
            providedFactorMap.put("high_way", factor);
        }

        // 小地图
        SizeFactor jam = providedFactorMap.get("mini_map");
        if (jam == null) {
            SizeFactor factor = new SizeFactor(
                "mini_map",
                1.4F, 1.4F
            );
            providedFactorMap.put("mini_map", factor);
        }

        // nameView
        SizeFactor nameView = providedFactorMap.get("road_name");
        if (nameView == null) {
            SizeFactor factor = new SizeFactor(
                "road_name",
                1.3F, 1.3F

            );
            providedFactorMap.put("road_name", factor);
        }

        // When a map was passed in, this is the caller's own map, now also holding the added
        // defaults.
        return providedFactorMap;
    }
}
