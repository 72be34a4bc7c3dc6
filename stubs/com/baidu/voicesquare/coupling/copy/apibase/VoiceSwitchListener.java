// Stands in for the voice-square product's voice-switch listener (another product reached by the SDK internals).
package com.baidu.voicesquare.coupling.copy.apibase;

public interface VoiceSwitchListener {
    default void switchVoiceStatic(String taskId) {
    }

    default void onScenarioChanged(String newScenario, String oldScenario) {
    }

    default void onSuccess(String gender, String voiceID) {
    }
}
