package com.baidu.navisdk.speed.constant;

/** ACE green-wave status, in the order of the guider's status codes. */
public enum StatusType {
    /**
     * Codes map by position: CLOSE must stay first and OPEN second.
     */
    CLOSE, OPEN
}
