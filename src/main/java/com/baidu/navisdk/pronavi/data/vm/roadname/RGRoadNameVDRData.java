/*
 * Holds a state value and a signal value as a mutable pair of ints. Equality and hashing use both
 * fields, in the order state then signal. The public fields let callers change either value after
 * construction.
 */
package com.baidu.navisdk.pronavi.data.vm.roadname;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * VDR数据
 *
 * @param state  状态值
 * @param signal 信号
 */
public final class RGRoadNameVDRData {
    public int state;
    public int signal;

    public RGRoadNameVDRData(final int state, final int signal) {
        this.state = state;
        this.signal = signal;
    }

    public final int getSignal() {
        return signal;
    }

    public final int getState() {
        return state;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) return true;
        if (!(o instanceof RGRoadNameVDRData)) return false;
        RGRoadNameVDRData that = (RGRoadNameVDRData) o;
        if (state != that.state) return false;
        if (signal != that.signal) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so state=1 and signal=3 hash to 31 * 1 + 3 =
        // 34.
        int result = Integer.hashCode(state);
        result = 31 * result + Integer.hashCode(signal);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "RGRoadNameVDRData(state=" + state + ", signal=" + signal + ")";
    }
}
