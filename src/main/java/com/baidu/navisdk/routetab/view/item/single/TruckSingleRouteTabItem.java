/*
 * Specializes SingleRouteTabItem for another vehicle kind, following the motor variant but with
 * its own vehicle-type string, tag and tip flag. It also replaces the parent's layout with a
 * dedicated one. Constructors pass their context, attributes and default style unchanged to the
 * parent. Tip checks go through the CloudRouteTabModel singleton.
 */
package com.baidu.navisdk.routetab.view.item.single;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.routetab.data.RouteTabData.RouteTabDetail;
import com.baidu.navisdk.yellowtipdata.model.CloudRouteTabModel;
import com.baidu.navisdk.yellowtipdata.model.CloudRouteTabModel.RouteTabTag;

import androidx.annotation.LayoutRes;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.NonNull;

public class TruckSingleRouteTabItem extends SingleRouteTabItem {

    public TruckSingleRouteTabItem(Context context) {
        super(context);
    }

    public TruckSingleRouteTabItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TruckSingleRouteTabItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getStaticVehicleType() {
        return "4";
    }

    @Override
    public String getTAG() {
        return "TruckSingleRouteTabItem";
    }

    @Override
    public void onRouteDataChanged(@NonNull RouteTabDetail data) {

    }

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return R.layout.nsdk_layout_truck_route_single_tab_item;
    }

    @Override
    public boolean matchesTip(RouteTabTag tag, Boolean isEngineUseNetState) {
        // truck tabs are checked against flag bit 16
        return CloudRouteTabModel.INSTANCE.isSupportedShow(tag.getTabType(), 16);
    }

    @Override
    public int getTabBackgroundDrawable() {
        return R.drawable.nsdk_drawable_tab_bg_default;
    }
}
