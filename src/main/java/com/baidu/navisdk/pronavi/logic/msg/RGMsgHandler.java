package com.baidu.navisdk.pronavi.logic.msg;

import android.os.HandlerThread;

import com.baidu.navisdk.comapi.base.MsgHandler;

/** A message handler that gets its messages off the main thread, on the route-guide message thread. */
public abstract class RGMsgHandler extends MsgHandler {
    /**
     * One thread shared by all handlers, started lazily and never quit here.
     */
    private static HandlerThread thread;

    public RGMsgHandler() {
        super(looper());
    }

    /**
     * Synchronized so concurrent first constructions start only one thread.
     */
    private static synchronized android.os.Looper looper() {
        if (thread == null) {
            thread = new HandlerThread("RGMsgHandler");
            thread.start();
        }
        return thread.getLooper();
    }
}
