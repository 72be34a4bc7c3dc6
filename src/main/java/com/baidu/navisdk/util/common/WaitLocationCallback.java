package com.baidu.navisdk.util.common;

/** Told whether a valid location came within the wait. */
public interface WaitLocationCallback {
    void onSuccess();

    /**
     * No valid location came before the wait ended.
     */
    void onFailed();
}
