/*
 * Wraps one YellowTipInfo with a priority that starts as the info's own but can be changed apart
 * from it, and a group index that is set later.
 */
package com.baidu.navisdk.yellowtipdata.model.data;

/** A yellow tip as shown: its info, priority (lower first) and place in its group. */
public class YellowTipData {
    private final YellowTipInfo info;
    private int priority;
    private int indexOfGroup;

    public YellowTipData(YellowTipInfo info) {
        this.info = info;
        // A null info throws here, since its priority is read.
        this.priority = info.getPriority();
    }

    public YellowTipInfo getInfo() {
        return info;
    }

    public int getTipId() {
        return info.getTipId();
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setIndexOfGroup(int indexOfGroup) {
        this.indexOfGroup = indexOfGroup;
    }

    @Override
    public String toString() {
        return "YellowTipData(info=" + info + ", priority=" + priority + ", indexOfGroup=" + indexOfGroup + ")";
    }
}
