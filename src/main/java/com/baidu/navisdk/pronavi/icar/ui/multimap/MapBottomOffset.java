/*
 * Computes the landscape multi-map bottom margin for RGICarMultiMapSize's lazy delegate as the
 * route-guide bottom bar height minus a 9dp resource.
 */
package com.baidu.navisdk.pronavi.icar.ui.multimap;

import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.util.jar.JarUtils;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class MapBottomOffset extends AbstractLambda<Integer> implements Function0<Integer> {
    public static final MapBottomOffset instance = new MapBottomOffset();
    
    @Override
    @NotNull
    public final Integer invoke() {
        // Example: a 120px bar and 9dp at density 3 (27px) give 93px; the result is not clamped,
        // so a shorter bar yields a negative margin.
        return RouteGuideUtils.getBottomBarHeight(false)
                - JarUtils.getResources().getDimensionPixelSize(com.baidu.navisdk.embed.R.dimen.navi_dimens_9dp);
    }
    
    public MapBottomOffset() {
        super(0);
    }
}
