// Stand-in for the native navigation engine's JNICloudDataInterface (no native engine here; nothing calls into it yet).
package com.baidu.navisdk.jni.nativeif;

public class JNICloudDataInterface extends JniInterface {
    public JNICloudDataInterface(long jniEngineAddr) {
        super(jniEngineAddr);
    }
}
