package com.baidu.navisdk.util.http.center;

/** A request parameter. */
public interface NameValuePair {
    String getName();

    /**
     * May be null; HttpParamsBuilder sends it as "".
     */
    String getValue();
}
