package com.baidu.navisdk.ui.routeguide.navicenter;

import com.baidu.navisdk.framework.interfaces.pronavi.DestRecUiElement;

/** What the guidance page puts at the centre of navigation: the destination recommendation it shows, if any. */
public final class RGNaviCenter {
    private volatile DestRecUiElement destRecUiElement;

    public DestRecUiElement getDestRecUiElement() {
        return destRecUiElement;
    }

    public void setDestRecUiElement(DestRecUiElement element) {
        destRecUiElement = element;
    }
}
