package com.baidu.navisdk.asr;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.baidu.navisdk.asr.i.BNAsrUIEventListener;
import com.baidu.navisdk.asr.model.QueryModel;
import com.baidu.navisdk.asr.tts.MultiSpeakTask;
import com.baidu.navisdk.asr.tts.QueryRequest;
import com.baidu.navisdk.comapi.tts.TTSPlayerControl;
import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.framework.interfaces.asr.SpeakRequest;
import com.baidu.navisdk.model.asr.AsrModel;
import com.baidu.navisdk.model.asr.AsrRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The voice assistant's switches during guidance, by id (13: the assistant itself), as the UI frames set them; its
 * dialogue: what it speaks (through the TTS player), whether it is awake and listening, the task or query it runs,
 * and the scene it is in; its current answer, whether its panel or one of its dialogs shows, and how it gives the
 * media back when closed.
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

    /** Whether the assistant's panel shows on the page. */
    public volatile boolean panelShowing;
    private final MediaBackUtils mediaBackUtils = new MediaBackUtils();

    public boolean isPanelShowing() {
        return panelShowing;
    }

    public void setPanelShowing(boolean showing) {
        panelShowing = showing;
    }

    /** Closes the assistant and gives the media back. */
    public MediaBackUtils getMediaBackUtils() {
        return mediaBackUtils;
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

    private volatile boolean wakeup;
    private volatile boolean active;
    private volatile boolean speaking;
    private volatile int scene;
    private volatile MultiSpeakTask task;
    private volatile AsrQueryTask query;
    private final ModelBuilder modelBuilder = new ModelBuilder();

    /** Makes the models the assistant sends to the voice server. */
    public static class ModelBuilder {
        public QueryModel createQueryModel() {
            return new QueryModel();
        }
    }

    public ModelBuilder getModelBuilder() {
        return modelBuilder;
    }

    public boolean isVoiceEnabled() {
        return isSwitchOn(13);
    }

    /** Whether it is awake (listening for the user). */
    public boolean isWakeup() {
        return wakeup;
    }

    /** Wakes the assistant up by hand (a tap on its button): it listens for the user. */
    public void wakeUp() {
        wakeup = true;
        active = true;
    }

    /** Whether a dialogue is going on. */
    public boolean isActive() {
        return active;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void speak(String text) {
        speaking = true;
        TTSPlayerControl.playTTS(text, 1);
    }

    /** Speaks the request's text; it then listens when asked to, in a dialogue when multi-turn. */
    public void startSpeak(SpeakRequest request) {
        speak(request.speakText);
        wakeup = request.needListen;
        active = request.multiTurn || request.needListen;
    }

    /** Runs a dialogue turn: speaks the task's text, then listens for the answer. */
    public void runTask(MultiSpeakTask task) {
        this.task = task;
        QueryModel context = task.listener.buildQuery(new QueryRequest(task.text));
        startSpeak(new SpeakRequest.Builder().setSpeakText(task.text).setNeedListen(true).setMultiTurn(true)
                .setQueryJson(context == null ? null : context.toJsonString()).build());
    }

    /** Takes a text query into the dialogue, as if the user had said it (it is the query the dialogue goes on with). */
    public void sendQuery(AsrQueryTask query) {
        this.query = query;
        active = true;
    }

    /** Ends the dialogue; the task running is told it was cancelled. */
    public void cancel(boolean byUser) {
        MultiSpeakTask running = task;
        stop();
        if (running != null) {
            running.listener.onEnd(new AsrResponse(true));
        }
    }

    /** Stops speaking and listening. */
    public void stop() {
        if (speaking) {
            TTSPlayerControl.stopVoiceTTSOutput();
        }
        wakeup = false;
        active = false;
        speaking = false;
        task = null;
    }

    /** A voice request failed: the dialogue ends and the request's listener is told. */
    public void onRequestFailed(AsrRequest.Listener listener) {
        stop();
        if (listener != null) {
            listener.onFailed();
        }
    }
}
