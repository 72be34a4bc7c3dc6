/*
 * Smooth scroller whose SNAP_TO_START preference ends a vertical scroll with the target item
 * aligned to the list's top edge.
 */
package com.baidu.navisdk.ui.chargelist;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SnapToStartScroller extends LinearSmoothScroller {
    public SnapToStartScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
