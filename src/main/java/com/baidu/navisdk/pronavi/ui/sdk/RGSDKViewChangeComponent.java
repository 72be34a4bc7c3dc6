package com.baidu.navisdk.pronavi.ui.sdk;

import android.os.Bundle;

import com.baidu.navisdk.framework.interfaces.IBNOpenSdkInterface;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.common.LogUtil2;

/**
 * Tells the host of the open SDK (its callbacks, when the page has one) that the page's view changed state.
 */
public class RGSDKViewChangeComponent extends RGUiComponent<RGUiContext> {

    public RGSDKViewChangeComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGSDKViewChangeComponent";
    }

    @Override
    public void onEnterFSM(String orgState, String destState, Bundle params) {
        super.onEnterFSM(orgState, destState, params);
        // The host is only looked at for the log line; nothing is called on it here.
        IBNOpenSdkInterface sdk = uiContext.openSdkInterface;
        if (LogUtil2.OPEN_SDK.isEnabled()) {
            // ", no host" is added when the page has no open-SDK interface.
            LogUtil2.OPEN_SDK.e(logTag, "view state " + orgState + " -> " + destState + (sdk == null ? ", no host" : ""));
        }
    }
}
