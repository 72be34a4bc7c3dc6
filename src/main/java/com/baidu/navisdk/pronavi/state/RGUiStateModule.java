package com.baidu.navisdk.pronavi.state;

import android.content.res.Configuration;
import android.os.Message;

import com.baidu.navisdk.pronavi.base.PageState;
import com.baidu.navisdk.uiframe.UiModule;

/**
 * A module of the route-guide UI: it is told of configuration changes and engine messages (the view it puts in its
 * frame comes from UiModule.createFrameView).
 */
public abstract class RGUiStateModule<C extends PageState> extends UiModule<C> {
    public RGUiStateModule(C context) {
        super(context);
    }

    /** The frame's configuration changed; the module's onConfigurationChanged hook follows. */
    public void onConfigChanged(Configuration newConfig) {
        onConfigurationChanged(newConfig);
    }

    /** Returns true when the module consumed the message. */
    public boolean onHandleMessage(Message msg) {
        return false;
    }
}
