// Stand-in for the map app framework's talos event helper: hands a named event to a talos container.
package com.baidu.mapframework.talos.utils;

import com.baidu.talos.view.Container;

import java.util.Map;

public final class TalosEventUtil {
    private TalosEventUtil() {
    }

    public static void sendEvent(Container container, String eventName, Map<String, ?> data) {
        if (container != null) {
            container.sendEvent(eventName, data);
        }
    }
}
