package com.baidu.navisdk.util.http.center;

import java.util.HashMap;
import java.util.List;

/** Helpers for request parameters. */
public final class HttpParamsUtil {
    private HttpParamsUtil() {
    }

    /** The pairs as a map; a later pair with the same name wins, null pairs are skipped. */
    public static HashMap<String, String> convertToMap(List<? extends NameValuePair> pairs) {
        HashMap<String, String> map = new HashMap<>();
        if (pairs != null) {
            for (NameValuePair pair : pairs) {
                if (pair != null) {
                    // Unlike HttpParamsBuilder, a null value stays null in the map.
                    map.put(pair.getName(), pair.getValue());
                }
            }
        }
        return map;
    }
}
