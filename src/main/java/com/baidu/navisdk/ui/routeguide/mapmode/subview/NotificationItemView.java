package com.baidu.navisdk.ui.routeguide.mapmode.subview;

/** A notification view in a notification container; it is told when the container hides it. */
public interface NotificationItemView {
    void onHide();
}
