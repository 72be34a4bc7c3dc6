package com.baidu.navisdk.asr.query;

/**
 * How often something may happen: at most maxTimes within periodDays days (counted from the first time), and at most
 * maxTimesPerDay on one day.
 */
public final class FrequencyRule {
    public final int periodDays;
    public final int maxTimes;
    public final int maxTimesPerDay;

    /**
     * Values are not checked: a maxTimes or maxTimesPerDay of 0 or less makes matchFreq refuse
     * always.
     */
    public FrequencyRule(int periodDays, int maxTimes, int maxTimesPerDay) {
        this.periodDays = periodDays;
        this.maxTimes = maxTimes;
        this.maxTimesPerDay = maxTimesPerDay;
    }
}
