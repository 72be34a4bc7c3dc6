package com.baidu.navisdk.module.cloudconfig;

import com.baidu.navisdk.util.http.center.NameValuePair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Helpers for the cloud-config requests. */
public final class CloudConfigHelper {
    private CloudConfigHelper() {
    }

    /**
     * The string a request's parameters are signed over: "name=value" pairs sorted by name and joined with '&'
     * (values as given, already encoded by the caller).
     */
    public static String buildParamString(List<? extends NameValuePair> params) {
        // Example: b=2, a=1 and c with a null value give "a=1&b=2&c=". Equal names keep their
        // given order, since the sort is stable.
        List<NameValuePair> sorted = new ArrayList<>(params);
        Collections.sort(sorted, (a, b) -> a.getName().compareTo(b.getName()));
        StringBuilder sb = new StringBuilder();
        for (NameValuePair pair : sorted) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(pair.getName()).append('=').append(pair.getValue() == null ? "" : pair.getValue());
        }
        return sb.toString();
    }
}
