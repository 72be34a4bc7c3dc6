/*
 * Holds what the VDR indicator shows: visibility, display text, a state code, an icon resource and
 * an optional URL. Values come from the full constructor or from the mask-driven one, which
 * substitutes a packaged drawable and null for an omitted icon and URL. Setters and public fields
 * allow later changes, and equals, hashCode and toString read the same five fields.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

import com.baidu.navisdk.embed.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VdrViewData {

    public final void setShow(boolean show) {

        this.show = show;
    }

    public final void setVdrState(int vdrState) {

        this.vdrState = vdrState;
    }

    public final int getVdrState() {

        return this.vdrState;
    }

    @Nullable
    public final String getVdrUrl() {

        return this.vdrUrl;
    }

    public final boolean isShow() {

        return this.show;
    }

    @NotNull
    public final String getVdrContent() {

        return this.vdrContent;
    }

    public final int getVdrIcon() {

        return this.vdrIcon;
    }

    public final void setVdrContent(@NotNull String vdrContent) {

        // Null is rejected because hashCode calls vdrContent.hashCode() directly.
        Intrinsics.checkNotNullParameter(vdrContent, "<set-?>");
        this.vdrContent = vdrContent;
    }

    public final void setVdrUrl(@Nullable String vdrUrl) {

        this.vdrUrl = vdrUrl;
    }

    public final void setVdrIcon(int vdrIcon) {

        this.vdrIcon = vdrIcon;
    }

    //默认参数构造：mask 位 8 时 vdrIcon 取默认资源，位 16 时 vdrUrl 取 null
    public VdrViewData(boolean show, String vdrContent, int vdrState, int vdrIcon, String vdrUrl, int mask, DefaultConstructorMarker defaultConstructorMarker) {

        // Here the default icon is the bnav_drawable_rg_vdr_signal resource, not 0. For example,
        // mask 8 replaces vdrIcon with that resource and keeps vdrUrl, mask 24 also sets vdrUrl to
        // null, and the marker argument is ignored.
        this(show, vdrContent, vdrState, (mask & 8) != 0 ? R.drawable.bnav_drawable_rg_vdr_signal : vdrIcon, (mask & 16) != 0 ? null : vdrUrl);
    }

    @Override
            // java.lang.Object
    public boolean equals(@Nullable Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VdrViewData)) {
            return false;
        }
        VdrViewData vdrviewdata = (VdrViewData) obj;
        if (this.show != vdrviewdata.show) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vdrContent, vdrviewdata.vdrContent)) {
            return false;
        }
        if (this.vdrState != vdrviewdata.vdrState) {
            return false;
        }
        if (this.vdrIcon != vdrviewdata.vdrIcon) {
            return false;
        }
        // vdrUrl may be null; areEqual counts two nulls as equal and a single null as different,
        // without throwing.
        if (!Intrinsics.areEqual(this.vdrUrl, vdrviewdata.vdrUrl)) {
            return false;
        }
        return true;
    }

    @Override
            // java.lang.Object
    public int hashCode() {

        int result = (this.show ? 1 : 0) * 31;
        String st = this.vdrContent;
        // Computes (((s*31 + content)*31 + state)*31 + icon)*31 + url, with s being 1 or 0 and a
        // null vdrUrl adding 0.
        return (Integer.hashCode(this.vdrIcon) + ((Integer.hashCode(this.vdrState) + ((st.hashCode() + result) * 31)) * 31)) * 31 + (this.vdrUrl == null ? 0 : this.vdrUrl.hashCode());
    }

    @Override
            // java.lang.Object
    @NotNull
    public String toString() {

        // The label is RGVDRViewData, so output reads like RGVDRViewData(isShow=false,
        // vdrContent=..., vdrState=..., vdrIcon=..., vdrUrl=null).
        StringBuilder sb = new StringBuilder("RGVDRViewData(isShow=");
        sb.append(this.show);
        sb.append(", vdrContent=");
        sb.append(this.vdrContent);
        sb.append(", vdrState=");
        sb.append(this.vdrState);
        sb.append(", vdrIcon=");
        sb.append(this.vdrIcon);
        sb.append(", vdrUrl=");
        sb.append(this.vdrUrl);
        sb.append(')');
        return sb.toString();
    }

    public boolean show;           //显隐
    @NotNull
    public String vdrContent;     //显示文字
    public int vdrState;           //状态
    public int vdrIcon;            //icon资源
    @Nullable
    public String vdrUrl;          //url

    public VdrViewData(boolean show, @NotNull String vdrContent, int vdrState, int vdrIcon, @Nullable String vdrUrl) {

        // A null vdrContent throws before any assignment; vdrUrl may be null.
        Intrinsics.checkNotNullParameter(vdrContent, "vdrContent");
        this.show = show;
        this.vdrContent = vdrContent;
        this.vdrState = vdrState;
        this.vdrIcon = vdrIcon;
        this.vdrUrl = vdrUrl;
    }
}
