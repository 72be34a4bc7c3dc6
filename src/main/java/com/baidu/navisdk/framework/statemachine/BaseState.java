package com.baidu.navisdk.framework.statemachine;

import android.os.Message;

/** What the state machine runs on a state: enter, exit and the messages sent while it is current. */
public abstract class BaseState {
    /**
     * Enters run from the outermost changed state inward, exits innermost first; fromState and
     * toState are the ends of the whole transition, not this state's neighbours.
     */
    public void doEnter(State fromState, State toState, Params params) {
    }

    public void doExit(State fromState, State toState, Params params) {
    }

    /** Returns true when the state handled the message; otherwise the parent state gets it. */
    public boolean processMessage(Message msg) {
        return false;
    }

    public String getName() {
        return getClass().getSimpleName();
    }
}
