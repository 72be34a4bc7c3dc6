package com.baidu.navisdk.pronavi.jmode.asr.view;

import android.content.Context;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.widget.BNVoiceBtn;

/** The voice assistant's button for the Ye-You-You voice packet. */
public final class RGJVoiceYeYouYouBtn extends BNVoiceBtn {
    public RGJVoiceYeYouYouBtn(Context context) {
        // Its background and name resources are all that set this button apart from its siblings.
        super(context, R.drawable.nsdk_rg_voice_btn_yeyouyou_bg, R.string.nsdk_rg_voice_btn_name_yeyouyou);
    }
}
