package com.baidu.navisdk.pronavi.hd.hdnavi;

import com.baidu.navisdk.util.common.LogUtil2;

/**
 * Resources of the HD (lane-level) guidance map; created lazily by the multi-map service, which preloads them when
 * HD data is coming and releases them when it ends.
 */
public class RGHDResource {
    /**
     * Volatile so a release on one thread is seen by a later preload on another.
     */
    private volatile boolean loaded;

    public void preload() {
        // Only the first preload after creation or a release logs.
        if (!loaded) {
            loaded = true;
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.e("RGHDResource", "preload");
            }
        }
    }

    public void release() {
        loaded = false;
    }
}
