package com.baidu.navisdk.framework.interfaces;

/** Told how the navigation engine's start-up goes. */
public interface BNInitListener {
    void initStart();

    void initSuccess(boolean needCheckAppInfo);

    /**
     * errorCode tells why the start-up failed.
     */
    void initFailed(int errorCode);
}
