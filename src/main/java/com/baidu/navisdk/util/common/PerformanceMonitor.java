/*
 * Measures how long named stages take, but only while LogUtil2.COMMON is loggable. recordStart and
 * recordEnd stamp the current time on the calling thread and post "key1::key2::time" strings to
 * one HandlerThread, whose handler splits them and dispatches by message what. On the worker,
 * starts are queued per joined key, and each end takes the oldest matching start, logs the
 * difference and shows a toast above 300 ms. Both maps and the worker fields are guarded by the
 * static LOCK. A destroy message clears the maps and stops the thread, and the next record call
 * then starts a new one.
 */
package com.baidu.navisdk.util.common;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import androidx.annotation.NonNull;

public class PerformanceMonitor {
    /**
     * Formats millisecond timestamps for log lines only; it is static, so every instance shares
     * it.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault());

    /**
     * Created lazily by startWorker and set back to null by handleDestroy; record calls post only
     * while handler is non-null.
     */
    public HandlerThread workerThread = null;
    public Handler handler = null;
    public final String threadName;

    public final Context context;
    // 记录各阶段的开始与结束时间戳
    public final BoundedLinkedHashMap<String, Long> timestamps = new BoundedLinkedHashMap<>(400);
    // 记录各阶段开始时间
    public final BoundedLinkedHashMap<String, ArrayList<Long>> startTimes = new BoundedLinkedHashMap<>(200);

    /**
     * Volatile so the unlocked first check in ensureStarted sees a write made under LOCK by
     * another thread.
     */
    public volatile boolean initialized = false;

    /**
     * Static, so every monitor serializes its map updates and worker startup on this one object.
     */
    public static final Object LOCK = new Object();

    public PerformanceMonitor(Context context) {
        this(context, "BNPerformanceMonitorThread");
    }

    public PerformanceMonitor(Context context, String threadName) {
        this.context = context;
        this.threadName = threadName;

        // Starts the worker at once when logging is already enabled; otherwise the first record
        // call made after logging turns on starts it.
        ensureStarted();
    }

    /**
     * 懒加载，只有 debug 模式 && 只有第一次才会真正创建线程
     */
    private void ensureStarted() {
        if (!LogUtil2.COMMON.isLoggable() || initialized) {
            return;
        }

        synchronized (LOCK) { // 双重检查锁定
            // Checked again under the lock because another thread may have started the worker
            // between the first check and acquiring LOCK.
            if (initialized) {
                return;
            }
            startWorker();
        }
    }

