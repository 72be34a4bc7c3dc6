// Stand-in for the native engine's guidance control: the guidance interface of the engine's control instance.
package com.baidu.navisdk.jni.nativeif;

import com.baidu.navisdk.jni.nativecontrol.DefaultJniNavControl;

public final class JNIGuidanceControl {
    private JNIGuidanceControl() {
    }

    public static JNIGuidanceInterface getInstance() {
        return DefaultJniNavControl.sInstance.getGuidanceInterface();
    }
}
