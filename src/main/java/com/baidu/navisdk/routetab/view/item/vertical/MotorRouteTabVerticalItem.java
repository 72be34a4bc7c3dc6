/*
 * Motorcycle variant of the vertical route tab that keeps the base layout and label rendering,
 * reports vehicle type "3", and uses the default tab background when selected.
 */
package com.baidu.navisdk.routetab.view.item.vertical;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.routetab.data.RouteTabData;
import com.baidu.navisdk.yellowtipdata.model.CloudRouteTabModel;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description 摩托车：routetab选项的默认item
 */
public class MotorRouteTabVerticalItem extends SingleRouteTabVerticalItem {

    public MotorRouteTabVerticalItem(Context context) {
        super(context);
    }

    public MotorRouteTabVerticalItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MotorRouteTabVerticalItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getTAG() {
        return "MotorRouteTabVerticalItem";
    }

    @Override
    public String getStaticVehicleType() {
        return "3";
    }

    @Override
    public boolean matchesTip(CloudRouteTabModel.RouteTabTag tag, Boolean isPreChoice) {
        // isPreChoice is ignored; every tip is checked against 32.
        return CloudRouteTabModel.INSTANCE.isSupportedShow(tag.getTabType(), 32);
    }

    @Override
    public int getTabBackgroundDrawable() {
        return R.drawable.nsdk_drawable_tab_bg_default;
    }

    /**
     * No super call, so the base's handling of route data changes never runs for this tab.
     */
    @Override
    public void onRouteDataChanged(@NonNull RouteTabData.RouteTabDetail data) {
        // 无需处理
    }
}
