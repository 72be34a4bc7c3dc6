/*
 * Route tab item for the truck style: it supplies the truck layout, the default background
 * drawable and vehicle type "4" to MultiRouteTabItem, and filters tags with 16 whatever the mode.
 * On scroll it swaps the background before calling the parent.
 */
package com.baidu.navisdk.routetab.view.item.multi;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.yellowtipdata.model.CloudRouteTabModel;

import androidx.annotation.LayoutRes;
import org.jetbrains.annotations.Nullable;

/**
 * 货车多路线样式的tabItem
 */
public class TruckMultiRouteTabItem extends MultiRouteTabItem {
    public TruckMultiRouteTabItem(Context context) {
        super(context);
    }

    public TruckMultiRouteTabItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TruckMultiRouteTabItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getTAG() {
        return "TruckRouteTabItem";
    }

    @Override
    public boolean matchesFilter(CloudRouteTabModel.RouteTabTag routeTabTag, Boolean isMultiMode) {
        return CloudRouteTabModel.INSTANCE.isSupportedShow(routeTabTag.getTabType(), 16);
    }

    @LayoutRes
    @Override
    public int getTabLayout() {
        return R.layout.nsdk_layout_truck_multi_route_tabs_item;
    }

    @Override
    public int getTabBackgroundDrawable() {
        return R.drawable.nsdk_drawable_tab_bg_default;
    }

    @Override
    public String getStaticVehicleType() {
        return "4";
    }


    @Override
    public void onTabScrolled(boolean isSelected, int position, float positionOffset) {
        // The background is swapped only when the tab view already has one, so a tab shown without
        // a background keeps none while scrolling.
        if (positionOffset > 0 && tabView.getBackground() != null) {
            if (isSelected) {
                tabView.setBackgroundResource(getTextBackgroundDrawable());
            } else {
                tabView.setBackgroundResource(R.drawable.nsdk_drawable_time_text_normal);
            }
        }
        super.onTabScrolled(isSelected, position, positionOffset);
    }
}
