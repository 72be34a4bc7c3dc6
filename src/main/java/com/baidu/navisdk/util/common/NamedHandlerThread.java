package com.baidu.navisdk.util.common;

import android.os.Handler;
import android.os.HandlerThread;

/** A started handler thread of the given name, with a handler on its looper. */
public class NamedHandlerThread extends HandlerThread {
    private final Handler handler;

    public NamedHandlerThread(String name) {
        super(name);
        start();
        // getLooper() waits for the started thread's looper, so start() must come first.
        handler = new Handler(getLooper());
    }

    public Handler getHandler() {
        return handler;
    }
}
