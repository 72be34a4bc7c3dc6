/*
 * One route tab built from its own inflated layout. bindData fills the label, time and distance
 * texts. setSelected and setNightMode each store their state and recolor all three texts through
 * applyColors, and applyOrientation sizes the time text.
 */
package com.baidu.navisdk.pronavi.ui.multiRoute;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.RGMultiRouteTabData;

/**
 * One route tab: the route's label (only when there are routes to choose from), its remaining time and distance.
 * The selected tab's texts are highlighted; night mode dims the others.
 */
public final class RouteTabItemView extends LinearLayout {
    private final TextView labelText;
    private final TextView timeText;
    private final TextView distText;
    private boolean night;

    public RouteTabItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // The layout is attached to this view, so the findViewById calls below find the three
        // texts inside it.
        LayoutInflater.from(context).inflate(R.layout.nsdk_layout_rg_multi_route_tab_item, this, true);
        labelText = findViewById(R.id.nsdk_rg_route_tab_label);
        timeText = findViewById(R.id.nsdk_rg_route_tab_time);
        distText = findViewById(R.id.nsdk_rg_route_tab_dist);
    }

    public void bindData(RGMultiRouteTabData data, boolean hasMultipleRoutes) {
        labelText.setText(data.label);
        // The label is hidden entirely (GONE), so a single-route tab takes no space for it.
        labelText.setVisibility(hasMultipleRoutes ? View.VISIBLE : View.GONE);
        timeText.setText(data.remainTimeS);
        distText.setText(data.remainDistS);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        applyColors();
    }

    public void setNightMode(boolean isNight) {
        night = isNight;
        applyColors();
    }

    /**
     * Selection wins over night mode. A selected tab uses the selected color by day or night. An
     * unselected tab uses the secondary text color at night and the unselected color by day.
     */
    private void applyColors() {
        int color = getResources().getColor(isSelected() ? R.color.bnav_switch_btn_selected_color
                : night ? R.color.nsdk_rg_gp_text_secondary : R.color.bnav_switch_btn_unselected_color);
        labelText.setTextColor(color);
        timeText.setTextColor(color);
        distText.setTextColor(color);
    }

    /** Landscape tabs (beside the panel) use a smaller time text. */
    public void applyOrientation(int orientation) {
        // Any orientation not reported as landscape, including an undefined one, keeps the 17sp
        // size.
        timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, orientation == Configuration.ORIENTATION_LANDSCAPE ? 15 : 17);
    }
}
