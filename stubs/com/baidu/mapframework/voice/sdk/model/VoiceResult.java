// Stand-in for the voice assistant product's last recognition result (VoiceResult); nothing recognises speech here.
package com.baidu.mapframework.voice.sdk.model;

public final class VoiceResult {
    private static final VoiceResult INSTANCE = new VoiceResult();

    /** The last result as the assistant's JSON; null until a recogniser sets it. */
    public String resultsJson;

    public static VoiceResult getInstance() {
        return INSTANCE;
    }
}
