package com.baidu.navisdk.util.db.object;

/** One UGC inquiry event row: who was asked about which event and when last. */
public final class UgcInquiryEventsObject implements RecordInterface {
    /**
     * Not a constructor argument: it is set separately and carried over by copy$default.
     */
    private String id;
    private final String cuid;
    private final String eventType;
    private final String eventSubType;
    private final String eventId;
    private final long lastInquiryTimeMs;

    public UgcInquiryEventsObject(String cuid, String eventType, String eventSubType, String eventId, long lastInquiryTimeMs) {
        this.cuid = cuid;
        this.eventType = eventType;
        this.eventSubType = eventSubType;
        this.eventId = eventId;
        this.lastInquiryTimeMs = lastInquiryTimeMs;
    }

    /** A copy with the given fields replaced; bit i of mask set keeps field i (cuid, type, subType, id, time). */
    public static UgcInquiryEventsObject copy$default(UgcInquiryEventsObject o, String cuid, String eventType,
            String eventSubType, String eventId, long lastInquiryTimeMs, int mask, Object unused) {
        // Example: mask 5 keeps cuid and eventSubType from o and takes the other three fields from
        // the arguments. The last parameter is ignored.
        UgcInquiryEventsObject copy = new UgcInquiryEventsObject((mask & 1) != 0 ? o.cuid : cuid,
                (mask & 2) != 0 ? o.eventType : eventType, (mask & 4) != 0 ? o.eventSubType : eventSubType,
                (mask & 8) != 0 ? o.eventId : eventId, (mask & 16) != 0 ? o.lastInquiryTimeMs : lastInquiryTimeMs);
        copy.id = o.id;
        return copy;
    }

    public String getCuid() { return cuid; }
    public String getEventType() { return eventType; }
    public String getEventSubType() { return eventSubType; }
    public String getEventId() { return eventId; }
    public long getLastInquiryTimeMs() { return lastInquiryTimeMs; }

    @Override
    public void setId(String id) { this.id = id; }

    @Override
    public String getId() { return id; }
}
