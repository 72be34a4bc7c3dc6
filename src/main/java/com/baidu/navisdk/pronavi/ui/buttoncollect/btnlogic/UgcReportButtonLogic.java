package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic;

import android.view.View;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.ui.util.ClickUtils;

/**
 * Road-event report button: a tap opens the report panel (the page's report component, its "show" request with the
 * report panel type). It shows unless the car mode hides reporting.
 */
public final class UgcReportButtonLogic extends ARGBtnLogic {
    /** Whether the button is one of the landscape fixed buttons. */
    public final boolean fixedButton;

    public UgcReportButtonLogic(boolean fixedButton) {
        // Stored only here; the tap and visibility logic below do not read it.
        this.fixedButton = fixedButton;
    }

    @Override
    public boolean onClickAction(RGUiContext uiContext, View view, Object anyParam) {
        if (ClickUtils.isFastClick()) {
            return false;
        }
        // Unlike onVisible, this needs a non-null uiContext. Function 11 with "report" is the
        // component's show request for the panel.
        uiContext.getApiHelper().newRequest("RGUgcReportPanelTalosComponent").setFunctionId(11)
                .setParamA("report").execute();
        return true;
    }

    @Override
    public boolean onVisible(RGUiContext uiContext) {
        // Depends only on the car mode, not on the page.
        return !CarModeUtil.Companion.isUgcReportHidden();
    }
}
