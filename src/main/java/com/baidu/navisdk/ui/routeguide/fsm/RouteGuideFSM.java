package com.baidu.navisdk.ui.routeguide.fsm;

import android.os.Bundle;

import com.baidu.navisdk.pronavi.logic.i.Interceptor;
import com.baidu.navisdk.pronavi.logic.i.ProNavController;
import com.baidu.navisdk.pronavi.state.UiStateListener;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The guidance's UI state machine. States stack on the base state "SimpleGuide": a command enters a state (pushes it)
 * or leaves it (takes it and the states above it off); each change is told to the UI-state listeners. The glass
 * state is the map mode shown over the states: "Fullview" while the user asked for full view, else the map state
 * to go back to ("Car3D" or "North2D").
 */
public final class RouteGuideFSM implements ProNavController {
    public static final String BASE_STATE = "SimpleGuide";
    private static final RouteGuideFSM INSTANCE = new RouteGuideFSM();
    /** Command -> state entered (true) or left (false). */
    private static final Map<String, Object[]> COMMANDS = new HashMap<>();

    static {
        COMMANDS.put("进入动态图层状态", new Object[]{"DynamicLayer", true});
        COMMANDS.put("退出动态图层状态", new Object[]{"DynamicLayer", false});
        COMMANDS.put("退出游览态", new Object[]{"BrowseMap", false});
        COMMANDS.put("收到放大图隐藏消息", new Object[]{"EnlargeRoadmap", false});
    }

    /**
     * The top is the current state, and access is guarded by this. It is never empty: BASE_STATE
     * is pushed first and no command here leaves it.
     */
    private final Deque<String> states = new ArrayDeque<>();
    /**
     * Copy-on-write, so a listener can add or remove listeners while being notified.
     */
    private final List<UiStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile Interceptor interceptor;
    private volatile boolean fullViewByUser;
    private volatile String backMapState = "Car3D";

    private RouteGuideFSM() {
        states.push(BASE_STATE);
    }

    public static RouteGuideFSM getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean run(String cmd) {
        return run(cmd, null);
    }

    /** Runs the command; false when an interceptor took it, it is unknown, or it changes no state. */
    public boolean run(String cmd, Bundle bundle) {
        Interceptor current = interceptor;
        // The interceptor is read once into a local, so a concurrent removeInterceptor cannot null
        // it between the check and the call.
        if (current != null && current.intercept(cmd, bundle, cmd)) {
            return false;
        }
        Object[] command = COMMANDS.get(cmd);
        if (command == null) {
            return false;
        }
        String state = (String) command[0];
        String from;
        String to;
        synchronized (this) {
            from = states.peek();
            if ((Boolean) command[1]) {
                // Entering the state already on top is a no-op. A state deeper in the stack can
                // still be pushed again.
                if (state.equals(from)) {
                    return false;
                }
                states.push(state);
            } else {
                // Leaving a state that is not in the stack changes nothing and notifies no one.
                if (!states.contains(state)) {
                    return false;
                }
                // Pops down to and including the topmost occurrence of the state. The contains
                // check guarantees the loop ends. For example, leaving DynamicLayer from
                // [SimpleGuide, DynamicLayer, X] leaves [SimpleGuide].
                while (!state.equals(states.pop())) {
                    // states above the one left go with it
                }
            }
            to = states.peek();
        }
        // Logging and listeners run after the lock is released, so slow listeners don't block
        // other threads' calls.
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RouteGuideFSM", "run " + cmd + ": " + from + " -> " + to);
        }
        for (UiStateListener listener : listeners) {
            listener.onUiStateChanged(from, to, cmd, bundle);
        }
        return true;
    }

    @Override
    public synchronized String getCurrentState() {
        return states.peek();
    }

    public String getTopState() {
        return getCurrentState();
    }

    public boolean isTopState(String state) {
        // A null name never matches.
        return state != null && state.equals(getCurrentState());
    }

    public boolean isBrowseState() {
        return isTopState("BrowseMap");
    }

    /** True when one of the states is entered (anywhere in the stack). */
    public synchronized boolean hasState(String... names) {
        for (String name : names) {
            if (states.contains(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getCurrentGlassState() {
        // A user-chosen full view wins over the remembered map state.
        return fullViewByUser ? "Fullview" : backMapState;
    }

    @Override
    public void setFullViewByUser(boolean isFullView) {
        fullViewByUser = isFullView;
    }

    /** The map state ("Car3D" or "North2D") to show once full view or browsing ends. */
    public void cacheBackMapState(String state) {
        backMapState = state;
    }

    @Override
    public void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public void removeInterceptor(Interceptor interceptor) {
        // Clears only when the given interceptor is the one set, so an older owner cannot remove a
        // newer one.
        if (this.interceptor == interceptor) {
            this.interceptor = null;
        }
    }

    public void addUiStateListener(UiStateListener listener) {
        // Null and duplicate listeners are ignored, so each listener is notified once per change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeUiStateListener(UiStateListener listener) {
        listeners.remove(listener);
    }
}
