package com.baidu.navisdk.pronavi.car.ui.notification;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

/**
 * The guidance page's notification area: a column at the top of the page in which notification cards
 * ({@code RGNotificationView}) show, newest last. The same column, with the cards in it, moves into the frame
 * again after an orientation change.
 */
public class RGNotificationComponent extends RGUiComponent<RGUiContext> {
    private LinearLayout container;

    public RGNotificationComponent(RGUiContext context) {
        super(context);
    }

    /** The column the notification cards show in; null until the frame has made it. */
    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public View createFrameView(int orientation, View parent) {
        super.createFrameView(orientation, parent);
        // Prefers the parent's context and falls back to the module context; with neither, no view
        // is returned.
        Context context = parent != null ? parent.getContext() : moduleContext == null ? null : moduleContext.getContext();
        if (context == null) {
            return null;
        }
        // The column is made once and reused, so its cards survive a new frame view.
        if (container == null) {
            container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
        } else if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        return container;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (container != null) {
            // The cards are dropped but the column object is kept.
            container.removeAllViews();
        }
    }
}
