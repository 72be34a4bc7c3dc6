package com.baidu.navisdk.ui.routeguide.control;

import android.content.res.Configuration;

import com.baidu.navisdk.util.jar.JarUtils;

/** The guidance's yaw (off-route) panels and the screen orientation they lay out for. */
public final class RGYawControl {
    private static final RGYawControl INSTANCE = new RGYawControl();

    private RGYawControl() {
    }

    public static RGYawControl getInstance() {
        return INSTANCE;
    }

    /** The screen orientation: Configuration.ORIENTATION_PORTRAIT (1) or ORIENTATION_LANDSCAPE (2). */
    public int getOrientation() {
        return JarUtils.getResources().getConfiguration().orientation;
    }

    public boolean isOrientationPortrait() {
        return getOrientation() != Configuration.ORIENTATION_LANDSCAPE;
    }
}
