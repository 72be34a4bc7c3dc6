package com.baidu.navisdk.ugc.report;

import com.baidu.navisdk.ugc.report.data.datastatus.ReportDataStatus;

/**
 * A report view: its presenter is bound through setPresenter, and what the user submits on it goes
 * on to that presenter.
 */
public interface ReportListener<P> {
    void setPresenter(P presenter);

    /** Called once the presenter is bound. */
    void onPresenterBound();

    /** A report with a typed content, or else with the chosen status (sub type). */
    void submitWithStatus(String content, int status, ReportDataStatus data);

    /**
     * A spoken or typed report. subType is the sub type code, and pointUuid names the route point
     * or is null.
     */
    void submitReportText(String content, int subType, String pointUuid);

    void submitReportCode(String category, int status);
}