    private void startWorker() {
        // Set before the thread exists, so a concurrent ensureStarted returns at once; a record
        // call that runs before handler is assigned below finds it null and posts nothing.
        initialized = true;

        workerThread = new HandlerThread(threadName);
        workerThread.start();
        // Bound to the worker's Looper, so every handle method runs on that single thread in the
        // order the messages were posted.
        handler = new Handler(workerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (!(msg.obj instanceof String)) {
                    return;
                }
                String objStr = (String) msg.obj;
                // For "a::b::1500" this yields keys {"a","b"} and timestamp 1500; a key that
                // itself contains "::" is split into extra keys.
                String[] objs = objStr.split(SEPARATOR);
                int keyLength = objs.length;
                // Needs at least one key part plus the timestamp; buildKey always supplies both,
                // using "null" when no keys are given.
                if (keyLength < 2) {
                    return;
                }
                String[] keys = new String[keyLength - 1];
                String timeKey = "null";
                for (int i = 0; i < keyLength; i++) {
                    int timeKeyIndex = keyLength - 1;
                    if (i == timeKeyIndex) {
                        timeKey = objs[timeKeyIndex];
                    } else {
                        keys[i] = objs[i];
                    }
                }
                long timestamp;
                try {
                    // A last part that is not a number makes the message get dropped after
                    // logging.
                    timestamp = Long.parseLong(timeKey);
                } catch (Exception e) {
                    LogUtil2.COMMON.e(TAG, "handleMessage --> e = " + e);
                    return;
                }
                switch (msg.what) {
                    case WHAT_DESTROY:
                        handleDestroy(timestamp);
                        break;
                    case WHAT_START:
                        handleStart(timestamp, keys);
                        break;
                    case WHAT_END:
                        handleEnd(timestamp, keys);
                        break;
                    case WHAT_REMOVE:
                        handleRemove(timestamp, keys);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Marks the start of the stage named by keys; repeated starts with the same keys queue up and
     * are matched to ends oldest first.
     */
    public void recordStart(@NonNull String... keys) {
        if (!LogUtil2.COMMON.isLoggable()) {
            return;
        }

        // Taken on the caller's thread before posting, so time spent waiting in the worker's queue
        // is not counted in the measured cost.
        long nowTime = System.currentTimeMillis();

        // Called here too, so a monitor built while logging was off, or one that has been
        // destroyed, gets a worker now.
        ensureStarted();

        String key = buildKey(nowTime, keys);
        if (TextUtils.isEmpty(key)) {
            LogUtil2.COMMON.e(TAG, "recordStart --> key is null, return!");
            return;
        }

        // handler is null when no worker is running, and the start is then not recorded.
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = WHAT_START;
            message.obj = key;
            handler.sendMessage(message);
        }
    }

    /**
     * Runs on the worker: joins keys with "::", turning null or empty entries into "null", then
     * appends "::start"; keys {"nav","route"} give "nav::route::start".
     */
    private void handleStart(long timestamp, String... keys) {
        if (!LogUtil2.COMMON.isLoggable()) {
            return;
        }
        if (keys == null) {
            keys = new String[0];
        }
        int keyLength = keys.length;

        StringBuilder keyBuilder = new StringBuilder();
        if (keyLength == 0) {
            keyBuilder.append("null");
        }
        for (int i = 0; i < keyLength; i++) {
            String key = keys[i];
            if (i != 0) {
                keyBuilder.append(SEPARATOR);
            }
            keyBuilder.append(TextUtils.isEmpty(key) ? "null" : key);
        }

        keyBuilder.append(SEPARATOR).append(KEY_START);
        String absoluteKey = keyBuilder.toString();

        if (!initialized) {
            LogUtil2.COMMON.e(TAG, "recordStart --> performance monitor is not init!");
            return;
        }
        LogUtil2.COMMON.e(TAG, "recordStart --> StartRecordTime: start execute \"" + absoluteKey + "\" at " + dateFormat.format(new Date(timestamp)) + " !");

        // timestamps keeps only the latest start per key, while startTimes keeps every pending
        // start in arrival order for handleEnd to consume.
        synchronized (LOCK) {
            timestamps.put(absoluteKey, timestamp);

            // The list is changed in place and not put again, so an existing key keeps its
            // insertion position for eviction.
            ArrayList<Long> absoluteKeyStartTimes = startTimes.get(absoluteKey);
            if (absoluteKeyStartTimes == null) {
                absoluteKeyStartTimes = new ArrayList<>();
                startTimes.put(absoluteKey, absoluteKeyStartTimes);
            }
            absoluteKeyStartTimes.add(timestamp);
        }
    }

    /**
     * Marks the end of a stage; it must get the same keys in the same order as the matching
     * recordStart, because they are joined into one lookup key.
     */
    public void recordEnd(@NonNull String... keys) {
        if (!LogUtil2.COMMON.isLoggable()) {
            return;
        }

        long nowTime = System.currentTimeMillis();

        ensureStarted();

        String key = buildKey(nowTime, keys);
        if (TextUtils.isEmpty(key)) {
            LogUtil2.COMMON.e(TAG, "recordEnd --> key is null, return!");
            return;
        }

        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = WHAT_END;
            message.obj = key;
            handler.sendMessage(message);
        }
    }

    /**
     * Builds the joined key without a suffix, then stores the end under "::end" and looks up
     * pending starts under "::start".
     */
    private void handleEnd(long timestamp, String... keys) {
        if (!LogUtil2.COMMON.isLoggable()) {
            return;
        }
        if (keys == null) {
            keys = new String[0];
        }
        int keyLength = keys.length;

        StringBuilder keyBuilder = new StringBuilder();
        if (keyLength == 0) {
            keyBuilder.append("null");
        }
        for (int i = 0; i < keyLength; i++) {
            String key = keys[i];
            if (i != 0) {
                keyBuilder.append(SEPARATOR);
            }
            keyBuilder.append(TextUtils.isEmpty(key) ? "null" : key);
        }

        String absoluteKey = keyBuilder.toString();

        if (!initialized) {
            LogUtil2.COMMON.e(TAG, "recordStart --> performance monitor is not init!");
            return;
        }
        LogUtil2.COMMON.e(TAG, "recordEnd --> EndRecordTime: end execute \"" + absoluteKey + "\" at " + dateFormat.format(new Date(timestamp)) + " !");

        Long startTime = null;
        synchronized (LOCK) {
            timestamps.put(absoluteKey + SEPARATOR + KEY_END, timestamp);

            ArrayList<Long> absoluteKeyStartTimes = startTimes.get(absoluteKey + SEPARATOR + KEY_START);
            if (absoluteKeyStartTimes != null && !absoluteKeyStartTimes.isEmpty()) {
                // Taking index 0 pairs ends with starts first in, first out: starts at 100 and 200
                // with ends at 350 and 360 give costs 250 and 160 ms.
                startTime = absoluteKeyStartTimes.remove(0);
            }
        }

        if (startTime != null) {
            // Example: a start at 1000 and an end at 1450 give 450 ms, which is above 300, so a
            // toast is shown as well as the log line.
            long costTime = timestamp - startTime;
            // 某个阶段耗时 300ms 以上，提示执行了哪个阶段耗时过长
            int toastCostTimeThreshold = 300;
            if (costTime > toastCostTimeThreshold && context != null) {
                // The toast is made on the worker thread, which has its own Looper; any exception
                // is logged so it does not stop the worker.
                try {
                    Toast.makeText(context, "WARNING!!! Execute \"" + absoluteKey + "\" cost " + costTime + "ms!", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    LogUtil2.COMMON.e(TAG,"recordEnd --> showToast exception, e = " + e);
                }
            }
            LogUtil2.COMMON.e(TAG,"CostTime: execute \"" + absoluteKey + "\" cost " + costTime + "ms !");
        } else {
            // Reached when no start was recorded for these keys, every start was already consumed,
            // or the entry was evicted, removed or cleared.
            LogUtil2.COMMON.e(TAG, "CostTime: execute \"" + absoluteKey + "\" can not find start time !!!");
        }
    }

    /**
     * Drops every record for the joined key, meaning pending starts and both the last start and
     * end timestamps, so a later end finds no start.
     */
    private void handleRemove(long timestamp, String... keys) {
        if (!LogUtil2.COMMON.isLoggable()) {
            return;
        }
        if (keys == null) {
            keys = new String[0];
        }
        int keyLength = keys.length;

        StringBuilder keyBuilder = new StringBuilder();
        if (keyLength == 0) {
            keyBuilder.append("null");
        }
        for (int i = 0; i < keyLength; i++) {
            String key = keys[i];
            if (i != 0) {
                keyBuilder.append(SEPARATOR);
            }
            keyBuilder.append(TextUtils.isEmpty(key) ? "null" : key);
        }

        String absoluteKey = keyBuilder.toString();

        if (!initialized) {
            LogUtil2.COMMON.e(TAG, "removeRecord --> performance monitor is not init!");
            return;
        }
        LogUtil2.COMMON.e(TAG, "removeRecord --> RemoveRecordTime: remove \"" + absoluteKey + "\" at " + dateFormat.format(new Date(timestamp)) + " !");

        synchronized (LOCK) {
            startTimes.remove(absoluteKey + SEPARATOR + KEY_START);
            timestamps.remove(absoluteKey + SEPARATOR + KEY_START);
            timestamps.remove(absoluteKey + SEPARATOR + KEY_END);
        }
    }

    /**
     * Clears both maps, discards queued messages and quits the thread while holding LOCK;
     * resetting initialized lets ensureStarted create a fresh worker later.
     */
    private void handleDestroy(long timestamp) {
        if (!LogUtil2.COMMON.isLoggable()) {
            return;
        }
        if (!initialized) {
            LogUtil2.COMMON.e(TAG, "destroy --> performance monitor is not init!");
            return;
        }
        LogUtil2.COMMON.e(TAG, "destroy --> DestroyTime: destroy at " + dateFormat.format(new Date(timestamp)) + " !");

        synchronized (LOCK) {
            timestamps.clear();
            startTimes.clear();

            if (handler != null) {
                // Passing null removes every pending message on this handler, so records queued
                // behind this destroy are discarded.
                handler.removeCallbacksAndMessages(null);
            }
            if (workerThread != null) {
                workerThread.quit();
            }
            handler = null;
            workerThread = null;
            initialized = false;
        }
    }

    /**
     * Produces the posted text: keys joined by "::" with null or empty entries written as "null",
     * then the timestamp; no keys gives "null::" plus the time, so the result is never empty.
     */
    private String buildKey(long timestamp, String... keys) {
        int keyLength;
        if (keys == null) {
            keyLength = 0;
        } else {
            keyLength = keys.length;
        }
        StringBuilder keyBuilder = new StringBuilder();
        if (keyLength == 0) {
            keyBuilder.append("null");
            keyBuilder.append(SEPARATOR).append(timestamp);
            return keyBuilder.toString();
        }

        for (int i = 0; i < keyLength; i++) {
            String key = keys[i];
            if (i != 0) {
                keyBuilder.append(SEPARATOR);
            }
            keyBuilder.append(TextUtils.isEmpty(key) ? "null" : key);
        }
        keyBuilder.append(SEPARATOR).append(timestamp);
        return keyBuilder.toString();
    }

    private static final String TAG = "PerformanceMonitor";

    // 为了避免 startTimes 出现问题导致无限新增，限制大小
    public static class BoundedLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
        /**
         * Eviction limit: once a put makes size exceed it, the eldest entry is dropped.
         */
        public final int maxSize;

        /**
         * For maxSize 400 the initial capacity is ceil(533.33) + 1 = 535, and for 200 it is 268,
         * so maxSize entries fit without a resize.
         */
        public BoundedLinkedHashMap(int maxSize) {
            // initialCapacity 设为预估容量（考虑负载因子避免频繁扩容）
            // 此处假设默认负载因子0.75f，实际容量 = maxSize / 0.75 + 1
            super((int) Math.ceil(maxSize / 0.75) + 1, 0.75f, false);
            this.maxSize = maxSize;
        }

        /**
         * accessOrder is false, so "eldest" means first inserted, not least used; putting an
         * existing key again does not move it.
         */
        @Override
        public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
            return size() > maxSize;
        }
    }

    private static final String SEPARATOR = "::";
    private static final int WHAT_DESTROY = - 1;
    private static final int WHAT_START = 0;
    private static final int WHAT_END = 1;
    private static final int WHAT_REMOVE = 2;
    /**
     * Suffixes appended to a joined key to form the two per-stage entries in timestamps and the
     * lookup key for pending starts.
     */
    private static final String KEY_START = "start";
    private static final String KEY_END = "end";

}
