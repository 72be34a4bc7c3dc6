/*
 * Route tab item for the new-energy style: it supplies its own layout, drawables, label colours
 * and vehicle type to MultiRouteTabItem, and rebuilds its label views on each render. renderTabs
 * first measures the visible top-line labels through calculateLabelsWidth, then creates one view
 * per route label in labelContainer and sums their widths. calculateTabWidth takes the larger of
 * the two widths and adjusts tabWidth against the limits of the CarRouteTabView found in the view
 * tree. onTabScrolled swaps the tab background during a scroll before handing off to the parent.
 */
package com.baidu.navisdk.routetab.view.item.multi;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.routetab.data.RouteTabData;
import com.baidu.navisdk.routetab.view.tab.CarRouteTabView;
import com.baidu.navisdk.ui.widget.BNMultiTabLabelTextView;
import com.baidu.navisdk.ui.widget.BNTabLabelTextView;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.yellowtipdata.model.CloudRouteTabModel;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

/**
 * 新能源多路线样式的tabItem
 */
public class NewEngMultiRouteTabItem extends MultiRouteTabItem {
    public NewEngMultiRouteTabItem(Context context) {
        super(context);
    }

    public NewEngMultiRouteTabItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewEngMultiRouteTabItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getTAG() {
        return "NewEngTabItem";
    }

    @Override
    public int getUnSelectMaxLabels() {
        return 2;
    }

    @Override
    public boolean matchesFilter(CloudRouteTabModel.RouteTabTag routeTabTag, Boolean isMultiMode) {
        if (isMultiMode) {
            return CloudRouteTabModel.INSTANCE.isSupportedShow(routeTabTag.getTabType(), 8);
        }
        return CloudRouteTabModel.INSTANCE.isSupportedShow(routeTabTag.getTabType(), 4);
    }

    @Override
    public int getTabLayout() {
        return R.layout.nsdk_layout_new_eng_multi_route_tabs_item;
    }

    @Override
    public int getTabBackgroundDrawable() {
        return R.drawable.nsdk_drawable_tab_selected_bg;
    }

    @Override
    public int getTextBackgroundDrawable() {
        return R.drawable.nsdk_drawable_eng_time_text_pressed;
    }

    @Override
    public String getLabelColor(int type) {
        String color = "#11141A";
        switch (type) {
            case 0:
                color = "#FF813E";
                break;
            case 5:
                color = "#0FA47E";
                break;
            case 4:
                color = "#12B3B0";
                break;
            case 2:
                color = "#FF6E52";
                break;
            default:
                break;
        }
        return color;
    }

    @Override
    public String getStaticVehicleType() {
        return "2";
    }

    /**
     * Looked up again by tag on every renderTabs call that gets past the label check, and stays
     * null until then; calculateTabWidth reads it.
     */
    public CarRouteTabView carRouteTabView;

    // Combined width of the visible top-line labels, including their spacing
    public int labelsTextWidth = 0;

