// Stand-in for the native navigation engine's control interface. There is no native engine here, so its address is
// 0 and every sub-interface it hands out takes its "engine absent" path; it keeps the state its callers set.
package com.baidu.navisdk.jni.nativeif;

import android.os.Bundle;

public class JNINavControlInterface {
    private final JNIGuidanceInterface guidance = new JNIGuidanceInterface(0L);
    private final JNIMapInterface map = new JNIMapInterface(0L);
    private final JNIOfflineDataInterface offlineData = new JNIOfflineDataInterface(0L);
    private final JNISearchInterface search = new JNISearchInterface(0L);
    private final JNIStatisticsInterface statistics = new JNIStatisticsInterface(0L);
    private final JNICloudDataInterface cloudData = new JNICloudDataInterface(0L);
    private final JNIIdssInterface idss = new JNIIdssInterface(0L);
    private final JNISDKMap sdkMap = new JNISDKMap(0L);
    private final JNITrajectoryInterface trajectory = new JNITrajectoryInterface(0L);
    private boolean inited;

    public int init(Object arg) {
        inited = true;
        return 0;
    }

    public int unInit() {
        inited = false;
        return 0;
    }

    public int initSubSystem(int subType) {
        return inited ? 0 : -1;
    }

    public void uninitSubSystem(int subType) {
    }

    public int reInitSearchEngine(int initFlag, Object arg) {
        return inited ? 0 : -1;
    }

    public int reloadNaviManager(int type, String fullPath) {
        return inited ? 0 : -1;
    }

    public void initNaviStatistics(int source) {
    }

    public void uninitNaviStatistics() {
    }

    public int updateAppSource(int source) {
        return 0;
    }

    public boolean setABTestBuffer(String path) {
        return path != null;
    }

    /** No A/B test or engine configuration is known without the engine. */
    public boolean getABTestResultById(int id, Bundle bundle) {
        return false;
    }

    public boolean getConfigParamFromEngine(int id, Bundle bundle) {
        return false;
    }

    public String getIPByHost(String host) {
        return null;
    }

    public String getInitLogPath(int logType) {
        return "";
    }

    public long getJniEngineAddr() {
        return 0L;
    }

    public JNIGuidanceInterface getGuidanceInterface() {
        return guidance;
    }

    public JNIMapInterface getMapInterface() {
        return map;
    }

    public JNIOfflineDataInterface getOfflineDataInterface() {
        return offlineData;
    }

    public JNISearchInterface getSearchInterface() {
        return search;
    }

    public JNIStatisticsInterface getStatisticsInterface() {
        return statistics;
    }

    public JNICloudDataInterface getCloudDataInterface() {
        return cloudData;
    }

    public JNIIdssInterface getIdssInterface() {
        return idss;
    }

    public JNISDKMap getSdkMapInterface() {
        return sdkMap;
    }

    public JNITrajectoryInterface getTrajectoryInterface() {
        return trajectory;
    }
}
