/*
 * Renders a highway service-area panel with a title, the remaining distance, a no-charging-station
 * notice, a status icon and a dynamic item row. getLayoutId must run before getLayoutParams,
 * because it stores the orientation in portrait and getLayoutParams reads that field. bindViews
 * looks the views up on rootView. updateData then refreshes the title and the common views only
 * when the bean changed, but refreshes the distance, notice, status icon and dynamic row on every
 * call. A usage statistic is sent once for each service-area uid that has a route node.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.pronavi.model.BNServiceAreaBean;
import com.baidu.navisdk.module.vehiclemanager.VehicleManager;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;

import java.util.HashSet;
import java.util.Set;

/**
 * Description:
 *
 * 高速公路 服务区视图
 */
public class ServiceAreaNormalView extends HighwayBaseView {

    public TextView topNameView;
    public TextView unitView;
    public TextView remainDistView;
    public View noChargeStationLayout;
    public BNServiceDynaItemView dynaItemView;
    public ImageView statusImageView;


    /**
     * Holds the uids already reported by sendStatistics, and nothing shown here ever clears it, so
     * each uid is reported at most once for the life of this view.
     */
    public final Set<String> reportedIds = new HashSet<>();


    public ServiceAreaNormalView(RGUiContext RGUIContext, int type, ViewGroup container, HighwayPanelController.Callback callback) {
        super(RGUIContext, type, container);
    }

    /**
     * Precedence is via node (node type 2 gives "2"), then end node (node type 4 gives "1"), then
     * an alert ("3"), else "0". For example, an end node that also has an alert yields "1".
     */
    private String getStatusCode(BNServiceAreaBean data) {
        if (data == null) {
            return "0";
        }
        if (data.getRouteNode() != null && data.getRouteNode().getNodeType() == 2) {
            return "2";
        }
        if (data.getRouteNode() != null && data.getRouteNode().getNodeType() == 4) {
            return "1";
        }
        if (data.hasAlert()) {
            return "3";
        }
        return "0";
    }

    /**
     * Uses the same precedence as getStatusCode. The icon is hidden first and then shown only for
     * a matching case, so a bean with none of them leaves it hidden. Callers must pass a non-null
     * bean.
     */
    private void updateStatusIcon(BNServiceAreaBean data) {
        if (statusImageView != null) {
            statusImageView.setVisibility(View.GONE);
            if (data.getRouteNode() != null && data.getRouteNode().getNodeType() == 2) {
                statusImageView.setVisibility(View.VISIBLE);
                statusImageView.setImageResource(R.drawable.bnav_service_status_via_node);
            } else if (data.getRouteNode() != null && data.getRouteNode().getNodeType() == 4) {
                statusImageView.setVisibility(View.VISIBLE);
                statusImageView.setImageResource(R.drawable.bnav_service_status_end_node);
            } else if (data.hasAlert()) {
                statusImageView.setVisibility(View.VISIBLE);
                statusImageView.setImageResource(R.drawable.bnav_service_status_alert);
            }
        }
    }

    @Override
    public void bindViews(View view) {

        initCommonViews();
        // Lookups use rootView rather than the view parameter.
        topNameView = (TextView) rootView.findViewById(R.id.bnavi_rg_hw_service_panel_top_name);
        remainDistView = (TextView) rootView.findViewById(R.id.bnavi_rg_hw_service_panel_top_remain_dist);
        unitView = (TextView) rootView.findViewById(R.id.bnavi_rg_hw_service_panel_top_unit);
        noChargeStationLayout = rootView.findViewById(R.id.nsdk_layout_hw_service_no_charge_station_layout);
        dynaItemView = (BNServiceDynaItemView) rootView.findViewById(R.id.bnavi_rg_hw_service_dyna_view);
        statusImageView = (ImageView) rootView.findViewById(R.id.bnavi_rg_hw_service_panel_top_status);
    }

    @Override
    public void updateData(BNServiceAreaBean data) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log("BNServiceAreaNormalView", "updateData-> data = " + data);
        }
        // A null bean returns before any statistic or view change, and currentData keeps its old
        // value.
        if (data == null) {
            return;
        }
        // Statistics run before the view check, so a report is still sent when the views are
        // missing.
        sendStatistics(data);
        if (topNameView == null || remainDistView == null || unitView == null) {
            LogUtil.e("BNServiceAreaNormalView", "updateData-> view为null！return");
            return;
        }
        // Only the title and the common views wait for a change, while the distance below is
        // rewritten on every call.
        if (isDataChanged(data)) {
            setTopName(ServiceAreaTitleHelper.getTitle(data));
            refreshCommonViews(data);
        }
        setRemainDistance(data.getFormattedRemainDist(), data.getRemainDistUnit());
        if (noChargeStationLayout != null) {
            // 新能源车且该服务区无充电站时显示提示
            if (VehicleManager.getInstance().isNewEnergyVehicle()) {
                // Both the non-new-energy branch and the branch where the area reports service
                // type 2 hide the notice.
                if (!data.hasService(2)) {
                    noChargeStationLayout.setVisibility(View.VISIBLE);
                } else {
                    noChargeStationLayout.setVisibility(View.GONE);
                }
            } else {
                noChargeStationLayout.setVisibility(View.GONE);
            }
        }
        updateStatusIcon(data);
        dynaItemView.update(false, data);
        // currentData is set last, so isDataChanged on the next call compares against this bean.
        currentData = data;
    }

    private void sendStatistics(BNServiceAreaBean data) {
        // A bean without a route node is not added to reportedIds, so it is checked again on later
        // updates and is reported once a node appears.
        if (!reportedIds.contains(data.getUid()) && data.getRouteNode() != null) {
            // 每个服务区只上报一次
            UserOpStatistic.getInstance().add("11.0.2.1635", String.valueOf(data.getRouteNode().getId()), getStatusCode(data));
            // 记录下来
            reportedIds.add(data.getUid());
        }
    }

    private void setTopName(String name) {
        topNameView.setText(name);
    }

    private void setRemainDistance(String formattedRemainDist, String unit) {
        remainDistView.setText(formattedRemainDist);
        unitView.setText(unit);
    }

    public ViewGroup.MarginLayoutParams getLayoutParams() {
        // Portrait returns null. Landscape uses full width and a fixed height from the dimension
        // resource, and which case applies depends on the portrait value last stored by
        // getLayoutId.
        if (portrait) {
            return null;
        } else {
            return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    HighwayDimens.getInstance().getDimension("high_way", R.dimen.nsdk_rg_hw_service_area_panel_land_top_normal_height));
        }
    }

    @Override
    public String getName() {
        return "BNServiceAreaNormalView";
    }

    @Override
    public int getLayoutId() {
        // This is an assignment rather than a comparison: it caches isPortrait() in portrait so
        // that getLayoutParams can read it later.
        if (portrait = isPortrait()) {
            return R.layout.nsdk_layout_hw_service_normal_view;
        } else {
            return R.layout.nsdk_layout_hw_service_normal_land_new_view;
        }
    }

}
