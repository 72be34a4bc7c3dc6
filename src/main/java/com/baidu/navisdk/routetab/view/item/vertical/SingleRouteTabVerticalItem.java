/*
 * Abstract base for vertical route tab items. It supplies the default layout and selected
 * background, ties selection to the indicator and the item background, and renders route labels as
 * BNTabLabelTextView pills in labelContainer. The car and new-energy subclasses call
 * bindRouteLabels first and then rebuild the row. onTabScrolled sets the selection before
 * delegating, so later label binding sees the new focus.
 */
package com.baidu.navisdk.routetab.view.item.vertical;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.routetab.data.RouteTabData;
import com.baidu.navisdk.routetab.view.item.single.SingleRouteTabItem;
import com.baidu.navisdk.ui.widget.BNTabLabelTextView;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.ArrayList;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description routetab选项的基础item，支持多标签展示，抽象层，子类实现定制化展示
 */
public abstract class SingleRouteTabVerticalItem extends SingleRouteTabItem {

    public SingleRouteTabVerticalItem(Context context) {
        super(context);
    }

    public SingleRouteTabVerticalItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleRouteTabVerticalItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each shown subclass returns its own class name.
     */
    @Override
    public abstract String getTAG();

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return R.layout.nsdk_layout_route_tab_vertical_item;
    }

    @Override
    public int getTabBackgroundDrawable() {
        return R.drawable.nsdk_drawable_tab_vertical_selected_bg;
    }

    @Override
    public void onTabScrolled(boolean focus, int index, float offset) {
        // Selection changes before the base handler runs, so anything it triggers sees the new
        // state.
        setSelected(focus);
        super.onTabScrolled(focus, index, offset);
    }

    @Override
    public void bindRouteLabels(@NonNull RouteTabData.RouteTabDetail data) {
        if (labelContainer != null) {
            // Cleared first so repeated binds do not stack labels.
            labelContainer.removeAllViews();
            ArrayList<RouteTabData.RouteTabDetail.RouteTabLabel> labels = data.getLabels();
            // labels must be non-null here because size() is called on it directly.
            int labelSize = labels.size();
            int tempSize = labelSize;
            // 非选中态最多展示getUnSelectMaxLabels()个标签
            if (!isSelected() && getUnSelectMaxLabels() > 0) {
                // Example: 5 labels, unselected, limit 2 gives 2 pills; a selected tab, or a limit
                // of 0 or less, shows all 5.
                tempSize = Math.min(getUnSelectMaxLabels(), tempSize);
            }
            for (int j = 0; j < tempSize; j++) {
                BNTabLabelTextView tvLabel = new BNTabLabelTextView(getContext());
                LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // Pills after the first get a 2dp left gap.
                if (j != 0) {
                    rlp.leftMargin = ScreenUtil.getInstance().dip2px(2);
                }
                tvLabel.setLayoutParams(rlp);
                bindLabelExtra(labels.get(j).extra, tvLabel);
                labelContainer.addView(tvLabel);
                // This uses the full label count, not the capped one, so subText appears only when
                // exactly one label exists and the tab is selected.
                if (labels.size() == 1 && isSelected()) {
                    tvLabel.setText(labels.get(j).text, labels.get(j).subText);
                } else {
                    tvLabel.setText(labels.get(j).text);
                }
                if (isSelected()) {
                    // 选中态：无图标时按类型设置背景色，有图标时用shape背景
                    tvLabel.setLabelIcon(labels.get(j).icon);
                    if (TextUtils.isEmpty(labels.get(j).icon)) {
                        tvLabel.setTextColor(Color.parseColor(labelTextColor));
                        tvLabel.setBackgroundColor(getLabelBackgroundColor(labels.get(j).colorType));
                    } else {
                        tvLabel.setTextColor(Color.parseColor("#FFFFFF"));
                        tvLabel.setBackground(JarUtils.getResources().getDrawable(R.drawable.nsdk_drawable_shape_ne_tab_label_bg));
                    }
                } else {
                    // 非选中态不展示图标
                    tvLabel.setLabelIcon("");
                    // Unselected pills use the background for colour type 3, whatever the label's
                    // own colorType is.
                    tvLabel.setTextColor(Color.parseColor(labelTextColor));
                    tvLabel.setBackgroundColor(getLabelBackgroundColor(3));
                }
                tvLabel.setTextSize(15.0F);
            }
        }
        refreshView();
    }

    @Override
    public void setSelected(boolean selected) {
        // Runs on every selection change, including those from onTabScrolled. A selected item
        // takes the subclass's getTabBackgroundDrawable; an unselected one has no background at
        // all.
        super.setSelected(selected);
        if (selectedIndicator != null) {
            selectedIndicator.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
        if (selected) {
            setBackgroundResource(getTabBackgroundDrawable());
        } else {
            setBackground(null);
        }
    }

}
