package com.baidu.navisdk.util.common;

import android.os.Handler;
import android.os.HandlerThread;

/** A started message thread with a handler on it. */
public class MsgThread extends HandlerThread {
    private Handler handler;

    public MsgThread(String name) {
        super(name);
        start();
    }

    /**
     * The handler is made on the first call; synchronized so concurrent callers share one handler.
     */
    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getLooper());
        }
        return handler;
    }
}
