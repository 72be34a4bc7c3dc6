package com.baidu.navisdk.pronavi.jmode.asr.view;

import android.content.Context;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.widget.BNVoiceBtn;

/** The voice assistant's button for the assistant's usual voice. */
public final class RGJVoiceNormalBtn extends BNVoiceBtn {
    public RGJVoiceNormalBtn(Context context) {
        // Only the background and name resources set this button apart from the other voice
        // buttons.
        super(context, R.drawable.nsdk_rg_voice_btn_normal_bg, R.string.nsdk_rg_voice_btn_name_normal);
    }
}
