// Stand-in for the native navigation engine's JNITrajectoryInterface (no native engine here; nothing calls into it yet).
package com.baidu.navisdk.jni.nativeif;

public class JNITrajectoryInterface extends JniInterface {
    public JNITrajectoryInterface(long jniEngineAddr) {
        super(jniEngineAddr);
    }
}
