package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.routeguide.subview.OnRGSubViewListener;
import com.baidu.navisdk.ui.util.DimenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The lane lines of the next junction: one image per lane (the engine gives each lane's drawable id; 99 marks a lane
 * it could not draw), in a strip that sits in its container while the guidance shows lanes.
 */
public class RGMMLaneLineView {
    /** Where the view sits: 100 enlarged beside the road map, 101 under the guide panel, 102 in a bucket. */
    public final int type;
    private final Context context;
    private ViewGroup container;
    private final View contentView;
    private LinearLayout laneContainer;
    private View secondaryView;
    private final ArrayList<Integer> laneImages = new ArrayList<>();
    private boolean showing;
    private boolean day = true;

    /** The listener is the page's subview listener; the lanes take no taps, so it has nothing to hear from them. */
    public RGMMLaneLineView(Context context, ViewGroup container, OnRGSubViewListener listener, int type) {
        this.context = context;
        this.container = container;
        this.type = type;
        // Inflated with attachToRoot false, so it is added to its parent exactly once, by hand,
        // just below. With a null container it sits nowhere until onOrientationChanged is given
        // one.
        contentView = LayoutInflater.from(context).inflate(R.layout.nsdk_layout_rg_mapmode_lane_line, container, false);
        // Starts hidden. Only updateView makes it visible, and only when it is shown and has
        // lanes.
        contentView.setVisibility(View.GONE);
        if (container != null) {
            container.addView(contentView);
        }
    }

    public View getContentView() {
        return contentView;
    }

    /** The line under the lanes (the distance to them), shown only where there is room. */
    public View getSecondaryView() {
        return secondaryView;
    }

    public void initView() {
        laneContainer = contentView.findViewById(R.id.nsdk_rg_lane_line_container);
        secondaryView = contentView.findViewById(R.id.nsdk_rg_lane_line_secondary);
        updateStyle(day);
    }

    /** Draws the lanes last given. */
    public void updateView() {
        // updateView may run before initView. The views are looked up here on first use.
        if (laneContainer == null) {
            initView();
        }
        // Every lane view is built again on each call; none are reused.
        laneContainer.removeAllViews();
        for (Integer resId : laneImages) {
            ImageView lane = new ImageView(context);
            // A null id, 99 or 0 gets the unknown-lane image without any lookup. An id whose
            // drawable the lookup cannot give falls back to the same image.
            Drawable drawable = resId == null || resId == 99 || resId == 0 ? null : DimenUtil.getDrawable(resId, day);
            if (drawable == null) {
                lane.setImageResource(R.drawable.nsdk_rg_lane_unknown);
            } else {
                lane.setImageDrawable(drawable);
            }
            // Each lane fills the strip's height, and its width comes from its image.
            laneContainer.addView(lane, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Both conditions must hold. An empty lane list keeps the view gone even after show().
        contentView.setVisibility(showing && !laneImages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void updateImage(List<Integer> images) {
        // The lanes are copied, so later changes to the caller's list do not reach the view. A
        // null list clears the lanes.
        laneImages.clear();
        if (images != null) {
            laneImages.addAll(images);
        }
        updateView();
    }

    public void clearLaneImage() {
        if (laneContainer != null) {
            laneContainer.removeAllViews();
        }
        // The lane list is kept. The next updateView (show, onEnter, an orientation change) draws
        // the same lanes again.
        contentView.setVisibility(View.GONE);
    }

    public void clearLaneModel() {
        laneImages.clear();
        clearLaneImage();
    }

    public void onEnter() {
        updateView();
    }

    public void show() {
        showing = true;
        updateView();
    }

    public void hide() {
        showing = false;
        // The lanes and the showing state are kept apart: show() brings back the last lanes
        // without new data.
        contentView.setVisibility(View.GONE);
    }

    public boolean isVisible() {
        // This is the view's own visibility flag, not whether its parents are shown.
        return contentView.getVisibility() == View.VISIBLE;
    }

    /** Shown and with lanes to show. */
    public boolean isLaneLineShowing() {
        return showing && !laneImages.isEmpty();
    }

    public int getViewHeight() {
        int height = contentView.getHeight();
        // The height is 0 before the first layout pass. Measuring unbounded gives the height the
        // content wants.
        if (height == 0) {
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            height = contentView.getMeasuredHeight();
        }
        return height;
    }

    /** Where the view is on the screen; null while it is not shown. */
    public Rect getViewRect() {
        Rect rect = new Rect();
        // getGlobalVisibleRect returns false when the view is wholly clipped, which also gives
        // null.
        return isVisible() && contentView.getGlobalVisibleRect(rect) ? rect : null;
    }

    /** The views that cover the map while shown. */
    public View[] getUiBoundViews() {
        return isVisible() ? new View[]{contentView} : null;
    }

    /** Moves the view into the container of the new orientation's layout. */
    public void onOrientationChanged(ViewGroup newContainer, int orientation, int type) {
        if (newContainer != null && newContainer != container) {
            // A view that still has a parent cannot be added to another one, so it is taken off
            // its old parent first.
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            newContainer.addView(contentView);
            container = newContainer;
        }
        if (secondaryView != null) {
            // The distance line shows only in portrait. Before initView it is null, so it keeps
            // the layout's own visibility.
            secondaryView.setVisibility(orientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
        }
        updateView();
    }

    public void updateStyle(boolean day) {
        this.day = day;
        // Only the background changes now. The lane images take the new day flag on the next
        // updateView.
        contentView.setBackgroundResource(day ? R.drawable.nsdk_rg_lane_line_bg_day : R.drawable.nsdk_rg_lane_line_bg_night);
    }

    public void dispose() {
        showing = false;
        laneImages.clear();
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }
}
