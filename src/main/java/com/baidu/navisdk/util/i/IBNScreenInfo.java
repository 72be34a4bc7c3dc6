package com.baidu.navisdk.util.i;

import android.app.Activity;

/** The screen's usable size, read from an activity for an orientation. */
public interface IBNScreenInfo {
    int getWidthPixels();

    int getHeightPixels();

    void init(Activity activity, int orientation);
}
