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
 * resources are unpacked to (resources by "folder/humanId/key"), the user's city and the host's zid, its engine's
 * version and the voice-assistant figures it makes; who waits for the engine's start-up; and how the host opens a
 * scheme URL (a view intent).
 */
public final class InitListenerRegistry {
    public static Bundle digitalManConfigBundle;
    public static String digitalHumanResDir;
    /** The city the host's map shows (its city id), the signed-in user's token and the digital-human appearance
     * the host uses (a DigitalAppearanceInfo). */
    public static volatile int currentCityId;
    public static volatile String bduss;
    public static volatile Object currentAppearance;
    /** The version of the navigation engine the host runs (0 while it has not told it). */
    public static volatile int engineVersion;
    /** Makes the voice-assistant figures the host offers besides the built-in one; null when it offers none. */
    public static volatile VirtualHumanFactory virtualHumanFactory;
    /**
     * Guarded by its own monitor; listeners wait here until notifyInitSuccess drains them.
     */
    private static final List<BNInitListener> initListeners = new ArrayList<>();
    public static volatile int cityId;
    /**
     * Empty strings, not null, until the host sets them.
     */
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

    /** The host's maker of voice-assistant figures (each an IVirtualHumanC of the guidance's voice panel). */
    public interface VirtualHumanFactory {
        Object createYeYouYouHuman();

        Object createDigitalHuman(String humanId, String humanConfig);
    }

    /** A new "ye you you" figure from the host; null when the host makes none. */
    public static Object createYeYouYouHuman() {
        VirtualHumanFactory factory = virtualHumanFactory;
        // The factory is read once, so a concurrent change cannot null it between the check and
        // the call.
        return factory == null ? null : factory.createYeYouYouHuman();
    }

    /** A new digital-human figure of this id and config from the host; null when the host makes none. */
    public static Object createDigitalHuman(String humanId, String humanConfig) {
        VirtualHumanFactory factory = virtualHumanFactory;
        return factory == null ? null : factory.createDigitalHuman(humanId, humanConfig);
    }

    public static int getEngineVersion() {
        return engineVersion;
    }

    public static Object getCurrentAppearance() {
        return currentAppearance;
    }

    public static Bundle getDigitalManConfigBundle() {
        return digitalManConfigBundle;
    }

    public static String getDigitalHumanResPath(String digitalHumanId, String key) {
        // Null until the folder is set; e.g. folder "res", id "h1" and key "cfg" give
        // "res/h1/cfg".
        return digitalHumanResDir == null ? null : digitalHumanResDir + "/" + digitalHumanId + "/" + key;
    }

    /** Tells the listener at once if the engine is already started, else when it is. */
    public static void register(Context context, BNInitListener listener) {
        // The check and the add share one lock with the drain in notifyInitSuccess, so a queued
        // listener is drained exactly once.
        synchronized (initListeners) {
            if (!ModuleInit.isInited()) {
                initListeners.add(listener);
                return;
            }
        }
        // Called outside the lock, so a listener's work cannot hold up other registrations or the
        // drain.
        listener.initSuccess(false);
    }

    /** Whether the engine's start-up is done. */
    public static boolean isInitialized() {
        return ModuleInit.isInited();
    }

    public static void notifyInitSuccess() {
        List<BNInitListener> waiting;
        synchronized (initListeners) {
            // Copy and clear under the lock, then call outside it; each waiting listener is told
            // once and then dropped.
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
        // Nothing is started without an app context or a non-empty URL.
        if (context == null || url == null || url.isEmpty()) {
            return false;
        }
        try {
            // NEW_TASK is required because the application context, not an activity, starts the
            // intent.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** An event for the host: 15 opens the page of the arguments' "url" (a Bundle of the SDK's page fragment). */
    public static void onEvent(int event, Object args) {
        // Other events, and args that are no Bundle, are ignored.
        if (event == 15 && args instanceof Bundle) {
            openScheme(((Bundle) args).getString("url"));
        }
    }

    /** Tells the listeners still waiting when the engine has started meanwhile. */
    public static void init() {
        // Drains the waiting listeners only when the engine is already up; otherwise they keep
        // waiting.
        if (ModuleInit.isInited()) {
            notifyInitSuccess();
        }
    }
}
