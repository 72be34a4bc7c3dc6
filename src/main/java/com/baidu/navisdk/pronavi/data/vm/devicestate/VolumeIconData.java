/*
 * Pairs the volume icon's visibility with the drawable id to show. Both values are set by the
 * constructor and can be changed through setters or public fields, and equals and hashCode use
 * exactly these two. Changing either field while the object is in a hash-based set or map changes
 * its hash.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VolumeIconData {

    public final int getVolumeIconId() {

        return this.volumeIconId;
    }

    public final boolean isShow() {

        return this.show;
    }

    public final void setShow(boolean show) {

        this.show = show;
    }

    public final void setVolumeIconId(int volumeIconId) {

        this.volumeIconId = volumeIconId;
    }

    @Override
            // java.lang.Object
    public boolean equals(@Nullable Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VolumeIconData)) {
            return false;
        }
        VolumeIconData volumeicondata = (VolumeIconData) obj;
        if (this.show != volumeicondata.show) {
            return false;
        }
        if (this.volumeIconId != volumeicondata.volumeIconId) {
            return false;
        }
        return true;
    }

    @Override
            // java.lang.Object
    public int hashCode() {

        // The hash is show*31 + volumeIconId; for example, show true with id 5 gives 36.
        int showPart = (this.show ? 1 : 0) * 31;
        int iconHash = Integer.hashCode(this.volumeIconId);
        return showPart + iconHash;
    }

    @Override
            // java.lang.Object
    @NotNull
    public String toString() {

        // Output reads like RGVolumeIconData(isShow=true, volumeIconId=5).
        StringBuilder sb = new StringBuilder("RGVolumeIconData(isShow=");
        sb.append(this.show);
        sb.append(", volumeIconId=");
        sb.append(this.volumeIconId);
        sb.append(")");
        return sb.toString();
    }


    public boolean show;           //显隐
    public int volumeIconId;       //音量icon Id

    public VolumeIconData(boolean show, int volumeIconId) {

        // There is no validation, so any int, including 0, is stored as the icon id.
        this.show = show;
        this.volumeIconId = volumeIconId;
    }
}
