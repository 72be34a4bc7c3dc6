package com.baidu.navisdk.ugc.report.data.datastatus;

/** The report being made: its type (the status chosen on the panel) and where it was started (1: the main panel). */
public class ReportDataStatus {
    /**
     * Set by ReportPresenter.onItemClick. It stays 0 until a type is picked.
     */
    public int reportType;
    public int reportFrom;
}
