package com.baidu.navisdk.ui.routeguide.fsm;

import android.content.res.Configuration;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.util.CarModeUtil;

import kotlin.Pair;

/** The north-up 2D map state: the car sits at the centre (right of it in landscape, beside the guide panel). */
public final class RGStateNorth2D {
    private RGStateNorth2D() {
    }

    /** The car logo's offset from the map centre in pixels; none in full view, where the whole route is shown. */
    public static Pair<Integer, Integer> getXYOffset(boolean isFullView) {
        // Landscape means wider than tall here, so equal sides count as portrait.
        return offset(isFullView, CarModeUtil.getScreenWidth() > CarModeUtil.getScreenHeight());
    }

    public static Pair<Integer, Integer> getXYOffset(boolean isFullView, RGUiContext uiContext) {
        return offset(isFullView, uiContext.getOrientation() == Configuration.ORIENTATION_LANDSCAPE);
    }

    private static Pair<Integer, Integer> offset(boolean isFullView, boolean landscape) {
        // In full view or portrait the car stays at the map centre.
        if (isFullView || !landscape) {
            return new Pair<>(0, 0);
        }
        // Shifts right by a sixth of the width, e.g. 1920 wide gives 320. y stays 0.
        return new Pair<>(CarModeUtil.getScreenWidth() / 6, 0);
    }
}
