package com.baidu.navisdk.ui.widget.bucket;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * An item of a {@link BNViewPriorityBucket}: it makes its view once (again when forced), says which side of the
 * bucket it sits on, its place there and its priority, and computes its visibility; the bucket can hide it when the
 * items do not fit (gone by priority), which wins over its own visibility.
 */
public abstract class BNBucketItem {
    public BNViewPriorityBucket bucket;
    public View view;
    public int orientation;
    private boolean goneByPriority;
    /**
     * -1 matches no View visibility, so the first refresh always reports a change.
     */
    private int lastVisibility = -1;

    public abstract int getId();

    /** Higher priority items stay when the bucket has too little room. */
    public abstract int getPriority();

    public abstract BNViewPriorityBucket.ItemLocation getLocation();

    /** Place among the items on its side, ascending. */
    public abstract int getIndex();

    /** Makes the view; null when the item has none. */
    public View onCreateView(ViewGroup parentView, int orientation, Context context, boolean isMiniView) {
        return null;
    }

    /** The item's view, made on the first call and made again when forced. */
    public View createView(ViewGroup parentView, int orientation, Context context, boolean force) {
        if (view == null || force) {
            // Always asks for the full view: isMiniView is false here.
            view = onCreateView(parentView, orientation, context, false);
        }
        return view;
    }

    /** The visibility the item wants in this orientation (a View visibility). */
    public int getVisibility(int orientation) {
        // Subclasses override this or visibility; by default the item wants to be visible.
        return visibility(orientation);
    }

    public int visibility(int orientation) {
        return View.VISIBLE;
    }

    public void init() {
    }

    public View getView() {
        return view;
    }

    public boolean isReady() {
        return view != null;
    }

    public boolean isVisible() {
        // An invisible view counts as not visible, so the bucket never picks it to hide for room.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public boolean isGoneByPriority() {
        return goneByPriority;
    }

    public void setGoneByPriority(boolean goneByPriority) {
        this.goneByPriority = goneByPriority;
    }

    /** Applies the visibility now wanted (gone while gone by priority); a change is reported. */
    public void refreshVisible() {
        if (view == null) {
            return;
        }
        // Being gone by priority wins over the wanted visibility.
        int visible = goneByPriority ? View.GONE : getVisibility(orientation);
        if (isInterceptSetVisible(visible)) {
            onInterceptSetVisible(view, visible);
        } else {
            // Set on every call; only the report below waits for a change.
            view.setVisibility(visible);
        }
        if (visible != lastVisibility) {
            lastVisibility = visible;
            onVisibleChange(visible);
            if (bucket != null) {
                // The bucket passes the change on to its status listener.
                bucket.onItemVisibleChange(this);
            }
        }
    }

    /** Whether the item sets this visibility on its view itself (for example hiding it with an animation). */
    public boolean isInterceptSetVisible(int visible) {
        return false;
    }

    public void onInterceptSetVisible(View view, int visible) {
        view.setVisibility(visible);
    }

    public void onVisibleChange(int visible) {
    }

    public boolean inBucket() {
        return true;
    }

    /**
     * inBucket is 1 when inBucket() is true, else 0, as the bucket passes it.
     */
    public int getItemMarginTop(int orientation, int inBucket) {
        return 0;
    }

    public int getItemMarginBottom(int orientation, int inBucket) {
        return 0;
    }

    public int getItemMarginLeftOrRight(int orientation, int inBucket) {
        return 0;
    }

    /** The item's size for the orientation (before its style is refreshed). */
    public void changeItemSize(int orientation) {
    }

    public void onRefreshViewStyle(int orientation) {
    }

    public void updateStyle(boolean isDay) {
    }

    /** The screen is about to turn; the item's view leaves the bucket next. */
    public void onOrientationChangePre(int orientation) {
        this.orientation = orientation;
    }

    /** Whether the view is made anew for a new orientation. */
    public boolean isNeedReloadViewOnOrientation() {
        return false;
    }

    public boolean needRecreate() {
        return isNeedReloadViewOnOrientation();
    }

    public void removeFromParent() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void onDestroy() {
        removeFromParent();
        view = null;
        // So a view made again reports its first visibility.
        lastVisibility = -1;
    }
}
