package com.baidu.navisdk.framework.statemachine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A hierarchical state machine on a looper. A transition leaves the states from the current one up to the common
 * parent and enters those from below it down to the target; a message goes to the current state, then up its parents
 * until one handles it. Messages carry Params in obj.
 */
public class StateMachine {
    private final String name;
    private final Handler handler;
    /**
     * Each state to its parent; roots map to null.
     */
    private final Map<BaseState, BaseState> parents = new HashMap<>();
    private BaseState initialState;
    private BaseState currentState;
    private boolean started;

    public StateMachine(String name, Looper looper) {
        this.name = name;
        this.handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                dispatch(msg);
            }
        };
    }

    public void addState(State state) {
        addState(state, null);
    }

    public void addState(State state, State parent) {
        if (parent != null && !parents.containsKey(parent)) {
            // An unknown parent is added as a root; adding a state again changes its parent.
            parents.put(parent, null);
        }
        parents.put(state, parent);
    }

    public void setInitialState(BaseState state) {
        initialState = state;
    }

    public void start() {
        // Starting twice, or without an initial state, does nothing.
        if (started || initialState == null) {
            return;
        }
        started = true;
        // With no current state, every state from the root down to the initial one is entered.
        moveTo(initialState, null);
    }

    /** The state quit leaves the machine's states for (the one they are told they go to); the machine then has none. */
    private static final State QUITTING = new State() {
        @Override
        public String getName() {
            return "quitting";
        }
    };

    public void quit() {
        // Pending messages are dropped before the states are left.
        handler.removeCallbacksAndMessages(null);
        if (currentState != null) {
            // QUITTING has no parents, so every current state exits, innermost first.
            moveTo(QUITTING, null);
            currentState = null;
        }
        started = false;
    }

    public State getCurrentState() {
        return (State) currentState;
    }

    /** True when the state is the current one or one of its parents. */
    public boolean isInState(State state) {
        for (BaseState s = currentState; s != null; s = parents.get(s)) {
            if (s == state) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handled later on the looper's thread, not on the caller's.
     */
    public void sendMessage(int what, int arg1, int arg2, Object obj) {
        handler.obtainMessage(what, arg1, arg2, obj).sendToTarget();
    }

    public void transitionTo(State dest) {
        if (!started || dest == null) {
            Log.w(name, "transitionTo ignored: " + dest);
            return;
        }
        // Runs at once on the caller's thread, unlike messages.
        moveTo(dest, null);
    }

    private void dispatch(Message msg) {
        for (BaseState s = currentState; s != null; s = parents.get(s)) {
            if (s.processMessage(msg)) {
                return;
            }
        }
    }

    private List<BaseState> chain(BaseState s) {
        List<BaseState> list = new ArrayList<>();
        for (; s != null; s = parents.get(s)) {
            list.add(0, s);
        }
        return list;
    }

    private void moveTo(BaseState dest, Params params) {
        State from = (State) currentState;
        State to = (State) dest;
        List<BaseState> out = chain(currentState);
        List<BaseState> in = chain(dest);
        int common = 0;
        // Example: current A under root R, target B under R: out [R, A], in [R, B], common 1; A
        // exits, B enters, R stays.
        while (common < out.size() && common < in.size() && out.get(common) == in.get(common)) {
            common++;
        }
        for (int i = out.size() - 1; i >= common; i--) {
            out.get(i).doExit(from, to, params);
        }
        // Set between exits and enters, so enters already see the target as current.
        currentState = dest;
        for (int i = common; i < in.size(); i++) {
            in.get(i).doEnter(from, to, params);
        }
    }
}
