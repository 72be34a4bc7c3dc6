package com.baidu.navisdk.routetab.view.item.single;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.routetab.data.RouteTabData;
import com.baidu.navisdk.ui.widget.BNTabLabelTextView;
import com.baidu.navisdk.yellowtipdata.model.CloudRouteTabModel;

import java.util.ArrayList;

/**
 * One route's tab on the route result page: its time, subtitle and label texts and a row of labels. A subclass gives
 * its vehicle type, layout, backgrounds and colours, and which cloud tags it shows.
 */
public abstract class SingleRouteTabItem extends LinearLayout {
    public static final String DEFAULT_TEXT_COLOR = "#11141A";

    public TextView timeView;
    public TextView subtitleView;
    public TextView extLabelView;
    public LinearLayout labelContainer;
    public View selectedIndicator;
    /** The text colour of the label being bound, picked by its label type. */
    public String labelTextColor = DEFAULT_TEXT_COLOR;

    public SingleRouteTabItem(Context context) {
        this(context, null);
    }

    public SingleRouteTabItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleRouteTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // This runs from the constructor, so getLayoutResId and getTextSize, if overridden, run
        // before the subclass's own fields are initialised.
        initView();
    }

    public abstract String getTAG();

    /** The vehicle type of the tab: "1" car (unless a subclass says otherwise), "2" new energy, "3" motor, "4" truck. */
    public String getStaticVehicleType() {
        return "1";
    }

    /**
     * Whether a cloud tag shows on this tab (isPreChoice: while the user picks a route before navigating); a car tab
     * shows the tags of type bit 2 then, of bit 1 otherwise.
     */
    public boolean matchesTip(CloudRouteTabModel.RouteTabTag tag, Boolean isPreChoice) {
        // isPreChoice is unboxed here, so it must not be null.
        return CloudRouteTabModel.INSTANCE.isSupportedShow(tag.getTabType(), isPreChoice ? 2 : 1);
    }

    public abstract int getTabBackgroundDrawable();

    @LayoutRes
    public int getLayoutResId() {
        return R.layout.nsdk_layout_route_tab_single_item;
    }

    public void initView() {
        inflate(getContext(), getLayoutResId(), this);
        timeView = findViewById(R.id.route_tab_item_time_tv);
        subtitleView = findViewById(R.id.route_tab_item_subtitle_tv);
        extLabelView = findViewById(R.id.route_tab_item_label_tv);
        labelContainer = findViewById(R.id.route_tab_item_label_container);
        selectedIndicator = findViewById(R.id.route_tab_item_indicator);
        if (timeView != null) {
            // setTextSize(float) takes sp, so the default of 17 is 17sp.
            timeView.setTextSize(getTextSize());
        }
    }

    /** The time text's size in sp. */
    public float getTextSize() {
        return 17;
    }

    /** The time text's colour on the selected tab. */
    public int getTextColor() {
        return Color.parseColor("#3377FF");
    }

    public int getTextBackgroundDrawable() {
        return R.drawable.nsdk_drawable_car_time_text_pressed;
    }

    /** How many labels an unselected tab shows. */
    public int getUnSelectMaxLabels() {
        return 1;
    }

    /** The text colour of labels of this type. */
    public String getLabelColor(int labelType) {
        return DEFAULT_TEXT_COLOR;
    }

    /** The background colour of labels of this colour type: the label colour, faint. */
    public int getLabelBackgroundColor(int colorType) {
        // The colours are ARGB with alpha 0x1A, which is 26 of 255 (about 10% opaque). The default
        // uses 0x0D, about 5%. Colour types 1, 3 and any others not listed fall back to the
        // default.
        switch (colorType) {
            case 0:
                return Color.parseColor("#1AFF813E");
            case 2:
                return Color.parseColor("#1AFF6E52");
            case 4:
                return Color.parseColor("#1A12B3B0");
            case 5:
                return Color.parseColor("#1A0FA47E");
            default:
                return Color.parseColor("#0D11141A");
        }
    }

    /** Takes the label's type: it picks labelTextColor, which the label gets. */
    public void bindLabelExtra(int labelType, BNTabLabelTextView label) {
        // Overwritten for every label, so after binding it holds the last label's colour.
        // getLabelColor must return a string that Color.parseColor accepts.
        labelTextColor = getLabelColor(labelType);
        label.setTextColor(Color.parseColor(labelTextColor));
    }

    /** The tab's route data changed: its labels are bound again. */
    public void onRouteDataChanged(@NonNull RouteTabData.RouteTabDetail data) {
        bindRouteLabels(data);
    }

    public void bindRouteLabels(@NonNull RouteTabData.RouteTabDetail data) {
        if (labelContainer != null) {
            labelContainer.removeAllViews();
            ArrayList<RouteTabData.RouteTabDetail.RouteTabLabel> labels = data.getLabels();
            // This is the same rule as for multi tabs: a selected tab shows every label, and an
            // unselected one shows at most getUnSelectMaxLabels().
            int count = isSelected() ? labels.size() : Math.min(getUnSelectMaxLabels(), labels.size());
            for (int i = 0; i < count; i++) {
                RouteTabData.RouteTabDetail.RouteTabLabel label = labels.get(i);
                BNTabLabelTextView labelView = new BNTabLabelTextView(getContext());
                labelView.setText(label.text);
                // Text colour comes from the label's extra, while the background comes from its
                // colorType. The two fields are chosen independently.
                bindLabelExtra(label.extra, labelView);
                labelView.setBackgroundColor(getLabelBackgroundColor(label.colorType));
                labelContainer.addView(labelView);
            }
        }
        // This runs even when there is no label container, so the view is laid out again after
        // every data change.
        refreshView();
    }

    /** The tab pager scrolled: the time text takes the selected or the plain colour. */
    public void onTabScrolled(boolean focus, int index, float offset) {
        if (timeView != null) {
            timeView.setSelected(focus);
            // Only the time text follows focus. An unfocused tab goes back to the default text
            // colour.
            timeView.setTextColor(focus ? getTextColor() : Color.parseColor(DEFAULT_TEXT_COLOR));
        }
    }

    public void refreshView() {
        // The number of labels can change the tab's size, so layout is requested as well as a
        // redraw.
        requestLayout();
        invalidate();
    }
}
