/*
 * Builds UGC inquiry event payloads and flags event types 4 and 5 as special.
 */
package com.baidu.navisdk.ui.routeguide.utils;

import com.baidu.entity.pb.UgcEventDynamicInfo;
import com.baidu.navisdk.ugc.utils.UgcInquiryEvent;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class UgcEventHelper {
    @NotNull
    public static final UgcEventHelper instance = new UgcEventHelper();

    @NotNull
    public final UgcInquiryEvent createPayload(@Nullable String str, @Nullable Integer num, @Nullable UgcEventDynamicInfo ugcEventDynamicInfo) {
        // A null str becomes "" and missing dynamic info gives subtype "0". A null num is
        // converted by String.valueOf into the text "null", not "".
        return new UgcInquiryEvent(str == null ? "" : str, String.valueOf(num), String.valueOf(ugcEventDynamicInfo == null ? 0 : ugcEventDynamicInfo.getSubType()));
    }

    public final boolean isSpecialEventType(int i) {
        return i == 4 || i == 5;
    }
}
