/*
 * Resets a single J-mode notification. If its model is active, it clears the shared UI context's
 * notification-shown flag. It then resets the shared RGPanelControl singleton and marks it not
 * showing.
 */
package com.baidu.navisdk.pronavi.jmode.ui.notification;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.control.RGPanelControl;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.NotificationSubview;
import com.baidu.navisdk.ui.routeguide.model.NotificationModel;

import org.jetbrains.annotations.Nullable;

public final class RGJNotificationSubview extends NotificationSubview {
    @Override
    public void resetState() {
        RGUiContext uiContext;
        // An inactive model leaves the flag untouched, and a null UI context is skipped.
        if (notificationModel.isActive()) {
            uiContext = RouteGuideController.getInstance().getUiContext();
            if (uiContext != null) {
                uiContext.setNotificationShown(false);
            }
        }

        // Unlike the panel subview's reset, this leaves the RGPanelControl queue as it is.
        RGPanelControl.getInstance().reset();
        RGPanelControl.getInstance().setShowing(false);
    }

    public RGJNotificationSubview(@Nullable Context context, @Nullable ViewGroup group, @Nullable NotificationModel model) {
        super(context, group, model);
    }
}
