/*
 * New-energy variant of the vertical route tab. It supplies its own layout, vehicle type "2", a
 * larger text size, a green text colour, label colours per type and its own selected and pressed
 * backgrounds. It rebuilds the label row after the base has built it. On a selected tab, labels
 * with dividers mix with icon pills; on an unselected tab, only labels with dividers and no icons
 * appear. Each rebind replaces every label view, then calls refreshView.
 */
package com.baidu.navisdk.routetab.view.item.vertical;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.routetab.data.RouteTabData;
import com.baidu.navisdk.ui.widget.BNMultiTabLabelTextView;
import com.baidu.navisdk.ui.widget.BNTabLabelTextView;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.yellowtipdata.model.CloudRouteTabModel;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.NonNull;

/**
 * @Description 新能源：routetab选项的item，多标签展示
 */
public class NewEngRouteTabVerticalItem extends SingleRouteTabVerticalItem {

    public NewEngRouteTabVerticalItem(Context context) {
        super(context);
    }

    public NewEngRouteTabVerticalItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewEngRouteTabVerticalItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getTAG() {
        return "NewEngRouteTabVerticalItem";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nsdk_layout_new_eng_route_tab_vertical_item;
    }

    @Override
    public String getStaticVehicleType() {
        return "2";
    }

    @Override
    public boolean matchesTip(CloudRouteTabModel.RouteTabTag tag, Boolean isPreChoice) {
        // isPreChoice must be non-null because it is unboxed; pre-choice tips are checked against
        // 8, all others against 4.
        if (isPreChoice) {
            return CloudRouteTabModel.INSTANCE.isSupportedShow(tag.getTabType(), 8);
        }

        return CloudRouteTabModel.INSTANCE.isSupportedShow(tag.getTabType(), 4);
    }

    @Override
    public float getTextSize() {
        // Replaces the base text size with 19; where and in what unit it is applied is decided by
        // the base.
        return 19;
    }

    @Override
    public String getLabelColor(int labelType) {
        // 按标签类型返回标签文案颜色
        String color;
        // Only types 0, 2, 4 and 5 get a distinct colour. For example, type 2 gives "#FF6E52",
        // while 1, 3 or any other value falls to "#11141A".
        switch (labelType) {
            case 0:
                color = "#FF813E";
                break;
            case 2:
                color = "#FF6E52";
                break;
            case 4:
                color = "#12B3B0";
                break;
            case 5:
                color = "#0FA47E";
                break;
            default:
                color = "#11141A";
                break;
        }
        return color;
    }

    @Override
    public int getTabBackgroundDrawable() {
        return R.drawable.nsdk_drawable_tab_vertical_selected_bg;
    }

    @Override
    public int getTextBackgroundDrawable() {
        return R.drawable.nsdk_drawable_eng_time_text_pressed;
    }

    @Override
    public int getTextColor() {
        // Resolved through getContext() on every call rather than cached.
        return ContextCompat.getColor(getContext(), R.color.nsdk_new_energy_text_green);
    }

    @Override
    public void bindRouteLabels(@NonNull RouteTabData.RouteTabDetail data) {
        // The base builds its own pills and calls refreshView; when labels exist, they are cleared
        // and rebuilt below.
        super.bindRouteLabels(data);
        if (labelContainer != null) {
            ArrayList<RouteTabData.RouteTabDetail.RouteTabLabel> labels = data.getLabels();
            // With no labels the method returns before the final refreshView, leaving the base's
            // row in place.
            if (labels == null || labels.size() < 1) {
                return;
            }
            labelContainer.removeAllViews();
            // 最后一个标签不展示分割线
            for (int j = 0; j < labels.size(); j++) {
                // Every label is rebuilt, so no getUnSelectMaxLabels cap applies and subText is
                // never shown.
                if (isSelected()) {
                    // 选中态
                    if (TextUtils.isEmpty(labels.get(j).icon)) {
                        // 无图标：带分割线的标签
                        BNMultiTabLabelTextView tvLabel = new BNMultiTabLabelTextView(getContext());
                        tvLabel.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        bindLabelExtra(labels.get(j).extra, tvLabel);
                        // Divider visibility counts the index among all labels, not only among
                        // divider labels. With [A without icon, B with icon], A still shows a
                        // divider before B's pill.
                        tvLabel.setLabelLineVisible(j != labels.size() - 1);
                        // The icon is empty in this branch, so this leaves the label without an
                        // icon.
                        tvLabel.setLabelIcon(labels.get(j).icon);
                        tvLabel.setText(labels.get(j).text);
                        tvLabel.setTextColor(Color.parseColor(labelTextColor));
                        tvLabel.setTextBold(false);
                        tvLabel.setTextSize(15.0F);
                        labelContainer.addView(tvLabel);
                    } else {
                        // 有图标：白字、标签背景
                        BNTabLabelTextView tvLabel = new BNTabLabelTextView(getContext());
                        LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        // Icon pills get a 2dp right gap and no divider; their white text sits on
                        // the shape background.
                        rlp.rightMargin = ScreenUtil.getInstance().dip2px(2);
                        tvLabel.setLayoutParams(rlp);
                        bindLabelExtra(labels.get(j).extra, tvLabel);
                        tvLabel.setText(labels.get(j).text);
                        tvLabel.setLabelIcon(labels.get(j).icon);
                        tvLabel.setTextColor(Color.parseColor("#FFFFFF"));
                        tvLabel.setBackground(JarUtils.getResources().getDrawable(R.drawable.nsdk_drawable_shape_ne_tab_label_bg));
                        tvLabel.setTextSize(15.0F);
                        labelContainer.addView(tvLabel);
                    }
                } else {
                    // 非选中态不展示图标
                    BNMultiTabLabelTextView tvLabel = new BNMultiTabLabelTextView(getContext());
                    tvLabel.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    bindLabelExtra(labels.get(j).extra, tvLabel);
                    tvLabel.setLabelLineVisible(j != labels.size() - 1);
                    tvLabel.setLabelIcon("");
                    tvLabel.setText(labels.get(j).text);
                    tvLabel.setTextColor(Color.parseColor(labelTextColor));
                    tvLabel.setTextBold(false);
                    tvLabel.setTextSize(15.0F);
                    labelContainer.addView(tvLabel);
                }
            }
        }
        refreshView();
    }
}
