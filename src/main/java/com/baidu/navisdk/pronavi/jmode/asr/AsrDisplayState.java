/*
 * Lists four display states; getAllStates returns them in a new array, in declaration order, on
 * each call.
 */
package com.baidu.navisdk.pronavi.jmode.asr;

public enum AsrDisplayState {
    HOLDING,
    ONLY_ACTION,
    SHOW_NOTIFICATION,
    IN_ASR, // 正在识别中
    ;

    public static final AsrDisplayState[] getAllStates() {
        return new AsrDisplayState[] {HOLDING, ONLY_ACTION, SHOW_NOTIFICATION, IN_ASR};
    }
}
