/*
 * Adds ttsSwitchListener to the TTSVirtualHumanControl singleton just before navigation really
 * starts and removes it on early stop, so the listener is attached only between those two
 * callbacks.
 */
package com.baidu.navisdk.b4nav.func.virtualhuman;

import com.baidu.navisdk.b4nav.framework.func.CoreFunc;
import com.baidu.navisdk.b4nav.framework.repository.DataRepository;
import com.baidu.navisdk.comapi.tts.OnTTSVoiceDataSwitchListener;
import com.baidu.navisdk.comapi.tts.TTSVirtualHumanControl;

import org.jetbrains.annotations.NotNull;

/**
 * 功能描述
 * 1、监听虚拟主播切换
 */
public final class VirtualHumanFunc extends CoreFunc<DataRepository> {

    /**
     * Must be assigned before onPreReallyStart. Add and remove read this same field, so the
     * registered instance is the one removed as long as the field is not reassigned in between.
     */
    @NotNull
    public OnTTSVoiceDataSwitchListener ttsSwitchListener;

    @Override
    public void onPreReallyStart() {
        super.onPreReallyStart();
        TTSVirtualHumanControl.Companion.getInstance().addTtsSwitchListener(ttsSwitchListener);
    }

    @Override
    public void onEarlyStop(boolean isFromSwitchToOtherPage) {
        super.onEarlyStop(isFromSwitchToOtherPage);
        TTSVirtualHumanControl.Companion.getInstance().removeTtsSwitchListener(ttsSwitchListener);
    }

    @NotNull
    @Override
    public String getFuncName() {
        return "VirtualHuman";
    }
}
