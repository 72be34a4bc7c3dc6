package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.RoadNameSuffixData;
import com.baidu.navisdk.pronavi.logic.roadname.RGCurRoadName.RGCurRoadNameShowData;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.subview.OnRGSubViewListener;
import com.baidu.navisdk.ui.util.DimenUtil;

/**
 * The current road's name bar in the page's road-name container: the road's name, its suffix text (the first of
 * the suffix's texts, in its colour) and the road's speed limit (hidden when 0). It centres at the bottom, and in
 * landscape moves to the end while the enlarged junction map covers the start. While the page is hidden it hides,
 * and comes back as it was.
 */
public final class RGCurRoadNameView {
    private static final String VIEW_TAG = "RGCurRoadNameView";
    private final Context context;
    private final View rootView;
    private ViewGroup container;
    private LinearLayout bar;
    private TextView nameView;
    private TextView suffixView;
    private TextView limitView;
    private int orientation = Configuration.ORIENTATION_PORTRAIT;
    private boolean enlargeMapShowing;
    private boolean showing;

    /** The page's UI context and subview listener are the page's; the bar reports nothing to them. */
    public RGCurRoadNameView(RGUiContext uiContext, Context context, View rootView, OnRGSubViewListener listener) {
        this.context = context;
        this.rootView = rootView;
    }

    /** Makes the bar in the road-name container (a bar made before is taken away), hidden. */
    public void initView(int orientation) {
        this.orientation = orientation;
        // With no root, or a container that is not a ViewGroup, no bar is made.
        View found = rootView == null ? null : rootView.findViewById(R.id.bnav_rg_cur_road_name_container);
        container = found instanceof ViewGroup ? (ViewGroup) found : null;
        if (container == null || context == null) {
            return;
        }
        // The tag finds a bar from an earlier initView, so repeated calls keep a single bar.
        View old = container.findViewWithTag(VIEW_TAG);
        if (old != null) {
            container.removeView(old);
        }
        bar = new LinearLayout(context);
        bar.setTag(VIEW_TAG);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundResource(R.drawable.nsdk_rg_cur_road_name_bg);
        int padding = DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_cur_road_name_padding);
        // Vertical padding is half the horizontal. For example, 16 pixels at the sides gives 8 at
        // top and bottom.
        bar.setPadding(padding, padding / 2, padding, padding / 2);
        nameView = text(R.color.nsdk_rg_gp_text);
        suffixView = text(R.color.nsdk_rg_gp_text_secondary);
        limitView = text(R.color.nsdk_rg_cur_road_speed_limit_text);
        limitView.setBackgroundResource(R.drawable.nsdk_rg_cur_road_speed_limit_bg);
        limitView.setGravity(Gravity.CENTER);
        // Hidden until updateSpeedLimit gets a positive value.
        limitView.setVisibility(View.GONE);
        bar.addView(nameView);
        bar.addView(suffixView);
        bar.addView(limitView);
        // Hidden until show gets a road name.
        bar.setVisibility(View.GONE);
        // Gravity in FrameLayout.LayoutParams takes effect only when the container lays out as a
        // FrameLayout.
        container.addView(bar, layoutParams());
    }

    private TextView text(int colorId) {
        TextView view = new TextView(context);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextColor(DimenUtil.getColor(colorId));
        view.setPadding(0, 0, DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_cur_road_name_padding) / 2, 0);
        return view;
    }

    private FrameLayout.LayoutParams layoutParams() {
        // Moves to the end only when both landscape and the enlarged map are showing; otherwise it
        // sits at bottom centre.
        int gravity = orientation == Configuration.ORIENTATION_LANDSCAPE && enlargeMapShowing
                ? Gravity.BOTTOM | Gravity.END : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
    }

    /** Shows the data's road name; hides the bar when there is no name to show. */
    public void show(RGCurRoadNameShowData data) {
        // Hidden when not initialised, with no data, when the name is not to be shown, or when the
        // name is empty.
        if (bar == null || data == null || !data.isShowRoadName() || TextUtils.isEmpty(data.getRoadName())) {
            hide();
            return;
        }
        nameView.setText(data.getRoadName());
        RoadNameSuffixData suffix = data.getSuffixData();
        // Only the first text of the suffix's list is shown. A null or empty list shows no suffix.
        CharSequence suffixText = suffix == null || suffix.loopContentList == null || suffix.loopContentList.isEmpty()
                ? null : suffix.loopContentList.get(0);
        suffixView.setText(suffixText);
        suffixView.setVisibility(TextUtils.isEmpty(suffixText) ? View.GONE : View.VISIBLE);
        // A colorRes of 0 keeps the colour set before, either from an earlier suffix or the
        // initial one.
        if (suffix != null && suffix.colorRes != 0) {
            suffixView.setTextColor(DimenUtil.getColor(suffix.colorRes));
        }
        // Remembers that the bar should show, so onVisibilityChanged can bring it back.
        showing = true;
        bar.setVisibility(View.VISIBLE);
    }

    public void hide() {
        showing = false;
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }
    }

    /** The road's speed limit in km/h; 0 hides it. */
    public void updateSpeedLimit(int speedLimit) {
        if (limitView == null) {
            return;
        }
        // Negative values are hidden like 0.
        limitView.setText(speedLimit > 0 ? String.valueOf(speedLimit) : null);
        limitView.setVisibility(speedLimit > 0 ? View.VISIBLE : View.GONE);
    }

    /** Places the bar again (after the page's layout changed). */
    public void updateLayout() {
        if (bar != null) {
            bar.setLayoutParams(layoutParams());
        }
    }

    public void onEnterEnlargeMap() {
        enlargeMapShowing = true;
        // Lays out again because the gravity depends on enlargeMapShowing.
        updateLayout();
    }

    public void onExitEnlargeMap() {
        enlargeMapShowing = false;
        updateLayout();
    }

    public void onExit() {
        hide();
    }

    /** The bar covering the map, while it shows. */
    public View[] getUiBounds() {
        // Returns null, not an empty array, when nothing covers the map.
        return bar != null && bar.getVisibility() == View.VISIBLE ? new View[]{bar} : null;
    }

    public void onVisibilityChanged(boolean visible) {
        if (bar != null) {
            // Shows again only when show was the last call. Page visibility alone never shows the
            // bar.
            bar.setVisibility(visible && showing ? View.VISIBLE : View.GONE);
        }
    }

    public void onDestroy() {
        // Clears showing, then detaches and drops the bar. After this, show, hide and layout calls
        // do nothing until initView makes a new bar.
        hide();
        if (bar != null && bar.getParent() instanceof ViewGroup) {
            ((ViewGroup) bar.getParent()).removeView(bar);
        }
        bar = null;
    }
}
