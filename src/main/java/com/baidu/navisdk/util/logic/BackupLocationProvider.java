package com.baidu.navisdk.util.logic;

import com.baidu.navisdk.model.datastruct.LocData;

/** The last valid location the location provider gave, for when the current one is missing. */
public final class BackupLocationProvider {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final BackupLocationProvider INSTANCE = new BackupLocationProvider();
    /**
     * Volatile so a location stored on one thread is seen by readers on others; null until the
     * first valid location.
     */
    private volatile LocData lastValid;

    private BackupLocationProvider() {
    }

    public static BackupLocationProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Package-private, so only classes of this package can set the backup.
     */
    void update(LocData data) {
        lastValid = data;
    }

    public LocData getCurLocation() {
        return lastValid;
    }
}
