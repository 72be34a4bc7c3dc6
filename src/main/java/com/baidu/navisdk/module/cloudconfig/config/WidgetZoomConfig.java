/*
 * Parses per-page widget zoom factors and dimen-resolve flags from a cloud-control JSON object and
 * serves them to UI code. parseZoomConfig walks the rg_widget_zoom_factor array and builds two
 * fresh maps outside any lock: one from page name to per-widget factors, the other from page name
 * to a resolve-off flag. Each map is then swapped in whole through a synchronized setter. The
 * synchronized readers therefore see either the previous map or the new one, never one that is
 * still being filled.
 */
package com.baidu.navisdk.module.cloudconfig.config;

import com.baidu.navisdk.model.datastruct.WidgetZoomFactor;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class WidgetZoomConfig {

    /**
     * Maps page name to widget name to factor; it stays null until a parse yields at least one
     * page with widgets.
     */
    @Nullable
    public HashMap<String, HashMap<String, WidgetZoomFactor>> widgetZoomFactors;

    /**
     * Maps page name to its resolve-off flag; it stays null until a parse finds the
     * rg_widget_zoom_factor array.
     */
    @Nullable
    public HashMap<String, Boolean> dimenResolveOff;

    /**
     *  "rg_widget_zoom_factor":[ //各个页面、各控件的缩放因子
     *     {
     *       "name":"...", //页面名称
     *       "is_dimen_resolve_off":0, //页面中的控件是否关闭等比例缩放（dimen resolve）。1-关闭，其他-不关闭。
     *       "widgets": [
     *         {
     *           "widget_name": "...", //控件名称
     *           "port": 1.1,
     *           "land": 1.0
     *         },
     *         ...
     *       ]
     *     }, ...
     *   ]
     * @param jsonObject 云控配置
     */
    public final void parseZoomConfig(@NotNull JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        JSONArray array = jsonObject.optJSONArray("rg_widget_zoom_factor");
        if (array != null) {
            HashMap<String, HashMap<String, WidgetZoomFactor>> frames = parseFrameConfigs(array);
            // Only a non-empty result replaces the factors, but parseFrameConfigs has already
            // replaced the resolve-off map whether or not this branch runs.
            if (!frames.isEmpty()) {
                setWidgetZoomFactors(frames);
            }
        }
    }

    public final synchronized boolean isDimenResolveOff(@NotNull String uiFrameName) {
        Intrinsics.checkNotNullParameter(uiFrameName, "uiFrameName");
        HashMap<String, Boolean> map = this.dimenResolveOff;
        Boolean item = map != null ? map.get(uiFrameName) : null;
        // A page with no entry and a map that was never parsed both give false.
        return item != null ? item : false;
    }

    /**
     * Builds the widget-name-to-factor map for one page. Entries that are not objects or have an
     * empty widget_name are skipped, and a repeated name overwrites the earlier entry.
     */
    private final HashMap<String, WidgetZoomFactor> parseWidgetFactors(JSONArray array) {
        HashMap<String, WidgetZoomFactor> map = new HashMap<>(8, 1f);
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = array.optJSONObject(i);
            if (jsonObject != null) {
                String widgetName = jsonObject.optString("widget_name");
                boolean isNullEmpty = widgetName == null || widgetName.length() == 0;
                if (!isNullEmpty) {
                    float port = (float) jsonObject.optDouble("port", 1.0);
                    float land = (float) jsonObject.optDouble("land", 1.0);
                    // A missing factor becomes 1.0 and a non-positive one is reset to 1.0; for
                    // example, port -0.5 becomes 1.0 while land 1.2 stays 1.2.
                    if (port <= 0) {
                        port = 1.0f;
                    }
                    if (land <= 0) {
                        land = 1.0f;
                    }
                    Intrinsics.checkNotNullExpressionValue(widgetName, "widgetName");
                    map.put(widgetName, new WidgetZoomFactor(widgetName, port, land));
                }
            }
        }
        return map;
    }

    /**
     * A page counts only if its name is non-empty. It enters the factor map only when its widgets
     * give at least one factor, yet its resolve-off flag is recorded either way.
     */
    private final HashMap<String, HashMap<String, WidgetZoomFactor>> parseFrameConfigs(JSONArray array) {
        HashMap<String, HashMap<String, WidgetZoomFactor>> map = new HashMap<>(4, 1f);
        HashMap<String, Boolean> dimen = new HashMap<>(4, 1f);
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = array.optJSONObject(i);
            if (jsonObject != null) {
                String uiFrameName = jsonObject.optString("name");
                boolean isNullEmpty = uiFrameName == null || uiFrameName.length() == 0;
                if (!isNullEmpty) {
                    JSONArray widgets = jsonObject.optJSONArray("widgets");
                    if (widgets != null) {
                        HashMap<String, WidgetZoomFactor> widGetMap = parseWidgetFactors(widgets);
                        if (!widGetMap.isEmpty()) {
                            Intrinsics.checkNotNullExpressionValue(uiFrameName, "uiFrameName");
                            map.put(uiFrameName, widGetMap);
                        }
                    }
                    // Only the value 1 turns resolution off; 0, 2 or a missing key all store
                    // false.
                    int isResolveOff = jsonObject.optInt("is_dimen_resolve_off", 0);
                    Intrinsics.checkNotNullExpressionValue(uiFrameName, "uiFrameName");
                    dimen.put(uiFrameName, isResolveOff == 1);
                }
            }
        }
        setDimenResolveOff(dimen);
        return map;
    }

    private final synchronized void setWidgetZoomFactors(HashMap<String, HashMap<String, WidgetZoomFactor>> factors) {
        this.widgetZoomFactors = factors;
    }

    private final synchronized void setDimenResolveOff(HashMap<String, Boolean> resolve) {
        this.dimenResolveOff = resolve;
    }

    @Nullable
    public final synchronized HashMap<String, WidgetZoomFactor> getWidgetsByFrame(@NotNull String uiFrameName) {
        Intrinsics.checkNotNullParameter(uiFrameName, "uiFrameName");
        HashMap<String, WidgetZoomFactor> widgets = this.widgetZoomFactors != null ? this.widgetZoomFactors.get(uiFrameName) : null;
        // Returns a shallow copy so callers cannot change the shared map, and null instead of an
        // empty map when the page has no factors.
        return widgets != null && !widgets.isEmpty() ? new HashMap<>(widgets) : null;
    }

}
