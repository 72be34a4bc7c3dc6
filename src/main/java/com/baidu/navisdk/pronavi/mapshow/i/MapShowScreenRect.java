/*
 * Contract for a map-area strategy: it keeps a screen size and, given an orientation, the
 * Activity, a Bundle and an optional UI context, returns the rectangle the map may occupy.
 */
package com.baidu.navisdk.pronavi.mapshow.i;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MapShowScreenRect {
    void setScreenSize(int screenWidth, int screenHeight);

    @Nullable
    String getStrategyName();

    /**
     * 计算地图可显示区域
     */
    @NotNull
    Rect getShowScreenRect(int orientation, @NotNull Activity activity, @NotNull Bundle bundle, @Nullable RGUiContext context);
}
