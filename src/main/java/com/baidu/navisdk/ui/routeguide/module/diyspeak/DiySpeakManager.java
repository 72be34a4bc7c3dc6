package com.baidu.navisdk.ui.routeguide.module.diyspeak;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.navisdk.comapi.tts.TTSPlayerControl;
import com.baidu.navisdk.framework.AppContextHolder;

/** The user's own spoken phrases: the one set for the start of guidance is said when guidance starts. */
public final class DiySpeakManager {
    public static final DiySpeakManager INSTANCE = new DiySpeakManager();
    private static final String PREFS = "bnav_diy_speak";
    private static final String KEY_START = "navi_start_text";

    private DiySpeakManager() {
    }

    /** The phrase said when guidance starts (the voice settings keep it); empty when none is set. */
    private String getStartText() {
        Context context = AppContextHolder.getInstance().getContext();
        // Without an app context there is no phrase. A missing key reads as "".
        return context == null ? "" : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_START, "");
    }

    public void onNaviStart() {
        String text = getStartText();
        // Empty means no phrase is set, so nothing is played.
        if (!TextUtils.isEmpty(text)) {
            TTSPlayerControl.playTTS(text, 1);
        }
    }
}
