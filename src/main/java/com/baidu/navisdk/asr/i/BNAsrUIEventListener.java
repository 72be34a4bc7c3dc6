package com.baidu.navisdk.asr.i;

/** Receives the voice assistant's UI events; the guidance installs one while it runs. */
public interface BNAsrUIEventListener {
}
