package com.baidu.navisdk.speed.constant;

/** Traffic light state ahead, in the order of the guider's light codes. */
public enum LightStatus {
    /**
     * Codes map by position, so reordering or inserting values would change which state a code
     * means.
     */
    NONE, RED, YELLOW, GREEN
}
