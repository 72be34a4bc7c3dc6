package com.baidu.navisdk.pronavi.state;

import android.content.res.Configuration;
import android.os.Message;
import android.view.View;

import com.baidu.navisdk.pronavi.base.PageState;
import com.baidu.navisdk.uiframe.UiModule;

/**
 * A module of the route-guide UI: it is told of configuration changes and engine messages and may give the view it
 * puts in its frame (by default it has none of its own).
 */
public abstract class RGUiStateModule<C extends PageState> extends UiModule<C> {
    public RGUiStateModule(C context) {
        super(context);
    }

    public void onConfigChanged(Configuration newConfig) {
    }

    public View createFrameView(int orientation, View parent) {
        return null;
    }

    /** Returns true when the module consumed the message. */
    public boolean onHandleMessage(Message msg) {
        return false;
    }
}
