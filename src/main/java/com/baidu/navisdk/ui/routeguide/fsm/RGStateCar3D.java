package com.baidu.navisdk.ui.routeguide.fsm;

import android.content.res.Configuration;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.util.CarModeUtil;

import kotlin.Pair;

/** The heading-up 3D map state: the car sits a quarter of the screen below the centre (right of it in landscape). */
public final class RGStateCar3D {
    private RGStateCar3D() {
    }

    /** The car logo's offset from the map centre in pixels (x to the right, y upwards). */
    public static Pair<Integer, Integer> getXYOffset() {
        // Without a UI context, landscape means the screen is wider than tall. A square screen
        // counts as portrait.
        return offset(CarModeUtil.getScreenWidth() > CarModeUtil.getScreenHeight());
    }

    public static Pair<Integer, Integer> getXYOffset(RGUiContext uiContext) {
        return offset(uiContext.getOrientation() == Configuration.ORIENTATION_LANDSCAPE);
    }

    private static Pair<Integer, Integer> offset(boolean landscape) {
        // A quarter of the screen height, negative to mean below centre. For example, a
        // 1920-pixel-tall screen gives -480. Integer division truncates toward zero.
        int y = -CarModeUtil.getScreenHeight() / 4;
        // In landscape the car shifts right by a sixth of the width, e.g. 320 on a 1920-pixel-wide
        // screen.
        return new Pair<>(landscape ? CarModeUtil.getScreenWidth() / 6 : 0, y);
    }
}
