package com.baidu.navisdk.module.pronavi;

/** Hears the user cancel a progress or loading shown in the bottom bar's status strip. */
public interface LoadingCallback {
    /**
     * Called after the strip has already cleared its progress and text.
     */
    void onLoadingCancel();
}
