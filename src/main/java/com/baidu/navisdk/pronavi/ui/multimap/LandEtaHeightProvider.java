/*
 * Returns the landscape bottom-bar ETA height in pixels as a zero-argument function, which
 * RGMultiMapSize wraps in a Lazy as the landscape map's bottom margin.
 */
package com.baidu.navisdk.pronavi.ui.multimap;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.util.jar.JarUtils;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class LandEtaHeightProvider extends AbstractLambda<Integer> implements Function0<Integer> {
    public static final LandEtaHeightProvider INSTANCE = new LandEtaHeightProvider();

    public LandEtaHeightProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final Integer invoke() {
        // Resolved from resources on every invoke, and RGMultiMapSize also subtracts it from
        // screen width for landscape map height.
        return JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height_land);
    }
}
