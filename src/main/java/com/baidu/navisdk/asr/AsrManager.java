package com.baidu.navisdk.asr;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.baidu.navisdk.asr.i.BNAsrUIEventListener;
import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.model.asr.AsrModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The voice assistant's switches during guidance, by id (13: the assistant itself), as the UI frames set them; its
 * current answer and whether one of its dialogs shows.
 */
public class AsrManager {
    private static final AsrManager INSTANCE = new AsrManager();
    private final Map<Integer, Boolean> switches = new ConcurrentHashMap<>();
    private volatile BNAsrUIEventListener uiEventListener;

    public static AsrManager getInstance() {
        return INSTANCE;
    }

    /** Start-up of the voice assistant module: nothing here shows more than making the manager, which this does. */
    public static void init() {
        getInstance();
    }

    /** The assistant can only work offline while the device has no connected network. */
    public static boolean isOfflineMode() {
        Context context = AppContextHolder.getInstance().getContext();
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }

    /** The listener the guidance installs for the assistant's UI events while it runs. */
    public void setUIEventListener(BNAsrUIEventListener listener) {
        uiEventListener = listener;
    }

    /** Whether the assistant is in duplex (keeps listening while it speaks) mode. */
    public volatile boolean duplex;

    public boolean isDuplex() {
        return duplex;
    }

    /** The assistant's current answer (how it is played); null while it gives none. */
    public volatile AsrModel asrModel;

    public AsrModel getAsrModel() {
        return asrModel;
    }

    /** Whether a dialog of the assistant (its naming dialog, say) shows. */
    public volatile boolean dialogShowing;

    public void setDialogShowing(boolean showing) {
        dialogShowing = showing;
    }

    public void setSwitch(int id, boolean on) {
        switches.put(id, on);
    }

    /** Whether the switch is on; a switch never set is off. */
    public boolean isSwitchOn(int id) {
        return Boolean.TRUE.equals(switches.get(id));
    }
}
