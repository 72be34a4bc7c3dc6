// Stands in for the voice-square product's voice-pack download listener (another product reached by the SDK internals).
package com.baidu.voicesquare.coupling.copy.apibase;

public interface VoiceDownloadListener {
    default void onUpdateStart(String gender, String queryID) {
    }

    default void onUpdateReceive(String packageSize) {
    }

    default void onUpdateProgress(String vid, int percentage) {
    }

    default void onUpdateFinish(String gender, String vid) {
    }
}
