package com.baidu.navisdk.module.pronavi.model;

/**
 * States of the running guidance that the bucket items read: whether the engine has a truck avoidance reminder
 * (none until it reports one) and whether the current car speed may show (until the guidance hides it).
 */
public final class NaviStateModel {
    private static final NaviStateModel INSTANCE = new NaviStateModel();
    /**
     * Volatile, so a set on one thread is seen by the next read on any other; each access is a
     * single read or write, so no lock is needed.
     */
    private volatile boolean truckAvoidanceReminder;
    private volatile boolean curCarSpeedVisible = true;

    public static NaviStateModel getInstance() {
        return INSTANCE;
    }

    public boolean hasTruckAvoidanceReminder() {
        return truckAvoidanceReminder;
    }

    public void setTruckAvoidanceReminder(boolean has) {
        truckAvoidanceReminder = has;
    }

    public boolean isCurCarSpeedVisible() {
        return curCarSpeedVisible;
    }

    public void setCurCarSpeedVisible(boolean visible) {
        curCarSpeedVisible = visible;
    }
}
