package com.baidu.navisdk.ugc.report.ui.innavi.main;

import com.baidu.navisdk.ugc.report.data.datastatus.ReportDataStatus;

/** Hosts the in-navigation report panels: whether one shows, and the report being made (shared by all of them). */
public class ReportHost {
    /**
     * Static: the report data of the last started presenter, shared by all panels. Dismissing does
     * not clear it.
     */
    public static ReportDataStatus currentReportData;

    /**
     * Volatile, so a read on another thread sees the latest value.
     */
    private volatile boolean panelShowing;

    /** Told when the user picks a status (report type) on the main panel. */
    public interface ReportHostCallback {
        void onStatusSelected(int status);
    }

    public void setPanelShowing(boolean showing) {
        panelShowing = showing;
    }

    public boolean isPanelShowing() {
        return panelShowing;
    }
}
