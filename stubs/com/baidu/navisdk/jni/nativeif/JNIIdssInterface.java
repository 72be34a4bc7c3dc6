// Stand-in for the native navigation engine's JNIIdssInterface (no native engine here) and its response callback.
package com.baidu.navisdk.jni.nativeif;

public class JNIIdssInterface extends JniInterface {
    public JNIIdssInterface(long jniEngineAddr) {
        super(jniEngineAddr);
    }

    /** Told how an IDSS request of a category went (its answer's bytes on success). */
    public interface IdssResponseCallback {
        void onSuccess(int category, byte[] data);

        void onFail(int category);
    }
}
