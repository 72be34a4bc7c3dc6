/*
 * Tracks vehicle speed, VDR speed, speed limits and speed visibility in one mutable SpeedData and
 * publishes it through a LiveData. Each update method changes a field only when the new value
 * differs, then calls notifyChange, which re-sets the same object. Tunnel VDR mode decides which
 * input drives the current speed: outside it, updateCurSpeed does; inside it, updateCurVdrSpeed
 * does.
 */
package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.pronavi.data.SpeedData;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.common.SpeedUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Keeps one mutable SpeedData and republishes that same object through the LiveData whenever a
 * field changes, so observers see the current state rather than a snapshot.
 */
public final class RGSpeedM extends BNBaseM {
    @NotNull
    public final SpeedData speedData;
    @NotNull
    public final SafeMutableLiveData<SpeedData> speedLiveData;

    static {
        new Companion(null);
    }

    public RGSpeedM() {
        this.speedData = new SpeedData();
        this.speedLiveData = new SafeMutableLiveData<>();
    }

    /**
     * Posts the same SpeedData instance each time; callers skip this call when nothing changed.
     */
    private final void notifyChange() {
        this.speedLiveData.setValue(speedData);
    }

    public final void updateCurSpeed(double curSpeed) {
        // Negative speeds are dropped before conversion, leaving stored values and observers
        // untouched.
        if (curSpeed < 0.0d) {
            return;
        }
        // The converted value is truncated toward zero, so the comparisons below work on whole
        // numbers.
        int speed = (int) SpeedUtil.convertSpeed(curSpeed);
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RGSpeedVM", "updateCurSpeed --> isTunnelVdrMode = " + this.speedData.isTunnelVdrMode() + ", speed = " + speed + ", lastSpeed= " + this.speedData.getCurSpeed());
        }
        // In tunnel VDR mode the current speed is driven by the VDR speed instead.
        if (this.speedData.isTunnelVdrMode()) {
            return;
        }
        if (this.speedData.getCurSpeed() != speed) {
            this.speedData.setCurSpeed(speed);
            notifyChange();
        }
    }

    public final void updateCurVdrSpeed(float vdrSpeed) {
        if (vdrSpeed < 0.0f) {
            return;
        }
        int speed = (int) SpeedUtil.convertSpeed(vdrSpeed);
        if (LogUtil2.PRO_NAV.isEnabled()) {
            int lastVdrSpeed = this.speedData.getCurVdrSpeed();
            int lastSpeed = this.speedData.getCurSpeed();
            LogUtil2.PRO_NAV.e("RGSpeedVM", "updateCurVdrSpeed --> isTunnelVdrMode = " + this.speedData.isTunnelVdrMode() + ", vdrSpeed = " + speed + ", lastVdrSpeed = " + lastVdrSpeed + ", lastSpeed= " + lastSpeed);
        }
        // Collects both possible changes so observers get one notification; for example, in tunnel
        // mode with both speeds at 40 and a converted 45, both become 45 and notifyChange runs
        // once.
        boolean hasChange = false;
        int e = this.speedData.getCurVdrSpeed();
        if (e != speed) {
            this.speedData.setCurVdrSpeed(speed);
            hasChange = true;
        }
        // In tunnel VDR mode the VDR speed also becomes the current speed.
        if (this.speedData.isTunnelVdrMode()) {
            if (this.speedData.getCurSpeed() != speed) {
                this.speedData.setCurSpeed(speed);
                hasChange = true;
            }
        }
        if (hasChange) {
            notifyChange();
        }
    }

    /**
     * Limit speeds are stored as given, without conversion or a sign check.
     */
    public final void updateCurLimitSpeed(int curLimitSpeed) {
        if (this.speedData.getCurLimitSpeed() != curLimitSpeed) {
            this.speedData.setCurLimitSpeed(curLimitSpeed);
            notifyChange();
        }
    }

    public final void updateCurSuperLimitSpeed(int curFastLimitSpeed) {
        if (this.speedData.getCurSuperLimitSpeed() != curFastLimitSpeed) {
            this.speedData.setCurSuperLimitSpeed(curFastLimitSpeed);
            notifyChange();
        }
    }

    public final void updateSpeedVisibilityByEngine(boolean isShow) {
        if (this.speedData.isShowSpeedByEngine() != isShow) {
            this.speedData.setShowSpeedByEngine(isShow);
            notifyChange();
        }
    }

    /**
     * Reads the stored current speed, which in tunnel VDR mode is the VDR-derived value.
     */
    public final int getCurCarSpeed() {
        return this.speedData.getCurSpeed();
    }

    /**
     * Returns the live mutable object; writing to it directly skips notifyChange.
     */
    @NotNull
    public final SpeedData getSpeedData() {
        return this.speedData;
    }

    @NotNull
    public final LiveData<SpeedData> getSpeedLiveData() {
        return this.speedLiveData;
    }

    /**
     * Switching mode does not copy the VDR speed into the current speed; that waits for the next
     * updateCurVdrSpeed.
     */
    public final void updateTunnelVdrMode(boolean isTunnelVdrMode) {
        if (this.speedData.isTunnelVdrMode() != isTunnelVdrMode) {
            this.speedData.setTunnelVdrMode(isTunnelVdrMode);
            notifyChange();
        }
    }

    /**
     * Notifies even if the data was already reset.
     */
    public final void clearAllData() {
        this.speedData.reset();
        notifyChange();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
