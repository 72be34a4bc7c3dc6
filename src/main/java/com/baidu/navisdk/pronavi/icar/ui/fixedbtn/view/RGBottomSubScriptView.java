/*
 * Holds one TextView badge pinned to the top end of the frame. It observes the voice-mode LiveData
 * of the page's RGVoiceStateM model and sets the badge's text and visibility from each value.
 * setUiContext and setOwner must come before bindData; without them bindData binds nothing.
 * unBindData detaches the observer.
 */
package com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.model.RGVoiceStateM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

/**
 * The subscripts over the in-car bottom button row: a mark on the voice button (the row's last) telling the voice
 * mode while it is not "play" (quiet, warnings only). It follows the page's voice state between bindData and
 * unBindData, in the lifecycle of its owner.
 */
public class RGBottomSubScriptView extends FrameLayout {
    private final TextView voiceModeMark;
    private RGUiContext uiContext;
    private LifecycleOwner owner;
    private LiveData<Integer> voiceModeData;
    /**
     * One observer instance is kept, so removeObserver removes exactly what observe added.
     */
    private final Observer<Integer> voiceModeObserver = this::updateVoiceModeMark;

    public RGBottomSubScriptView(Context context) {
        this(context, null);
    }

    public RGBottomSubScriptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        voiceModeMark = new TextView(context);
        voiceModeMark.setBackgroundResource(R.drawable.nsdk_rg_icar_subscript_bg);
        voiceModeMark.setTextColor(0xFFFFFFFF);
        voiceModeMark.setTextSize(10);
        // The badge stays hidden until a quiet or warning mode arrives.
        voiceModeMark.setVisibility(GONE);
        addView(voiceModeMark, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setUiContext(RGUiContext uiContext) {
        this.uiContext = uiContext;
    }

    public void setOwner(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void bindData() {
        // Unbinding first means calling bindData twice never leaves two observations.
        unBindData();
        RGVoiceStateM voiceState = uiContext == null ? null : uiContext.getModel(RGVoiceStateM.class);
        if (voiceState == null || owner == null) {
            return;
        }
        voiceModeData = voiceState.getVoiceModeLiveData();
        // Values are delivered only while the owner is at least started, and the current value
        // comes on binding.
        voiceModeData.observe(owner, voiceModeObserver);
    }

    public void unBindData() {
        if (voiceModeData != null) {
            voiceModeData.removeObserver(voiceModeObserver);
            voiceModeData = null;
        }
    }

    private void updateVoiceModeMark(Integer voiceMode) {
        // A null value counts as 0 and hides the badge. For example, 3 shows the warning text and
        // 1 hides it.
        int mode = voiceMode == null ? 0 : voiceMode;
        if (mode == 2) {
            voiceModeMark.setText(R.string.nsdk_navi_play_mode_quiet);
            voiceModeMark.setVisibility(VISIBLE);
        } else if (mode == 3) {
            voiceModeMark.setText(R.string.nsdk_navi_play_mode_warning);
            voiceModeMark.setVisibility(VISIBLE);
        } else {
            voiceModeMark.setVisibility(GONE);
        }
    }
}
