package com.baidu.navisdk.module.abtest.model;

/**
 * The A/B test running during the guidance: 0 none, 1 running, 2 paused (while the user looks at other routes); it
 * ends with the guidance.
 */
public final class AbTestModel {
    private static final AbTestModel INSTANCE = new AbTestModel();
    private volatile int state;

    public static AbTestModel getInstance() {
        return INSTANCE;
    }

    public int getState() {
        return state;
    }

    /** Goes on with a paused test. */
    public synchronized void start() {
        // Only resumes a paused test; from 0 the state stays 0.
        if (state == 2) {
            state = 1;
        }
    }

    /** Pauses a running test. */
    public synchronized void stop() {
        if (state == 1) {
            state = 2;
        }
    }

    /**
     * Ends the test from any state.
     */
    public void onQuitNavi() {
        state = 0;
    }
}
