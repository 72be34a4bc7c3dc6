package com.baidu.navisdk.pronavi.ui.base;

import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;

/**
 * The bottom bar's control of a route offer: its countdown pauses (the user looks at it) and resumes, and the bar's
 * actions (3: keep to the current route) go to the page's subview listener, which ends the pause.
 */
public final class RGBottomControl {
    /**
     * Volatile, so a pause or resume on one thread is seen by isPaused on another.
     */
    private volatile boolean paused;

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public void sendAction(int action, int arg1, int arg2, Object obj) {
        // Every action ends the pause before the subview manager handles it, so the countdown is
        // never left paused by an action.
        paused = false;
        RGSubviewManager.getInstance().onAction(action, arg1, arg2, obj);
    }
}
