/*
 * Narrows the inherited map-switch visibility rule: the button shows only if the parent check
 * passes and the UI context exists with nav mode 2, so a null context hides it.
 */
package com.baidu.navisdk.pronavi.icar.ui.buttoncollect.btnlogic;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.RGMultiMapSwitchBtnLogic;

import org.jetbrains.annotations.Nullable;

public final class NavMode2ButtonLogic extends RGMultiMapSwitchBtnLogic {
    @Override
    public boolean onVisible(@Nullable RGUiContext uiContext) {
        boolean enableShow = super.onVisible(uiContext);
        if (enableShow) {
            if (uiContext == null || uiContext.getNavMode() != 2) {
                enableShow = false;
            } else {
                enableShow = true;
            }
        }
        return enableShow;
    }
}
