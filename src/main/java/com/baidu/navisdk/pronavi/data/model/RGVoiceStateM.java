package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;

/**
 * The guidance's voice mode (0 play, 2 quiet, 3 warnings only) as the page shows it: the user's setting when the
 * page starts, then each mode the page switches to.
 */
public final class RGVoiceStateM extends BNBaseM {
    /**
     * The setting is read once, when the model is built. Later changes reach the page only through
     * updateVoiceMode.
     */
    private final SafeMutableLiveData<Integer> voiceModeLiveData =
            new SafeMutableLiveData<>(BNCommSettingManager.getInstance().getVoiceMode());

    public SafeMutableLiveData<Integer> getVoiceModeLiveData() {
        return voiceModeLiveData;
    }

    public void updateVoiceMode(int voiceMode) {
        setLiveDataValue(voiceModeLiveData, voiceMode);
    }
}
