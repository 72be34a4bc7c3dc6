/*
 * Module loggers that all funnel their output through one private write step, each at a fixed
 * android.util.Log priority. Every module constant is a single shared instance, so turning one off
 * through its enable field silences that module everywhere it is used. Output needs both the
 * static LOGGABLE switch and the instance's enable flag to be on. The many check methods all
 * return that same combined answer, and the many logging names differ only in the priority they
 * pass.
 */
package com.baidu.navisdk.util.common;

import android.util.Log;

/**
 * The SDK's module logger: each module constant writes to android.util.Log under "BNav-" + its name.
 * The logging methods take a tag first, then message parts (a Throwable among them is logged with its trace); a
 * single argument is the message alone;
 * the check methods answer whether the module's logging is on.
 */
public class LogUtil2 {
    /**
     * Static and shared by every instance, so clearing it silences all modules at once, and
     * TagLogger reads it too.
     */
    public static boolean LOGGABLE = true;

    public static final LogUtil2 PRO_NAV = new LogUtil2("ProNav");
    public static final LogUtil2 COMMON = new LogUtil2("Common");
    public static final LogUtil2 COMMON_UI = new LogUtil2("CommonUi");
    public static final LogUtil2 ASR = new LogUtil2("Asr");
    public static final LogUtil2 UGC = new LogUtil2("Ugc");
    public static final LogUtil2 ROUTE_RESULT = new LogUtil2("RouteResult");
    public static final LogUtil2 ROUTE_GUIDE = new LogUtil2("RouteGuide");
    public static final LogUtil2 B4NAV = new LogUtil2("B4Nav");
    public static final LogUtil2 TALOS = new LogUtil2("Talos");
    public static final LogUtil2 JARVIS = new LogUtil2("Jarvis");
    public static final LogUtil2 ACE = new LogUtil2("Ace");
    public static final LogUtil2 WORKER_CENTER = new LogUtil2("WorkerCenter");
    public static final LogUtil2 MAP = new LogUtil2("Map");
    public static final LogUtil2 F_BASE = new LogUtil2("FBase");
    public static final LogUtil2 TTS = new LogUtil2("Tts");
    public static final LogUtil2 TRAFFIC_LIGHT_CRUISE = new LogUtil2("TrafficLightCruise");
    public static final LogUtil2 AB_TEST = new LogUtil2("AbTest");
    public static final LogUtil2 VOICE_PAGE = new LogUtil2("VoicePage");
    public static final LogUtil2 OPEN_SDK = new LogUtil2("OpenSdk");
    public static final LogUtil2 CAR_HOME = new LogUtil2("CarHome");

    public final String module;
    /**
     * Per-module switch, checked together with LOGGABLE in isEnabled.
     */
    public boolean enable = true;

    public LogUtil2(String module) {
        this.module = module;
    }

    private void write(int priority, Object... parts) {
        // Nothing is written while logging is off, or for a null or empty argument list.
        if (!isEnabled() || parts == null || parts.length == 0) {
            return;
        }
        // A single argument is the message, logged under the module's own tag.
        int first = parts.length == 1 ? 0 : 1;
        // For example, PRO_NAV.e("Route", "len", 3) logs under tag "BNav-ProNav-Route" with
        // message "len 3", while PRO_NAV.d("hello") logs "hello" under "BNav-ProNav".
        String tag = parts.length == 1 ? "BNav-" + module : "BNav-" + module + "-" + parts[0];
        StringBuilder sb = new StringBuilder();
        Throwable error = null;
        // The remaining parts are joined with single spaces. A Throwable is left out of the text,
        // and when several are passed only the last is kept.
        for (int i = first; i < parts.length; i++) {
            if (parts[i] instanceof Throwable) {
                error = (Throwable) parts[i];
            } else {
                // A null part appears as "null", since StringBuilder appends it that way.
                sb.append(sb.length() == 0 ? "" : " ").append(parts[i]);
            }
        }
        if (error != null) {
            // The stack trace follows the message on a new line; with no other parts the message
            // is just the trace.
            sb.append('\n').append(Log.getStackTraceString(error));
        }
        // The priority picks the log level, ERROR, WARN, INFO, DEBUG or VERBOSE, depending on
        // which method was called.
        Log.println(priority, tag, sb.toString());
    }

