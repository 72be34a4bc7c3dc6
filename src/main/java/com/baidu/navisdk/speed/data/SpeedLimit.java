package com.baidu.navisdk.speed.data;

/** Advised speed range (km/h) to pass the next lights on green. */
public final class SpeedLimit {
    /**
     * Both values are final and kept exactly as given. A new range means a new instance.
     */
    public final int minSpeed;
    public final int maxSpeed;

    public SpeedLimit(int minSpeed, int maxSpeed) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
    }
}
