package com.baidu.navisdk.ui.routeguide.control;

import android.media.AudioManager;
import android.media.ToneGenerator;

import com.baidu.navisdk.util.common.LogUtil2;

/**
 * The guidance's short sounds (no speech): after a yaw on a road with a bridge, a tone tells whether the new route
 * is on the bridge (3: a rising tone) or under it (4: a falling one).
 */
public final class RGSoundControl {
    private static final String TAG = "RGSoundControl";
    private static final int TONE_MS = 300;
    private static final RGSoundControl INSTANCE = new RGSoundControl();

    private RGSoundControl() {
    }

    public static RGSoundControl getInstance() {
        return INSTANCE;
    }

    public void playBridgeYawSound(int bridgeState) {
        int tone;
        if (bridgeState == 3) {
            tone = ToneGenerator.TONE_PROP_ACK;
        } else if (bridgeState == 4) {
            tone = ToneGenerator.TONE_PROP_NACK;
        } else {
            // Any other bridge state plays nothing.
            return;
        }
        try {
            // A new generator for each tone, at full volume on the music stream; its constructor
            // throws RuntimeException when audio cannot be had, and that is caught so guidance
            // goes on silent.
            ToneGenerator generator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            // startTone returns at once; the tone plays for 300 ms.
            generator.startTone(tone, TONE_MS);
        } catch (RuntimeException e) {
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.e(TAG, "playBridgeYawSound: " + e.getMessage());
            }
        }
    }
}
