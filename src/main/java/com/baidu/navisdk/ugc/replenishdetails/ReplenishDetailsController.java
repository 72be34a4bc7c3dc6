package com.baidu.navisdk.ugc.replenishdetails;

import com.baidu.navisdk.util.common.LogUtil2;

import org.json.JSONObject;

/**
 * Keeps what the report server asked for after the last report (details to add or an event to verify) and records
 * the reported event's id for the report-records page.
 */
public final class ReplenishDetailsController {
    private static final ReplenishDetailsController INSTANCE = new ReplenishDetailsController();

    /**
     * The field is volatile, so a thread reading getData sees the last answer stored. It starts as
     * TYPE_NONE with zeros and empty strings, so getData never returns null.
     */
    private volatile ReplenishDetailsData data = new ReplenishDetailsData(ReplenishDetailsData.TYPE_NONE, 0, 0, "", "",
            "", "");

    public static ReplenishDetailsController getInstance() {
        return INSTANCE;
    }

    public ReplenishDetailsData getData() {
        return data;
    }

    /** The server's answer to a report of the given type, content and source (1 main panel, 2 dynamic page). */
    public void handleReportResponse(int eventType, JSONObject response, String content, int reportFrom) {
        if (LogUtil2.UGC.isOpen()) {
            LogUtil2.UGC.e("ReplenishDetailsController", "handleReportResponse from " + reportFrom + ": " + response
                    + ", content = " + content);
        }
        // The previous answer is replaced whole, never merged, so only the latest report's request
        // is kept.
        data = ReplenishDetailsData.fromResponse(eventType, response);
        // The event id is recorded after every answer, whatever type the answer turned out to be.
        UgcReplenishDetailsH5Controller.INSTANCE.addId(data.getEventId());
    }
}
