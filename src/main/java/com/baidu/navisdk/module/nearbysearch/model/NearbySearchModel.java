package com.baidu.navisdk.module.nearbysearch.model;

import android.text.TextUtils;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/** The via points added from nearby searches during guidance, each with whether it has been passed. */
public final class NearbySearchModel {
    public static final NearbySearchModel INSTANCE = new NearbySearchModel();
    private final ArrayList<RoutePlanNode> approachPois = new ArrayList<>();
    private final ArrayList<Boolean> passed = new ArrayList<>();
    /** The places the last nearby search found. */
    private final ArrayList<NearbyPoi> poiList = new ArrayList<>();

    private NearbySearchModel() {
    }

    /** A copy of the via points, in the order they were added. */
    public static ArrayList<RoutePlanNode> getViaNodeList() {
        synchronized (INSTANCE) {
            return new ArrayList<>(INSTANCE.approachPois);
        }
    }

    public synchronized List<NearbyPoi> getPoiList() {
        return new ArrayList<>(poiList);
    }

    public synchronized void addApproachPoi(RoutePlanNode node, boolean isPassed) {
        approachPois.add(node);
        passed.add(isPassed);
    }

    public synchronized ArrayList<RoutePlanNode> getUnPassedApproachPoiList() {
        ArrayList<RoutePlanNode> list = new ArrayList<>();
        for (int i = 0; i < approachPois.size(); i++) {
            if (!passed.get(i)) {
                list.add(approachPois.get(i));
            }
        }
        return list;
    }

    public synchronized boolean containsUid(String uid) {
        for (RoutePlanNode node : approachPois) {
            if (!TextUtils.isEmpty(uid) && uid.equals(node.getUID())) {
                return true;
            }
        }
        return false;
    }

    /** True when a via point lies at (about) the point. */
    public synchronized boolean containsPoint(GeoPoint point) {
        for (RoutePlanNode node : approachPois) {
            if (point != null && point.approximate(node.getGeoPoint())) {
                return true;
            }
        }
        return false;
    }
}
