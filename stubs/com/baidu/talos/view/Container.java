// Stand-in for the talos dynamic-UI product's container type (another product of the SDK's maker): a page that
// takes named events; its state listener hears the page's state, messages and app info.
package com.baidu.talos.view;

import java.util.Map;

public interface Container {
    void sendEvent(String eventName, Map<String, ?> data);

    interface StateListener {
        default void onStateChange(int state) {
        }

        default void onStateMessage(int code, String message) {
        }

        default void onAppInfo(AppInfo appInfo) {
        }
    }

    final class AppInfo {
        public String version;
        public long startTime;
    }
}
