package com.baidu.navisdk.ui.routeguide.model;

/** A notification of the guidance page: its type and whether it is active (showing) now. */
public class NotificationModel {
    public final int type;
    /**
     * volatile, so a change made on one thread is seen by readers on others. Starts inactive.
     */
    private volatile boolean active;

    public NotificationModel(int type) {
        this.type = type;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
