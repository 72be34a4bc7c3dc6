package com.baidu.navisdk.ugc.report.ui.innavi.main;

/** The contract of the in-navigation report panel between its views and its presenter. */
public interface UgcReportNaviMainContract {

    /**
     * ReportPresenter implements this. There, action 3 closes the panel and sends nothing.
     */
    interface Presenter {
        /**
         * The user's answer on a road event shown for verification: 0 it is gone, 1 it is still there, 2 add its
         * progress, 3 the panel was closed without an answer.
         */
        void onVerifyEventAction(String eventId, int eventType, int action);
    }
}
