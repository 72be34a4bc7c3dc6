package com.baidu.navisdk.pronavi.ui.naviplay;

import android.content.Context;
import android.media.AudioManager;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.control.RGYawControl;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogUtil;

import kotlin.Metadata;
import androidx.annotation.Nullable;

/**
 * 导航语音播报开关点击辅助类
 */
@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u0018\0 \f2\u00020\u0001:\u0001\fB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bJ\u0012\u0010\t\u001a\u00020\n2\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0002J\b\u0010\u000b\u001a\u00020\u0004H\u0002\u00a8\u0006\r", d2 = {"Lcom/baidu/navisdk/pronavi/ui/naviplay/RGNaviPlayMuteHelper;",
        "", "()V", "handleNaviPlaySwitch", "", "voiceMode", "", "uiContext",
        "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "isLowVolume", "", "showVolumeLowTip", "Companion",
        "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class NaviPlayMuteHelper {
    private static final String TAG = "RGNaviPlayMuteHelper";

    private static final int VOICE_MODE_BROADCAST = 0;
    private static final int VOICE_MODE_MUTE = 3;

    public final void handleNaviPlaySwitch(int voiceMode, @Nullable RGUiContext uiContext) {
        if (LogUtil.PRO_NAV.isEnabled()) {
            LogUtil.PRO_NAV.e(TAG, "handleNaviPlaySwitch: " + voiceMode);
        }
        if (uiContext == null) {
            return;
        }
        if ((voiceMode == VOICE_MODE_BROADCAST || voiceMode == VOICE_MODE_MUTE) && isLowVolume(uiContext)) {
            showVolumeLowTip();
        }
    }

    /**
     * 提示音量过低
     */
    private final void showVolumeLowTip() {
        RGYawControl.getInstance().createNotice(132)
                .setPriority(100)
                .setIcon(DimenUtil.getDrawable(R.drawable.nsdk_notification_fail))
                .setTitle(DimenUtil.getString(R.string.nsdk_string_rg_tts_volume_too_low))
                .show();
    }

    /**
     * 判断当前音量是否过低
     *
     * @param uiContext {@link RGUiContext}
     * @return true 表示音量过低
     */
    private final boolean isLowVolume(RGUiContext uiContext) {
        if (uiContext != null) {
            try {
                Context context = uiContext.getContext();
                Object systemService = context != null ? context.getSystemService(Context.AUDIO_SERVICE) : null;
                AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
                if (audioManager != null) {
                    int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    if (LogUtil.PRO_NAV.isEnabled()) {
                        LogUtil.PRO_NAV.e(TAG, "isLowVolume current:" + currentVolume);
                    }
                    if (currentVolume <= 0) {
                        return true;
                    }
                }
            } catch (Throwable e) {
                if (LogUtil.PRO_NAV.isEnabled()) {
                    LogUtil.PRO_NAV.e(TAG, "isLowVolume Exception: " + e);
                }
            }
        }
        return false;
    }

    public static final class Companion {
        public Companion() {}
    }
}
