// Stand-in for the navigation engine's message bus (MsgDispatcher): keeps the registered handlers and delivers each
// engine message to those that observe its id, on their own loopers.
package com.baidu.navisdk.vi;

import com.baidu.navisdk.comapi.base.MsgHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MsgDispatcher {
    private static final List<MsgHandler> HANDLERS = new CopyOnWriteArrayList<>();

    public static void registerMsgHandler(MsgHandler handler) {
        if (handler != null && !HANDLERS.contains(handler)) {
            handler.careAbout();
            HANDLERS.add(handler);
        }
    }

    public static void unregisterMsgHandler(MsgHandler handler) {
        HANDLERS.remove(handler);
    }

    public static void dispatchMessage(int what, int arg1, int arg2, Object obj) {
        for (MsgHandler h : HANDLERS) {
            if (h.isCare(what)) {
                h.obtainMessage(what, arg1, arg2, obj).sendToTarget();
            }
        }
    }
}
