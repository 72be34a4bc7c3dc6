/*
 * Holds one route-server yellow tip in immutable fields; outside this package it can be made only
 * through Companion.parse, which reads a protobuf tip record.
 */
package com.baidu.navisdk.yellowtipdata.model.data;

import com.baidu.entity.pb.yellow_tips_t;
import com.baidu.navisdk.util.common.LogUtil2;

/** One yellow tip as the route server sends it. */
public final class YellowTipInfo {
    public static final Companion Companion = new Companion();

    private final int tipId;
    private final int priority;
    private final String title;
    private final YellowTipExtra extra;

    YellowTipInfo(int tipId, int priority, String title, YellowTipExtra extra) {
        this.tipId = tipId;
        this.priority = priority;
        this.title = title;
        this.extra = extra;
    }

    public int getTipId() {
        return tipId;
    }

    public int getPriority() {
        return priority;
    }

    public String getTitle() {
        return title;
    }

    public YellowTipExtra getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "YellowTipInfo(tipId=" + tipId + ", priority=" + priority + ", title=" + title + ")";
    }

    public static final class Companion {
        /** Null for a missing tip or one without an id; texts are GBK. */
        public YellowTipInfo parse(yellow_tips_t tip) {
            if (tip == null || !tip.hasTipId()) {
                return null;
            }
            try {
                // A missing title becomes an empty string rather than null, so
                // YellowTipDataConverter can call isEmpty on it and drop the tip.
                String title = tip.hasTitle() ? tip.getTitle().toString("GBK") : "";
                // A missing extra content stays null.
                YellowTipExtra extra = tip.hasExtraContent() ? new YellowTipExtra(tip.getExtraContent().toString("GBK")) : null;
                return new YellowTipInfo(tip.getTipId(), tip.getPriority(), title, extra);
            } catch (Exception e) {
                // A decoding failure is logged and gives null, just as a missing id does.
                LogUtil2.ROUTE_RESULT.printException("parse yellow tip error!", e);
                return null;
            }
        }
    }
}
