package com.baidu.navisdk.framework.statemachine;

import android.animation.Animator;

import java.util.List;

/** A state of a {@link StateMachine}, found by its tag (its name); it may give animators for entering and leaving. */
public abstract class State extends BaseState {
    /**
     * States are found by this, so it should be unique within a machine.
     */
    public String getTag() {
        return getName();
    }

    /**
     * Null means no enter animation.
     */
    public List<Animator> getEnterAnimators(State fromState, State toState, long duration, Params params) {
        return null;
    }

    public List<Animator> getExitAnimators(State fromState, State toState, long duration, Params params) {
        return null;
    }
}
