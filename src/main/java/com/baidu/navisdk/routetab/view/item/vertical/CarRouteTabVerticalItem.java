/*
 * Renders the default car route tab. It picks the car layout, reports vehicle type "1", decides
 * which cloud tips apply, and replaces the base label pills with BNMultiTabLabelTextView labels
 * separated by dividers. bindRouteLabels lets the base build its labels first and then discards
 * and rebuilds them, so the base logic still runs but its views do not survive.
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
import com.baidu.navisdk.yellowtipdata.model.CloudRouteTabModel;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public class CarRouteTabVerticalItem extends SingleRouteTabVerticalItem {

    public CarRouteTabVerticalItem(Context context) {
        super(context);
    }

    public CarRouteTabVerticalItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CarRouteTabVerticalItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nsdk_layout_car_route_tab_vertical_item;
    }

    @Override
    public int getTabBackgroundDrawable() {
        return R.drawable.nsdk_drawable_tab_vertical_selected_bg;
    }

    @Override
    public String getTAG() {
        return "CarRouteTabVerticalItem";
    }

    @Override
    public String getStaticVehicleType() {
        return "1";
    }

    @Override
    public boolean matchesTip(CloudRouteTabModel.RouteTabTag tag, Boolean isPreChoice) {
        // isPreChoice is unboxed, so it must not be null; pre-choice tips are checked against 2,
        // all others against 1.
        if (isPreChoice) {
            return CloudRouteTabModel.INSTANCE.isSupportedShow(tag.getTabType(), 2);
        }

        return CloudRouteTabModel.INSTANCE.isSupportedShow(tag.getTabType(), 1);
    }

    @Override
    public void bindRouteLabels(@NonNull RouteTabData.RouteTabDetail data) {
        // The base call clears the container, builds its own pills and calls refreshView; when
        // labels exist they are removed again below.
        super.bindRouteLabels(data);
        if (labelContainer != null) {
            ArrayList<RouteTabData.RouteTabDetail.RouteTabLabel> labels = data.getLabels();
            // With no labels the method returns early, keeping the base's result and skipping the
            // second refreshView.
            if (labels == null || labels.size() < 1) {
                return;
            }
            labelContainer.removeAllViews();
            // 最后一个标签不展示分割线
            for (int j = 0; j < labels.size(); j++) {
                // Every label is rebuilt here, so the base's getUnSelectMaxLabels cap does not
                // apply. For example, three labels give dividers after the first two only.
                BNMultiTabLabelTextView tvLabel = new BNMultiTabLabelTextView(getContext());
                tvLabel.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                bindLabelExtra(labels.get(j).extra, tvLabel);
                tvLabel.setLabelLineVisible(j != labels.size() - 1);
                // Only a single label on a selected tab shows its subText.
                if (labels.size() == 1 && isSelected()) {
                    tvLabel.setText(labels.get(j).text, labels.get(j).subText);
                } else {
                    tvLabel.setText(labels.get(j).text);
                }
                tvLabel.setTextBold(false);
                tvLabel.setTextSize(15.0F);
                if (isSelected()) {
                    // 选中态展示标签图标，有图标时字色白色
                    tvLabel.setLabelIcon(labels.get(j).icon);
                    if (TextUtils.isEmpty(labels.get(j).icon)) {
                        tvLabel.setTextColor(Color.parseColor(labelTextColor));
                    } else {
                        tvLabel.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                } else {
                    // 非选中态不展示图标
                    tvLabel.setLabelIcon("");
                    tvLabel.setTextColor(Color.parseColor(labelTextColor));
                }
                labelContainer.addView(tvLabel);
            }
        }
        refreshView();
    }
}
