/*
 * Returns the car-mode screen height; RGICarMultiMapSize feeds it to the lazy portrait multi-map
 * width, which therefore equals the screen height read on first access.
 */
package com.baidu.navisdk.pronavi.icar.ui.multimap;

import com.baidu.navisdk.pronavi.util.CarModeUtil;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class ScreenHeight extends AbstractLambda<Integer> implements Function0<Integer> {
    public static final ScreenHeight instance = new ScreenHeight();
    
    @Override
    @NotNull
    public final Integer invoke() {
        return CarModeUtil.INSTANCE.getScreenHeight();
    }
    
    public ScreenHeight() {
        super(0);
    }
}
