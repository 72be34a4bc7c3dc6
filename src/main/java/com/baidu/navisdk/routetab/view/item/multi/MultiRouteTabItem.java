package com.baidu.navisdk.routetab.view.item.multi;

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
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.yellowtipdata.model.CloudRouteTabModel;

import java.util.ArrayList;

/**
 * One route's tab when several routes are shown side by side: a top line of up to three texts over a row of labels.
 * The tab is tabWidth wide; a subclass gives its vehicle type, layout, backgrounds and label colours.
 */
public abstract class MultiRouteTabItem extends LinearLayout {
    public static final String DEFAULT_LABEL_COLOR = "#11141A";

    public View tabView;
    public TextView firstLabel;
    public TextView secondLabel;
    public TextView thirdLabel;
    public LinearLayout labelContainer;
    public int tabWidth;
    /** The text colour of the label being rendered, picked by its colour type. */
    public String labelColor = DEFAULT_LABEL_COLOR;

    public MultiRouteTabItem(Context context) {
        this(context, null);
    }

    public MultiRouteTabItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiRouteTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Fixed at 96dp, for example 288px at density 3. onMeasure forces this width; set it to 0
        // or less to let the parent's width spec apply instead.
        tabWidth = ScreenUtil.getInstance().dip2px(96);
        // This runs inside the super constructor chain. A subclass's getTabLayout therefore runs
        // before that subclass's own fields are initialised, so it must not read them.
        inflate(context, getTabLayout(), this);
        // Any of these is null when the layout lacks the id. renderTabs and onTabScrolled check
        // the views they touch.
        tabView = findViewById(R.id.route_tab_item_tab);
        firstLabel = findViewById(R.id.route_tab_first_label);
        secondLabel = findViewById(R.id.route_tab_second_label);
        thirdLabel = findViewById(R.id.route_tab_third_label);
        labelContainer = findViewById(R.id.route_tab_item_label_container);
    }

    public abstract String getTAG();

    /** The vehicle type of the tab: "1" car, "2" new energy, "3" motor, "4" truck. */
    public abstract String getStaticVehicleType();

    /** Whether a cloud tag shows on this tab, with or without several routes shown. */
    public abstract boolean matchesFilter(CloudRouteTabModel.RouteTabTag routeTabTag, Boolean isMultiMode);

    @LayoutRes
    public abstract int getTabLayout();

    public abstract int getTabBackgroundDrawable();

    public int getTextBackgroundDrawable() {
        return R.drawable.nsdk_drawable_car_time_text_pressed;
    }

    /** How many labels an unselected tab shows. */
    public int getUnSelectMaxLabels() {
        return 1;
    }

    /** The text colour of labels of this colour type. */
    public String getLabelColor(int type) {
        return DEFAULT_LABEL_COLOR;
    }

    public void applyLabelColor(int colorType, BNTabLabelTextView label) {
        // Overwritten for every label, so after renderTabs it holds the colour of the last label
        // drawn. Color.parseColor throws on strings it cannot read, so getLabelColor must return
        // "#RRGGBB" or "#AARRGGBB".
        labelColor = getLabelColor(colorType);
        label.setTextColor(Color.parseColor(labelColor));
    }

    public void renderTabs(@NonNull RouteTabData.RouteTabDetail routeTabDetail) {
        if (labelContainer == null) {
            return;
        }
        // Old labels are dropped first, so rendering the same tab again does not stack duplicates.
        labelContainer.removeAllViews();
        ArrayList<RouteTabData.RouteTabDetail.RouteTabLabel> labels = routeTabDetail.getLabels();
        // A selected tab shows every label. An unselected one shows at most
        // getUnSelectMaxLabels(): with 3 labels and the default of 1, one is shown. An empty list
        // adds no views.
        int count = isSelected() ? labels.size() : Math.min(getUnSelectMaxLabels(), labels.size());
        for (int i = 0; i < count; i++) {
            BNTabLabelTextView labelView = new BNTabLabelTextView(getContext());
            labelView.setText(labels.get(i).text);
            applyLabelColor(labels.get(i).colorType, labelView);
            labelContainer.addView(labelView);
        }
    }

    /** The tab pager scrolled; once it settles the selected tab gets its background and the others none. */
    public void onTabScrolled(boolean isSelected, int position, float positionOffset) {
        setSelected(isSelected);
        // An offset of 0 means the pager has come to rest. While it is still moving, only the
        // selected state changes and the backgrounds stay as they were.
        if (positionOffset == 0 && tabView != null) {
            if (isSelected) {
                tabView.setBackgroundResource(getTabBackgroundDrawable());
            } else {
                tabView.setBackground(null);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(tabWidth > 0 ? MeasureSpec.makeMeasureSpec(tabWidth, MeasureSpec.EXACTLY) : widthMeasureSpec,
                heightMeasureSpec);
    }
}
