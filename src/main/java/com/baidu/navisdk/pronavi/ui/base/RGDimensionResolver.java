package com.baidu.navisdk.pronavi.ui.base;

/**
 * The sizes the guidance page's views take: a dimension resource read in the page's own context, so that the
 * resources of its screen (a small screen, the orientation now) apply. A part of the page asks under its name.
 */
public final class RGDimensionResolver {
    private final RGUiContext uiContext;

    RGDimensionResolver(RGUiContext uiContext) {
        this.uiContext = uiContext;
    }

    public int getDimensionPixelSize(int resId) {
        // Read at call time, not cached, so the configuration in force now (after a rotation, say)
        // applies.
        return uiContext.getContext().getResources().getDimensionPixelSize(resId);
    }

    /** The size for the named part of the page (e.g. "speed"); every part reads the page's resources. */
    public int getDimensionPixelSize(String module, int resId) {
        // The module name does not change the result.
        return getDimensionPixelSize(resId);
    }
}
