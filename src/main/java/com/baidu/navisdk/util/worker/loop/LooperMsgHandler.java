package com.baidu.navisdk.util.worker.loop;

import android.os.Looper;

import com.baidu.navisdk.comapi.base.MsgHandler;

/** A message handler that gets its messages on the main looper; the tag names it in logs. */
public abstract class LooperMsgHandler extends MsgHandler {
    public final String tag;

    public LooperMsgHandler(String tag) {
        // Given the main looper, so messages are handled on the main thread whichever thread
        // builds the handler.
        super(Looper.getMainLooper());
        this.tag = tag;
    }
}
