/*
 * A mutable holder for one interval-speed check. The five setters fill its fields one by one, the
 * getters read them back, and reset zeroes them all, after which hasData and isCameraDataValid
 * both report false.
 */
package com.baidu.navisdk.pronavi.data;

/** An interval speed check on the road ahead: limit, length, distance left, average and current speed. */
public final class RGIntervalSpeedData {
    /**
     * Every field starts at 0, which reads as no data until both the limit and the total length
     * are set.
     */
    private int limitSpeed;
    private int totalDist;
    private int remainDist;
    private int averageSpeed;
    private int curSpeed;

    public void setLimitSpeed(int limitSpeed) {
        this.limitSpeed = limitSpeed;
    }

    public void setTotalDist(int totalDist) {
        this.totalDist = totalDist;
    }

    public void setRemainDist(int remainDist) {
        this.remainDist = remainDist;
    }

    public void setAverageSpeed(int averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setCurSpeed(int curSpeed) {
        this.curSpeed = curSpeed;
    }

    public int getCameraLimitSpeed() {
        return limitSpeed;
    }

    public int getCameraAverageSpeed() {
        return averageSpeed;
    }

    public int getCameraRemainDist() {
        return remainDist;
    }

    public int getCurSpeed() {
        return curSpeed;
    }

    /** True while a check section with a limit and a length is being driven. */
    public boolean hasData() {
        // Both values must be above zero, so a limit of 80 with totalDist 0 still gives false;
        // remainDist, averageSpeed and curSpeed play no part in the test.
        return limitSpeed > 0 && totalDist > 0;
    }

    /**
     * Gives exactly the same answer as hasData.
     */
    public boolean isCameraDataValid() {
        return hasData();
    }

    /**
     * Zeroes all five fields, so hasData turns false at once.
     */
    public void reset() {
        limitSpeed = 0;
        totalDist = 0;
        remainDist = 0;
        averageSpeed = 0;
        curSpeed = 0;
    }

    @Override
    public String toString() {
        return "RGIntervalSpeedData(limitSpeed=" + limitSpeed + ", totalDist=" + totalDist + ", remainDist=" + remainDist
                + ", averageSpeed=" + averageSpeed + ", curSpeed=" + curSpeed + ')';
    }
}
