/*
 * Interface for sending GET and POST requests, reached through getInstance.
 */
package com.baidu.navisdk.util.http.center;

import java.util.HashMap;

/** Sends the SDK's HTTP requests. */
public interface HttpCenter {
    /** The SDK's HTTP centre. */
    static HttpCenter getInstance() {
        return DefaultHttpCenter.getInstance();
    }

    void get(BNHttpRequest request);

    /**
     * Each verb takes either a request object or a URL with a parameter map, a response handler
     * and per-call options.
     */
    void get(String url, HashMap<String, String> params, IBNHttpResponseHandler handler, HttpCallback callback);

    void post(BNHttpRequest request);

    void post(String url, HashMap<String, String> params, IBNHttpResponseHandler handler, HttpCallback callback);
}
