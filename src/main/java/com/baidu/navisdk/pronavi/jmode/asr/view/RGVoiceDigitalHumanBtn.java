package com.baidu.navisdk.pronavi.jmode.asr.view;

import android.content.Context;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.widget.BNVoiceBtn;

/** The voice assistant's button for a digital human's voice packet. */
public final class RGVoiceDigitalHumanBtn extends BNVoiceBtn {
    public RGVoiceDigitalHumanBtn(Context context) {
        // This button differs from the other voice buttons only in its background and name
        // resources.
        super(context, R.drawable.nsdk_rg_voice_btn_digital_bg, R.string.nsdk_rg_voice_btn_name_digital);
    }
}
