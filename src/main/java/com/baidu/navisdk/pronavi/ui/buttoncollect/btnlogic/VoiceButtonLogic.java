package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.buttoncollect.fixed.FixedButtonModel;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.ui.util.ClickUtils;

/**
 * Voice-mode button: a tap opens the choice of voice modes (play, quiet, warnings only) or closes it when it shows;
 * it shows unless the car mode hides the voice settings.
 */
public final class VoiceButtonLogic extends ARGBtnLogic {

    @Override
    public boolean onClickAction(RGUiContext uiContext, View view, Object anyParam) {
        if (ClickUtils.isFastClick()) {
            return false;
        }
        FixedButtonModel fixedButtonModel = uiContext.getViewModel(FixedButtonModel.class);
        // Without the fixed button model the tap does nothing and is reported as unhandled.
        if (fixedButtonModel == null) {
            return false;
        }
        LiveData<Integer> visibility = fixedButtonModel.getNaviPlayVisibility();
        // A missing live data or unset value counts as not visible, so the first tap opens the
        // choice.
        Integer current = visibility == null ? null : visibility.getValue();
        fixedButtonModel.setNaviPlayVisibility(current != null && current == View.VISIBLE ? View.GONE : View.VISIBLE);
        return true;
    }

    @Override
    public boolean onVisible(RGUiContext uiContext) {
        return !CarModeUtil.Companion.isVoiceHidden();
    }
}
