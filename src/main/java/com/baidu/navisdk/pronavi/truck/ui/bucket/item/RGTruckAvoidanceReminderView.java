/*
 * Shows a truck restriction reminder as a bucket item, made of a circular badge labelled with the
 * restriction kind and a text line giving the distance to it. bindData stores the type and
 * distance and fills the views when they exist. createView inflates the layout once and re-applies
 * the stored values. getVisibility hides the item unless the vehicle is a truck in the SimpleGuide
 * state, the reminder is enabled, and both stored values are non-zero.
 */
package com.baidu.navisdk.pronavi.truck.ui.bucket.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.pronavi.model.NaviStateModel;
import com.baidu.navisdk.module.vehiclemanager.VehicleManager;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.item.RGBucketBaseItem;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.subview.widget.RGTruckAvoidanceBGView;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.common.StringUtils;
import com.baidu.navisdk.util.jar.JarUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;

public class RGTruckAvoidanceReminderView extends RGBucketBaseItem {
    /**
     * Inflated once and reused by every later createView call; it is null until the first call.
     */
    public View mContentView;
    public RGTruckAvoidanceBGView mCircleBackgroundView;
    public TextView mInfoTextView;
    /**
     * Last restriction type and distance passed to bindData; a zero in either makes getVisibility
     * hide the item.
     */
    public int mRestrictionType;
    public int remainDist;

    public RGTruckAvoidanceReminderView(RGUiContext ui, RGBucketItemData data, LifecycleOwner lifecycleOwner) {
        super(ui, data, lifecycleOwner);
    }

    @Override // com.baidu.navisdk.pronavi.ui.bucket.item.RGBucketBaseItem
    public View createView(@NonNull ViewGroup parent, int position, @NonNull Context context, boolean force) {
        // The force flag is not consulted, so an existing view is never rebuilt, only refreshed by
        // bindData.
        if (this.mContentView == null) {
            this.mContentView = DimenUtil.inflate(context, R.layout.bnav_truck_avoidance_reminder_layout, null);
            this.mCircleBackgroundView = (RGTruckAvoidanceBGView) this.mContentView.findViewById(R.id.circle_background_panel);
            this.mInfoTextView = (TextView) this.mContentView.findViewById(R.id.aboidance_reminder_info);
            this.mCircleBackgroundView.setArcStrockeColor(JarUtils.getResources().getColor(R.color.nsdk_rg_truck_aboidance_info_bg_color));
            this.mCircleBackgroundView.setArcStrokeWidth(JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_3dp));
            // -1 is the ARGB int for opaque white.
            this.mCircleBackgroundView.setCircleColor(-1);
            this.mCircleBackgroundView.setTextSize(JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_16dp));
            this.mCircleBackgroundView.setTextColor(JarUtils.getResources().getColor(R.color.nsdk_interval_speed_default_text_color));
        }
        // Re-applies the stored fields so the new or reused view shows the latest data, including
        // data bound before the view existed.
        bindData(this.mRestrictionType, this.remainDist);
        return this.mContentView;
    }

    @Override // com.baidu.navisdk.pronavi.ui.bucket.item.RGBucketBaseItem
    public int getVisibility(int position) {
        // 3 is the truck vehicle type
        int type = VehicleManager.getInstance().getVehicleType();
        if (type != 3) {
            if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                LogUtil2.PRO_NAV.e("RGTruckAvoidanceReminderView", "visibility gone: Vehicle not TRUCK");
            }
            // 8 and 0 are Android's View.GONE and View.VISIBLE; the checks run in order and the
            // first one that fails hides the item.
            return 8;
        }
        if (!NaviStateModel.getInstance().hasTruckAvoidanceReminder()) {
            if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                LogUtil2.PRO_NAV.e("RGTruckAvoidanceReminderView", "visibility gone: !hasTruckAvoidanceRemainder");
            }
            return 8;
        }
        if (!BNSettingManager.isAvoidanceReminderVisible()) {
            if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                LogUtil2.PRO_NAV.e("RGTruckAvoidanceReminderView", "visibility gone: !isAvoidanceReminderVisible");
            }
            return 8;
        }
        if (!RouteGuideFSM.getInstance().getCurrentState().equals("SimpleGuide")) {
            if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                LogUtil2.PRO_NAV.e("RGTruckAvoidanceReminderView", "visibility gone: NOT SimpleGuide state");
            }
            return 8;
        }
        // A negative distance passes this check and is then shown as "--" by bindData.
        if (this.mRestrictionType == 0 || this.remainDist == 0) {
            if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                LogUtil2.PRO_NAV.e("RGTruckAvoidanceReminderView", "visibility gone: data not ready!");
            }
            return 8;
        }
        return 0;
    }

    /**
     * The fields are updated before any check, so values given while the views are missing or the
     * type is unknown are still kept for createView and getVisibility.
     */
    public void bindData(int restrictionType, int remainDist) {
        this.mRestrictionType = restrictionType;
        this.remainDist = remainDist;
        StringBuilder sb = new StringBuilder();
        StringUtils.formatDistance(remainDist, StringUtils.UnitLangEnum.EN, sb);
        String restrictionInfo = "";
        switch (restrictionType) {
            // Only type 1 appends an extra character after the distance; types 2 to 4 show the
            // distance alone.
            case 1:
                sb.append("\u5904");
                restrictionInfo = "\u7981\u884c";
                break;
            case 2:
                restrictionInfo = "\u9650\u9ad8";
                break;
            case 3:
                restrictionInfo = "\u9650\u5bbd";
                break;
            case 4:
                restrictionInfo = "\u9650\u91cd";
                break;
        }
        // Any type other than 1 to 4 leaves the label empty, so the views keep whatever text they
        // showed before.
        if (StringUtils.isEmpty(restrictionInfo) || this.mInfoTextView == null || this.mCircleBackgroundView == null) {
            return;
        }
        this.mCircleBackgroundView.setText(restrictionInfo);
        // The distance string is already built at this point; for zero or negative values it is
        // discarded and replaced by "--".
        if (remainDist <= 0) {
            sb.setLength(0);
            sb.append("--");
        }
        this.mInfoTextView.setText(sb.toString());
    }
}
