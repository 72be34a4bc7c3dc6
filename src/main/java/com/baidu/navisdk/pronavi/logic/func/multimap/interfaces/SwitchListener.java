/*
 * Callbacks for a map-state switch animation, each given the source and target states; start,
 * progress and end report the switch's course.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.interfaces;

import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState;

import androidx.annotation.FloatRange;
import org.jetbrains.annotations.NotNull;

/**
 * 切换动画监听
 */
public interface SwitchListener {
    void onSwitchStart(@NotNull MultiMapState from, @NotNull MultiMapState to);
    /**
     * The progress value is declared to range from 0 to 100.
     */
    void onSwitchProgress(@NotNull MultiMapState from, @NotNull MultiMapState to, @FloatRange(from = 0.0, to = 100.0) float progress);
    void onSwitchEnd(@NotNull MultiMapState from, @NotNull MultiMapState to);
}
