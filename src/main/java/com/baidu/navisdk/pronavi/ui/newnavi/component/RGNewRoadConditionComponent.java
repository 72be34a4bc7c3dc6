/*
 * Shows the route's traffic stretches in a horizontal bar and moves the car marker along it. The
 * road-condition live data sets the bar's items and the route length. The ETA's destination live
 * data sets the remaining distance. Either update recomputes the driven fraction from the two
 * stored values, so they may arrive in any order.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.model.datastruct.RoadConditionItem;
import com.baidu.navisdk.pronavi.data.model.RGEtaM;
import com.baidu.navisdk.pronavi.data.model.RGRoadConditionM;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.roadcondition.view.BNHoriRoadConditionView;
import com.baidu.navisdk.ui.routeguide.model.RGDestinationEtaModel;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.List;

/**
 * The road-condition bar above the bottom bar: the traffic of the guided route's stretches, with the car's progress
 * along it (the part of the route already driven: its length less the remaining distance).
 */
public class RGNewRoadConditionComponent extends RGUiComponent<RGUiContext> {
    private BNHoriRoadConditionView roadConditionView;
    /**
     * The last item's endAddDist, taken as the route's total length. It is 0 until items arrive,
     * and also when the list is empty.
     */
    private int routeLength;
    /**
     * -1 means no valid ETA has been seen yet, and progress is not drawn until it is set.
     */
    private int remainDistance = -1;

    public RGNewRoadConditionComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGNewRoadConditionComponent";
    }

    @Override
    public int containerId() {
        return R.id.bnav_rg_road_condition_container;
    }

    @Override
    public View onContentViewCreate(int orientation, View parentModuleContentView) {
        // the bar's image is the background its layout gives it
        roadConditionView = (BNHoriRoadConditionView) JarUtils.inflate(uiContext.getContext(),
                R.layout.nsdk_layout_rg_road_condition_bar, null);
        roadConditionView.setOrientation(orientation);
        roadConditionView.setICar(uiContext.isICar());
        // A rebuilt bar is filled with the model's current items at once. The stored remaining
        // distance survives the rebuild and is applied through showRoadCondition.
        RGRoadConditionM model = uiContext.getModel(RGRoadConditionM.class);
        if (model != null) {
            showRoadCondition(model.getRoadCondition().getValue());
        }
        return roadConditionView;
    }

    @Override
    public ViewGroup.LayoutParams generateAddLayoutParams(int orientation) {
        // Full width, with the height from the road-condition dimension, in every orientation.
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_road_condition_height));
    }

    @Override
    public void initLiveData() {
        super.initLiveData();
        RGRoadConditionM model = uiContext.getModel(RGRoadConditionM.class);
        if (model != null) {
            observeLiveData(model.getRoadCondition(), this::showRoadCondition);
        }
        RGEtaM etaModel = uiContext.getModel(RGEtaM.class);
        if (etaModel != null) {
            observeLiveData(etaModel.getDestinationLiveData(), this::showProgress);
        }
    }

    private void showRoadCondition(List<RoadConditionItem> items) {
        if (roadConditionView == null || items == null) {
            return;
        }
        routeLength = items.isEmpty() ? 0 : items.get(items.size() - 1).endAddDist;
        roadConditionView.updateRoadConditionData(items);
        updateProgress();
    }

    private void showProgress(RGDestinationEtaModel eta) {
        if (eta != null && eta.isValid()) {
            remainDistance = eta.remainDistance;
            updateProgress();
        }
    }

    private void updateProgress() {
        // Skipped until both a positive route length and a remaining distance are known, which
        // also keeps the division below from dividing by zero.
        if (roadConditionView == null || routeLength <= 0 || remainDistance < 0) {
            return;
        }
        // Clamped to 0..1. A 10000 m route with 2500 m left gives 7500 / 10000 = 0.75. A remaining
        // distance longer than the route counts as 0 driven.
        double driven = Math.max(0, routeLength - remainDistance);
        roadConditionView.updateCarProgress(Math.min(1.0, driven / routeLength));
        roadConditionView.invalidate();
    }
}
