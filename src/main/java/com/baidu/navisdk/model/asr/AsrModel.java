package com.baidu.navisdk.model.asr;

/** The voice assistant's current answer: how it is played (2: a negative answer, played with a sorry look). */
public class AsrModel {
    public int playType;
}
