package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.pronavi.model.BNServiceAreaBean;
import com.baidu.navisdk.module.vehiclemanager.VehicleManager;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

import java.util.ArrayList;
import java.util.List;

/**
 * A view of the highway panel showing one facility ahead: it inflates its layout (getLayoutId) at construction and
 * binds it (bindViews); updateData shows the facility's data, currentData is the facility shown.
 */
public abstract class HighwayBaseView {
    public final RGUiContext uiContext;
    public final int type;
    public final ViewGroup container;
    public final View rootView;
    public BNServiceAreaBean currentData;
    /** The orientation the layout was chosen for. */
    public boolean portrait = true;
    /** The facility's service icons (fuel, charging, parking, toilets in the vehicle's order), if the layout has them. */
    private final List<ImageView> serviceIcons = new ArrayList<>();

    public HighwayBaseView(RGUiContext uiContext, int type, ViewGroup container) {
        this.uiContext = uiContext;
        this.type = type;
        this.container = container;
        // This runs inside the base constructor, so a subclass's getLayoutId and bindViews run
        // before that subclass's own fields are assigned. The root is not attached to container
        // here.
        rootView = LayoutInflater.from(uiContext.getActivity()).inflate(getLayoutId(), container, false);
        bindViews(rootView);
    }

    public abstract void bindViews(View view);

    public abstract void updateData(BNServiceAreaBean data);

    public abstract String getName();

    public abstract int getLayoutId();

    public boolean isPortrait() {
        // Any orientation but landscape, undefined included, counts as portrait.
        return uiContext.getOrientation() != Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Whether data is another facility than the one shown. */
    public boolean isDataChanged(BNServiceAreaBean data) {
        // A null bean on either side counts as a change, even when both are null. Two beans with
        // equal uids, both null included, count as the same facility.
        return currentData == null || data == null || !TextUtils.equals(currentData.getUid(), data.getUid());
    }

    /** Finds the service icons of the layout. */
    public void initCommonViews() {
        // Cleared first, so calling this again does not double the icons.
        serviceIcons.clear();
        for (int id : new int[]{R.id.bnavi_rg_hw_service_icon_1, R.id.bnavi_rg_hw_service_icon_2,
                R.id.bnavi_rg_hw_service_icon_3, R.id.bnavi_rg_hw_service_icon_4}) {
            View icon = rootView.findViewById(id);
            // Ids that are absent or not ImageViews are skipped, so the list keeps layout order
            // with no gaps.
            if (icon instanceof ImageView) {
                serviceIcons.add((ImageView) icon);
            }
        }
    }

    /** Shows which services the facility has (a service it lacks shows its "none" icon). */
    public void refreshCommonViews(BNServiceAreaBean data) {
        // With no icons found, or initCommonViews never called, nothing is bound and data is not
        // read.
        if (serviceIcons.isEmpty()) {
            return;
        }
        // The vehicle kind picks the config that bindIcons uses for these icons.
        ServiceAreaNewUtils.Config config = VehicleManager.getInstance().isNewEnergyVehicle()
                ? new ServiceAreaNewUtils.NEConfig() : new ServiceAreaNewUtils.DefaultConfig();
        // Past the empty check, data must not be null.
        ServiceAreaNewUtils.Companion.bindIcons(data.getServices(), serviceIcons, config);
    }
}
