/*
 * Holds a tunnel on/off flag and a distance as a mutable pair of values. equals and hashCode both
 * read only these two fields, so instances with equal fields compare equal and hash alike. The
 * fields are public, so changing one after the object is stored in a hash-based collection changes
 * its hash.
 */
package com.baidu.navisdk.pronavi.data.vm.roadname;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * 隧道数据
 *
 * @param open     隧道开启
 * @param distance 隧道距离
 */
public final class RGRoadNameTunnelData {
    public boolean open;
    public int distance;

    public RGRoadNameTunnelData(final boolean open, final int distance) {
        this.open = open;
        this.distance = distance;
    }

    public final int getDistance() {
        return distance;
    }

    public final boolean getOpen() {
        return open;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) return true;
        if (!(o instanceof RGRoadNameTunnelData)) return false;
        RGRoadNameTunnelData that = (RGRoadNameTunnelData) o;
        if (open != that.open) return false;
        if (distance != that.distance) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The boolean adds 0 for false and 1 for true, and then the distance is mixed in as 31 *
        // result plus its hash. For example, open=true and distance=200 gives 31 * 1 + 200 = 231.
        int result = open ? 1 : 0;
        result = 31 * result + Integer.hashCode(distance);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "RGRoadNameTunnelData(open=" + open + ", distance=" + distance + ")";
    }
}
