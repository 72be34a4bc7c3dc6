/*
 * Wraps one JNINavControlInterface and exposes its calls through a shared static instance. Each
 * method passes its arguments unchanged to the engine field and returns the engine's result
 * without checking or converting it. Only init and unInit are synchronized, on the wrapper itself,
 * so those two never overlap on the same instance. Every other method runs without a lock.
 */
package com.baidu.navisdk.jni.nativecontrol;

import android.os.Bundle;

import com.baidu.navisdk.jni.nativeif.JNICloudDataInterface;
import com.baidu.navisdk.jni.nativeif.JNIGuidanceInterface;
import com.baidu.navisdk.jni.nativeif.JNIIdssInterface;
import com.baidu.navisdk.jni.nativeif.JNIMapInterface;
import com.baidu.navisdk.jni.nativeif.JNINavControlInterface;
import com.baidu.navisdk.jni.nativeif.JNIOfflineDataInterface;
import com.baidu.navisdk.jni.nativeif.JNISDKMap;
import com.baidu.navisdk.jni.nativeif.JNISearchInterface;
import com.baidu.navisdk.jni.nativeif.JNIStatisticsInterface;
import com.baidu.navisdk.jni.nativeif.JNITrajectoryInterface;

import org.jetbrains.annotations.Nullable;
import androidx.annotation.NonNull;

/**
 * 导航引擎总控类，所有调用直接转发给 JNINavControlInterface。
 */
public class DefaultJniNavControl {
    public static final String TAG = "JNINaviManager";
    /**
     * Created eagerly when the class is first initialised. The constructor is also public, so
     * further instances, each with its own engine, can exist alongside this one.
     */
    public static DefaultJniNavControl sInstance = new DefaultJniNavControl();
    /**
     * Assigned once in the constructor and never reassigned, so every call on a wrapper reaches
     * the same engine for that wrapper's lifetime.
     */
    @NonNull
    public final JNINavControlInterface engine;

    public DefaultJniNavControl() {
        engine = new JNINavControlInterface();
    }

    /**
     * The boolean is the engine's own result, and the bundle is handed over as received.
     */
    public boolean getABTestResultById(int id, Bundle bundle) {
        return engine.getABTestResultById(id, bundle);
    }

    /**
     * Annotated nullable, like the other sub-interface getters here, so callers must check the
     * result before use.
     */
    public @Nullable JNICloudDataInterface getCloudDataInterface() {
        return engine.getCloudDataInterface();
    }

    public boolean getConfigParamFromEngine(int id, Bundle bundle) {
        return engine.getConfigParamFromEngine(id, bundle);
    }

    public @Nullable JNIGuidanceInterface getGuidanceInterface() {
        return engine.getGuidanceInterface();
    }

    public @Nullable String getIPByHost(String host) {
        return engine.getIPByHost(host);
    }

    public @Nullable JNIIdssInterface getIdssInterface() {
        return engine.getIdssInterface();
    }

    public String getInitLogPath(int logType) {
        return engine.getInitLogPath(logType);
    }

    public long getJniEngineAddr() {
        return engine.getJniEngineAddr();
    }

    public @Nullable JNIMapInterface getMapInterface() {
        return engine.getMapInterface();
    }

    public @Nullable JNIOfflineDataInterface getOfflineDataInterface() {
        return engine.getOfflineDataInterface();
    }

    public @Nullable JNISDKMap getSdkMapInterface() {
        return engine.getSdkMapInterface();
    }

    public @Nullable JNISearchInterface getSearchInterface() {
        return engine.getSearchInterface();
    }

    public @Nullable JNIStatisticsInterface getStatisticsInterface() {
        return engine.getStatisticsInterface();
    }

    public @Nullable JNITrajectoryInterface getTrajectoryInterface() {
        return engine.getTrajectoryInterface();
    }

    /**
     * Holds this wrapper's monitor for the whole engine call, shared with unInit.
     */
    public synchronized int init(Object arg) {
        return engine.init(arg);
    }

    public void initNaviStatistics(int source) {
        engine.initNaviStatistics(source);
    }

    public int initSubSystem(int subType) {
        return engine.initSubSystem(subType);
    }

    public int reInitSearchEngine(int initFlag, Object arg) {
        return engine.reInitSearchEngine(initFlag, arg);
    }

    public int reloadNaviManager(int type, String fullPath) {
        return engine.reloadNaviManager(type, fullPath);
    }

    public boolean setABTestBuffer(String path) {
        return engine.setABTestBuffer(path);
    }

    /**
     * Uses the same lock as init, so on one wrapper an unInit waits until a running init returns.
     */
    public synchronized int unInit() {
        return engine.unInit();
    }

    public void uninitNaviStatistics() {
        engine.uninitNaviStatistics();
    }

    /**
     * The subType value goes to the engine as given, the same way initSubSystem passes its own.
     */
    public void uninitSubSystem(int subType) {
        engine.uninitSubSystem(subType);
    }

    public int updateAppSource(int source) {
        return engine.updateAppSource(source);
    }

}
