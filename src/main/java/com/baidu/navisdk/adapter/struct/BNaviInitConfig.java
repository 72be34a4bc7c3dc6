/*
 * Holds the single init listener in a final field, and the private constructor means the nested
 * Builder is the only way to make one.
 */
package com.baidu.navisdk.adapter.struct;

import com.baidu.navisdk.adapter.IBaiduNaviManager;

/**
 * What the navigation manager's init needs: the listener told of its progress.
 */
public class BNaviInitConfig {
    public final IBaiduNaviManager.INaviInitListener naviInitListener;

    private BNaviInitConfig(IBaiduNaviManager.INaviInitListener naviInitListener) {
        this.naviInitListener = naviInitListener;
    }

    public static class Builder {
        private IBaiduNaviManager.INaviInitListener listener;

        public Builder naviInitListener(IBaiduNaviManager.INaviInitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * If no listener was set, the config's naviInitListener is null; the Builder can be
         * reused, and each build() makes a new config.
         */
        public BNaviInitConfig build() {
            return new BNaviInitConfig(listener);
        }
    }
}