    /**
     * Both switches must be on; every check method below returns this.
     */
    public boolean isEnabled() { return LOGGABLE && enable; }
    public boolean isEnable() { return isEnabled(); }
    public boolean isOpen() { return isEnabled(); }
    public boolean isLoggable() { return isEnabled(); }
    public boolean isLogEnabled() { return isEnabled(); }
    public boolean isLogOpen() { return isEnabled(); }
    public boolean isPrintable() { return isEnabled(); }
    public boolean getIsPrint() { return isEnabled(); }
    public boolean isDebug() { return isEnabled(); }
    public boolean isDebugEnabled() { return isEnabled(); }
    public boolean isDebugLoggable() { return isEnabled(); }
    public boolean isDebugOpen() { return isEnabled(); }
    public boolean isVerboseEnabled() { return isEnabled(); }
    public boolean isTraceEnabled() { return isEnabled(); }
    public boolean isLifecycleEnabled() { return isEnabled(); }
    public boolean isInfo() { return isEnabled(); }
    public boolean isInfoEnabled() { return isEnabled(); }
    public boolean isInfoLoggable() { return isEnabled(); }
    public boolean isWarn() { return isEnabled(); }
    public boolean isWarnEnabled() { return isEnabled(); }
    public boolean isError() { return isEnabled(); }
    public boolean isErrorEnabled() { return isEnabled(); }
    public boolean isErrorLoggable() { return isEnabled(); }
    public boolean isExceptionLoggable() { return isEnabled(); }
    public boolean isExceptionLogEnabled() { return isEnabled(); }

    /**
     * This group of methods logs at ERROR.
     */
    public void e(Object... parts) { write(Log.ERROR, parts); }
    public void error(Object... parts) { write(Log.ERROR, parts); }
    public void logError(Object... parts) { write(Log.ERROR, parts); }
    public void logE(Object... parts) { write(Log.ERROR, parts); }
    public void printException(Object... parts) { write(Log.ERROR, parts); }
    public void warn(Object... parts) { write(Log.WARN, parts); }
    public void info(Object... parts) { write(Log.INFO, parts); }
    public void logInfo(Object... parts) { write(Log.INFO, parts); }
    /**
     * This group, down to printList, logs at DEBUG; d() with no arguments is the check, not a log
     * call.
     */
    public void d(Object... parts) { write(Log.DEBUG, parts); }
    /** Without arguments: whether debug logging is on (callers ask before building a message). */
    public boolean d() { return isEnabled(); }
    public void debug(Object... parts) { write(Log.DEBUG, parts); }
    public void log(Object... parts) { write(Log.DEBUG, parts); }
    public void logDebug(Object... parts) { write(Log.DEBUG, parts); }
    public void debugMessage(Object... parts) { write(Log.DEBUG, parts); }
    public void print(Object... parts) { write(Log.DEBUG, parts); }
    public void printLog(Object... parts) { write(Log.DEBUG, parts); }
    public void printList(Object... parts) { write(Log.DEBUG, parts); }
    /**
     * These log at VERBOSE.
     */
    public void verbose(Object... parts) { write(Log.VERBOSE, parts); }
    public void trace(Object... parts) { write(Log.VERBOSE, parts); }

    public void printCallStack(Object... parts) {
        // Only the first argument is used, as the tag suffix, and "callStack" when none is given.
        // The message is the current call stack, captured by a fresh Throwable.
        write(Log.DEBUG, parts.length == 0 ? "callStack" : parts[0], new Throwable("call stack"));
    }
}
