/*
 * Resets the J-mode notification panel. If the panel is showing, it clears the shared UI context's
 * notification-shown flag. It then returns the shared RGPanelControl singleton to not showing,
 * resets it and empties its queue.
 */
package com.baidu.navisdk.pronavi.jmode.ui.notification;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.control.RGPanelControl;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.NotificationPanelSubview;

import org.jetbrains.annotations.NotNull;

public final class RGJNotificationPanelSubview extends NotificationPanelSubview {
    @Override
    public void resetState() {
        RGUiContext uiContext;
        // The flag is cleared only while this panel shows, and a null UI context is skipped.
        if (isShowing) {
            uiContext = RouteGuideController.getInstance().getUiContext();
            if (uiContext != null) {
                uiContext.setNotificationShown(false);
            }
        }

        // These steps run on every call, whether or not the panel was showing.
        RGPanelControl.getInstance().setShowing(false);
        RGPanelControl.getInstance().reset();
        RGPanelControl.getInstance().getQueue().clear();
    }

    public RGJNotificationPanelSubview(@NotNull Context context, @NotNull ViewGroup parent, int type) {
        super(context, parent, type);
    }
}
