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

    /** Whether speech is stopped, or paused until a time (uptime ms); nothing plays here, the state is kept. */
    public static volatile boolean stopped;
    public static volatile long pausedUntil;

    public static int playTTS(TtsParams params) {
        return playTTS(params.text, params.forcePlay ? 0 : 1);
    }

    /** Speaks the text in the voice assistant's voice. */
    public static int playXDTTSText(String text, int type) {
        return playTTS(text, type);
    }

    /** The text last asked to be spoken, until its output is stopped. */
    public static String getTTSSpeech() {
        return lastText;
    }

    public static void stopVoiceTTSOutput() {
        stopped = true;
        lastText = null;
    }

    /** Holds other speech back for the time given. */
    public static void pauseVoiceTTSOutput(long ms) {
        pausedUntil = android.os.SystemClock.uptimeMillis() + ms;
    }
}
