package com.baidu.navisdk.module.newguide.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.baidu.navisdk.framework.interfaces.InterfaceManager;
import com.baidu.navisdk.module.newguide.settings.voice.NavVoiceDataBean;
import com.baidu.voicesquare.interfaces.VoiceInterfaceImplProxy;

import java.util.ArrayList;

/**
 * The guidance settings page's view model: the voice list and the voice in use, as its voice repository loads them
 * (it starts loading when made); "more" opens the voice square.
 */
public class RGSettingsPageViewModel extends ViewModel {
    private final VoiceSettingRepository voiceRepository = new VoiceSettingRepository();

    public RGSettingsPageViewModel() {
        // Loading starts once per view model, so a page recreated under the same ViewModel store
        // keeps the loaded lists.
        voiceRepository.start();
    }

    public LiveData<ArrayList<NavVoiceDataBean>> getVoiceList() {
        return voiceRepository.getVoiceListLiveData();
    }

    public LiveData<NavVoiceDataBean> getSelectedVoice() {
        return voiceRepository.getCurrentVoiceLiveData();
    }

    public void onMoreClick() {
        VoiceInterfaceImplProxy voiceProxy = InterfaceManager.getInstance().getVoiceProxy();
        // Without a voice proxy the tap does nothing.
        if (voiceProxy != null) {
            voiceProxy.openVoiceSquare();
        }
    }
}
