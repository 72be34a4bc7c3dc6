package com.baidu.navisdk.ui.util;

import android.os.Handler;
import android.os.Looper;

/** A count-down on the main thread: start() begins it (again from the full time), cancel() stops it, onFinish() runs when it runs out. */
public abstract class BNCountDownTimer {
    private final long millisInFuture;
    /**
     * Bound to the main looper, so onFinish runs on the main thread whichever thread calls start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = this::onFinish;

    public BNCountDownTimer(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public final void start() {
        // Dropping a pending finish first keeps only one queued.
        handler.removeCallbacks(finish);
        handler.postDelayed(finish, millisInFuture);
    }

    public final void cancel() {
        handler.removeCallbacks(finish);
    }

    public abstract void onFinish();
}
