package com.baidu.navisdk.util.common;

/** Module loggers by their module name (the same objects as in {@link LogUtil2}). */
public final class LogModule {
    /**
     * These are the same instances as in LogUtil2, so they share its enable flags.
     */
    public static final LogUtil2 PRO_NAV = LogUtil2.PRO_NAV;
    public static final LogUtil2 UGC = LogUtil2.UGC;

    private LogModule() {
    }
}
