package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.navisdk.ui.routeguide.model.NotificationModel;

/**
 * A notification card of the guidance page driven by its model: the model is active while the card shows; each time
 * the card hides it resets the notification state (while the model still tells whether it was active).
 */
public class NotificationSubview extends RGNotificationView {
    public final NotificationModel notificationModel;

    public NotificationSubview(Context context, ViewGroup group, NotificationModel model) {
        // A null model gives the parent type 0.
        super(context, group, model == null ? 0 : model.type);
        // A null model is replaced by a type-0 model, so show and hide never need a null check.
        notificationModel = model == null ? new NotificationModel(0) : model;
    }

    @Override
    public void show() {
        super.show();
        notificationModel.setActive(true);
    }

    @Override
    public void hide() {
        super.hide();
        resetState();
        // Set after resetState, so an override still sees the model as active.
        notificationModel.setActive(false);
    }

    /** Puts back what the page keeps about the shown notification; subclasses do it for their card. */
    public void resetState() {
    }
}
