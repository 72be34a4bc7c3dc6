/*
 * Picks the map-area strategy for a given screen size; the result may be null.
 */
package com.baidu.navisdk.pronavi.mapshow.i;

import org.jetbrains.annotations.Nullable;

public interface MapShowScreenRectFactory {
    /**
     * 获取对应场景下，给定屏幕大小的计算策略
     */
    @Nullable
    MapShowScreenRect createScreenRect(int screenWidth, int screenHeight);
}
