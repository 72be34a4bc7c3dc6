package com.baidu.navisdk.util.worker.loop;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** A handler on the main looper that hands each message to onMessage; the name tells whose handler it is. */
public class LoopHandler extends Handler {
    public final String name;

    public LoopHandler() {
        this("LoopHandler");
    }

    public LoopHandler(String name) {
        // Bound to the main looper, so onMessage runs on the main thread whichever thread sends
        // the message.
        super(Looper.getMainLooper());
        this.name = name;
    }

    @Override
    public void handleMessage(Message msg) {
        onMessage(msg);
    }

    /** Takes the messages of this handler; a subclass that posts messages overrides it. */
    public void onMessage(Message msg) {
    }
}
