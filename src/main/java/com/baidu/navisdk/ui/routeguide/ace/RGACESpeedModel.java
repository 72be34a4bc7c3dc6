package com.baidu.navisdk.ui.routeguide.ace;

/** A green-wave speed advice: the speed band (km/h) in which the coming lights are passed on green; 0 when unknown. */
public class RGACESpeedModel {
    private final int minSpeed;
    private final int maxSpeed;

    /**
     * Bounds are stored unchecked: minSpeed may exceed maxSpeed, and 0 stands for a bound not
     * known.
     */
    public RGACESpeedModel(int minSpeed, int maxSpeed) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
    }

    public int getMinSpeed() {
        return minSpeed;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    @Override
    public String toString() {
        return "RGACESpeedModel(minSpeed=" + minSpeed + ", maxSpeed=" + maxSpeed + ")";
    }
}
