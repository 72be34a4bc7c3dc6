package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.listener;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

/** A button's visibility logic. */
public interface ButtonStateListener {
    /** Whether the button is to be shown now on the page. */
    boolean onVisible(RGUiContext uiContext);
}
