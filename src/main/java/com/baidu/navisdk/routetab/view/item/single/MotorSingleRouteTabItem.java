/*
 * Specializes SingleRouteTabItem for one vehicle kind by overriding its hooks: a fixed
 * vehicle-type string, a log tag, a default tab background, and a tip check delegated to the
 * shared CloudRouteTabModel singleton. Each constructor signature (context, attributes, default
 * style) is passed unchanged to the parent, so this class adds no state of its own.
 */
package com.baidu.navisdk.routetab.view.item.single;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.routetab.data.RouteTabData.RouteTabDetail;
import com.baidu.navisdk.yellowtipdata.model.CloudRouteTabModel;
import com.baidu.navisdk.yellowtipdata.model.CloudRouteTabModel.RouteTabTag;

import org.jetbrains.annotations.Nullable;
import androidx.annotation.NonNull;

public class MotorSingleRouteTabItem extends SingleRouteTabItem {

    public MotorSingleRouteTabItem(Context context) {
        super(context);
    }

    public MotorSingleRouteTabItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MotorSingleRouteTabItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getStaticVehicleType() {
        return "3";
    }

    @Override
    public String getTAG() {
        return "MotorSingleRouteTabItem";
    }

    /**
     * Route data changes produce no update here; nothing from the detail is read.
     */
    @Override
    public void onRouteDataChanged(@NonNull RouteTabDetail data) {

    }

    @Override
    public boolean matchesTip(RouteTabTag tag, Boolean isEngineUseNetState) {
        // motor tabs are checked against flag bit 32
        return CloudRouteTabModel.INSTANCE.isSupportedShow(tag.getTabType(), 32);
    }

    @Override
    public int getTabBackgroundDrawable() {
        return R.drawable.nsdk_drawable_tab_bg_default;
    }
}
