/*
 * Shows the parking tip panel from the tip view model. The tip view is made once, but its panel is
 * re-made on each content creation. A new panel starts from the view model's current show flag and
 * is then kept in step by a LiveData observer. The panel is VISIBLE only while the flag is true
 * and destination tip data exists; otherwise it is GONE.
 */
package com.baidu.navisdk.pronavi.ui.park.component;

import android.content.res.Configuration;
import android.view.View;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.vm.RGParkingTipVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.park.top.ParkingTipView;

/**
 * The parking tip near the destination (free spaces at or around it): the tip panel in its place on the page,
 * shown with the parking data while its view model says so.
 */
public class RGParkingTipComponent extends RGUiComponent<RGUiContext> {
    private ParkingTipView tipView;
    private View panel;

    public RGParkingTipComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGParkingTipComponent";
    }

    @Override
    public int containerId() {
        return R.id.bnav_rg_parking_tip_container;
    }

    @Override
    public View onContentViewCreate(int orientation, View parentModuleContentView) {
        if (tipView == null) {
            tipView = new ParkingTipView(uiContext);
        }
        // The last argument is true for any orientation other than landscape, portrait or
        // undefined alike.
        panel = tipView.onCreateView(uiContext.getContext(), containerView, orientation,
                orientation != Configuration.ORIENTATION_LANDSCAPE);
        RGParkingTipVM vm = uiContext.getViewModel(RGParkingTipVM.class);
        // Reading the current value lets a panel re-made after a rotation match the state without
        // waiting for the next emission. A null value counts as hidden.
        showTip(vm != null && Boolean.TRUE.equals(vm.getParkingTipIsShow().getValue()));
        return panel;
    }

    @Override
    public void initLiveData() {
        super.initLiveData();
        RGParkingTipVM vm = uiContext.getViewModel(RGParkingTipVM.class);
        if (vm != null) {
            // A null emission hides the panel, the same as false.
            observeLiveData(vm.getParkingTipIsShow(), show -> showTip(Boolean.TRUE.equals(show)));
        }
    }

    private void showTip(boolean show) {
        // Emissions that come before the panel exists are dropped; onContentViewCreate applies the
        // current value when it builds the panel.
        if (panel == null) {
            return;
        }
        RGParkingTipVM vm = uiContext.getViewModel(RGParkingTipVM.class);
        // For example, a show flag of true with null tip data still leaves the panel GONE.
        if (show && vm != null && vm.getDestParkingTipData() != null) {
            tipView.show(vm.getDestParkingTipData());
            panel.setVisibility(View.VISIBLE);
        } else {
            panel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUpdateStyle(boolean dayStyle) {
        super.onUpdateStyle(dayStyle);
        if (tipView != null) {
            tipView.updateStyle(dayStyle);
        }
    }
}
