/*
 * Reacts to switch-route data published by a view model. initLiveData registers an observer, and
 * its onChanged passes each non-null value to handleSwitchRouteData. That handler first checks
 * whether route calculation has succeeded; if it has not, it restarts guidance task 502 and stops.
 * Otherwise it records statistics, plays speech and calls showSwitchRouteSuccess, which shows a
 * yaw notice and lets Glide swap its icon through RouteIconTarget. Which speech is played depends
 * on the ui sub type, any pending voice-assistant reply and whether XD TTS is enabled.
 */
package com.baidu.navisdk.pronavi.ui.switchroute;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.baidu.navisdk.behavrules.event.BehavRulesEvent;
import com.baidu.navisdk.behavrules.event.BehavRulesStringEvent;
import com.baidu.navisdk.behavrules.util.BehavRulesDispatcher;
import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.comapi.tts.TTSPlayerControl;
import com.baidu.navisdk.embed.R;
import com.bumptech.glide.Glide;
import com.baidu.navisdk.module.asr.busi.AsrBusiness;
import com.baidu.navisdk.pronavi.data.RoutePanelSwitchRouteData;
import com.baidu.navisdk.pronavi.data.vm.RGSwitchRouteVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.asr.instruction.AsrInstructionController;
import com.baidu.navisdk.ui.routeguide.control.RGYawControl;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGSubviewNotice;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.common.RouteGuideThread;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;

