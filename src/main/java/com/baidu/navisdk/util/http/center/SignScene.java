/*
 * Lists the signing scenes a Sign can report, each with an optional prefix and suffix.
 */
package com.baidu.navisdk.util.http.center;

import org.jetbrains.annotations.Nullable;

public enum SignScene {
    UT_TEST("pre", "suf"),UGC_REPORT,UGC_REPORTED_COUNT;

    @Nullable
    public final String prefix;
    @Nullable
    public final String suffix;

    @Nullable
    public final String getPrefix() {
        return prefix;
    }

    @Nullable
    public final String getSuffix() {
        return suffix;
    }


    /**
     * Leaves prefix and suffix null, so only UT_TEST carries values.
     */
    private SignScene() { this((String)null, (String)null);}
    private SignScene(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    /**
     * Builds a new array on each call, in declaration order.
     */
    public static final SignScene[] listAll() {
        return new SignScene[]{UT_TEST, UGC_REPORT, UGC_REPORTED_COUNT};
    }
}
