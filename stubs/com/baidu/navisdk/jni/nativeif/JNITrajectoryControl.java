// Stand-in for the native engine's trajectory control (sInstance), which signs request parameters; no native
// engine here, so it signs nothing.
package com.baidu.navisdk.jni.nativeif;

public class JNITrajectoryControl {
    public static final JNITrajectoryControl sInstance = new JNITrajectoryControl();

    /** The engine's signature of the parameter string; empty without the engine. */
    public String getUrlParamsSign(String params) {
        return "";
    }
}
