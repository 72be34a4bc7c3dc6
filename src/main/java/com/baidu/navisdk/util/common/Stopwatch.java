/*
 * Measures wall-clock intervals with SystemClock.elapsedRealtime(): start() and stop() record and
 * log timestamps, getElapsedTime() subtracts them, and toString() reports time since the last
 * start.
 */
package com.baidu.navisdk.util.common;

import android.os.SystemClock;

/**
 * 时间计数用，记录一个方法开始运行到现在结束一共用了多长时间
 */
public class Stopwatch {
    public long stopTime;
    public long startTime;

    /**
     * Starting the clock at construction lets toString() give a sensible value even if start() is
     * never called.
     */
    public Stopwatch() {
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * 返回自从最后一次调用the start()方法至 stop()方法一共运行了多长时间的汇总
     *
     * @return 返回自从最后一次调用the start()方法至 stop()方法一共运行了多长时间的汇总
     */
    public long getElapsedTime() {
        // Until stop() is called, stopTime is 0, so the result is the negative of startTime.
        return stopTime - startTime;
    }


    /**
     * 记录开始时间
     */
    public void start() {
        startTime = SystemClock.elapsedRealtime();
        LogUtil.e("Stopwatch", "stat test start time = " + startTime);
    }

    /**
     * 记录结束时间
     */
    public void stop() {
        stopTime = SystemClock.elapsedRealtime();
        LogUtil.e("Stopwatch", "stat test stop time = " + stopTime);
    }

    @Override
    public String toString() {
        // Measures against the current time rather than stopTime, so it keeps growing after
        // stop().
        return (SystemClock.elapsedRealtime() - startTime) + " ms";
    }

}
