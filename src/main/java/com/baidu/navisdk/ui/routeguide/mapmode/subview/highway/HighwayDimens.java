package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway;

import com.baidu.navisdk.util.jar.JarUtils;

/** Sizes of the highway panels' views, by panel (scene) and dimension resource, in pixels. */
public final class HighwayDimens {
    private static final HighwayDimens INSTANCE = new HighwayDimens();

    public static HighwayDimens getInstance() {
        return INSTANCE;
    }

    /** The dimension in pixels; every scene ("high_way": the highway panel) uses the resource's own size. */
    public int getDimension(String scene, int dimenRes) {
        // scene is not read. getDimensionPixelSize rounds to whole pixels and gives at least 1 for
        // a non-zero size.
        return JarUtils.getResources().getDimensionPixelSize(dimenRes);
    }
}
