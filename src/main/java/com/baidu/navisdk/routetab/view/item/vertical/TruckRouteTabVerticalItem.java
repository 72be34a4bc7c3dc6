/*
 * Truck variant of the vertical route tab with its own layout, vehicle type "4", tips checked
 * against a fixed value, and the default tab background.
 */
package com.baidu.navisdk.routetab.view.item.vertical;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.routetab.data.RouteTabData;
import com.baidu.navisdk.yellowtipdata.model.CloudRouteTabModel;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description 货车：routetab选项的默认item
 */
public class TruckRouteTabVerticalItem extends SingleRouteTabVerticalItem {

    public TruckRouteTabVerticalItem(Context context) {
        super(context);
    }

    public TruckRouteTabVerticalItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TruckRouteTabVerticalItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getTAG() {
        return "TruckRouteTabVerticalItem";
    }

    @Override
    @LayoutRes
    public int getLayoutResId() {
        return R.layout.nsdk_layout_truck_route_tab_vertical_item;
    }

    @Override
    public String getStaticVehicleType() {
        return "4";
    }

    @Override
    public boolean matchesTip(CloudRouteTabModel.RouteTabTag tag, Boolean isPreChoice) {
        // isPreChoice is ignored; every tip is checked against 16.
        return CloudRouteTabModel.INSTANCE.isSupportedShow(tag.getTabType(), 16);
    }

    /**
     * No super call, so the base's handling of route data changes is skipped for trucks.
     */
    @Override
    public void onRouteDataChanged(@NonNull RouteTabData.RouteTabDetail data) {
        // 货车无需处理
    }

    @Override
    public int getTabBackgroundDrawable() {
        // The base setSelected applies this as the background of a selected item.
        return R.drawable.nsdk_drawable_tab_bg_default;
    }
}
