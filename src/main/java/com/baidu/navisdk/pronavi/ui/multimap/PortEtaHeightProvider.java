/*
 * Returns the portrait bottom-bar ETA height in pixels as a zero-argument function, which
 * RGMultiMapSize wraps in a Lazy as the portrait map's bottom margin.
 */
package com.baidu.navisdk.pronavi.ui.multimap;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.util.jar.JarUtils;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class PortEtaHeightProvider extends AbstractLambda<Integer> implements Function0<Integer> {
    public static final PortEtaHeightProvider INSTANCE = new PortEtaHeightProvider();

    public PortEtaHeightProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final Integer invoke() {
        // RGMultiMapSize adds this to the portrait map height, less the shadow's top padding, to
        // get the portrait view height.
        return JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height);
    }
}
