/*
 * Holds the attributes of a digital appearance in mutable public fields: appearance and voice ids,
 * size, gender, image URL, name and type. A synthetic constructor takes a bitmask that picks which
 * arguments are replaced by defaults. The no-argument constructor uses it to default all fields.
 * equals, hashCode and toString all cover the same seven fields in the same order, so equal
 * objects hash alike.
 */
package com.baidu.navisdk.comapi.digital;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class DigitalAppearanceInfo {

    @Nullable
    public String mAppearanceID;

    @Nullable
    public String mVoiceId;

    public int mSize;

    @Nullable
    public String mGender;

    @Nullable
    public String mImageUrl;

    @Nullable
    public String mName;

    @Nullable
    public String mType;

    @Nullable
    public final String getAppearanceID() {
        return this.mAppearanceID;
    }

    @Nullable
    public final String getVoiceId() {
        return this.mVoiceId;
    }

    @Nullable
    public final String getName() {
        return this.mName;
    }

    @Nullable
    public final String getType() {
        return this.mType;
    }

    public DigitalAppearanceInfo(@Nullable String str, @Nullable String str2, int i, @Nullable String str3, @Nullable String str4, @Nullable String str5, @Nullable String str6) {
        this.mAppearanceID = str;
        this.mVoiceId = str2;
        this.mSize = i;
        this.mGender = str3;
        this.mImageUrl = str4;
        this.mName = str5;
        this.mType = str6;
    }

    /**
     * Each mask bit replaces one argument in order: 1 appearance id, 2 voice id, 4 size (set to
     * 0), 8 gender, 16 image URL, 32 name, 64 type; string fields default to "". For example, mask
     * 5 (1|4) defaults the appearance id and size and keeps the other arguments.
     */
    public /* synthetic */ DigitalAppearanceInfo(String str, String str2, int i, String str3, String str4, String str5, String str6, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : str, (mask & 2) != 0 ? "" : str2, (mask & 4) != 0 ? 0 : i, (mask & 8) != 0 ? "" : str3,
                (mask & 16) != 0 ? "" : str4, (mask & 32) != 0 ? "" : str5, (mask & 64) != 0 ? "" : str6);
    }

    public DigitalAppearanceInfo() {
        // 127 is 1+2+4+8+16+32+64, so every bit is set and all seven nulls/zero are replaced; the
        // result holds empty strings and size 0, not nulls.
        this(null, null, 0, null, null, null, null, 127, null);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null; because the class is final, no subclass can make equality
        // asymmetric.
        if (!(obj instanceof DigitalAppearanceInfo)) {
            return false;
        }
        DigitalAppearanceInfo digitalAppearanceInfo = (DigitalAppearanceInfo) obj;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal.
        if (!Intrinsics.areEqual(this.mAppearanceID, digitalAppearanceInfo.mAppearanceID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mVoiceId, digitalAppearanceInfo.mVoiceId)) {
            return false;
        }
        if (this.mSize != digitalAppearanceInfo.mSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mGender, digitalAppearanceInfo.mGender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mImageUrl, digitalAppearanceInfo.mImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mName, digitalAppearanceInfo.mName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mType, digitalAppearanceInfo.mType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.mAppearanceID;
        int i = 0;
        // Uses the usual multiply-by-31 accumulation over the fields in equals order, with null
        // counting as 0. For example, an object whose fields are all null and whose size is 0
        // hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.mVoiceId;
        int hashCode2 = (((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31) + Integer.hashCode(this.mSize)) * 31;
        String str3 = this.mGender;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.mImageUrl;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.mName;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.mType;
        if (str6 != null) {
            i = str6.hashCode();
        }
        // The last field is added without a further multiplication by 31.
        return hashCode5 + i;
    }

    @Override
    @NotNull
    public String toString() {
        return "BNDigitalAppearanceInfo(mAppearanceID=" + this.mAppearanceID + ", mVoiceId=" + this.mVoiceId + ", mSize=" + this.mSize + ", mGender=" + this.mGender + ", mImageUrl=" + this.mImageUrl + ", mName=" + this.mName + ", mType=" + this.mType + ')';
    }
}
