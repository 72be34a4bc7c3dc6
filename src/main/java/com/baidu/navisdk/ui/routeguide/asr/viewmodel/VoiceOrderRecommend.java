/*
 * Keeps the rotating prompt shown during continuous voice dialogue: voice events from the RGAsrM
 * model drive both the prompt list and a looper that, every 5000 ms, pushes the next list entry
 * into orderRecommend. observe() must run first so that events reach dispatchOrderEvent, which
 * refreshes the list before starting or stopping the looper, so the next tick already reads the
 * new entries. In duplex mode the prompts are active for PLAY, RELISTEN and MUTIPLY_PLAY with null
 * or blank text, MUTIPLY_PLAY_END changes nothing, and any other event stops rotation. Outside
 * duplex mode only RELISTEN activates it.
 */
package com.baidu.navisdk.ui.routeguide.asr.viewmodel;

import androidx.lifecycle.Observer;

import com.baidu.mapframework.voice.sdk.model.VoiceResult;
import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.framework.lifecycle.ListenerMutableLiveData;
import com.baidu.navisdk.model.asr.BNAsrRecommendModel;
import com.baidu.navisdk.model.asr.BNAsrResult;
import com.baidu.navisdk.pageframe.ui.BNStoreUiContext;
import com.baidu.navisdk.pronavi.data.model.RGAsrM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Package: com.baidu.navisdk.ui.routeguide.asr.viewmodel
 * Description: 语音持续对话 多轮推荐
 *
 */
public final class VoiceOrderRecommend {
    public static final Companion companion;
    public static final String tag;
    public final RGUiContext context;
    public final ListenerMediatorLiveData<BNAsrRecommendModel> orderRecommend;
    /**
     * Prompt pool cycled by the looper. updateRecommends refills it in place and does not leave it
     * empty, because an empty or missing result falls back to the two default entries, which keeps
     * the modulo in the tick from seeing a zero size.
     */
    public ArrayList<BNAsrRecommendModel> orderRecommendList;
    public VoiceSimpleLooper looper;

    static {
        companion = new Companion();
        tag = "BNVoiceOrderRecommend";
    }

    public VoiceOrderRecommend(RGUiContext context) {
        this.context = context;
        this.orderRecommend = new ListenerMediatorLiveData<>();
        ArrayList<BNAsrRecommendModel> list = new ArrayList<>();
        this.orderRecommendList = list;
        list.addAll(createDefaultRecommends());
        final String taskName = companion.getTag();
        this.looper = new VoiceSimpleLooper(new BNWorkerRunnable(taskName) {
            // Counts ticks for the lifetime of this instance and is not reset when the list
            // changes. It is incremented before use, so with the two default entries the first
            // tick shows entry 1, the second shows entry 0, and so on.
            public int index;

            @Override
            public void run() {
                int i = this.index + 1;
                this.index = i;
                getOrderRecommend().setValue(VoiceOrderRecommend.getOrderRecommendList(VoiceOrderRecommend.this).get(i % VoiceOrderRecommend.getOrderRecommendList(VoiceOrderRecommend.this).size()));
            }
        }, 5000L);
    }

    public static final ArrayList<BNAsrRecommendModel> getOrderRecommendList(VoiceOrderRecommend recommend) {
        return recommend.orderRecommendList;
    }

    /**
     * Applies the same event tests as onOrderEvent, but starts the looper where that method
     * refreshes the list. It stops the looper for every other event, except MUTIPLY_PLAY_END in
     * duplex mode, which leaves rotation as it is. A null event matches none of the listed types,
     * so it stops the looper in both modes.
     */
    private final void updateLooperState(RGVoiceEvent event) {
        if (LogUtil2.ASR.isOpen()) {
            LogUtil2.ASR.e(tag, "onOrder, event = " + event + ", isDuplex = " + AsrManager.getInstance().isDuplex());
        }
        if (AsrManager.getInstance().isDuplex()) {
            if ((event != null ? event.getType() : null) == VoiceEventType.MUTIPLY_PLAY_END) {
                return;
            }
            if ((event != null ? event.getType() : null) != VoiceEventType.PLAY) {
                // A MUTIPLY_PLAY event keeps rotation running only when it carries no text. With
                // text it falls through to the RELISTEN test and then stops the looper.
                if (!((event != null ? event.getType() : null) == VoiceEventType.MUTIPLY_PLAY && (event.getText() == null || StringsKt.isBlank(event.getText())))) {
                    if ((event != null ? event.getType() : null) != VoiceEventType.RELISTEN) {
                        this.looper.stop();
                        return;
                    }
                }
            }
            this.looper.start();
            return;
        }
        if ((event != null ? event.getType() : null) == VoiceEventType.RELISTEN) {
            this.looper.start();
            return;
        }
        this.looper.stop();
    }

