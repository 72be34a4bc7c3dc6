// Stands in for the voice-square product's interface proxy: keeps the voice-switch listeners; no voice packs here.
package com.baidu.voicesquare.interfaces;

import com.baidu.voicesquare.coupling.copy.apibase.VoiceSwitchListener;

import java.util.ArrayList;
import java.util.List;

public class VoiceInterfaceImplProxy {
    private final List<VoiceSwitchListener> switchListeners = new ArrayList<>();

    public void addVoiceSwitchListener(VoiceSwitchListener listener) {
        switchListeners.add(listener);
    }

    /** The id of the voice pack in use; null, as there are no voice packs here. */
    public String getCurrentVoice() {
        return null;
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
