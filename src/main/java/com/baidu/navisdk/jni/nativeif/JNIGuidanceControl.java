package com.baidu.navisdk.jni.nativeif;

import com.baidu.navisdk.jni.nativecontrol.DefaultJniNavControl;

/** The guidance interface of the engine's control instance ({@link DefaultJniNavControl#sInstance}). */
public final class JNIGuidanceControl {
    private JNIGuidanceControl() {
    }

    public static JNIGuidanceInterface getInstance() {
        // Needs DefaultJniNavControl.sInstance set; looked up on each call, not cached.
        return DefaultJniNavControl.sInstance.getGuidanceInterface();
    }
}
