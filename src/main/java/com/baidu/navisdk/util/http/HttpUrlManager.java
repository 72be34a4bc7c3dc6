package com.baidu.navisdk.util.http;

/** The address of each of the SDK's server requests, by the request's key. */
public final class HttpUrlManager {
    private static final HttpUrlManager INSTANCE = new HttpUrlManager();
    /** The SDK's server (a placeholder host: no server of it runs here). */
    private static final String BASE_URL = "https://navi.example/";

    private HttpUrlManager() {
    }

    public static HttpUrlManager getInstance() {
        return INSTANCE;
    }

    public String getUrl(String key) {
        // The key is appended as given, with no separator or encoding added: "a/b" gives BASE_URL
        // + "a/b".
        return BASE_URL + key;
    }
}
