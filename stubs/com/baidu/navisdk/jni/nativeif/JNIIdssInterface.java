// Stand-in for the native navigation engine's JNIIdssInterface (its intelligent-service requests). No native engine
// here: it keeps the callbacks registered by slot, and a request fails at once (the slot's callback hears onFail).
package com.baidu.navisdk.jni.nativeif;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JNIIdssInterface extends JniInterface {
    private final Map<Integer, IdssResponseCallback> callbacks = new ConcurrentHashMap<>();

    public JNIIdssInterface(long jniEngineAddr) {
        super(jniEngineAddr);
    }

    public interface IdssResponseCallback {
        void onSuccess(int category, byte[] bytes);

        void onFail(int category);
    }

    public void registerCallback(int category, IdssResponseCallback callback) {
        callbacks.put(category, callback);
    }

    public void unRegisterCallback(int category) {
        callbacks.remove(category);
    }

    public boolean request(int category, int type, Bundle params) {
        IdssResponseCallback callback = callbacks.get(category);
        if (callback != null) {
            callback.onFail(category);
        }
        return false;
    }
}
