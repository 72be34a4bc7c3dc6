/*
 * Holds what a report answer asks of the user next. fromResponse reads it out of the answer's
 * JSON, and callers read it back through getters that never change it. The type code tells a
 * request to add details from a request to verify an event.
 */
package com.baidu.navisdk.ugc.replenishdetails;

import org.json.JSONObject;

/**
 * What the report server asks for after a report: details to add to it (replenish) or an event to verify, with the
 * page that takes them.
 */
public class ReplenishDetailsData {
    /**
     * Type codes compared by isReplenishType and isVerifyType; any other value read from the
     * answer makes both false, just as TYPE_NONE does.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_REPLENISH = 1;
    public static final int TYPE_VERIFY = 2;

    /**
     * Kept as read from the answer and never checked, so a code other than 0, 1 or 2 is stored
     * unchanged.
     */
    private final int type;
    private final int eventId;
    private final int eventType;
    private final String title;
    private final String replenishTitle;
    private final String desc;
    private final String pageUrl;

    public ReplenishDetailsData(int type, int eventId, int eventType, String title, String replenishTitle, String desc,
            String pageUrl) {
        this.type = type;
        this.eventId = eventId;
        this.eventType = eventType;
        this.title = title;
        this.replenishTitle = replenishTitle;
        this.desc = desc;
        this.pageUrl = pageUrl;
    }

    /** Reads the "replenish" part of a report answer; none (type 0) when it has none. */
    public static ReplenishDetailsData fromResponse(int eventType, JSONObject response) {
        // A null answer and an answer without a "replenish" object both take the none branch
        // below.
        JSONObject r = response == null ? null : response.optJSONObject("replenish");
        if (r == null) {
            // The event id is still read from the top level of the answer, so a none result keeps
            // the report's id; with a null answer it is 0.
            return new ReplenishDetailsData(TYPE_NONE, response == null ? 0 : response.optInt("event_id"), eventType,
                    "", "", "", "");
        }
        // The event id comes from the top-level answer, not from the replenish object; optInt and
        // optString give 0 and "" for missing keys, so no field here is null.
        return new ReplenishDetailsData(r.optInt("type"), response.optInt("event_id"), eventType, r.optString("title"),
                r.optString("replenish_title"), r.optString("desc"), r.optString("page_url"));
    }

    public boolean isReplenishType() {
        return type == TYPE_REPLENISH;
    }

    public boolean isVerifyType() {
        return type == TYPE_VERIFY;
    }

    public int getEventId() {
        return eventId;
    }

    public int getEventType() {
        return eventType;
    }

    public String getTitle() {
        return title;
    }

    public String getReplenishTitle() {
        return replenishTitle;
    }

    public String getDesc() {
        return desc;
    }

    public String getPageUrl() {
        return pageUrl;
    }
}
