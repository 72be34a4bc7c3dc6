package com.baidu.navisdk.pronavi.smallscreen.flipdevice;

import android.os.Bundle;
import android.view.View;

import com.baidu.navisdk.pronavi.smallscreen.uiframe.RGSmallScreenBaseUiFrame;
import com.baidu.navisdk.pronavi.smallscreen.uiframe.SmallScreenUiFrame;
import com.baidu.navisdk.pronavi.statemachine.RGDefaultState;

/**
 * Car guidance on a flip phone's outer screen: the small-screen frame over the small-screen page, with the data the
 * host handed over for it. While it shows it takes the guidance commands whose states the outer screen can't show
 * (the dynamic map layer), so they don't run.
 */
public class RGSmallScreenCarUiFrame extends RGSmallScreenBaseUiFrame<SmallScreenUiFrame> {
    /** The host's data for the outer screen: the one made with and the last one handed over. */
    public Bundle data;

    public RGSmallScreenCarUiFrame(SmallScreenUiFrame context, View rootView, Bundle data) {
        super(context, rootView);
        this.data = data;
    }

    /** The outer screen's state machine: one state, the frame shown as it is. */
    public void setupFlipStateMachine() {
        addState(new RGDefaultState<>(this));
        // The initial state is looked up by the name "RGDefaultState", so that name has to match
        // the state added just above.
        setInitialState(getState("RGDefaultState"));
    }

    @Override
    public boolean intercept(String cmd, Bundle bundle, String original) {
        // Only this one command is taken (true); every other command gets false.
        return "进入动态图层状态".equals(cmd);
    }

    @Override
    public void dispatchBundle(Bundle data) {
        // Replaces the held data. The data given at construction is gone once the host hands over
        // new data.
        this.data = data;
    }
}
