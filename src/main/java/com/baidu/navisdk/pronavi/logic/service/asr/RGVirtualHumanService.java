/*
 * Keeps the guidance VirtualHumanModel's voice packet in step with the current voice and digital
 * appearance, and publishes action requests to that model. onCreate runs one voice-packet update,
 * records an entry statistic, then registers ttsSwitchListener so each later voice switch reruns
 * onVoicePacketUpdate; onDestroy unregisters it. Each update pushes the mode flags to
 * BNRouteGuider, derives a VoicePacket through getVoicePacketMode, stores it in the model and,
 * when the ASR mode moves into or out of YE_YOU_YOU, toggles ASR function 11 off and on. execute
 * maps API id 1 to setAction, which, like stopAction, writes an ActionModel into the model's
 * action data.
 */
package com.baidu.navisdk.pronavi.logic.service.asr;

import android.os.Message;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.comapi.digital.DigitalAppearanceInfo;
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.comapi.tts.OnTTSVoiceDataSwitchListener;
import com.baidu.navisdk.comapi.tts.TTSVirtualHumanControl;
import com.baidu.navisdk.config.CarLifeConfig;
import com.baidu.navisdk.framework.InitListenerRegistry;
import com.baidu.navisdk.framework.interfaces.InterfaceManager;
import com.baidu.navisdk.pronavi.data.model.VirtualHumanModel;
import com.baidu.navisdk.pronavi.data.model.VirtualHumanModel.VoicePacket;
import com.baidu.navisdk.pronavi.jmode.asr.AsrMode;
import com.baidu.navisdk.pronavi.jmode.panel.ActionModel;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.asr.AsrController;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;
import com.baidu.voicesquare.interfaces.VoiceInterfaceImplProxy;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RGVirtualHumanService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {
    /**
     * Fetched from the context once in the constructor; its voicePacket value is both the previous
     * mode that onVoicePacketUpdate compares against and where the new mode is stored.
     */
    @NotNull
    public final VirtualHumanModel mModel;
    /**
     * Registered in onCreate and removed in onDestroy; when the voice proxy is unavailable the
     * update runs with a null voice id, which getVoicePacketMode turns into an empty string.
     */
    @NotNull
    public final OnTTSVoiceDataSwitchListener ttsSwitchListener = new OnTTSVoiceDataSwitchListener() {
        // The task id is not read. Both flags are re-read in onVoicePacketUpdate.
        @Override
        public void switchVoiceStatic(String taskId) {
            String voiceId = null;
            VoiceInterfaceImplProxy proxy = InterfaceManager.getInstance().getVoiceProxy();
            if (proxy != null) {
                voiceId = proxy.getCurrentVoice();
            }
            onVoicePacketUpdate(voiceId);
        }
    };

    public RGVirtualHumanService(@NotNull C context) {
        super(context);
        mModel = context.getModel(VirtualHumanModel.class);
    }

    /**
     * A true flag gives YE_YOU_YOU directly; otherwise the appearance type decides, with a missing
     * appearance or type treated as "4". Example: type "5" gives YE_YOU_YOU, while type "7" gives
     * NORMAL under CarLife and otherwise DIGITAL_HUMAN carrying the appearance id and type.
     */
    private VoicePacket getVoicePacketMode(String voiceId, boolean isTTSVirtualHuman) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(tag, "getVoicePacketMode: " + voiceId + ", " + isTTSVirtualHuman);
        }

        if (isTTSVirtualHuman) {
            return new VoicePacket(voiceId == null ? "" : voiceId, AsrMode.YE_YOU_YOU);
        } else {
            Object currentAppearance = InitListenerRegistry.getCurrentAppearance();

            DigitalAppearanceInfo appearanceInfo = null;
            // An object of any other class is ignored, as if no appearance were set.
            if (currentAppearance != null && currentAppearance instanceof DigitalAppearanceInfo) {
                appearanceInfo  = (DigitalAppearanceInfo) currentAppearance;
            }

            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.log(tag, "getVoicePacketMode: voiceId=" + voiceId + ", appearanceInfo{id:"
                        + (appearanceInfo != null ? appearanceInfo.getAppearanceID() : null) + ", voiceId:"
                        + (appearanceInfo != null ? appearanceInfo.getVoiceId() : null) + ", name:"
                        + (appearanceInfo != null ? appearanceInfo.getName() : null) + ", type:"
                        + (appearanceInfo != null ? appearanceInfo.getType() : null) + "}");
            }

            String type = appearanceInfo != null && appearanceInfo.getType() != null ? appearanceInfo.getType() : "4";

            if (Objects.equals(type, "4")) {
                return new VoicePacket(voiceId == null ? "" : voiceId, AsrMode.NORMAL);
            } else if (Objects.equals(type, "5")) {
                return new VoicePacket(voiceId == null ? "" : voiceId, AsrMode.YE_YOU_YOU);
            } else {
                // Reaching this branch means appearanceInfo was non-null with a type other than
                // "4" or "5".
                if (CarLifeConfig.getInstance().isCarLifeEnabled()) {
                    return new VoicePacket(voiceId == null ? "" : voiceId, AsrMode.NORMAL);
                } else {
                    return new VoicePacket(voiceId == null ? "" : voiceId, AsrMode.DIGITAL_HUMAN,
                            appearanceInfo != null ? appearanceInfo.getAppearanceID() : null, appearanceInfo.getType() != null ? appearanceInfo.getType() : "4");
                }
            }
        }
    }


    private void onVoicePacketUpdate(String voiceId) {
        boolean isTTSVirtualHuman = TTSVirtualHumanControl.Companion.getInstance().isTTSVirtualHuman();
        boolean isTTSVirtualHumanMode = RouteGuideController.getInstance().isVirtualHumanEnabled();

        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(tag, "onVoicePacketUpdate: voiceId=" + voiceId + ", isTTSVirtualHumanMode=" + isTTSVirtualHumanMode);
        }

        // Both flags go to the guider on every update, even when the stored mode ends up
        // unchanged.
        BNRouteGuider.getInstance().setJMode(isTTSVirtualHumanMode, isTTSVirtualHuman, BNSettingManager.getJStyle(), BNSettingManager.getJCall());


        UserOpStatistic.getInstance().record("31.0.16.1614", String.valueOf(isTTSVirtualHumanMode ? 1 : 0), String.valueOf(isTTSVirtualHuman ? 1 : 0), BNSettingManager.getJCall());

        // The route-guide enabled flag, not the TTS flag, drives the mode choice; the TTS flag
        // only reaches the guider and the statistic.
        VoicePacket voicePacketMode = getVoicePacketMode(voiceId, isTTSVirtualHumanMode);

        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(tag, "onVoicePacketUpdate: voicePacketMode=" + voicePacketMode);
        }
        // Read before the setValue below so the comparison sees the previous mode; with nothing
        // stored yet it counts as NORMAL, so a first update yielding YE_YOU_YOU triggers a
        // restart.
        VoicePacket currentMode = mModel.getVoicePacket().getValue();
        AsrMode curHumanType = currentMode != null && currentMode.getMode() != null ? currentMode.getMode() : AsrMode.NORMAL;

        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(tag, "onVoicePacketUpdate: curHumanType=" + curHumanType);
        }
        // Only transitions touching YE_YOU_YOU restart: NORMAL to YE_YOU_YOU does, NORMAL to
        // DIGITAL_HUMAN does not, and equal modes never do.
        boolean isNeedRestartXiaoDu = curHumanType != voicePacketMode.getMode()
                && (curHumanType == AsrMode.YE_YOU_YOU
                || voicePacketMode.getMode() == AsrMode.YE_YOU_YOU);

        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(tag, "onVoicePacketUpdate: isNeedRestartXiaoDu=" + isNeedRestartXiaoDu);
        }

        mModel.getVoicePacket().setValue(voicePacketMode);

        // Function 11 is disabled and re-enabled only after the new packet is stored in the model.
        if (isNeedRestartXiaoDu) {
            AsrController.getInstance().setFunctionEnabled(11, false);
            AsrController.getInstance().setFunctionEnabled(11, true);
        }
    }

    private void enterNavStatic() {
        boolean isTTSVirtualHumanMode = RouteGuideController.getInstance().isVirtualHumanEnabled();
        String voice = null;

        VoiceInterfaceImplProxy proxy = InterfaceManager.getInstance().getVoiceProxy();
        if (proxy != null) {
            voice = proxy.getCurrentVoice();
        }
        // The "-1" placeholder keeps the statistic's voice field non-null when no voice is
        // reported.
        if (voice == null) {
            voice = "-1";
        }
        UserOpStatistic.getInstance().record("31.0.31.1612", String.valueOf(isTTSVirtualHumanMode ? 1 : 0), voice);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        VoiceInterfaceImplProxy proxy = InterfaceManager.getInstance().getVoiceProxy();
        // The initial update runs before the listener is added, so the model holds a packet even
        // if no switch ever fires.
        onVoicePacketUpdate(proxy != null ? proxy.getCurrentVoice() : null);
        enterNavStatic();
        TTSVirtualHumanControl.Companion.getInstance().addTtsSwitchListener(ttsSwitchListener);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public final void stopAction() {
        onChangeAction(null, ActionModel.State.STOP);
    }

    public final void setAction(@NotNull String id) {
        onChangeAction(id, ActionModel.State.DO);
    }

    @Override
    public void handleRouteGuideMsg(@NotNull Message msg) {
        super.handleRouteGuideMsg(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TTSVirtualHumanControl.Companion.getInstance().removeTtsSwitchListener(ttsSwitchListener);
    }

    /**
     * A fresh ActionModel is posted each time, so a repeated request with the same id still
     * produces a new value object.
     */
    private void onChangeAction(String actionId, ActionModel.State state) {
        ActionModel actionModel = new ActionModel();
        actionModel.setActionId(actionId);
        actionModel.setState(state);
        mModel.getActionData().setValue(actionModel);
    }

    @Nullable
    @Override
    public ApiResult execute(@NotNull Api api) {
        // Only API id 1 is handled; paramA must be a String or the cast throws, and a null value
        // is ignored. The result is null in every case.
        if (api.getId() == 1) {
            String action = (String) (api.getParam("paramA"));
            if (action != null) {
                if (LogUtil2.JARVIS.isEnabled()) {
                    LogUtil2.JARVIS.log(tag, "service show action = " + action);
                }
                setAction(action);
            }
        }
        return null;
    }

    @NotNull
    @Override
    public String getFuncName() {
        return "RGVirtualHumanService";
    }

    @NotNull
    @Override
    public int[] careRouteGuideMsgId() {
        // Message id 4171 is subscribed, but handleRouteGuideMsg here only delegates to the base
        // class.
        return new int[]{4171};
    }
}
