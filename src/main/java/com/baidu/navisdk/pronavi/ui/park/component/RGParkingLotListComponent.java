/*
 * Puts the parking-lot list view in its container and passes the page's requests and lifecycle on
 * to it. The view is built on the first content creation. Each later creation, such as after a
 * rotation, hands the same view the container and the new orientation instead of rebuilding it.
 * Show and hide requests act only once the view exists. Destroying the component destroys the view
 * and clears the field, so a later creation builds a fresh one.
 */
package com.baidu.navisdk.pronavi.ui.park.component;

import android.os.Bundle;
import android.view.View;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.smartparkinglot.RGMMParkingLotListTalosView;

/**
 * The parking-lot list near the destination (a talos page): the list view in its place on the page, shown on request
 * (api 1, its bundle in paramA) and hidden on request (api 2).
 */
public class RGParkingLotListComponent extends RGUiComponent<RGUiContext> {

    public RGParkingLotListComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGParkingLotListComponent";
    }

    private RGMMParkingLotListTalosView parkingLotView;

    @Override
    public int containerId() {
        return R.id.bnav_rg_parking_lot_list_container;
    }

    @Override
    public View onContentViewCreate(int orientation, View parentModuleContentView) {
        // The list view is given containerView directly, so this method returns null rather than a
        // content view of its own.
        if (parkingLotView == null) {
            parkingLotView = new RGMMParkingLotListTalosView(uiContext, this, containerView);
        } else {
            parkingLotView.orientationChanged(containerView, orientation);
        }
        return null;
    }

    @Override
    public ApiResult execute(Api api) {
        if (parkingLotView != null) {
            if (api.getId() == 1) {
                // paramA must be a Bundle; any other type throws a ClassCastException at this
                // cast.
                parkingLotView.show((Bundle) api.getParam(Api.ParamA));
                return null;
            }
            if (api.getId() == 2) {
                parkingLotView.hide();
                return null;
            }
        }
        // Other ids, and ids 1 and 2 while no view exists yet, go to the base class.
        return super.execute(api);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (parkingLotView != null) {
            parkingLotView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (parkingLotView != null) {
            parkingLotView.onPause();
        }
    }

    @Override
    public void onUpdateStyle(boolean dayStyle) {
        super.onUpdateStyle(dayStyle);
        if (parkingLotView != null) {
            parkingLotView.updateStyle(dayStyle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (parkingLotView != null) {
            parkingLotView.onDestroy();
            // Clearing the field keeps a destroyed view from being reused by the next
            // onContentViewCreate.
            parkingLotView = null;
        }
    }
}
