/*
 * Adds a switch to the UI state module group that is readable across threads: while it is set, the
 * enter and exit transitions return null instead of the parent's animator lists.
 */
package com.baidu.navisdk.pronavi.state;

import android.animation.Animator;

import com.baidu.navisdk.framework.statemachine.Params;
import com.baidu.navisdk.framework.statemachine.State;
import com.baidu.navisdk.uiframe.state.UiStateModuleGroup;

import java.util.List;

/** The route-guide UI's module group; while animation is disabled its state changes run without animators. */
public abstract class RGUiStateModuleGroup<C> extends UiStateModuleGroup<C> {
    /**
     * Volatile, so a value written on one thread is seen by the next transition run on another; it
     * starts false, so animators run until they are disabled.
     */
    public volatile boolean animationDisabled;

    public RGUiStateModuleGroup(C context) {
        super(context);
    }

    public void disableAnimation(boolean disabled) {
        animationDisabled = disabled;
    }

    @Override
    public List<Animator> enterWithAnim(State org, State dest, State cur, long animTime, Params params) {
        // While disabled, the parent's enterWithAnim is not called at all, so none of its work for
        // this transition runs.
        return animationDisabled ? null : super.enterWithAnim(org, dest, cur, animTime, params);
    }

    @Override
    public List<Animator> exitWithAnim(State org, State dest, State cur, long animTime, Params params) {
        return animationDisabled ? null : super.exitWithAnim(org, dest, cur, animTime, params);
    }
}
