/*
 * Requests and releases transient audio focus through the platform AudioManager, and turns the
 * vehicle type from VehicleManager into a string code. Both focus methods get the audio service
 * from the given Context and return false when it is absent. They share one static listener, so
 * the release names the same listener object that the request registered.
 */
package com.baidu.navisdk.ugc.utils;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.baidu.navisdk.module.vehiclemanager.VehicleManager;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AudioFocusHelper {
    @NotNull
    public static final AudioFocusHelper INSTANCE = new AudioFocusHelper();

    /**
     * Kept in one field so that requestFocus and abandonFocus pass the very same listener object
     * to the AudioManager.
     */
    private static final AudioManager.OnAudioFocusChangeListener FOCUS_CHANGE_LISTENER = AudioFocusHelper::onRequestFocusChange;

    public final boolean requestFocus(@NotNull Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Object systemService = mContext.getSystemService("audio");
        if (systemService == null) {
            return false;
        }
        // Stream 3 is STREAM_MUSIC and hint 2 is AUDIOFOCUS_GAIN_TRANSIENT. Only
        // AUDIOFOCUS_REQUEST_GRANTED (1) gives true.
        return ((AudioManager) systemService).requestAudioFocus(FOCUS_CHANGE_LISTENER, 3, 2) == 1;
    }

    public final boolean abandonFocus(@NotNull Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Object systemService = mContext.getSystemService("audio");
        if (systemService == null) {
            return false;
        }
        AudioManager audioManager = (AudioManager) systemService;
        int i = Build.VERSION.SDK_INT;
        // On API 26 and above, the abandon call gets a new AudioFocusRequest carrying the listener
        // passed to requestAudioFocus; below 26 the listener form is used. Both branches return
        // true whatever the system answers.
        if (i >= 26) {
            audioManager.abandonAudioFocusRequest(new AudioFocusRequest.Builder(4).setOnAudioFocusChangeListener(FOCUS_CHANGE_LISTENER).build());
            return true;
        }
        audioManager.abandonAudioFocus(FOCUS_CHANGE_LISTENER);
        return true;
    }

    @NotNull
    public final String getVehicleTypeCode() {
        // Type 1 with sub-type 1 gives "2". Type 1 with any other sub-type gives "1" and type 3
        // gives "3". Every other type falls back to "1", so "1" can come from type 1 or from any
        // unknown type.
        int type = VehicleManager.getInstance().getVehicleType();
        if (type == 1) {
            if (VehicleManager.getInstance().getSubVehicleType() == 1) {
                return "2";
            }
            return String.valueOf(type);
        }
        if (type == 3) {
            return String.valueOf(type);
        }
        return "1";
    }

    // Focus changes are ignored.
    public static final void onAbandonFocusChange(int focusChange) {
    }

    /**
     * Target of the shared listener; it is empty, so a gain or loss of focus pauses or resumes
     * nothing.
     */
    public static final void onRequestFocusChange(int focusChange) {
    }
}
