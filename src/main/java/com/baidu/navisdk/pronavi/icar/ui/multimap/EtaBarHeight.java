/*
 * Supplies the ETA bottom-bar height in pixels as a zero-argument function, which
 * RGICarMultiMapSize lazily uses as the portrait multi-map bottom margin.
 */
package com.baidu.navisdk.pronavi.icar.ui.multimap;

import com.baidu.navisdk.util.jar.JarUtils;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class EtaBarHeight extends AbstractLambda<Integer> implements Function0<Integer> {
    public static final EtaBarHeight instance = new EtaBarHeight();
    
    @Override
    @NotNull
    public final Integer invoke() {
        // The lazy delegate caches this, so a resource change after first access is not seen.
        return JarUtils.getResources()
                .getDimensionPixelSize(com.baidu.navisdk.embed.R.dimen.nsdk_rg_bottom_bar_new_eta_height);
    }
    
    public EtaBarHeight() {
        super(0);
    }
}
