package com.baidu.navisdk.jni.nativeif;

import kotlin.Metadata;

@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\t\n\u0002\b\u0004\b\u0016\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0014\u0010\u0002\u001a\u00020\u0003X\u0084\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/baidu/navisdk/jni/nativeif/JniInterface;",
        "", "jniEngineAddr", "", "(J)V", "getJniEngineAddr", "()J", "platform-jni_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public class JniInterface {
    public final long jniEngineAddr;
    
    /**
     * JniInterface Constructor
     *
     * @param jniEngineAddr 引擎地址
     */
    public JniInterface(long jniEngineAddr) {
        this.jniEngineAddr = jniEngineAddr;
    }
    
    public final long getJniEngineAddr() {
        return jniEngineAddr;
    }
}
