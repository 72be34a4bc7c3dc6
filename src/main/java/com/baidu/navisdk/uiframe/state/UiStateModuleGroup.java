/*
 * Passes enter and exit, with or without animation, down the tree of nested state groups. It
 * visits them in the order they were added, and modules that are not state groups are not called.
 * The animated variants gather every nested group's animators into one list through merge. That
 * list is null when no group returns any animators.
 */
package com.baidu.navisdk.uiframe.state;

import android.animation.Animator;

import com.baidu.navisdk.framework.statemachine.Params;
import com.baidu.navisdk.framework.statemachine.State;
import com.baidu.navisdk.uiframe.UiModule;
import com.baidu.navisdk.uiframe.UiModuleGroup;

import java.util.ArrayList;
import java.util.List;

/** A module group that follows the frame's state machine: it passes each state change on to its nested groups. */
public abstract class UiStateModuleGroup<C> extends UiModuleGroup<C> {
    public UiStateModuleGroup(C context) {
        super(context);
    }

    /**
     * Only recurses; a subclass that has its own work for the state change overrides this method.
     */
    public void enter(State org, State dest, State cur, Params params) {
        for (UiModule m : getModuleMap().values()) {
            if (m instanceof UiStateModuleGroup) {
                ((UiStateModuleGroup<?>) m).enter(org, dest, cur, params);
            }
        }
    }

    public void exit(State org, State dest, State cur, Params params) {
        for (UiModule m : getModuleMap().values()) {
            if (m instanceof UiStateModuleGroup) {
                ((UiStateModuleGroup<?>) m).exit(org, dest, cur, params);
            }
        }
    }

    /** The nested groups' animators, or null when none gives any. */
    public List<Animator> enterWithAnim(State org, State dest, State cur, long animTime, Params params) {
        // Example: the first nested group returns null and the second returns [a, b], which gives
        // [a, b]; if both return null, the result is null.
        List<Animator> list = null;
        for (UiModule m : getModuleMap().values()) {
            if (m instanceof UiStateModuleGroup) {
                list = merge(list, ((UiStateModuleGroup<?>) m).enterWithAnim(org, dest, cur, animTime, params));
            }
        }
        return list;
    }

    public List<Animator> exitWithAnim(State org, State dest, State cur, long animTime, Params params) {
        List<Animator> list = null;
        for (UiModule m : getModuleMap().values()) {
            if (m instanceof UiStateModuleGroup) {
                list = merge(list, ((UiStateModuleGroup<?>) m).exitWithAnim(org, dest, cur, animTime, params));
            }
        }
        return list;
    }

    /**
     * The list is made only when the first non-null batch arrives, so the nested groups' own lists
     * are never added to.
     */
    private static List<Animator> merge(List<Animator> list, List<Animator> more) {
        if (more == null) {
            return list;
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(more);
        return list;
    }
}
