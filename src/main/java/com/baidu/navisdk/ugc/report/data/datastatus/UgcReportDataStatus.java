package com.baidu.navisdk.ugc.report.data.datastatus;

/**
 * What a road report made during guidance tells of the route: its planning session and route (mrsl), the device
 * (guid), the link reported on, and the route's start and end (point "x,y" in Mercator, name, uid); null when
 * unknown.
 */
public final class UgcReportDataStatus {
    /**
     * Every field, coordinates included, is a plain string and stays null unless set.
     */
    public String sessionId;
    public String mrsl;
    public String guid;
    public String linkIdx;
    public String fromPoint;
    public String fromName;
    public String fromUid;
    public String toPoint;
    public String toName;
    public String toUid;
}
