/*
 * Stacks item views in a vertical LinearLayout split by a weighted empty Space: START items sit
 * above it in index order, END items below it, so the space pushes END items to the bottom.
 * addItem places a view with indexFor and then styles it with applyStyle; the refreshAll methods
 * repeat those steps for every item. While measuring, onMeasure hides the visible item of lowest
 * priority and measures again until contentHeight fits the height it was given.
 */
package com.baidu.navisdk.ui.widget.bucket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import com.baidu.navisdk.ui.util.DimenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of item views: START items from the top, END items from the bottom, each side by the items' places.
 * When the shown items do not fit its height, the lowest-priority ones are hidden (gone by priority) until the rest
 * fit. A status listener hears items removed and items whose visibility changed.
 */
public class BNViewPriorityBucket extends LinearLayout {
    public enum ItemLocation {
        START,
        END
    }

    /** Hears the bucket's items: one removed (on destroy too), one whose visibility changed. */
    public static class OnStatueChangeListener {
        public void onRemoveView(BNBucketItem item, boolean destroyed) {
        }

        public void onVisibleChange(BNBucketItem item) {
        }
    }

    private final List<BNBucketItem> items = new ArrayList<>();
    private final Space gap;
    private OnStatueChangeListener statusListener;
    private View.OnLayoutChangeListener layoutChangeListener;

    public BNViewPriorityBucket(Context context) {
        this(context, null);
    }

    public BNViewPriorityBucket(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        gap = new Space(context);
        // Zero height with weight 1 lets the space take all height the items leave over, which
        // keeps END items at the bottom.
        addView(gap, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setStatusChangeListener(OnStatueChangeListener listener) {
        statusListener = listener;
    }

    /** Listens to the bucket's layout changes until removed. */
    public void setBucketLayoutChangeListener(View.OnLayoutChangeListener listener) {
        // Only one listener is kept, because the previous one is detached before the new one is
        // added.
        removeBucketLayoutChangeListener();
        layoutChangeListener = listener;
        if (listener != null) {
            addOnLayoutChangeListener(listener);
        }
    }

    public void removeBucketLayoutChangeListener() {
        if (layoutChangeListener != null) {
            removeOnLayoutChangeListener(layoutChangeListener);
            layoutChangeListener = null;
        }
    }

    /** Adds the item with its view for the orientation; false when it is in already or has no view. */
    public boolean addItem(BNBucketItem item, int orientation) {
        if (item == null || items.contains(item)) {
            return false;
        }
        item.orientation = orientation;
        View view = item.createView(this, orientation, getContext(), false);
        if (view == null) {
            return false;
        }
        // A view can have only one parent, and addView throws when it already has one, so it is
        // detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        item.bucket = this;
        items.add(item);
        addView(view, indexFor(item));
        // Styling comes after addView because applyStyle replaces the view's layout params with a
        // copy that carries the item's margins.
        applyStyle(item);
        item.refreshVisible();
        return true;
    }

    /** Every item computes its visibility anew; priority hides them again as room requires. */
    public void refreshAllViewVisibility() {
        for (BNBucketItem item : items) {
            // Clearing the flag lets the next measure pass, started by requestLayout, decide again
            // which items to hide.
            item.setGoneByPriority(false);
            item.refreshVisible();
        }
        requestLayout();
    }

    /** Every item takes its size, style and margins for its orientation again. */
    public void refreshAllViewStyle() {
        for (BNBucketItem item : items) {
            applyStyle(item);
        }
        requestLayout();
    }

    /** Removes every item, destroying it. */
    public void destroy() {
        removeBucketLayoutChangeListener();
        // Loops over a copy, so the list can change during onDestroy or the listener calls without
        // breaking the loop.
        for (BNBucketItem item : new ArrayList<>(items)) {
            item.onDestroy();
            item.bucket = null;
            if (statusListener != null) {
                statusListener.onRemoveView(item, true);
            }
        }
        items.clear();
    }

    void onItemVisibleChange(BNBucketItem item) {
        if (statusListener != null) {
            statusListener.onVisibleChange(item);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int available = MeasureSpec.getSize(heightMeasureSpec);
        // With no height limit (UNSPECIFIED) or no room at all, nothing is hidden and the first
        // measure stands.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || available <= 0) {
            return;
        }
        while (contentHeight() > available) {
            BNBucketItem lowest = null;
            for (BNBucketItem item : items) {
                // Strict less-than keeps the first-added item among equal priorities. Example:
                // height 300, no padding, and three items of 120 with priorities 1, 2 and 3 give
                // 360, so the priority-1 item is hidden, leaving 240.
                if (item.isVisible() && (lowest == null || item.getPriority() < lowest.getPriority())) {
                    lowest = item;
                }
            }
            if (lowest == null) {
                return;
            }
            lowest.setGoneByPriority(true);
            lowest.refreshVisible();
            // Measures again so that measured heights match the item just hidden before the loop
            // checks the height again.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private int contentHeight() {
        // INVISIBLE views still count here, and the gap adds nothing because it is not an item.
        int height = getPaddingTop() + getPaddingBottom();
        for (BNBucketItem item : items) {
            View view = item.view;
            if (view != null && view.getVisibility() != GONE) {
                LayoutParams lp = (LayoutParams) view.getLayoutParams();
                height += view.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        return height;
    }

    private int indexFor(BNBucketItem item) {
        // An item goes after the last attached view on its side whose index is not greater than
        // its own, so an item ties after existing ones. Example: with the gap at child 2 and an
        // END item of index 2 at child 3, a new END item of index 5 goes to 4.
        int gapIndex = indexOfChild(gap);
        if (item.getLocation() == ItemLocation.END) {
            int index = gapIndex + 1;
            for (BNBucketItem other : items) {
                if (other != item && other.getLocation() == ItemLocation.END && other.view != null
                        && other.getIndex() <= item.getIndex() && other.view.getParent() == this) {
                    index = Math.max(index, indexOfChild(other.view) + 1);
                }
            }
            return index;
        }
        int index = 0;
        for (BNBucketItem other : items) {
            if (other != item && other.getLocation() != ItemLocation.END && other.view != null
                    && other.getIndex() <= item.getIndex() && other.view.getParent() == this) {
                index = Math.max(index, indexOfChild(other.view) + 1);
            }
        }
        return Math.min(index, gapIndex);
    }

    private void applyStyle(BNBucketItem item) {
        item.changeItemSize(item.orientation);
        item.onRefreshViewStyle(item.orientation);
        View view = item.view;
        if (view == null) {
            return;
        }
        int inBucket = item.inBucket() ? 1 : 0;
        // Keeps the view's width and height (wrap content when it has none); the left and right
        // margins are the same value.
        LayoutParams lp = new LayoutParams(view.getLayoutParams() != null ? view.getLayoutParams()
                : new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        int side = item.getItemMarginLeftOrRight(item.orientation, inBucket);
        lp.setMargins(side, item.getItemMarginTop(item.orientation, inBucket), side,
                item.getItemMarginBottom(item.orientation, inBucket));
        view.setLayoutParams(lp);
        item.updateStyle(DimenUtil.isDayStyle());
    }
}
