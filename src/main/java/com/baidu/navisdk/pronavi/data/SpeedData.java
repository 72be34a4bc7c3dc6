/*
 * Holds mutable speed-related state in public fields with getters and setters. reset() returns
 * most fields to their start values so one instance can be reused.
 */
package com.baidu.navisdk.pronavi.data;

import org.jetbrains.annotations.NotNull;

public final class SpeedData {
    /**
     * Both limit fields start at -1 while the speeds start at 0. reset restores curLimitSpeed to
     * -1 but leaves this field alone, so it keeps its last value across resets.
     */
    public int curSuperLimitSpeed = -1;
    public int curVdrSpeed;
    public int curSpeed;
    public boolean isTunnelVdrMode;
    /**
     * This is the only field that starts true, and reset sets it back to true.
     */
    public boolean isShowSpeedByEngine = true;
    public int curLimitSpeed = -1;

    public final int getCurSuperLimitSpeed() {
        return this.curSuperLimitSpeed;
    }

    public final int getCurVdrSpeed() {
        return this.curVdrSpeed;
    }

    public final void setCurVdrSpeed(int i) {
        this.curVdrSpeed = i;
    }

    public final boolean isShowSpeedByEngine() {
        return this.isShowSpeedByEngine;
    }

    public final void setShowSpeedByEngine(boolean z) {
        this.isShowSpeedByEngine = z;
    }

    public final int getCurSpeed() {
        return this.curSpeed;
    }

    public final void setCurSpeed(int i) {
        this.curSpeed = i;
    }

    public final int getCurLimitSpeed() {
        return this.curLimitSpeed;
    }

    public final boolean isTunnelVdrMode() {
        return this.isTunnelVdrMode;
    }

    public final void setTunnelVdrMode(boolean z) {
        this.isTunnelVdrMode = z;
    }

    /**
     * Restores five fields: both speeds to 0, curLimitSpeed to -1, the tunnel flag to false and
     * the engine flag to true.
     */
    public final void reset() {
        this.curSpeed = 0;
        this.curLimitSpeed = -1;
        this.curVdrSpeed = 0;
        this.isTunnelVdrMode = false;
        this.isShowSpeedByEngine = true;
    }

    public final void setCurSuperLimitSpeed(int i) {
        this.curSuperLimitSpeed = i;
    }

    public final void setCurLimitSpeed(int i) {
        this.curLimitSpeed = i;
    }

    @Override
    @NotNull
    public String toString() {
        return "RGSpeedData(curSpeed=" + this.curSpeed + ", curLimitSpeed=" + this.curLimitSpeed + ", curVdrSpeed=" + this.curVdrSpeed + ", isTunnelVdrMode=" + this.isTunnelVdrMode + ", isShowSpeedByEngine=" + this.isShowSpeedByEngine + "，" + ' ' + "curSuperLimitSpeed=" + this.curSuperLimitSpeed + ')';
    }
}
