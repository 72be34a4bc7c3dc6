package com.baidu.navisdk.ui.routeguide.control;

/** The remaining time to the destination (seconds) the engine last reported; -1 while not known. */
public final class RemainTimeControl {
    public static final RemainTimeControl INSTANCE = new RemainTimeControl();
    /**
     * Volatile, so a value written on one thread is seen on another without locking.
     */
    private volatile int remainTime = -1;

    private RemainTimeControl() {
    }

    public void updateRemainTime(int seconds) {
        remainTime = seconds;
    }

    public int getRemainTime() {
        return remainTime;
    }
}
