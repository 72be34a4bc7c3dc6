package com.baidu.navisdk.pronavi.talos;

import java.util.Map;

/** A guidance component hosting a talos page: it sends the page named events with their data. */
public interface RGTalosCallback {
    /**
     * The key is the business id that the page's map event came with (see RGUiContext.onEvent).
     */
    void sendEvent(int key, String eventName, Map<String, ?> map);
}