    @Override
    public void renderTabs(@NonNull RouteTabData.RouteTabDetail routeTabDetail) {
        // Without a container nothing is rebuilt and tabWidth keeps its old value.
        if (labelContainer == null) {
            return;
        }

        // Runs before the label check, so labelsTextWidth is refreshed even when the method
        // returns early with no labels.
        calculateLabelsWidth();

        //外层的每个label标签
        ArrayList<RouteTabData.RouteTabDetail.RouteTabLabel> labels = routeTabDetail.getLabels();
        // A null or empty list returns before removeAllViews, so the label views from the previous
        // render stay on screen.
        if (labels == null || labels.size() < 1) {
            return;
        }
        // The lookup can return null, for example when no view carries the tag; calculateTabWidth
        // then keeps the current tabWidth.
        carRouteTabView = (CarRouteTabView) getRootView().findViewWithTag("CarRouteTabView");
        labelContainer.removeAllViews();
        int maxLabelNum = labels.size();
        // An unselected tab shows at most getUnSelectMaxLabels() labels: with 5 labels it shows 2,
        // while a selected tab shows all 5.
        if (!isSelected() && getUnSelectMaxLabels() > 0) {
            maxLabelNum = Math.min(getUnSelectMaxLabels(), maxLabelNum);
        }
        int labelWidth = 0;
        for (int i = 0; i < maxLabelNum; i++) {
            BNMultiTabLabelTextView labelView;

            if (isSelected()) {
                // A selected label with an icon gets white text on its own background, and the
                // continue skips labelWidth, so its width is left out of the tab sizing.
                if (!TextUtils.isEmpty(labels.get(i).icon)) {
                    BNTabLabelTextView tabLabelView = new BNTabLabelTextView(getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    params.rightMargin = ScreenUtil.getInstance().dip2px(2);
                    tabLabelView.setLayoutParams(params);
                    applyLabelColor(labels.get(i).colorType, tabLabelView);
                    tabLabelView.setText(labels.get(i).text);
                    tabLabelView.setLabelIcon(labels.get(i).icon);
                    tabLabelView.setTextColor(Color.parseColor("#FFFFFF"));
                    tabLabelView.setBackground(JarUtils.getResources().getDrawable(R.drawable.nsdk_drawable_shape_ne_tab_label_bg));
                    labelContainer.addView(tabLabelView);
                    continue;
                }

                labelView = new BNMultiTabLabelTextView(getContext());
                labelView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The divider line is hidden only on the last label shown, so no trailing
                // separator is drawn.
                labelView.setLabelLineVisible(i != maxLabelNum - 1);
                applyLabelColor(labels.get(i).colorType, labelView);
                labelView.setText(labels.get(i).text);
                labelView.setTextColor(Color.parseColor(labelColor));
                labelContainer.addView(labelView);
                labelWidth += labelView.getLabelWidth(labels.get(i).text, labels.get(i).size);
            } else {
                labelView = new BNMultiTabLabelTextView(getContext());
                labelView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                labelView.setLabelLineVisible(i != maxLabelNum - 1);
                applyLabelColor(labels.get(i).colorType, labelView);
                labelView.setText(labels.get(i).text);
                labelView.setLabelIcon("");
                labelView.setTextColor(Color.parseColor(labelColor));
                labelContainer.addView(labelView);
                labelWidth += labelView.getLabelWidth(labels.get(i).text, labels.get(i).size);
            }
        }
        // Sizes the tab to the wider of the rebuilt labels and the top-line labels.
        tabWidth = calculateTabWidth(Math.max(labelWidth, labelsTextWidth));
    }

    private void calculateLabelsWidth(){
        // Reset first, so a label that has become hidden no longer adds width from an earlier
        // call.
        labelsTextWidth = 0;
        if (firstLabel.getVisibility() == View.VISIBLE) {
            // Each visible label adds its measured text width plus fixed spacing: 3 dp for the
            // first, 15 dp for the second and 12 dp for the third.
            labelsTextWidth += (int) firstLabel.getPaint().measureText(firstLabel.getText().toString()) + ScreenUtil.getInstance().dip2px(3);
        }
        if (secondLabel.getVisibility() == View.VISIBLE) {
            labelsTextWidth += (int) secondLabel.getPaint().measureText(secondLabel.getText().toString()) + ScreenUtil.getInstance().dip2px(15);
        }
        if (thirdLabel.getVisibility() == View.VISIBLE) {
            labelsTextWidth += (int) thirdLabel.getPaint().measureText(thirdLabel.getText().toString()) + ScreenUtil.getInstance().dip2px(12);
        }
    }

    private int calculateTabWidth(int labelWidth) {
        // With no CarRouteTabView, or with three or fewer tabs in total, the width is not
        // adjusted.
        if (carRouteTabView == null || carRouteTabView.getTotalRoutTabCount() <= 3) {
            return tabWidth;
        }

        // Padding is 14 dp for a selected tab and 9 dp otherwise.
        int realLabelWidth = labelWidth + getTabItemPadding();
        int maxTabWidth = carRouteTabView.getMaxTabWidth();
        if (!isSelected()) {
            maxTabWidth = carRouteTabView.getUnselectedMaxTabWidth();
        }

        // Example: with tabWidth 200 and a limit of 300, content of 180 keeps 200, content of 250
        // returns 250, and content of 350 is capped at 300.
        if (realLabelWidth <= tabWidth) {
            return tabWidth;
        }

        if (realLabelWidth <= maxTabWidth) {
            return realLabelWidth;
        }

        return maxTabWidth;

    }

    @Override
    public void onTabScrolled(boolean isSelected, int position, float positionOffset) {
        // The background changes only while the offset is positive; at 0 it is left as it is here,
        // and super runs last.
        if (positionOffset > 0) {
            if (isSelected) {
                tabView.setBackgroundResource(getTextBackgroundDrawable());
            } else {
                tabView.setBackgroundResource(R.drawable.nsdk_drawable_time_text_normal);
            }
        }
        super.onTabScrolled(isSelected, position, positionOffset);
    }

    private int getTabItemPadding() {
        if (isSelected()) {
            return ScreenUtil.getInstance().dip2px(14);
        }
        return ScreenUtil.getInstance().dip2px(9);
    }
}
