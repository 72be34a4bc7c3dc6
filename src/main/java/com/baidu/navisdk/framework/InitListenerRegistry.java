package com.baidu.navisdk.framework;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.baidu.navisdk.framework.interfaces.BNInitListener;
import com.baidu.navisdk.module.init.ModuleInit;

import java.util.ArrayList;
import java.util.List;

/**
 * What the host tells the SDK at start-up: the digital-man cloud config and the folder its digital-human
 * resources are unpacked to (resources by "folder/humanId/key"), the user's city and the host's zid; who waits for
 * the engine's start-up; and how the host opens a scheme URL (a view intent).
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
    public static volatile int cityId;
    public static volatile String cityName = "";
    public static volatile String zid = "";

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

    public static int getCityId() {
        return cityId;
    }

    public static String getCityName() {
        return cityName;
    }

    public static String getZid() {
        return zid;
    }

    /** Opens a scheme URL (a page of the host or the web) in the app that handles it; false when none does. */
    public static boolean openScheme(String url) {
        Context context = AppContextHolder.getInstance().getContext();
        if (context == null || url == null || url.isEmpty()) {
            return false;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** Tells the listeners still waiting when the engine has started meanwhile. */
    public static void init() {
        if (ModuleInit.isInited()) {
            notifyInitSuccess();
        }
    }
}
