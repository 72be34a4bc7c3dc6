package com.baidu.navisdk.comapi.tts;

/** Told when the TTS voice data switches. */
public interface OnTTSVoiceDataSwitchListener {
    /**
     * Gets the task id of the voice data switch.
     */
    void switchVoiceStatic(String taskId);
}
