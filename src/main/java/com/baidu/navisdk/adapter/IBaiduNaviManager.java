package com.baidu.navisdk.adapter;

import android.content.Context;

import com.baidu.navisdk.adapter.struct.BNaviInitConfig;

/**
 * The navigation SDK's main manager: init once per process, then the other managers work.
 */
public interface IBaiduNaviManager {
    boolean isInited();

    void enableOutLog(boolean enable);

    /**
     * Progress and failure come back through the config's INaviInitListener, not a return value.
     * Check isInited() before relying on the other managers.
     */
    void init(Context context, BNaviInitConfig config);

    interface INaviInitListener {
        void initStart();

        void initSuccess();

        void initFailed(int status);

        void onAuthResult(int status, String msg);
    }
}
