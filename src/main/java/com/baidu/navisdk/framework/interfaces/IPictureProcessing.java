package com.baidu.navisdk.framework.interfaces;

import android.view.View;

/** A UI part whose views cover the map (the car-logo offset keeps clear of them); by default none. */
public interface IPictureProcessing {
    /**
     * Null, not an empty array, means no views, so callers check for null.
     */
    default View[] getViews() {
        return null;
    }
}
