package com.baidu.navisdk.ui.routeguide.asr.viewmodel;

/** Steps of a voice-assistant session, in the order they usually come. */
public enum VoiceEventType {
    /**
     * INVALID, FINISH, CANCEL and CANCEL_ALL are the types for which RGAsrProxy sees no session
     * under way.
     */
    INVALID,
    START,
    LISTEN,
    RELISTEN,
    RECOGNIZE,
    PLAY,
    MUTIPLY_PLAY,
    MUTIPLY_PLAY_END,
    REJECT,
    FINISH,
    CANCEL,
    CANCEL_ALL
}
