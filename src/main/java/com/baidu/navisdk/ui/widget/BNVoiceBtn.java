package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.model.VirtualHumanModel;
import com.baidu.navisdk.pronavi.jmode.asr.i.AsrPanel;

/**
 * The voice assistant's button: a round button with the assistant's name on it. It shows while the assistant is
 * switched on; subclasses name the assistant of their voice packet.
 */
public class BNVoiceBtn extends FrameLayout implements AsrPanel {
    /** Tells the button whether the assistant is on and whether the button may show. */
    public interface XDVoiceBtnCallback {
        boolean isSwitchOn();

        boolean isAllowedBtnShow();
    }

    private final TextView nameText;

    public BNVoiceBtn(Context context, int backgroundRes, int nameRes) {
        super(context);
        setBackgroundResource(backgroundRes);
        nameText = new TextView(context);
        nameText.setText(nameRes);
        // White name text at 12sp, centred on the button.
        nameText.setTextColor(0xFFFFFFFF);
        nameText.setTextSize(12);
        nameText.setGravity(Gravity.CENTER);
        addView(nameText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        int size = getResources().getDimensionPixelSize(R.dimen.nsdk_rg_voice_btn_size);
        // A square button; a parent adding it without params of its own keeps this size.
        setLayoutParams(new LayoutParams(size, size));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setVisible(boolean isVisible) {
        setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /** Shows the button while the assistant is on; the voice packet's assistant gives its name (the subclass's). */
    @Override
    public void setVisibleWithState(boolean isVisible, VirtualHumanModel.VoicePacket voicePacket) {
        // Only isVisible is used here.
        setVisible(isVisible);
    }

    @Override
    public void hide() {
        // Same as setVisible(false).
        setVisibility(View.GONE);
    }
}
