/*
 * Gives about a third of the car-mode screen width, which RGICarMultiMapSize lazily uses as the
 * portrait multi-map height.
 */
package com.baidu.navisdk.pronavi.icar.ui.multimap;

import com.baidu.navisdk.pronavi.util.CarModeUtil;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class ThirdScreenWidth extends AbstractLambda<Integer> implements Function0<Integer> {
    public static final ThirdScreenWidth instance = new ThirdScreenWidth();
    
    @Override
    @NotNull
    public final Integer invoke() {
        // The int cast truncates, so a width of 1920 gives 633.6 and then 633.
        return (int) (CarModeUtil.INSTANCE.getScreenWidth() * 0.33);
    }
    
    public ThirdScreenWidth() {
        super(0);
    }
}
