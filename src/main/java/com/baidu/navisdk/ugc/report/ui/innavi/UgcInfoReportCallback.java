package com.baidu.navisdk.ugc.report.ui.innavi;

import com.baidu.navisdk.util.common.LogUtil2;

import org.json.JSONObject;

/** Told how a report's upload went; subclasses add what they do with the answer. */
public class UgcInfoReportCallback {
    /** Where the report was made (1 the main panel, 2 the dynamic page). */
    public final int reportFrom;

    public UgcInfoReportCallback(int reportFrom) {
        this.reportFrom = reportFrom;
    }

    /** The server took the report; response is its answer's data (may be null). */
    public void onUgcInfoReportUpLoadSuccess(JSONObject response) {
        // Logs only when the UGC log is on. Subclasses call super first, then post their own work.
        if (LogUtil2.UGC.isOpen()) {
            LogUtil2.UGC.e("UgcInfoReportCallback", "report from " + reportFrom + " taken: " + response);
        }
    }

    /**
     * Here the message is only logged, and the subclass decides what the user sees.
     */
    public void onUgcInfoReportUpLoadFail(String message) {
        if (LogUtil2.UGC.isOpen()) {
            LogUtil2.UGC.e("UgcInfoReportCallback", "report from " + reportFrom + " failed: " + message);
        }
    }
}
