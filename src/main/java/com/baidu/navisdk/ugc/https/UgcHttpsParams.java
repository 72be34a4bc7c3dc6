package com.baidu.navisdk.ugc.https;

import android.os.Bundle;

import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.model.datastruct.LocData;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.model.modelfactory.ModelFactory;
import com.baidu.navisdk.model.modelfactory.RoutePlanModel;
import com.baidu.navisdk.ugc.report.data.datastatus.UgcReportDataStatus;
import com.baidu.navisdk.ugc.utils.UgcUtils;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.util.common.CoordinateUtil;
import com.baidu.navisdk.util.common.DeviceInfo;

/** The parameters a road report sends: where it was cut (the user's place now) and the route it was made on. */
public final class UgcHttpsParams {
    private UgcHttpsParams() {
    }

    /** The user's place now in Mercator (MCx, MCy); empty when unknown. */
    public static Bundle getCutPoint() {
        LocData location = UgcUtils.getCurrentLocation();
        // An empty Bundle is returned instead of null, so callers can read it without a check; it
        // simply has no MCx or MCy.
        return location == null ? new Bundle() : CoordinateUtil.llToMc(location.longitude, location.latitude);
    }

    /** Fills in the route's session, route id, the device and the route's start and end. */
    public static void fillReportData(UgcReportDataStatus status) {
        status.sessionId = BNRoutePlaner.getInstance().getSessionId();
        status.mrsl = RouteGuideController.getInstance().getCurrentRouteId();
        status.guid = DeviceInfo.getCuid();
        // The model is looked up by name and checked by type. When it is missing or of another
        // type, the from and to fields keep whatever they held.
        Object model = ModelFactory.getInstance().getModel("RoutePlanModel");
        if (model instanceof RoutePlanModel) {
            RoutePlanNode start = ((RoutePlanModel) model).getStartNode();
            RoutePlanNode end = ((RoutePlanModel) model).getEndNode();
            // Each end is filled on its own, so a route with only a start still sends its start.
            if (start != null) {
                status.fromPoint = toPoint(start);
                status.fromName = start.getName();
                status.fromUid = start.getUID();
            }
            if (end != null) {
                status.toPoint = toPoint(end);
                status.toName = end.getName();
                status.toUid = end.getUID();
            }
        }
    }

    private static String toPoint(RoutePlanNode node) {
        // E6 values are degrees times one million. For example, 116404000 / 1e6 = 116.404.
        Bundle mc = CoordinateUtil.llToMc(node.getLongitudeE6() / 1e6, node.getLatitudeE6() / 1e6);
        // Bundle.getInt gives 0 for a missing key, so an empty conversion yields "0,0".
        return mc.getInt("MCx") + "," + mc.getInt("MCy");
    }
}
