/*
 * A FrameLayout whose only child is a RecyclerView filling it, with a vertical, non-reversed
 * LinearLayoutManager. One SnapToStartScroller is created with the view and returned to callers
 * for scrolling. The static access methods hand out the private list and layout manager objects
 * made in the constructor.
 */
package com.baidu.navisdk.ui.chargelist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The charge-station list: a vertical list whose smooth scrolls stop with the target item at the top. */
public class ChargeListView extends FrameLayout {
    private final RecyclerView chargeListRecyclerView;
    private final LinearLayoutManager layoutManager;
    private final SnapToStartScroller smoothScroller;

    public ChargeListView(Context context) {
        this(context, null);
    }

    public ChargeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        chargeListRecyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        chargeListRecyclerView.setLayoutManager(layoutManager);
        // MATCH_PARENT on both axes, so the list takes the whole frame.
        addView(chargeListRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        smoothScroller = new SnapToStartScroller(context);
    }

    /**
     * Returns the same instance on every call; no new scroller is made per scroll.
     */
    public SnapToStartScroller getSmoothScroller() {
        return smoothScroller;
    }

    /**
     * Lets outside code reach the private RecyclerView, for example to set its adapter.
     */
    public static RecyclerView accessChargeListRecyclerView(ChargeListView view) {
        return view.chargeListRecyclerView;
    }

    public static LinearLayoutManager accessLayoutManager(ChargeListView view) {
        return view.layoutManager;
    }
}
