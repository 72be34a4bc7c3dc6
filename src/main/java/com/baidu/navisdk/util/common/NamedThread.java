package com.baidu.navisdk.util.common;

/** A handler thread with a name, started when made. */
public class NamedThread extends MsgThread {
    /**
     * MsgThread's constructor starts the thread; getHandler() supplies the handler.
     */
    public NamedThread(String name) {
        super(name);
    }
}
