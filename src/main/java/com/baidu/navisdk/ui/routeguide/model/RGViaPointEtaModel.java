package com.baidu.navisdk.ui.routeguide.model;

/** Remaining distance (m), time (s) and traffic lights to the closest via point; -1 = not known. */
public class RGViaPointEtaModel {
    /**
     * -1 marks a value that is not known; 0 is a known value.
     */
    public int remainDistance = -1;
    public int remainTime = -1;
    public int trafficLightsCount;

    public boolean isValid() {
        // Both must be known; for example, distance 0 with time -1 is not valid.
        return remainDistance >= 0 && remainTime >= 0;
    }

    public void reset() {
        remainDistance = -1;
        remainTime = -1;
        // The light count goes back to 0, not -1.
        trafficLightsCount = 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(remainDistance=" + remainDistance + ", remainTime=" + remainTime
                + ", trafficLightsCount=" + trafficLightsCount + ')';
    }
}
