/*
 * Tracks a route-guidance demo's play state and speed, passing speed changes and pause or resume
 * to the shared BNRouteGuider instance.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.ui.util.ClickUtils;

public final class RGDemoRouteVM extends RGBaseVM {
    public boolean playing = true;
    public int demoSpeed = 1;

    /**
     * Sends the speed to the guider before storing it locally.
     */
    public final void setDemoSpeed(int demoSpeed) {
        BNRouteGuider.getInstance().setRouteDemoSpeed(demoSpeed);
        this.demoSpeed = demoSpeed;
    }

    public final int getDemoSpeed() {
        return demoSpeed;
    }

    public final boolean getPlaying() {
        return playing;
    }

    public final void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public final boolean togglePlayback() {
        // Rapid repeat taps are ignored and return false, leaving the state unchanged.
        if (ClickUtils.isFastClick()) {
            return false;
        }
        if (playing) {
            BNRouteGuider.getInstance().pauseRouteGuide();
        } else {
            BNRouteGuider.getInstance().resumeRouteGuide();
        }
        setPlaying(!playing);
        return true;
    }

    /**
     * Resets only the local fields; the guider's speed and pause state are untouched.
     */
    public final void reset() {
        playing = true;
        demoSpeed = 1;
    }
}
