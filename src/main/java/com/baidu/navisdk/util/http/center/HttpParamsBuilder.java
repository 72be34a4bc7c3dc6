package com.baidu.navisdk.util.http.center;

import java.util.HashMap;
import java.util.List;

/** Turns request parameters into the map the HTTP centre sends. */
public final class HttpParamsBuilder {
    private HttpParamsBuilder() {
    }

    /** A later parameter of the same name replaces an earlier one; a null value is sent empty. */
    public static HashMap<String, String> build(List<NameValuePair> params) {
        HashMap<String, String> map = new HashMap<>();
        if (params != null) {
            for (NameValuePair pair : params) {
                // A null value is put as "", so the key is still sent: a=null gives a="".
                map.put(pair.getName(), pair.getValue() == null ? "" : pair.getValue());
            }
        }
        return map;
    }
}
