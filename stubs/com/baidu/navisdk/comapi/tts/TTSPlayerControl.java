// Stand-in for the SDK's native TTS player control: keeps the play-state listeners; no speech is played here.
package com.baidu.navisdk.comapi.tts;

import java.util.concurrent.CopyOnWriteArrayList;

public class TTSPlayerControl {
    public interface OnTTSPlayStateListener {
        void onPlayStart(String speechId);

        void onPlayEnd(String speechId);
    }

    static final CopyOnWriteArrayList<OnTTSPlayStateListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static void addTTSPlayStateListener(OnTTSPlayStateListener listener) {
        LISTENERS.addIfAbsent(listener);
    }

    /** The text last asked to be spoken (no speech is played here). */
    public static volatile String lastText;

    /** Asks for the text to be spoken; returns 0 (accepted). */
    public static int playTTS(String text, int type) {
        lastText = text;
        return 0;
    }

    /** The text last asked to be spoken, until its output is stopped. */
    public static String getTTSSpeech() {
        return lastText;
    }

    public static void stopVoiceTTSOutput() {
        lastText = null;
    }
}
