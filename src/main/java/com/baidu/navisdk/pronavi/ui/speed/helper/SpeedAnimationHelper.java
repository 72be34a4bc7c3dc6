package com.baidu.navisdk.pronavi.ui.speed.helper;

/** An over-speed animation on a speed view: started while over speed, ended when back under the limit. */
public interface SpeedAnimationHelper {
    /**
     * Called when the speed goes over the limit; endAnimation is called once it is back under.
     */
    void startAnimation();

    void endAnimation();
}
