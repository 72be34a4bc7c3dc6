/*
 * Multi-screen UI switch parameters that always report AR mode and never normal mode, in either
 * orientation; portrait gives switch type 11, other orientations the superclass value.
 */
package com.baidu.navisdk.ui.routeguide.ar;

import com.baidu.navisdk.framework.interfaces.pronavi.hd.RGMultiScreenUiSwitchParams;

public final class ArMultiScreenUiSwitchParams extends RGMultiScreenUiSwitchParams {

    public ArMultiScreenUiSwitchParams() {
        super(2, null, 2, null);
    }

    @Override
    public boolean isArMode(boolean portrait) {
        return true;
    }

    @Override
    public int getSwitchType(boolean portrait) {
        return portrait ? 11 : super.getSwitchType(portrait);
    }

    @Override
    public boolean isNormalMode(boolean portrait) {
        return false;
    }
}
