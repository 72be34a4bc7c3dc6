package com.baidu.navisdk.ui.routeguide.ace;

/**
 * Grades the current speed against the green-wave band and the warning speed: 0 no number,
 * 1 outside the band, 2 inside [minSpeed, maxSpeed], 3 above warnSpeed (-1 = no warning speed).
 */
public final class SpeedLevelHelper {
    public static final SpeedLevelHelper INSTANCE = new SpeedLevelHelper();

    public int getSpeedLevel(String speed, int minSpeed, int maxSpeed, int warnSpeed) {
        int value;
        try {
            // speed must not be null; spaces around the number are trimmed, and a non-number gives
            // level 0.
            value = Integer.parseInt(speed.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
        // Checked before the band: speed 90 with band 40–60 and warnSpeed 80 gives 3, not 1.
        if (warnSpeed != -1 && value > warnSpeed) {
            return 3;
        }
        return value >= minSpeed && value <= maxSpeed ? 2 : 1;
    }
}
