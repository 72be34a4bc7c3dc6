// Stands in for the voice-square product's interface proxy: keeps the voice-switch and download listeners, the voice
// in use (the built-in one until another is switched to), the voice packs downloaded (with their info JSON), the
// downloads asked for and whether its voice-square page was asked to open; no voice packs here.
package com.baidu.voicesquare.interfaces;

import com.baidu.voicesquare.coupling.copy.apibase.VoiceDownloadListener;
import com.baidu.voicesquare.coupling.copy.apibase.VoiceSwitchListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VoiceInterfaceImplProxy {
    private final List<VoiceSwitchListener> switchListeners = new ArrayList<>();
    private final List<VoiceDownloadListener> downloadListeners = new ArrayList<>();
    /** Info JSON of each downloaded voice pack, by voice id. */
    public final Map<String, String> downloadedVoices = new ConcurrentHashMap<>();
    public final List<String> requestedDownloads = new ArrayList<>();
    public volatile String currentVoice = "putonghua99";
    public volatile boolean voiceSquareOpen;

    public void addVoiceSwitchListener(VoiceSwitchListener listener) {
        switchListeners.add(listener);
    }

    public void addVoiceDownloadListener(VoiceDownloadListener listener) {
        downloadListeners.add(listener);
    }

    public String getCurrentVoice() {
        return currentVoice;
    }

    public void switchVoice(String voiceId) {
        currentVoice = voiceId;
    }

    public String getDownloadedVoiceInfoJson(String voiceId) {
        return voiceId == null ? null : downloadedVoices.get(voiceId);
    }

    public boolean isTaskDownloadFinish(String voiceId) {
        return voiceId != null && downloadedVoices.containsKey(voiceId);
    }

    public void downloadVoice(String voiceId) {
        requestedDownloads.add(voiceId);
    }

    public void downloadVoice(String voiceId, int source, String from) {
        requestedDownloads.add(voiceId);
    }

    public void openVoiceSquare() {
        voiceSquareOpen = true;
    }

    /** Whether the cloud switched the default voice pack; never, as there are no voice packs here. */
    public boolean isCloudDefaultTTSSwitched() {
        return false;
    }

    /** Whether the notice of such a switch was shown already. */
    public boolean isCloudDefaultTTSSwitchNotificationShow() {
        return false;
    }
}
