package com.baidu.navisdk.apicenter;

/** Receives the result of an {@link ApiTask} run asynchronously. */
public interface ApiCallback {
    /**
     * A single abstract method, so a lambda can implement it.
     */
    void onResult(ApiResult result);
}
