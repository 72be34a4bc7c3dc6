package com.baidu.navisdk.module.routeresultbase.view.template;

import java.util.Map;

/** Takes the map's events (a clicked map element or bubble) for a dynamic card, by business id. */
public interface TalosCallback {
    void onEvent(int businessId, String event, Map<String, Object> data);
}
