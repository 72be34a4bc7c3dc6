package com.baidu.navisdk.ugc.report.data.datarepository;

/** What the panels know of one report type: its title, its sub types and its icons. */
public class ReportRepository {
    /**
     * The type code, used as the key in ReportRepositoryHolder. A second repository with the same
     * code replaces the first.
     */
    private final int reportType;
    public final String title;
    /** The sub types offered for it, in panel order; a sub type's code is its index plus one. */
    public final String[] subTitles;
    public final int typeIconRes;
    public final int levelIconRes;
    public final int statusIconRes;
    /** Where a picture of the type is loaded from, when there is one. */
    public String iconUrl;

    public ReportRepository(int reportType, String title, String[] subTitles, int typeIconRes, int levelIconRes,
            int statusIconRes) {
        this.reportType = reportType;
        this.title = title;
        this.subTitles = subTitles;
        this.typeIconRes = typeIconRes;
        this.levelIconRes = levelIconRes;
        this.statusIconRes = statusIconRes;
    }

    public int getReportType() {
        return reportType;
    }
}
