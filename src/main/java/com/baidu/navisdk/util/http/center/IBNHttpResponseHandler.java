package com.baidu.navisdk.util.http.center;

/** Receives the answer of an HTTP request. */
public interface IBNHttpResponseHandler {
    void onSuccess(int statusCode, String response);

    void onFailure(int statusCode, String response, Throwable error);
}
