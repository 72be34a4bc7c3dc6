package com.baidu.navisdk.framework;

import android.os.Bundle;

/**
 * What the host tells the SDK at start-up: the digital-man cloud config and the folder its digital-human
 * resources are unpacked to (resources by "folder/humanId/key").
 */
public final class InitListenerRegistry {
    public static Bundle digitalManConfigBundle;
    public static String digitalHumanResDir;

    private InitListenerRegistry() {
    }

    public static Bundle getDigitalManConfigBundle() {
        return digitalManConfigBundle;
    }

    public static String getDigitalHumanResPath(String digitalHumanId, String key) {
        return digitalHumanResDir == null ? null : digitalHumanResDir + "/" + digitalHumanId + "/" + key;
    }
}
