/*
 * Singleton facade over one shared UgcInquiryEventsTable that stores and looks up inquiry-event
 * rows keyed by cuid, event type, event sub-type and event id. Each call rejects null arguments up
 * front and then delegates to BaseTable, which takes the lock and opens and closes the shared
 * database.
 */
package com.baidu.navisdk.util.db.model;

import com.baidu.navisdk.util.db.object.UgcInquiryEventsObject;
import com.baidu.navisdk.util.db.table.UgcInquiryEventsTable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventsDBModel {

    @NotNull
    public static final EventsDBModel INSTANCE = new EventsDBModel();

    @NotNull
    public static final UgcInquiryEventsTable table = new UgcInquiryEventsTable();

    public final void insert(@NotNull UgcInquiryEventsObject eventsDBObject) {
        Intrinsics.checkNotNullParameter(eventsDBObject, "eventsDBObject");
        table.insert(eventsDBObject);
    }

    public final void update(@NotNull UgcInquiryEventsObject eventsDBObject) {
        Intrinsics.checkNotNullParameter(eventsDBObject, "eventsDBObject");
        // Rewrites every row whose four key columns equal the object's own values, so the key
        // columns are written back unchanged. If no row matches, nothing is written.
        table.update(eventsDBObject,
                                                "cuid = ? AND event_type = ? AND event_sub_type = ? AND event_id = ?",
                                                new String[]{eventsDBObject.getCuid(), eventsDBObject.getEventType(), eventsDBObject.getEventSubType(), eventsDBObject.getEventId()});
    }

    @Nullable
    public final UgcInquiryEventsObject find(@NotNull String cuid, @NotNull String eventType, @NotNull String eventSubType, @NotNull String eventId) {
        Intrinsics.checkNotNullParameter(cuid, "cuid");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(eventSubType, "eventSubType");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        // Returns the first matching row, or null when no row matches or the database cannot be
        // opened.
        return table.queryOne("cuid = ? AND event_type = ? AND event_sub_type = ? AND event_id = ?",
                                                new String[] { cuid, eventType, eventSubType, eventId });
    }
}
