package com.baidu.navisdk.asr;

import android.content.Context;
import android.speech.SpeechRecognizer;

import com.baidu.navisdk.framework.AppContextHolder;

/** Whether the voice assistant can work on this device. */
public final class AsrSupport {
    private AsrSupport() {
    }

    /** True when the device has a speech recogniser. */
    public static boolean isSupported() {
        Context context = AppContextHolder.getInstance().getContext();
        // Without an app context there is no way to ask, so this reports unsupported.
        return context != null && SpeechRecognizer.isRecognitionAvailable(context);
    }
}
