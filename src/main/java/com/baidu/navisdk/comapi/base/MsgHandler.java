package com.baidu.navisdk.comapi.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** A handler of engine messages: careAbout() names the message ids it observes, onMessage() gets each one on its looper. */
public abstract class MsgHandler extends Handler {
    /**
     * Copy-on-write, so isCare can run on any thread while ids are being added.
     */
    private final Set<Integer> careMsgs = new CopyOnWriteArraySet<>();

    public MsgHandler(Looper looper) {
        super(looper);
    }

    public abstract void careAbout();

    public abstract void onMessage(Message msg);

    public void observe(int[] ids) {
        for (int id : ids) {
            careMsgs.add(id);
        }
    }

    public void observe(List<Integer> ids) {
        careMsgs.addAll(ids);
    }

    public boolean isCare(int what) {
        return careMsgs.contains(what);
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message reaches onMessage; isCare is not consulted here.
        onMessage(msg);
    }
}
