package com.baidu.navisdk.ui.routeguide;

import com.baidu.navisdk.util.common.LogUtil2;

/**
 * Which screen's guidance UI is the upper layer on a device with a big and a small (outer) screen: the big screen's
 * at first; toggling swaps them.
 */
public final class ScreenController {
    /**
     * False means the big screen's UI is upper, as it starts; volatile so each toggle shows on
     * other threads.
     */
    private volatile boolean smallScreenUiUpper;

    public void toggleUpperLayerUi() {
        smallScreenUiUpper = !smallScreenUiUpper;
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("ScreenController", "toggleUpperLayerUi: small screen upper = " + smallScreenUiUpper);
        }
    }
}
