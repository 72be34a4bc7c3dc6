/*
 * Limits repeated inquiries about the same event on this device. recordEvent stores or refreshes,
 * in EventsDBModel, the time an event was last asked about, keyed by the device CUID plus the
 * event's type, subType and id. shouldInquiryEvent looks up that row and compares the time since
 * then with an interval from cloud configuration. With no row recorded, it answers true.
 */
package com.baidu.navisdk.ugc.utils;

import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.util.common.DeviceInfo;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.db.model.EventsDBModel;
import com.baidu.navisdk.util.db.object.UgcInquiryEventsObject;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.VisibleForTesting;
import org.jetbrains.annotations.NotNull;

public final class UgcInquiryEventRecorder {
    @NotNull
    public static final UgcInquiryEventRecorder INSTANCE = new UgcInquiryEventRecorder();

    public final void recordEvent(@NotNull UgcInquiryEvent ugcInquiryEvent) {
        Intrinsics.checkNotNullParameter(ugcInquiryEvent, "ugcInquiryEvent");
        String cuid = DeviceInfo.getCuid();
        Intrinsics.checkNotNullExpressionValue(cuid, "getCuid()");
        UgcInquiryEventsObject find = EventsDBModel.INSTANCE.find(cuid, ugcInquiryEvent.getType(), ugcInquiryEvent.getSubType(), ugcInquiryEvent.getId());
        long currentTimeMillis = System.currentTimeMillis();
        if (find == null) {
            EventsDBModel eventsDBModel = EventsDBModel.INSTANCE;
            String insertCuid = DeviceInfo.getCuid();
            Intrinsics.checkNotNullExpressionValue(insertCuid, "getCuid()");
            // First inquiry for this key: a new row stamped with the current time is inserted. The
            // row's CUID comes from a second getCuid call.
            eventsDBModel.insert(new UgcInquiryEventsObject(insertCuid, ugcInquiryEvent.getType(), ugcInquiryEvent.getSubType(), ugcInquiryEvent.getId(), currentTimeMillis));
            return;
        }
        if (LogUtil2.UGC.d()) {
            LogUtil2.UGC.e("UgcInquiryEventRecorder", "[record] update event, lastInquiryTimeMs = " + find.getLastInquiryTimeMs());
        }
        // Existing row: with mask 15, copy$default keeps the first four fields (cuid, type,
        // subType, id) from the found row and replaces only the last-inquiry time.
        EventsDBModel.INSTANCE.update(UgcInquiryEventsObject.copy$default(find, null, null, null, null, currentTimeMillis, 15, null));
    }

    public final boolean shouldInquiryEvent(@NotNull UgcInquiryEvent ugcInquiryEvent) {
        Intrinsics.checkNotNullParameter(ugcInquiryEvent, "ugcInquiryEvent");
        if (LogUtil2.UGC.d()) {
            LogUtil2.UGC.e("UgcInquiryEventRecorder", "[shouldInquiryEvent] event = " + ugcInquiryEvent);
        }
        String cuid = DeviceInfo.getCuid();
        Intrinsics.checkNotNullExpressionValue(cuid, "getCuid()");
        UgcInquiryEventsObject find = EventsDBModel.INSTANCE.find(cuid, ugcInquiryEvent.getType(), ugcInquiryEvent.getSubType(), ugcInquiryEvent.getId());
        if (find == null) {
            if (LogUtil2.UGC.d()) {
                LogUtil2.UGC.e("UgcInquiryEventRecorder", "[shouldInquiryEvent] event does not exist");
            }
            return true;
        }
        // True only when strictly more than the interval has passed. With the default of
        // 2,592,000,000 ms, a row from 29 days ago gives false and one from 31 days ago gives
        // true. A clock set back before the stored time also gives false.
        return System.currentTimeMillis() - find.getLastInquiryTimeMs() > getInquiryIntervalMillis(ugcInquiryEvent);
    }

    // Interval is configured in hours per "type_subType", 720 hours when not configured.
    @VisibleForTesting
    public final long getInquiryIntervalMillis(@NotNull UgcInquiryEvent ugcInquiryEvent) {
        Intrinsics.checkNotNullParameter(ugcInquiryEvent, "ugcInquiryEvent");
        String str = ugcInquiryEvent.getType() + '_' + ugcInquiryEvent.getSubType();
        // A key absent from the map returns null and takes the default. For example, type "1" with
        // subType "2" looks up "1_2", and a stored 24 yields 86,400,000 ms.
        Integer num = CloudConfigManager.getInstance().ugcInquiryConfig.intervalHours.get(str);
        return TimeUnit.HOURS.toMillis(num != null ? num.intValue() : 720);
    }
}
