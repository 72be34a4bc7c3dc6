package com.baidu.navisdk.util.common;

/**
 * Older logging entry: static error logging plus the module loggers of {@link LogUtil2}; its LOGGABLE is LogUtil2's
 * one switch.
 */
public class LogUtil extends LogUtil2 {
    public static final LogUtil2 PRO_NAV = LogUtil2.PRO_NAV;
    public static final LogUtil2 ROUTE_RESULT = LogUtil2.ROUTE_RESULT;

    /**
     * Not made from outside; callers use the static members.
     */
    private LogUtil() {
        super("Common");
    }

    /**
     * Writes through COMMON, so COMMON's enable flag also governs these calls.
     */
    public static void e(String tag, String msg) {
        LogUtil2.COMMON.e(tag, msg);
    }

    public static void printException(String msg, Throwable t) {
        LogUtil2.COMMON.printException("Exception", msg, t);
    }
}
