package com.baidu.navisdk.pronavi.jmode.ui.bottom;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup;

/**
 * The voice assistant (XD) of the guidance page as a group: its message strip (RGJMessageComponent) is its child.
 */
public class RGXDVoiceComponent extends RGUiModuleGroup<RGUiContext> {

    public RGXDVoiceComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        // Gives the group its name among the page's parts; it adds nothing else here.
        return "RGXDVoiceComponent";
    }
}
