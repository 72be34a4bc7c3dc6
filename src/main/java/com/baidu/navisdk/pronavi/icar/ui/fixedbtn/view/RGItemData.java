/*
 * Holds one button item as its id, drawable resource and tint color resource. Equality and
 * hashCode cover all three fields, and iconRes can change after construction, so an instance used
 * as a hash key must not have its icon changed while stored.
 */
package com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RGItemData {

    public final int id;
    @DrawableRes
    public int iconRes;
    @ColorRes
    public int iconTintColorId;

    public RGItemData(int id, @DrawableRes int iconRes,
            @ColorRes int iconTintColorId) {
        this.id = id;
        this.iconRes = iconRes;
        this.iconTintColorId =  iconTintColorId;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getIconTintColorId() {
        return this.iconTintColorId;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Only iconRes can change after construction; changing it changes equals and hashCode.
     */
    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RGItemData)) {
            return false;
        } else {
            RGItemData otherData = (RGItemData) other;
            // All three fields must match; the checks stop at the first difference, id first.
            if (this.id != otherData.id) {
                return false;
            } else if (this.iconRes != otherData.iconRes) {
                return false;
            } else {
                return this.iconTintColorId == otherData.iconTintColorId;
            }
        }
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so id 1, iconRes 2 and tint 3 give
        // (1*31+2)*31+3 = 1026.
        return (Integer.hashCode(this.id) * 31 + Integer.hashCode(this.iconRes)) * 31 + Integer.hashCode(this.iconTintColorId);
    }

    @Override
    @NotNull
    public String toString() {
        return "RGItemData(id=" + this.id + ", iconRes=" + this.iconRes + ", iconTintColorId=" + this.iconTintColorId + ')';
    }
}
