package com.baidu.navisdk.util.worker.lite;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The worker centre: post* and run* calls run the task on the main thread (after the delay given),
 * submit/execute/postCommonThread1 on a background thread; cancel and remove take a pending task back.
 * The int argument of some calls names the task's queue type and does not change where it runs.
 */
public final class BNWorkerCenter {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Created on first use by worker(); the class lock guards it there.
     */
    private static Handler worker;

    private BNWorkerCenter() {
    }

    /**
     * One HandlerThread serves every background call, so those tasks run one at a time, in posting
     * order.
     */
    private static synchronized Handler worker() {
        if (worker == null) {
            HandlerThread thread = new HandlerThread("BNWorkerCenter");
            thread.start();
            worker = new Handler(thread.getLooper());
        }
        return worker;
    }

    public static void post(Runnable task) { MAIN.post(task); }
    public static void post(Runnable task, int type) { MAIN.post(task); }
    public static void postUiTask(Runnable task) { MAIN.post(task); }
    public static void submitMainThreadTask(Runnable task) { MAIN.post(task); }
    public static void postTask(Runnable task, int type) { MAIN.post(task); }
    /**
     * Delays count in uptime milliseconds, which stop during deep sleep, so a delayed task can run
     * later than wall-clock time suggests.
     */
    public static void postTask(Runnable task, int type, long delayMs) { MAIN.postDelayed(task, delayMs); }
    public static void postDelayed(Runnable task, long delayMs) { MAIN.postDelayed(task, delayMs); }
    public static void postDelayed(Runnable task, int type, long delayMs) { MAIN.postDelayed(task, delayMs); }
    public static void postDelayedTask(Runnable task, int type, long delayMs) { MAIN.postDelayed(task, delayMs); }
    public static void runDelayed(Runnable task, long delayMs) { MAIN.postDelayed(task, delayMs); }

    /**
     * All background tasks share the one thread, so a long task holds back every later one.
     */
    public static void submit(Runnable task) { worker().post(task); }
    public static void submit(Runnable task, int type) { worker().post(task); }
    public static void execute(Runnable task) { worker().post(task); }
    public static void postCommonThread1(Runnable task) { worker().post(task); }
    public static void submitTaskDelayed(Runnable task, int type, long delayMs) { worker().postDelayed(task, delayMs); }

    /**
     * Removes the task from both queues because the caller may not know where it went. A task that
     * is already running is not stopped, and this call starts the background thread if none exists
     * yet.
     */
    public static void cancel(Runnable task) {
        if (task != null) {
            MAIN.removeCallbacks(task);
            worker().removeCallbacks(task);
        }
    }

    public static void cancelTask(Runnable task) { cancel(task); }
    public static void removeTask(Runnable task) { cancel(task); }
}
