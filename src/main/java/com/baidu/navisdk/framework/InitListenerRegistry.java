package com.baidu.navisdk.framework;

import android.content.Context;
import android.os.Bundle;

import com.baidu.navisdk.framework.interfaces.BNInitListener;
import com.baidu.navisdk.module.init.ModuleInit;

import java.util.ArrayList;
import java.util.List;

/**
 * What the host tells the SDK at start-up: the digital-man cloud config and the folder its digital-human
 * resources are unpacked to (resources by "folder/humanId/key"); and who waits for the engine's start-up.
 */
public final class InitListenerRegistry {
    public static Bundle digitalManConfigBundle;
    public static String digitalHumanResDir;
    /** The city the host's map shows (its city id), the signed-in user's token and the digital-human appearance
     * the host uses (a DigitalAppearanceInfo). */
    public static volatile int currentCityId;
    public static volatile String bduss;
    public static volatile Object currentAppearance;
    private static final List<BNInitListener> initListeners = new ArrayList<>();

    private InitListenerRegistry() {
    }

    public static int getCurrentCityId() {
        return currentCityId;
    }

    public static String getBduss() {
        return bduss;
    }

    public static Object getCurrentAppearance() {
        return currentAppearance;
    }

    public static Bundle getDigitalManConfigBundle() {
        return digitalManConfigBundle;
    }

    public static String getDigitalHumanResPath(String digitalHumanId, String key) {
        return digitalHumanResDir == null ? null : digitalHumanResDir + "/" + digitalHumanId + "/" + key;
    }

    /** Tells the listener at once if the engine is already started, else when it is. */
    public static void register(Context context, BNInitListener listener) {
        synchronized (initListeners) {
            if (!ModuleInit.isInited()) {
                initListeners.add(listener);
                return;
            }
        }
        listener.initSuccess(false);
    }

    /** Whether the engine's start-up is done. */
    public static boolean isInitialized() {
        return ModuleInit.isInited();
    }

    public static void notifyInitSuccess() {
        List<BNInitListener> waiting;
        synchronized (initListeners) {
            waiting = new ArrayList<>(initListeners);
            initListeners.clear();
        }
        for (BNInitListener listener : waiting) {
            listener.initSuccess(false);
        }
    }
}
