// Stand-in for the native navigation engine's JNIIdssInterface (no native engine here; nothing calls into it yet).
package com.baidu.navisdk.jni.nativeif;

public class JNIIdssInterface extends JniInterface {
    public JNIIdssInterface(long jniEngineAddr) {
        super(jniEngineAddr);
    }
}
