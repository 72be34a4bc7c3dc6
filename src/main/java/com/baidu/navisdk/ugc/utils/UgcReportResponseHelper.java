package com.baidu.navisdk.ugc.utils;

import org.json.JSONObject;

/** What the SDK does with the report server's answer to a report. */
public final class UgcReportResponseHelper {
    private UgcReportResponseHelper() {
    }

    /** Tells the user by voice that the report was taken (the answer's own words when it has them). */
    public static void handleResponse(JSONObject response) {
        // The whole answer is passed on as it is; reading it is left to the broadcast.
        UgcReportHelper.INSTANCE.playAddProgressSuccessBroadcast(response);
    }
}
