/*
 * Value holding an event's id, type and subType, used as the key for inquiry records. Equality,
 * hashing and toString all use these three strings, so two instances with the same values are
 * interchangeable in hash-based collections. The constructor rejects null for any field.
 */
package com.baidu.navisdk.ugc.utils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class UgcInquiryEvent {
    @NotNull
    public final String id;
    @NotNull
    public final String subType;
    @NotNull
    public final String type;

    public UgcInquiryEvent(@NotNull String id, @NotNull String type, @NotNull String subType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(subType, "subType");
        this.id = id;
        this.type = type;
        this.subType = subType;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getSubType() {
        return this.subType;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UgcInquiryEvent)) {
            return false;
        }
        UgcInquiryEvent ugcInquiryEvent = (UgcInquiryEvent) other;
        if (!Intrinsics.areEqual(this.id, ugcInquiryEvent.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, ugcInquiryEvent.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subType, ugcInquiryEvent.subType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as (id*31 + type)*31 + subType, the same fields that equals
        // compares, with int overflow wrapping silently. For example, hashes 1, 2 and 3 give
        // (31+2)*31+3 = 1026.
        return (((this.id.hashCode() * 31) + this.type.hashCode()) * 31) + this.subType.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "UgcInquiryEvent(id=" + this.id + ", type=" + this.type + ", subType=" + this.subType + ')';
    }
}
