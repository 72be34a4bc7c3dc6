package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A notification card shown as a panel of the guidance page: it knows whether it shows, and each time it hides it
 * resets the notification state (resetState runs while isShowing still tells whether it was showing).
 */
public class NotificationPanelSubview extends RGNotificationView {
    public boolean isShowing;

    public NotificationPanelSubview(Context context, ViewGroup parent, int type) {
        super(context, parent, type);
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show(), so it still reads false while the parent's show runs.
        isShowing = true;
    }

    @Override
    public void hide() {
        super.hide();
        // Order matters: resetState must run before isShowing is cleared, or an override would
        // always see false.
        resetState();
        isShowing = false;
    }

    /** Puts back what the page keeps about the shown notification; subclasses do it for their panel. */
    public void resetState() {
    }
}
