/*
 * Drives a navigation button that toggles voice announcements between mute and broadcast. On
 * construction it reads the saved voice mode and, outside car mode, shows the button when that
 * mode is 2. Showing the button through setVisiable starts a countdown; when it finishes,
 * isEnableShow is cleared and the DynamicButtonLogic component is hidden. A click reads the
 * current mode from the RGVoiceStateM model, pushes the opposite mode to the subview manager and
 * the mute helper, and records statistics.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic;

import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.pronavi.data.model.RGVoiceStateM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.ButtonData;
import com.baidu.navisdk.pronavi.ui.buttoncollect.dynamic.DynamicButtonLogic;
import com.baidu.navisdk.pronavi.ui.naviplay.NaviPlayMuteHelper;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.behavrules.event.BehavRulesEvent;
import com.baidu.navisdk.behavrules.util.BehavRulesDispatcher;
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;
import com.baidu.navisdk.ui.util.ClickUtils;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/****
 *  静音按钮：切换静音与播报，静音时显示按钮，倒计时结束后隐藏
 */
public final class RGVoiceQuiteBtnLogic extends ARGBtnLogic {

    /**
     * Value returned by onVisible; only setVisiable sets it, and the countdown finish clears it.
     */
    public boolean isEnableShow;
    @NotNull
    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public void setCountDownTimer(@NotNull CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    public CountDownTimer countDownTimer;

    /**
     * Countdown length in milliseconds, 60000 by default; a nonzero cloud countdownTime replaces
     * it, so a config value of 0 keeps the default.
     */
    public int initialTime = 60 * 1000;

    public RGVoiceQuiteBtnLogic(@Nullable RGUiContext context) {
       // The context must be stored before setVisiable runs below, because showing the button
       // reads the voice model from it to style the icon.
       if (context != null) {
           rgUiContext = context;
       }
        if (CloudConfigManager.getInstance().config.countdownTime != 0) {
            initialTime = CloudConfigManager.getInstance().config.countdownTime;
        }

        if(BNCommSettingManager.getInstance().getVoiceMode() == 2 && !CarModeUtil.INSTANCE.isCarMode()){
            setVisiable(true);
        };
    }

    public RGUiContext rgUiContext;

    private NaviPlayMuteHelper getMNaviPlayMuteHelper() {
        return mNaviPlayMuteHelperLazy.getValue();
    }
    /**
     * The factory builds the helper on first use only; later calls return that same instance.
     */
    @NotNull
    public final Lazy<NaviPlayMuteHelper> mNaviPlayMuteHelperLazy =
            LazyKt.lazy(NaviPlayMuteHelperFactory.INSTANCE);

    private void startCountdownTimer() {
        // Ticks every 1000 ms, but onTick does nothing, so only the finish matters; each call
        // replaces the stored timer with a new one.
        setCountDownTimer(new CountDownTimer(initialTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // 倒计时结束后隐藏按钮
                isEnableShow = false;
                // With no context the flag is still cleared, but no component is hidden.
                DynamicButtonLogic dynamicButtonLogic = rgUiContext != null ? rgUiContext.getComponent(DynamicButtonLogic.class) : null;
                if (dynamicButtonLogic != null) {
                    dynamicButtonLogic.setVisible(false);
                }
            }
        });

        getCountDownTimer().start();
    }

    /***
     * 点击 静音按钮事件
     * @param uiContext 进行ui操作的上下文
     * @param view      当前按钮布局
     * @param anyParam  扩展参数
     * @return 快速重复点击时返回 false，否则返回 true
     */
    @Override
    public boolean onClickAction(@NotNull RGUiContext uiContext, @NotNull View view, @Nullable Object anyParam) {
        // Fast repeated clicks are ignored and reported as not handled.
        if (ClickUtils.isFastClick()) {
            return false;
        }
        //切换静音和播报状态
        RGVoiceStateM rgStateModel = rgUiContext != null ? rgUiContext.getModel(RGVoiceStateM.class) : null;
        LiveData<Integer> voiceModeData;
        Integer voiceModeValue;
        // A missing model, live data or value counts as not muted, so such a click switches to
        // mode 2.
        boolean isMute = rgStateModel != null && (voiceModeData = rgStateModel.getVoiceModeLiveData()) != null
                && (voiceModeValue = voiceModeData.getValue()) != null && voiceModeValue == 2;
        RGSubviewManager rgSubviewManager = uiContext.getSubViewListener();
        if (rgSubviewManager != null) {
            // Sends the opposite mode: mute (2) becomes 0, and anything else becomes 2. Without a
            // subview manager nothing is switched, yet the click still returns true.
            rgSubviewManager.update(6, 0, isMute ? 0 : 2, null);
            if (isMute) {
                UserOpStatistic.getInstance().recordEvent("11.0.9.1785", "a0");
                BehavRulesDispatcher.getInstance().dispatch(new BehavRulesEvent("asr_e_c_voice_mode_play"));
            } else {
                UserOpStatistic.getInstance().recordEvent("11.0.9.1785", "a1");
                BehavRulesDispatcher.getInstance().dispatch(new BehavRulesEvent("asr_e_c_voice_mode_quiet"));
            }
            // The mute helper receives the same target mode as the subview manager.
            getMNaviPlayMuteHelper().handleNaviPlaySwitch(isMute ? 0 : 2, uiContext);
        }
        return true;
    }

    @Override
    public boolean onVisible(@Nullable RGUiContext uiContext) {
        return isEnableShow;
    }

    public void setVisiable(boolean show) {
        if (LogUtil2.PRO_NAV.isEnable()) {
            LogUtil2.PRO_NAV.log("RGVoiceQuiteBtnLogic", "updateState: " + show);
        }

        // Only a hidden-to-shown change starts the timer, records the show and restyles the icon;
        // calling it again while shown does not restart the countdown.
        if(!isEnableShow && show){
            startCountdownTimer();
            UserOpStatistic.getInstance().recordAction("11.0.9.1784");
            RGVoiceStateM rgStateModel = rgUiContext != null ? rgUiContext.getModel(RGVoiceStateM.class) : null;
            if(rgStateModel != null) {
                LiveData<Integer> voiceModeData = rgStateModel.getVoiceModeLiveData();
                if (voiceModeData != null) {
                    Integer voiceModeValue = voiceModeData.getValue();
                    if(voiceModeValue != null) {
                        voiceModeChange(voiceModeValue);
                    }
                }
            }
        }
        // Assigned after the check above so that the check sees the previous state.
        isEnableShow = show;

    }

    // 实现切换静音图标效果
    public void voiceModeChange(int voiceMode) {
        ButtonData currentData = getCurrentData();
        if (currentData != null) {
            // Mode 2 gets the red quiet icon with the "静音" title; any other mode gets the
            // broadcast style.
            if (voiceMode == 2) {
                currentData.setIconRes(R.drawable.nsdk_drawable_rg_cp_voice_quiet_red);
                currentData.setTitle("静音");
                currentData.setTextColor(R.color.bnav_rg_navi_play_quite_color);
            } else {
                currentData.setIconRes(R.drawable.nsdk_drawable_rg_cp_voice_open_off);
                currentData.setTitle("播报");
                currentData.setTextColor(R.color.nsdk_cl_text_h);
            }
        }
    }
}
