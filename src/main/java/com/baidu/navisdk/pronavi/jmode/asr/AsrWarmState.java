/*
 * Two states with fixed int codes, COLD 1 and WARM 2; getAllStates returns both in a new array.
 */
package com.baidu.navisdk.pronavi.jmode.asr;

public enum AsrWarmState {

    COLD(1),
    WARM(2),
    ;

    public final int code;

    AsrWarmState(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    public static final AsrWarmState[] getAllStates() {
        return new AsrWarmState[] {COLD, WARM};
    }
}
