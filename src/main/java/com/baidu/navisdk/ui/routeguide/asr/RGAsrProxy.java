package com.baidu.navisdk.ui.routeguide.asr;

import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.pronavi.data.model.RGAsrM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.RGVoiceEvent;
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceEventType;

/**
 * The guidance's view of the voice assistant: it is ready when its switch (13) is on, and woken up while a voice
 * session of the running guidance is under way (its last voice event is neither none nor an end).
 */
public final class RGAsrProxy {
    /**
     * The switch id passed to AsrManager.isSwitchOn for the assistant.
     */
    private static final int SWITCH_ASSISTANT = 13;
    private static final RGAsrProxy INSTANCE = new RGAsrProxy();

    private RGAsrProxy() {
    }

    public static RGAsrProxy getInstance() {
        return INSTANCE;
    }

    public boolean isAsrReady() {
        return AsrManager.getInstance().isSwitchOn(SWITCH_ASSISTANT);
    }

    public boolean isWakeUp() {
        // No logic context (no guidance running) or no voice model means not woken up.
        RGBaseLogicContext context = RouteGuideController.getInstance().getLogicContext();
        RGAsrM asrModel = context == null ? null : context.getModel(RGAsrM.class);
        RGVoiceEvent event = asrModel == null ? null : asrModel.getVoiceEvent().getValue();
        if (event == null) {
            return false;
        }
        VoiceEventType type = event.event;
        // START through REJECT count as a session under way; a null type, INVALID, FINISH, CANCEL
        // and CANCEL_ALL do not.
        return type != null && type != VoiceEventType.INVALID && type != VoiceEventType.FINISH
                && type != VoiceEventType.CANCEL && type != VoiceEventType.CANCEL_ALL;
    }
}
