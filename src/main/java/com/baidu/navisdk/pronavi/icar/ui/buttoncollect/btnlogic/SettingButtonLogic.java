/*
 * Controls the settings button. It shows only outside navigation and only while the
 * settings-button switch in BNSettingManager is on. A click leaves the dynamic-layer state if it
 * is active, reveals the fixed button panel outside full view, sends function 5005 to the bottom
 * component and notifies the open SDK.
 */
package com.baidu.navisdk.pronavi.icar.ui.buttoncollect.btnlogic;

import android.view.View;

import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.framework.interfaces.IBNOpenSdkInterface;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.ARGBtnLogic;
import com.baidu.navisdk.pronavi.ui.buttoncollect.fixed.FixedButtonModel;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingButtonLogic extends ARGBtnLogic {
    @Override
    public boolean onVisible(@Nullable RGUiContext uiContext) {
        boolean canShow;
        // A null context counts as not navigating, so with a null context only the settings flag
        // decides visibility.
        if (uiContext != null && uiContext.isInNavigation()) {
            canShow = false;
        } else {
            canShow = true;
        }
        if (!canShow || !BNSettingManager.isSettingButtonVisible()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onClickAction(@NotNull RGUiContext uiContext, @NotNull View view, @Nullable Object extra) {
        Intrinsics.checkNotNullParameter(uiContext, "uiContext");
        Intrinsics.checkNotNullParameter(view, "view");
        // The fixed state-machine event runs only while the context reports the DynamicLayer
        // state; otherwise the machine is not touched.
        if (uiContext.hasAnyState(new String[]{"DynamicLayer"})) {
            RouteGuideFSM.getInstance().run("\u9000\u51fa\u52a8\u6001\u56fe\u5c42\u72b6\u6001");
        }
        // Outside full view the fixed button panel is made visible; a missing model is skipped.
        if (!uiContext.isFullView()) {
            FixedButtonModel fixedButtonModel = uiContext.getViewModel(FixedButtonModel.class);
            if (fixedButtonModel != null) {
                fixedButtonModel.setVisible(true);
            }
        }
        uiContext.getApiHelper().newRequest("RGNewBottomComponent").setFunctionId(5005).send();
        // The open SDK callback is optional, and the click is reported as handled (true) whether
        // or not one is set.
        if (uiContext.getOpenSdk() != null) {
            IBNOpenSdkInterface openSdk = uiContext.getOpenSdk();
            Intrinsics.checkNotNull(openSdk);
            openSdk.onSettingClicked();
        }
        return true;
    }
}
