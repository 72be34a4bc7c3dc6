package com.baidu.navisdk.ui.routeguide.model;

import java.util.Arrays;

/** One lane of the lane line as the guidance engine reports it. */
public class RGLineItem {
    /** The engine's lane flags, in the engine's order. */
    public final boolean[] flags;
    public boolean isORNLane;
    public boolean mAceUpdate;
    public int mDriveHabit;
    /** The engine recommends this lane (its image gets the recommended-lane cover). */
    public boolean bRecommend;

    public RGLineItem(boolean... flags) {
        // Keeps the varargs array itself, so a caller passing an array shares it.
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "RGLineItem(" + Arrays.toString(flags) + ", isORNLane=" + isORNLane + ")";
    }
}
