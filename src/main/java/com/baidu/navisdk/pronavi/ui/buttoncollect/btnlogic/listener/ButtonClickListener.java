package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.listener;

import android.view.View;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

/** A button's click logic; true when the click was handled. */
public interface ButtonClickListener {
    /**
     * anyParam is whatever the caller passes along with the click, handed on as given.
     */
    boolean onClickAction(RGUiContext uiContext, View view, Object anyParam);
}
