package com.baidu.navisdk.util.http.center;

/** Options of one HTTP call; a plain instance asks for none. */
public class HttpCallback {
    /** An option the caller turns on for its call. */
    public boolean enabled;
}