    public static final String getTag() {
        return tag;
    }

    private final List<BNAsrRecommendModel> createDefaultRecommends() {
        ArrayList<BNAsrRecommendModel> list = new ArrayList<>();
        BNAsrRecommendModel continueModel = new BNAsrRecommendModel();
        continueModel.text = "你可以继续说";
        list.add(continueModel);
        BNAsrRecommendModel exitModel = new BNAsrRecommendModel();
        exitModel.text = "或者说\"退出\"";
        list.add(exitModel);
        return list;
    }

    public final ListenerMediatorLiveData<BNAsrRecommendModel> getOrderRecommend() {
        return this.orderRecommend;
    }

    /**
     * Wires the voice-event LiveData of the RGAsrM model into orderRecommend as a source. If the
     * context, the model or that LiveData is missing, nothing is registered and events will not
     * reach dispatchOrderEvent.
     */
    public final void observe() {
        RGAsrM asrModel;
        ListenerMutableLiveData<RGVoiceEvent> voiceEvent;
        BNStoreUiContext uiContext = this.context;
        if (uiContext == null || (asrModel = uiContext.getModel(RGAsrM.class)) == null || (voiceEvent = asrModel.getVoiceEvent()) == null) {
            return;
        }
        this.orderRecommend.addSource(voiceEvent, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                VoiceOrderRecommend.dispatchOrderEvent(VoiceOrderRecommend.this, (RGVoiceEvent) obj);
            }
        });
    }

    /**
     * Order matters here: the list is refreshed before the looper is started, so a newly started
     * rotation cycles the fresh prompts.
     */
    public static final void dispatchOrderEvent(VoiceOrderRecommend recommend, RGVoiceEvent event) {
        recommend.onOrderEvent(event);
        recommend.updateLooperState(event);
    }

    public final void onOrderEvent(RGVoiceEvent event) {
        if (LogUtil2.ASR.isOpen()) {
            LogUtil2.ASR.e(tag, "orderRecommend, " + event);
        }
        if (AsrManager.getInstance().isDuplex()) {
            if ((event != null ? event.getType() : null) == VoiceEventType.MUTIPLY_PLAY_END) {
                return;
            }
            if ((event != null ? event.getType() : null) != VoiceEventType.PLAY) {
                if (!((event != null ? event.getType() : null) == VoiceEventType.MUTIPLY_PLAY && (event.getText() == null || StringsKt.isBlank(event.getText())))) {
                    if ((event != null ? event.getType() : null) != VoiceEventType.RELISTEN) {
                        return;
                    }
                }
            }
            // Reads the latest recognition JSON held by the VoiceResult singleton rather than any
            // data carried by the event.
            updateRecommends(BNAsrResult.parse(VoiceResult.getInstance().resultsJson));
            return;
        }
        if ((event != null ? event.getType() : null) == VoiceEventType.RELISTEN) {
            updateRecommends(BNAsrResult.parse(VoiceResult.getInstance().resultsJson));
        }
    }

    public final ListenerMediatorLiveData<BNAsrRecommendModel> getLiveData() {
        return this.orderRecommend;
    }

    /**
     * A null parse result leaves the current list untouched. A result with no recommends restores
     * the defaults; otherwise its recommends replace the list wholesale.
     */
    private final void updateRecommends(BNAsrResult result) {
        if (result != null) {
            Collection collection = result.recommends;
            if (collection == null || collection.isEmpty()) {
                VoiceOrderRecommend.this.orderRecommendList.clear();
                VoiceOrderRecommend.this.orderRecommendList.addAll(VoiceOrderRecommend.this.createDefaultRecommends());
            } else {
                VoiceOrderRecommend.this.orderRecommendList.clear();
                VoiceOrderRecommend.this.orderRecommendList.addAll(result.recommends);
            }
        }
    }

    /**
     * Returns the first entry only when the list holds at least two. With a single entry, or none,
     * the result is null.
     */
    public final BNAsrRecommendModel getFirstOrder() {
        if (this.orderRecommendList.size() > 1) {
            return this.orderRecommendList.get(0);
        }
        return null;
    }

    public static final class Companion {
        public Companion() {
        }

        public final String getTag() {
            return VoiceOrderRecommend.tag;
        }
    }
}
