package com.baidu.navisdk.ui.routeguide.ace;

/** The state of the tip over the panel: the green-wave speed band it advises; nothing sets one yet. */
public final class AceTipState extends RGACESpeedModel {
    /**
     * The band is passed on as given; nothing orders or checks its bounds.
     */
    public AceTipState(int minSpeed, int maxSpeed) {
        super(minSpeed, maxSpeed);
    }
}
