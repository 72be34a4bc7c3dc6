/*
 * Supplies one lazily created HttpCenter shared through a static field, with get and post entry
 * points for either a prepared BNHttpRequest or a URL, parameter map and handler.
 */
package com.baidu.navisdk.util.http.center;

import java.util.HashMap;

public class DefaultHttpCenter implements HttpCenter {

    public static HttpCenter instance;
    public static final Object lock = new Object();

    /**
     * The instance is created under the lock. It is checked again inside the lock so that two
     * threads that both saw null create only one instance.
     */
    public static HttpCenter getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DefaultHttpCenter();
                }
            }
        }
        return instance;
    }


    @Override
    public void get(BNHttpRequest bnHttpRequest) {

    }

    @Override
    public void get(String s, HashMap<String, String> hashMap, IBNHttpResponseHandler iBNHttpResponseHandler, HttpCallback requestCallback) {
        if (requestCallback == null) requestCallback = new HttpCallback();
    }

    @Override
    public void post(BNHttpRequest bnHttpRequest) {

    }

    @Override
    public void post(String s, HashMap<String, String> hashMap, IBNHttpResponseHandler iBNHttpResponseHandler, HttpCallback requestCallback) {
        if (requestCallback == null) requestCallback = new HttpCallback();
    }
}