public final class RGSwitchRouteComponent extends RGUiModuleGroup<RGUiContext> {
    /**
     * Static bridge called by the observer. A null value is dropped silently, so setting the
     * LiveData to null neither logs nor shows anything.
     */
    public static final void onSwitchRouteDataChanged(RGSwitchRouteComponent rgSwitchRouteComponent, RoutePanelSwitchRouteData routePanelSwitchRouteData) {
        if (routePanelSwitchRouteData != null) {
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.log(rgSwitchRouteComponent.tag, "switchRouteData = " + routePanelSwitchRouteData);
            }
            rgSwitchRouteComponent.handleSwitchRouteData(routePanelSwitchRouteData);
        }
    }

    public RGSwitchRouteComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGSwitchRouteComponent";
    }

    /**
     * Mutates the caller's object: an empty uiText is replaced by the default build-success string
     * before it becomes the title, so any later reader of the same data sees the filled-in text.
     */
    private final void showSwitchRouteSuccess(RoutePanelSwitchRouteData switchRouteData) {
        if (TextUtils.isEmpty(switchRouteData.uiText)) {
            String buildSuccess = DimenUtil.getString(R.string.nsdk_string_rg_rp_build_success);
            switchRouteData.setUiText(buildSuccess);
        }

        boolean isSwitchUi = switchRouteData.uiSwitchType == 1;
        String iconUrl = switchRouteData.getIconUrl();
        // Switch UI type 1 keeps the notice up for 3 s, any other type for 1 s; the same flag
        // picks statistic value "2" or "1".
        int showTimeInMs = isSwitchUi ? 3000 : 1000;

        // show() runs before the image request starts, so the notice appears with the default
        // success icon even if the remote icon never loads.
        RGSubviewNotice subview = RGYawControl.getInstance().createNotice(108);
        subview.setShowTimeInMs(showTimeInMs)
               .setPriority(10000)
               .setIcon(DimenUtil.getDrawable(R.drawable.nsdk_notification_success))
               .setTitle(switchRouteData.uiText)
               .show();

        // The default icon stays until the remote icon has been loaded
        Glide.with(uiContext.getContext()).load(iconUrl).placeholder(
                DimenUtil.getDrawable(R.drawable.nsdk_notification_success)
        ).into(new RouteIconTarget(subview));
        UserOpStatistic.getInstance().addEventValue("11.0.19.1703", isSwitchUi ? "2" : "1");
    }

    @Override
    public void initLiveData() {
        super.initLiveData();
        // If the view model is absent or its LiveData is null, no observer is registered and this
        // component never reacts to switches. Because this component is the lifecycle owner,
        // LiveData delivers updates only while that lifecycle is active.
        RGSwitchRouteVM vm = uiContext.getViewModel(RGSwitchRouteVM.class);
        if (vm != null) {
            LiveData data = vm.getSwitchRouteData();
            if (data != null) {
                data.observe(this, new SwitchRouteDataObserver(this));
            }
        }
    }

    private final void handleSwitchRouteData(RoutePanelSwitchRouteData routePanelSwitchRouteData) {
        String str;
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(this.tag, "handleSwitchRouteData: hasCalcRouteOk = " + RouteGuideController.getInstance().hasCalcRouteOk());
        }
        // Data that arrives before calculation succeeds is discarded, not queued. Task 502 is
        // cancelled before it is executed, so only one instance is pending, and no notice or
        // speech is produced for this value.
        if (!RouteGuideController.getInstance().hasCalcRouteOk()) {
            RouteGuideThread.getInstance().cancel(502);
            RouteGuideThread.getInstance().execute(502);
            return;
        }
        // For sub type 1, type 0 records statistic value "1" and types 1 and 2 record "2"; any
        // other type records nothing. Speech plays only when voiceText is non-empty, but the
        // notice is shown either way.
        if (routePanelSwitchRouteData.getUiSubType() == 1) {
            if (routePanelSwitchRouteData.getType() == 0) {
                UserOpStatistic.getInstance().addEvent("3.s.3", null, "1", null);
            } else if (routePanelSwitchRouteData.getType() == 1 || routePanelSwitchRouteData.getType() == 2) {
                UserOpStatistic.getInstance().addEvent("3.s.3", null, "2", null);
            }
            if (!TextUtils.isEmpty(routePanelSwitchRouteData.voiceText)) {
                // Current speech is cut off only when the voice assistant's dialogue does not hold
                // it; otherwise the chime and text are queued behind it.
                if (!AsrManager.getInstance().isActive()) {
                    TTSPlayerControl.stopVoiceTTSOutput();
                }
                TTSPlayerControl.playTTS("叮", 1);
                TTSPlayerControl.playTTS(routePanelSwitchRouteData.voiceText, 1);
            }
            showSwitchRouteSuccess(routePanelSwitchRouteData);
        } else {
            // A pending voice-instruction trigger is reported once and then cleared, so the next
            // switch is not counted against the same instruction.
            if (AsrInstructionController.INSTANCE.isTriggered()) {
                UserOpStatistic.getInstance().addEvent("3.c.j.7.5", AsrInstructionController.INSTANCE.getTriggerSource(), "1", null);
                AsrInstructionController.INSTANCE.setTriggered(false);
            }
            showSwitchRouteSuccess(routePanelSwitchRouteData);
            // A pending assistant reply takes precedence over the switch message. The flag is
            // cleared so the reply is spoken once, current output is paused for 4000 ms, and the
            // reply goes through XD TTS whatever isXDTTSEnabled returns.
            if (AsrBusiness.getInstance().hasPendingReply()) {
                AsrBusiness.getInstance().setHasPendingReply(false);
                TTSPlayerControl.pauseVoiceTTSOutput(4000L);
                TTSPlayerControl.playXDTTSText(AsrBusiness.getInstance().getReplyText(), 1);
            } else {
                // Text fallback: a non-empty voiceText overrides the default success string. For
                // example, voiceText "" or null speaks the default string.
                str = DimenUtil.getString(R.string.asr_rg_switch_route_success);
                if (!TextUtils.isEmpty(routePanelSwitchRouteData.voiceText)) {
                    str = routePanelSwitchRouteData.voiceText;
                }
                if (RouteGuideModel.getInstance().isXDTTSEnabled()) {
                    TTSPlayerControl.playXDTTSText(str, 1);
                } else {
                    TTSPlayerControl.playTTS(str, 1);
                    // Behaviour-rule events are dispatched only on this plain-TTS path; with XD
                    // TTS enabled, neither event fires. Source 0 sends a plain event, source 9
                    // sends a string event, and other sources send none.
                    switch (routePanelSwitchRouteData.getUiUpdateRouteSource()) {
                        case 0:
                            BehavRulesDispatcher.getInstance().dispatch(new BehavRulesEvent("asr_e_c_multi_route_switch"));
                            break;
                        case 9:
                            BehavRulesDispatcher.getInstance().dispatch(new BehavRulesStringEvent("asr_e_s_weak_fast_route_yes"));
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Keeps a reference to the component it forwards to, for as long as the LiveData holds the
     * observer.
     */
    static final class SwitchRouteDataObserver implements Observer<RoutePanelSwitchRouteData> {
        private final RGSwitchRouteComponent switchRouteComponent;

        SwitchRouteDataObserver(RGSwitchRouteComponent component) {
            this.switchRouteComponent = component;
        }

        @Override
        public final void onChanged(RoutePanelSwitchRouteData routePanelSwitchRouteData) {
            RGSwitchRouteComponent.onSwitchRouteDataChanged(this.switchRouteComponent, routePanelSwitchRouteData);
        }
    }
}
