package com.baidu.navisdk.jni.nativeif;

import com.baidu.navisdk.jni.nativecontrol.DefaultJniNavControl;

/** The engine's intelligent-service control: the idss interface of the engine's control instance. */
public final class JNIIdssControl {
    private JNIIdssControl() {
    }

    public static JNIIdssInterface getInstance() {
        // Needs DefaultJniNavControl.sInstance set; looked up on each call.
        return DefaultJniNavControl.sInstance.getIdssInterface();
    }
}
