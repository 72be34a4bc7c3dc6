package com.baidu.navisdk.pronavi.jmode.asr.i;

/**
 * Hears the animations of a voice-assistant figure. The guidance panel hands one to each figure it shows; no
 * callback of it is needed by the panel yet.
 */
public interface IRGJVoiceAnimateListener {
}
