/*
 * Rotates a randomly chosen wake-up prompt into newWakeUpRecommend every 5000 ms while the voice
 * session is in its START state. observe() registers two sources. Voice events start the looper on
 * START and stop it on anything else, and the latest value of the RGAsrM wake-up prompt list is
 * copied into wakeUpRecommends for the ticks to sample. Each tick re-reads the current voice event
 * and skips emitting unless it is still START, and it does nothing while the prompt list is null
 * or empty.
 */
package com.baidu.navisdk.ui.routeguide.asr.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.framework.lifecycle.ListenerMutableLiveData;
import com.baidu.navisdk.model.asr.BNAsrRecommendModel;
import com.baidu.navisdk.pageframe.ui.BNStoreUiContext;
import com.baidu.navisdk.pronavi.data.model.RGAsrM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;

import java.util.List;
import java.util.Random;

/**
 * Package: com.baidu.navisdk.ui.routeguide.asr.viewmodel
 * Description: 语音唤醒时随机轮播推荐
 *
 */
public final class VoiceWakeUpRecommend {
    public final RGUiContext context;
    public final ListenerMediatorLiveData<BNAsrRecommendModel> newWakeUpRecommend;
    public final VoiceSimpleLooper looper;
    /**
     * Stays null until the model's wake-up list LiveData delivers a value. The tick treats null
     * and empty alike and emits nothing.
     */
    public List<? extends BNAsrRecommendModel> wakeUpRecommends;

    static {
        new Companion();
    }

    public VoiceWakeUpRecommend(RGUiContext context) {
        this.context = context;
        this.newWakeUpRecommend = new ListenerMediatorLiveData<>();
        this.looper = new VoiceSimpleLooper(new BNWorkerRunnable("BNWorkerCenter") {
            @Override // com.baidu.navisdk.util.worker.lite.BNWorkerRunnable
            public void run() {
                List<BNAsrRecommendModel> recommends = VoiceWakeUpRecommend.this.getWakeUpRecommends();
                if (recommends != null && recommends.size() > 0) {
                    BNStoreUiContext uiContext = VoiceWakeUpRecommend.this.getContext();
                    RGAsrM asrModel;
                    LiveData voiceEvent;
                    RGVoiceEvent event;
                    if (uiContext != null && (asrModel = uiContext.getModel(RGAsrM.class)) != null
                            && (voiceEvent = asrModel.getVoiceEvent()) != null) {
                        // The event is re-read here because the tick runs on its own schedule, and
                        // the state may have left START since the looper was started.
                        event = (RGVoiceEvent) voiceEvent.getValue();
                    } else {
                        event = null;
                    }
                    if (VoiceWakeUpRecommend.checkWakeUpScene(VoiceWakeUpRecommend.this, event)) {
                        // A new Random is created each tick and the pick is uniform over the list,
                        // so the same prompt can appear on consecutive ticks. With three prompts,
                        // nextInt(3) yields 0, 1 or 2.
                        VoiceWakeUpRecommend.this.getNewWakeUpRecommend().setValue(recommends.get(new Random().nextInt(recommends.size())));
                    }
                }
            }
        }, 5000L);
    }

    public static final boolean checkWakeUpScene(VoiceWakeUpRecommend recommend, RGVoiceEvent event) {
        return recommend.isWakeUpScene(event);
    }

    public static final void dispatchWakeUpEvent(VoiceWakeUpRecommend recommend, RGVoiceEvent event) {
        recommend.onWakeUpEvent(event);
    }

    /**
     * A null event has a null type and so is not a wake-up scene.
     */
    private final boolean isWakeUpScene(RGVoiceEvent event) {
        return (event != null ? event.getType() : null) == VoiceEventType.START;
    }

    /**
     * Repeated START events keep a single rotation running, since VoiceSimpleLooper ignores a
     * start while it is already looping.
     */
    private final void onWakeUpEvent(RGVoiceEvent event) {
        if (isWakeUpScene(event)) {
            this.looper.start();
        } else {
            this.looper.stop();
        }
    }

    public final ListenerMediatorLiveData<BNAsrRecommendModel> getNewWakeUpRecommend() {
        return this.newWakeUpRecommend;
    }

    public final List<BNAsrRecommendModel> getWakeUpRecommends() {
        return (List<BNAsrRecommendModel>) this.wakeUpRecommends;
    }

    public final void observe() {
        RGAsrM asrModel;
        ListenerMutableLiveData<RGVoiceEvent> voiceEvent;
        RGAsrM asrModel2;
        RGUiContext uiContext = this.context;
        if (uiContext == null || (asrModel = uiContext.getModel(RGAsrM.class)) == null || (voiceEvent = asrModel.getVoiceEvent()) == null) {
            return;
        }
        this.newWakeUpRecommend.addSource(voiceEvent, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                dispatchWakeUpEvent(VoiceWakeUpRecommend.this, (RGVoiceEvent) obj);
            }
        });
        // The voice-event source stays registered even if the wake-up list LiveData turns out to
        // be missing. In that case wakeUpRecommends stays null and ticks emit nothing.
        BNStoreUiContext storeUiContext = this.context;
        if (storeUiContext == null || (asrModel2 = storeUiContext.getModel(RGAsrM.class)) == null) {
            return;
        }
        final ListenerMediatorLiveData wakeUpRecommend = asrModel2.getWakeUpRecommend();
        if (wakeUpRecommend == null) {
            return;
        }
        this.newWakeUpRecommend.addSource(wakeUpRecommend, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                updateWakeUpRecommends(VoiceWakeUpRecommend.this, wakeUpRecommend, (List) obj);
            }
        });
    }

    /**
     * Takes the current value of recommendData; the list argument is not used.
     */
    public static final void updateWakeUpRecommends(VoiceWakeUpRecommend recommend, ListenerMediatorLiveData recommendData, List list) {
        recommend.wakeUpRecommends = (List) recommendData.getValue();
    }

    public final RGUiContext getContext() {
        return this.context;
    }

    public final ListenerMediatorLiveData<BNAsrRecommendModel> getLiveData() {
        return this.newWakeUpRecommend;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
