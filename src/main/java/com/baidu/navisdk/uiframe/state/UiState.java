/*
 * Base for state-machine states that drive a UiStateFrame. The first time a state is entered, it
 * registers its name as a tag on the frame. Each entry runs the subclass onEnter hook and then
 * notifies the frame; exit runs onExit and then the frame's exit. Enter and exit animators are
 * gathered from both the frame and the subclass and merged into one list. The controller is the
 * frame's UI context, taken once in the constructor.
 */
package com.baidu.navisdk.uiframe.state;

import android.animation.Animator;
import android.os.Message;

import com.baidu.navisdk.framework.statemachine.Params;
import com.baidu.navisdk.framework.statemachine.State;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import androidx.annotation.NonNull;

public abstract class UiState<
        C extends UiStateContext,
        UF extends UiStateFrame<C>> extends State {

    /**
     * Guards the one-time tag registration and is shared by doEnter and getEnterAnimators, so
     * whichever of them runs first adds the tag.
     */
    public boolean entered = false;

    @NonNull
    public final UF frame;

    @NonNull
    public final C controller;

    public UiState(@NonNull UF frame) {
        this.frame = frame;
        this.controller = frame.getUiContext();
    }

    @Override
    public void doEnter(State fromState, State toState, Params params) {
        super.doEnter(fromState, toState, params);
        if (!entered) {
            frame.addTags(getStateName());
            entered = true;
        }
        // The subclass hook runs first and the frame is notified after it; doExit keeps the same
        // order.
        onEnter(fromState, toState, params);
        frame.enter(fromState, toState, this, params);
    }

    @Override
    public void doExit(State fromState, State toState, Params params) {
        super.doExit(fromState, toState, params);
        onExit(fromState, toState, params);
        frame.exit(fromState, toState, this, params);
    }

    @NonNull
    public String toString() {
        return getStateName();
    }

    @Override
    public boolean processMessage(Message msg) {
        return super.processMessage(msg);
    }

    /**
     * Final so that the state machine's name always matches getStateName, which toString also
     * returns.
     */
    @Override
    public final String getName() {
        return getStateName();
    }

    public abstract String getStateName();

    public void onEnter(State fromState, State toState, Params params) {

    }

    public void onExit(State fromState, State toState, Params params) {

    }

    @Nullable
    public List<Animator> createEnterAnimators(State fromState, State toState, long duration, Params params) {
        return null;
    }

    @Nullable
    public List<Animator> createExitAnimators(State fromState, State toState, long duration, Params params) {
        return null;
    }


    @Override
    public List<Animator> getExitAnimators(State fromState, State toState, long duration, Params params) {
        // Frame animators come first in the merged list, followed by the state's own. Null is
        // returned only when both sources give null; an empty list from either source still yields
        // a non-null list.
        List<Animator> animators1 = frame.exitWithAnim(fromState,toState,this,duration,params);
        List<Animator> animators2 = createExitAnimators(fromState,toState,duration,params);
        if (animators1 == null && animators2 == null) {
            return null;
        }
        List<Animator> animators = new ArrayList<>();
        if (animators1 != null) {
            animators.addAll(animators1);
        }
        if (animators2 != null) {
            animators.addAll(animators2);
        }
        return animators;
    }

    @Override
    public List<Animator> getEnterAnimators(State fromState, State toState, long duration, Params params) {
        // Same one-time tagging as doEnter, so the tag is added whichever of the two methods is
        // called first.
        if (!entered) {
            frame.addTags(getStateName());
            entered = true;
        }
        List<Animator> animators1 = frame.enterWithAnim(fromState,toState,this,duration,params);
        List<Animator> animators2 = createEnterAnimators(fromState,toState,duration,params);
        if (animators1 == null && animators2 == null) {
            return null;
        }
        List<Animator> animators = new ArrayList<>();
        if (animators1 != null) {
            animators.addAll(animators1);
        }
        if (animators2 != null) {
            animators.addAll(animators2);
        }
        return animators;
    }
}
