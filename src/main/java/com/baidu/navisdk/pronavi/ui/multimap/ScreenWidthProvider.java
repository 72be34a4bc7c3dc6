/*
 * Returns the full screen width from CarModeUtil as a zero-argument function, which RGMultiMapSize
 * uses lazily as the portrait map width.
 */
package com.baidu.navisdk.pronavi.ui.multimap;

import com.baidu.navisdk.pronavi.util.CarModeUtil;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class ScreenWidthProvider extends AbstractLambda<Integer> implements Function0<Integer> {
    public static final ScreenWidthProvider INSTANCE = new ScreenWidthProvider();

    public ScreenWidthProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final Integer invoke() {
        // Each invoke reads the current width, and only the Lazy in RGMultiMapSize keeps the first
        // value.
        return CarModeUtil.INSTANCE.getScreenWidth();
    }
}
