/*
 * Returns 0.33 of the screen height as a zero-argument function, which RGMultiMapSize uses lazily
 * as the portrait map height.
 */
package com.baidu.navisdk.pronavi.ui.multimap;

import com.baidu.navisdk.pronavi.util.CarModeUtil;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class ScreenThirdProvider extends AbstractLambda<Integer> implements Function0<Integer> {
    public static final ScreenThirdProvider INSTANCE = new ScreenThirdProvider();

    public ScreenThirdProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final Integer invoke() {
        // The int cast truncates toward zero, so a 1920-pixel height gives 633.6 and then 633.
        return (int) ((double) CarModeUtil.INSTANCE.getScreenHeight() * 0.33D);
    }
}
