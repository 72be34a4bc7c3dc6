/*
 * Lists three modes; getAllModes returns a new array of them in declaration order.
 */
package com.baidu.navisdk.pronavi.jmode.asr;

public enum AsrMode {
    NORMAL,
    YE_YOU_YOU,
    DIGITAL_HUMAN, // 数字人
    ;

    public static final AsrMode[] getAllModes() {
        return new AsrMode[] {NORMAL, YE_YOU_YOU, DIGITAL_HUMAN};
    }
}
