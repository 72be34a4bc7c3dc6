package com.baidu.navisdk.ui.routeguide.model;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.navisdk.comapi.routeguide.RouteGuideParams;
import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.module.pronavi.constant.ProNaviConstant;
import com.baidu.navisdk.pronavi.data.model.CurRoadModel;
import com.baidu.navisdk.pronavi.data.vm.roadname.RGRoadNameTunnelData;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;

/** The guidance state the engine reports: whether the car is on a highway or in a tunnel. */
public final class RouteGuideModel {
    private static final RouteGuideModel INSTANCE = new RouteGuideModel();
    /** The kind of the route calculation under way (17-19: a route sent from the bound phone). */
    public static volatile int calcRouteType;
    /** Where the route search under way was asked from (15: the voice assistant's server). */
    public static volatile int routeSearchSource;

    private volatile boolean highWay;

    private RouteGuideModel() {
    }

    public static RouteGuideModel getInstance() {
        return INSTANCE;
    }

    public boolean isHighWay() {
        return highWay;
    }

    /** Whether the car is in a tunnel, as the guidance's current-road model last heard. */
    public boolean isInTunnel() {
        RGBaseLogicContext context = RouteGuideController.getInstance().getLogicContext();
        RGRoadNameTunnelData tunnel = context == null ? null
                : context.getModel(CurRoadModel.class).getCurRoadNameTunnelLD().getValue();
        return tunnel != null && tunnel.getOpen();
    }

    /** Whether the guidance page is the activity in front. */
    public boolean isShowing() {
        Activity page = RouteGuideController.getInstance().getActivity();
        return page != null && page == AppContextHolder.getInstance().getCurrentActivity();
    }

    /** The turn icon drawable of the engine's icon name; 0 for an unknown name. */
    public int getResId(String iconName) {
        String[] names = RouteGuideParams.gTurnIconName;
        for (int i = 0; i < names.length && i < ProNaviConstant.gTurnIconID.length; i++) {
            if (names[i].equals(iconName)) {
                return ProNaviConstant.gTurnIconID[i];
            }
        }
        return 0;
    }

    /** The state statistics record with an event: highway and tunnel. */
    public Bundle getStatInfo() {
        Bundle info = new Bundle();
        info.putBoolean("highway", highWay);
        info.putBoolean("in_tunnel", isInTunnel());
        return info;
    }
}
