/*
 * Names three URL-encoding modes; requests default to JAVA.
 */
package com.baidu.navisdk.util.http.center;

public enum UrlEncodeType {
    NONE,
    JAVA,
    ENGINE;

    public static final UrlEncodeType[] listAll() {
        return new UrlEncodeType[]{NONE, JAVA, ENGINE};
    }

}
