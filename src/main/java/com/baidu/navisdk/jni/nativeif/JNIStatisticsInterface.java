package com.baidu.navisdk.jni.nativeif;

import android.os.Bundle;

import kotlin.Metadata;
import androidx.annotation.Nullable;

@Metadata(d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\f\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0005\u001a\u00020\u0006J\u0011\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0003H\u0082 J\u0010\u0010\b\u001a\u00020\u00062\b\u0010\t\u001a\u0004\u0018\u00010\nJ\u001b\u0010\b\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0082 J%\u0010\u000b\u001a\u00020\f2\u0006\u0010\u0007\u001a\u00020\u00032\b\u0010\r\u001a\u0004\u0018\u00010\u000e2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0082 J\u001a\u0010\u000b\u001a\u00020\f2\b\u0010\r\u001a\u0004\u0018\u00010\u000e2\b\u0010\t\u001a\u0004\u0018\u00010\nJ\u001b\u0010\u000f\u001a\u00020\f2\u0006\u0010\u0007\u001a\u00020\u00032\b\u0010\u0010\u001a\u0004\u0018\u00010\u000eH\u0082 J\u0010\u0010\u000f\u001a\u00020\f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u000eJ\u0010\u0010\u0011\u001a\u00020\f2\b\u0010\u0012\u001a\u0004\u0018\u00010\nJ\u001b\u0010\u0011\u001a\u00020\f2\u0006\u0010\u0007\u001a\u00020\u00032\b\u0010\u0012\u001a\u0004\u0018\u00010\nH\u0082 J\u001b\u0010\u0013\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\b\u0010\u0014\u001a\u0004\u0018\u00010\u000eH\u0082 J\u0010\u0010\u0013\u001a\u00020\u00062\b\u0010\u0014\u001a\u0004\u0018\u00010\u000eJ%\u0010\u0015\u001a\u00020\f2\u0006\u0010\u0007\u001a\u00020\u00032\b\u0010\u0016\u001a\u0004\u0018\u00010\u000e2\b\u0010\u0017\u001a\u0004\u0018\u00010\u000eH\u0082 J\u001a\u0010\u0015\u001a\u00020\f2\b\u0010\u0016\u001a\u0004\u0018\u00010\u000e2\b\u0010\u0017\u001a\u0004\u0018\u00010\u000eJ\u0006\u0010\u0018\u001a\u00020\fJ\u0011\u0010\u0018\u001a\u00020\f2\u0006\u0010\u0007\u001a\u00020\u0003H\u0082 J\u0006\u0010\u0019\u001a\u00020\fJ\u0011\u0010\u0019\u001a\u00020\f2\u0006\u0010\u0007\u001a\u00020\u0003H\u0082 \u00a8\u0006\u001a", d2 = {"Lcom/baidu/navisdk/jni/nativeif/JNIStatisticsInterface;",
        "Lcom/baidu/navisdk/jni/nativeif/JniInterface;", "jniEngineAddr", "", "(J)V", "clearOldNetWorkDataRecord", "",
        "controlAddr", "getAllNetWorkDataSize", "bundle", "Landroid/os/Bundle;", "getStatisticsResult", "",
        "partStatisticsStr", "", "recordStatisticsItem", "statisticsString", "setLogHeaderParam", "inParam",
        "setMapClientPageStatistics", "status", "setTTSTextPlayResult", "pStrTag", "pStrRes", "upLoadStatistics",
        "writeTmpLogFile", "platform-jni_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class JNIStatisticsInterface extends com.baidu.navisdk.jni.nativeif.JniInterface {
    
    public JNIStatisticsInterface(long jniEngineAddr) {
        super(jniEngineAddr);
    }
    
    public final int writeTmpLogFile() {
        if (getJniEngineAddr() == 0L) {
            return -1;
        }
        return writeTmpLogFile(getJniEngineAddr());
    }
    
    private final native int writeTmpLogFile(long controlAddr);
    
    /**
     * 清除旧的网络流量统计记录
     */
    public final void clearOldNetWorkDataRecord() {
        if (getJniEngineAddr() == 0L) {
            return;
        }
        clearOldNetWorkDataRecord(getJniEngineAddr());
    }
    
    /**
     * 清除旧的网络流量统计记录
     */
    private final native void clearOldNetWorkDataRecord(long controlAddr);
    
    /**
     * 检索网络数据量
     */
    public final void getAllNetWorkDataSize(@Nullable
    android.os.Bundle bundle) {
        if (getJniEngineAddr() == 0L) {
            return;
        }
        getAllNetWorkDataSize(getJniEngineAddr(), bundle);
    }
    
    /**
     * 检索网络数据量
     */
    private final native void getAllNetWorkDataSize(long controlAddr, android.os.Bundle bundle);
    
    /**
     * 统计数据上传
     */
    public final int upLoadStatistics() {
        if (getJniEngineAddr() == 0L) {
            return -1;
        }
        return upLoadStatistics(getJniEngineAddr());
    }
    
    /**
     * 统计数据上传
     */
    private final native int upLoadStatistics(long controlAddr);
    
    /**
     * 初始化统计日志的日志头
     */
    public final int setLogHeaderParam(@Nullable
    android.os.Bundle inParam) {
        if (getJniEngineAddr() == 0L) {
            return -1;
        }
        return setLogHeaderParam(getJniEngineAddr(), inParam);
    }
    
    /**
     * 初始化统计日志的日志头
     */
    private final native int setLogHeaderParam(long controlAddr, android.os.Bundle inParam);
    
    /**
     * 获取统计的部分结果
     */
    public final int getStatisticsResult(@Nullable
    java.lang.String partStatisticsStr, @Nullable
    android.os.Bundle bundle) {
        if (getJniEngineAddr() == 0L) {
            return -1;
        }
        return getStatisticsResult(getJniEngineAddr(), partStatisticsStr, bundle);
    }
    
    /**
     * 获取统计的部分结果
     */
    private final native int getStatisticsResult(long controlAddr, java.lang.String partStatisticsStr, android.os.Bundle bundle);
    
    /**
     * 记录统计项数据
     */
    public final int recordStatisticsItem(@Nullable
    java.lang.String statisticsString) {
        if (getJniEngineAddr() == 0L) {
            return -1;
        }
        return recordStatisticsItem(getJniEngineAddr(), statisticsString);
    }
    
    /**
     * 记录统计项数据
     */
    private final native int recordStatisticsItem(long controlAddr, java.lang.String statisticsString);
    
    /**
     * 地图端页面统计日志记录
     */
    public final void setMapClientPageStatistics(@Nullable
    java.lang.String status) {
        if (getJniEngineAddr() == 0L) {
            return;
        }
        setMapClientPageStatistics(getJniEngineAddr(), status);
    }
    
    /**
     * 地图端页面统计日志记录
     */
    private final native void setMapClientPageStatistics(long controlAddr, java.lang.String status);
    
    /**
     * TTS文本播报结果记录接口
     */
    public final int setTTSTextPlayResult(@Nullable
    java.lang.String pStrTag, @Nullable
    java.lang.String pStrRes) {
        if (getJniEngineAddr() == 0L) {
            return -1;
        }
        return setTTSTextPlayResult(getJniEngineAddr(), pStrTag, pStrRes);
    }
    
    /**
     * TTS文本播报结果记录接口
     */
    private final native int setTTSTextPlayResult(long controlAddr, java.lang.String pStrTag, java.lang.String pStrRes);
}
