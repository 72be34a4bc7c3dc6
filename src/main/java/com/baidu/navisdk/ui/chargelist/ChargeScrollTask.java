/*
 * Worker task that scrolls the owning ChargeListView's recycler view to one adapter position,
 * using the owner's shared SnapToStartScroller. With smooth set, it retargets the scroller and
 * starts it without checking anything. Otherwise it first reads the visible range from the owner's
 * LinearLayoutManager and scrolls only when the target lies outside that range. Both branches
 * animate through startSmoothScroll. Neither branch scrolls if the recycler view has no layout
 * manager.
 */
package com.baidu.navisdk.ui.chargelist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;

public final class ChargeScrollTask extends BNWorkerRunnable {

    private final boolean smooth;
    private final ChargeListView owner;
    private final int position;

    public ChargeScrollTask(boolean smooth, ChargeListView viewBinding, int position) {
        super("smoothScrollToPosition");
        this.smooth = smooth;
        this.owner = viewBinding;
        this.position = position;
    }

    @Override
    public void run() {
        if (this.smooth) {
            this.owner.getSmoothScroller().setTargetPosition(this.position);
            RecyclerView.LayoutManager layoutManager = ChargeListView.accessChargeListRecyclerView(this.owner).getLayoutManager();
            if (layoutManager != null) {
                layoutManager.startSmoothScroll(this.owner.getSmoothScroller());
                return;
            }
            return;
        }
        // The visible range is read when the task runs, so it reflects the layout at execution
        // time. For example, with first 3 and last 7, position 5 returns early, while position 9
        // scrolls and, through the snap-to-start scroller, ends with item 9 at the top.
        final LinearLayoutManager layoutManager2 = ChargeListView.accessLayoutManager(this.owner);
        final int firstVisibleItemPosition = layoutManager2.findFirstVisibleItemPosition();
        final LinearLayoutManager layoutManager3 = ChargeListView.accessLayoutManager(this.owner);
        final int lastVisibleItemPosition = layoutManager3.findLastVisibleItemPosition();
        if (LogUtil2.COMMON_UI.d()) {
            final StringBuilder append = new StringBuilder().append("smoothScrollToPosition --> position = ").append(this.position).append(", firstVisibleItemPosition = ").append(firstVisibleItemPosition).append(", lastVisibleItemPosition = ");
            LogUtil2.COMMON_UI.e("ChargeListView", append.append(lastVisibleItemPosition).toString());
        }
        // Only scroll when the target item is not already visible
        if (firstVisibleItemPosition <= this.position && this.position <= lastVisibleItemPosition) {
            return;
        }
        final SnapToStartScroller smoothScroller = this.owner.getSmoothScroller();
        final int position = this.position;
        smoothScroller.setTargetPosition(position);
        final RecyclerView.LayoutManager layoutManager4 = ChargeListView.accessChargeListRecyclerView(this.owner).getLayoutManager();
        if (layoutManager4 != null) {
            layoutManager4.startSmoothScroll(this.owner.getSmoothScroller());
        }
    }
}
