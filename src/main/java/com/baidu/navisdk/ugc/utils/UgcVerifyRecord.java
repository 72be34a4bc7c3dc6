/*
 * Keeps in-memory verification state for the whole process in static fields: the time each id and
 * each eventId was last put, and a JSON array of type/location records. The put methods stamp the
 * current time and overwrite any earlier stamp for the same key. The has/get pairs read the stamps
 * back, with the getters returning 0 for unknown keys. clear empties all three stores, and nothing
 * here is persisted.
 */
package com.baidu.navisdk.ugc.utils;

import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class UgcVerifyRecord {
    @NotNull
    public static final UgcVerifyRecord INSTANCE = new UgcVerifyRecord();
    /**
     * Grows by one object per addRecord call until clear empties it.
     */
    @NotNull
    public static final JSONArray records = new JSONArray();
    @NotNull
    public static HashMap<String, Long> idTimestamps = new HashMap<>();
    @NotNull
    public static HashMap<String, Long> eventIdTimestamps = new HashMap<>();

    public final void putId(@Nullable String str) {
        // Null and empty strings are ignored, so no stamp is stored for them and hasId stays
        // false.
        if (str != null && !TextUtils.isEmpty(str)) {
            long currentTimeMillis = System.currentTimeMillis();
            if (LogUtil2.UGC.d()) {
                LogUtil2.UGC.e("BNUgcVerifyRecord", "id = " + str + " + time = " + currentTimeMillis);
            }
            idTimestamps.put(str, Long.valueOf(currentTimeMillis));
        }
    }

    public final void putEventId(@Nullable String str) {
        // Same filter as putId, but into a separate map, so one string can carry different times
        // as an id and as an eventId.
        if (str != null && !TextUtils.isEmpty(str)) {
            long currentTimeMillis = System.currentTimeMillis();
            if (LogUtil2.UGC.d()) {
                LogUtil2.UGC.e("BNUgcVerifyRecord", "eventId = " + str + " + time = " + currentTimeMillis);
            }
            eventIdTimestamps.put(str, Long.valueOf(currentTimeMillis));
        }
    }

    public final boolean hasId(@NotNull String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        return idTimestamps.containsKey(eventId);
    }

    public final long getIdTime(@NotNull String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Long l2 = idTimestamps.get(eventId);
        // Unknown ids give 0; hasId tells a missing id apart from a stored one.
        if (l2 == null) {
            return 0L;
        }
        return l2.longValue();
    }

    public final boolean hasEventId(@NotNull String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        return eventIdTimestamps.containsKey(eventId);
    }

    public final long getEventIdTime(@NotNull String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Long l2 = eventIdTimestamps.get(eventId);
        if (l2 == null) {
            return 0L;
        }
        return l2.longValue();
    }

    public final void clear() {
        int length = records.length();
        // Removes from the last index down, so each removal leaves the indexes still to visit
        // unchanged. The array object stays, since the field is final.
        for (int i2 = length - 1; i2 >= 0; i2--) {
            records.remove(i2);
        }
        idTimestamps.clear();
        eventIdTimestamps.clear();
    }

    public final void addRecord(int type, @NotNull String location) {
        try {
            // A null location throws before anything is added. Any failure, including the checked
            // JSONException that JSONObject.put declares, is rethrown unchanged through
            // sneakyThrow.
            Intrinsics.checkNotNullParameter(location, "location");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("type", type);
            jSONObject.put("location", location);
            records.put(jSONObject);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates as is, and the declared
        // return value is never produced.
        throw (T) thrown;
    }
}
