// Stand-in for the native navigation engine's JNISDKMap (no native engine here; nothing calls into it yet).
package com.baidu.navisdk.jni.nativeif;

public class JNISDKMap extends JniInterface {
    public JNISDKMap(long jniEngineAddr) {
        super(jniEngineAddr);
    }
}
