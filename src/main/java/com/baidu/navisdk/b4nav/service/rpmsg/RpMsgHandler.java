package com.baidu.navisdk.b4nav.service.rpmsg;

/**
 * A func's handler of a route-plan message, registered for one message code with the
 * RpMsgService; handlers of one message run by priority, highest first.
 */
public abstract class RpMsgHandler {

    /** The tag of the func that registered it. */
    public abstract String getTag();

    /**
     * Default 0 for every message type; override to run ahead of other handlers.
     */
    public int getPriority(int msgType) {
        return 0;
    }
}
