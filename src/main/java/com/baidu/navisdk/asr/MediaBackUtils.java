package com.baidu.navisdk.asr;

import android.content.Context;

import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.ugc.utils.AudioFocusHelper;

/**
 * Gives the device's media back when the voice assistant is closed: the assistant stops speaking and listening and
 * lets go of the audio focus (so paused media plays on); closing with the panel also marks its panel closed.
 */
public final class MediaBackUtils {

    public void closeWithPanel() {
        // The panel is marked closed first, so isPanelShowing is already false while the assistant
        // stops.
        AsrManager.getInstance().setPanelShowing(false);
        closeWithoutPanel();
    }

    public void closeWithoutPanel() {
        AsrManager.getInstance().stop();
        Context context = AppContextHolder.getInstance().getContext();
        // Without an app context the audio focus is kept, and only the assistant's state is
        // stopped.
        if (context != null) {
            AudioFocusHelper.INSTANCE.abandonFocus(context);
        }
    }
}
