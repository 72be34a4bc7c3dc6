/*
 * Provides one shared named handler thread through getInstance. The nested holder class builds it
 * only when getInstance is first called, and JVM class initialisation makes sure it is built once;
 * the public constructor can still create other, separately named threads.
 */
package com.baidu.navisdk.pronavi.logic.msg;

import com.baidu.navisdk.util.common.NamedHandlerThread;

/**
 * 回调线程处理类
 */
public class RGServiceMsgHandler extends NamedHandlerThread {

    public RGServiceMsgHandler(String name) {
        super(name);
    }

    public static RGServiceMsgHandler getInstance() {
        return InstanceHolder.instance;
    }

    public static final class InstanceHolder {
        public static final RGServiceMsgHandler instance = new RGServiceMsgHandler("RGServiceMsgHandlerThread");
    }

}
