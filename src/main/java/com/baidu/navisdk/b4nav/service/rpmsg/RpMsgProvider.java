package com.baidu.navisdk.b4nav.service.rpmsg;

/**
 * A func's offer to provide the data of a route-plan message; it is registered for one message
 * code with the RpMsgService. Where several funcs provide one message, the highest priority wins.
 */
public abstract class RpMsgProvider {

    /** The tag of the func that registered it. */
    public abstract String getTag();

    /**
     * Default 0 for every message type; override to win over other providers.
     */
    public int getPriority(int msgType) {
        return 0;
    }
}
