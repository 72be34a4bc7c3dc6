/*
 * Process-wide message thread named "CruiseServiceMsgThread", created lazily by the holder class
 * on the first getInstance() call.
 */
package com.baidu.navisdk.base.msg;

import com.baidu.navisdk.util.common.MsgThread;

public class CruiseServiceMsg extends MsgThread {

    public static final class InstanceHolder {
        public static final CruiseServiceMsg INSTANCE = new CruiseServiceMsg("CruiseServiceMsgThread");
    }

    public static CruiseServiceMsg getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The constructor is private, so the holder's instance is the only one.
     */
    private CruiseServiceMsg(String name) {
        super(name);
    }
}
