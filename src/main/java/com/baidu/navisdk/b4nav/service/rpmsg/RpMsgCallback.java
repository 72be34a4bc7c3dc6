package com.baidu.navisdk.b4nav.service.rpmsg;

/**
 * A func's callback for a route-plan message, registered for one message code with the
 * RpMsgService.
 */
public abstract class RpMsgCallback {

    /** The tag of the func that registered it. */
    public abstract String getTag();
}
