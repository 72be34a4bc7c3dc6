package com.baidu.navisdk.ui.routeguide.control;

import com.baidu.navisdk.framework.interfaces.IPictureProcessing;
import com.baidu.navisdk.framework.interfaces.pronavi.DestRecUiElement;
import com.baidu.navisdk.ui.routeguide.navicenter.RGNaviCenter;

/** The part of the map the navigation centre covers: the destination recommendation it shows, when that has views. */
public final class RGMapBoundControl {
    private final RGNaviCenter naviCenter;

    public RGMapBoundControl(RGNaviCenter naviCenter) {
        this.naviCenter = naviCenter;
    }

    public IPictureProcessing getBoundView() {
        DestRecUiElement element = naviCenter.getDestRecUiElement();
        // Null when the centre shows no recommendation or one that is not an IPictureProcessing;
        // callers check before use.
        return element instanceof IPictureProcessing ? (IPictureProcessing) element : null;
    }
}
