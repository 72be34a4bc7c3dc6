package com.baidu.navisdk.asr.tts;

/** A task of the voice assistant that speaks a text and then listens for the user's answer (a dialogue turn). */
public class MultiSpeakTask {
    public final String text;
    public final TtsTaskListener listener;

    /**
     * The listener builds the dialogue query and is told when AsrManager.cancel ends the task.
     */
    public MultiSpeakTask(String text, TtsTaskListener listener) {
        this.text = text;
        this.listener = listener;
    }
}
