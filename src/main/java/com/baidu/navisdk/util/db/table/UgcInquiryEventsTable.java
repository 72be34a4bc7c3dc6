package com.baidu.navisdk.util.db.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.baidu.navisdk.util.db.object.UgcInquiryEventsObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u000f2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u000fB\u0005\u00a2\u0006\u0002\u0010\u0003J\u0014\u0010\u0004\u001a\u0004\u0018\u00010\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0016J\u0012\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\n\u001a\u00020\u000bH\u0016J\b\u0010\f\u001a\u00020\rH\u0016J\b\u0010\u000e\u001a\u00020\u000bH\u0016\u00a8\u0006\u0010", d2 = {"Lcom/baidu/navisdk/util/db/table/UgcInquiryEventsDBTable;", "Lcom/baidu/navisdk/util/db/table/BaseDBTable;", "Lcom/baidu/navisdk/util/db/object/UgcInquiryEventsDBObject;", "()V", "build", "cursor", "Landroid/database/Cursor;", "deconstruct", "Landroid/content/ContentValues;", "newObj", "getIdCumName", "", "getMutex", "", "getTableName", "Companion", "platform-db_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class UgcInquiryEventsTable extends BaseTable<UgcInquiryEventsObject> {
    static {
        new Companion(null);
    }

  @Override
  @NotNull
  public Object createLock() {
    return new Object();
  }

    @Override
    @Nullable
    public UgcInquiryEventsObject fromCursor(@Nullable Cursor cursor) {
        UgcInquiryEventsObject obj = null;
        if (cursor != null) {
            int uid = cursor.getColumnIndex("cuid");
            int type = cursor.getColumnIndex("event_type");
            int subType = cursor.getColumnIndex("event_sub_type");
            int eventId = cursor.getColumnIndex("event_id");
            int lastInquiryTimeMs = cursor.getColumnIndex("last_inquiry_time_ms");

            String value = cursor.getString(uid);
            Intrinsics.checkNotNullExpressionValue(value, "getString(uid)");
            String value2 = cursor.getString(type);
            Intrinsics.checkNotNullExpressionValue(value2, "getString(type)");
            String value3 = cursor.getString(subType);
            Intrinsics.checkNotNullExpressionValue(value3, "getString(subType)");
            String value4 = cursor.getString(eventId);
            Intrinsics.checkNotNullExpressionValue(value4, "getString(eventId)");
            long value5 = cursor.getLong(lastInquiryTimeMs);
            obj = new UgcInquiryEventsObject(value, value2, value3, value4, value5);
        }
        return obj;
    }

  @Override
  @NotNull
  public ContentValues toContentValues(@Nullable UgcInquiryEventsObject object) {
    final ContentValues values = new ContentValues();
    if (object != null) {
        values.put("cuid", object.getCuid());
        values.put("event_type", object.getEventType());
        values.put("event_sub_type", object.getEventSubType());
        values.put("event_id", object.getEventId());
        values.put("last_inquiry_time_ms", Long.valueOf(object.getLastInquiryTimeMs()));
    }
    return values;
  }

    @Override
    @NotNull
    public String getIdColumnName() {
        return "";
    }

    @Override
    @NotNull
    public String getTableName() {
        return "ugc_inquiry_event";
    }

    public static final class Companion {
        public Companion() {
        }
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
