package com.baidu.navisdk.ui.routeguide.control;

import com.baidu.navisdk.comapi.tts.TTSPlayerControl;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogUtil2;

/**
 * The guidance's fixed voice prompts, by kind (10: the route was planned anew after a yaw), spoken by the TTS
 * player; a forced prompt is spoken even where other speech would wait.
 */
public final class RGVoiceControl {
    public static final int VOICE_YAW_SUCCESS = 10;
    private static final RGVoiceControl INSTANCE = new RGVoiceControl();

    private RGVoiceControl() {
    }

    public static RGVoiceControl getInstance() {
        return INSTANCE;
    }

    public void playVoice(int voiceType, boolean force) {
        // Only kind 10 has a prompt; any other kind is logged (when logs are on) and dropped.
        if (voiceType != VOICE_YAW_SUCCESS) {
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.e("RGVoiceControl", "playVoice: no prompt of kind " + voiceType);
            }
            return;
        }
        // The second argument of TTSPlayerControl.playTTS is 0 for a forced prompt and 1
        // otherwise.
        TTSPlayerControl.playTTS(DimenUtil.getString(R.string.nsdk_route_result_yawing_success), force ? 0 : 1);
    }
}
