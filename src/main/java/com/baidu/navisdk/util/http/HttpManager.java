package com.baidu.navisdk.util.http;

/** The URLs of the SDK's server requests, by request name. */
public final class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();
    /** The SDK's server; requests to it go through the HTTP centre. */
    private static final String BASE_URL = "https://navi-api.example/";

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public String getUrl(String name) {
        return BASE_URL + name;
    }
}
