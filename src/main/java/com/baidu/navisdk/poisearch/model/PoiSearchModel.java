package com.baidu.navisdk.poisearch.model;

import com.baidu.navisdk.module.nearbysearch.model.NearbySearchModel;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

/** The places a search during guidance put on the route: removing one drops it from the via points added from searches. */
public final class PoiSearchModel {
    /**
     * Made eagerly; with the private constructor, getInstance is the only way to reach it.
     */
    private static final PoiSearchModel INSTANCE = new PoiSearchModel();

    private PoiSearchModel() {
    }

    public static PoiSearchModel getInstance() {
        return INSTANCE;
    }

    /** Drops the via point with this uid, or lying at the point when it has no uid; true when one was dropped. */
    public boolean removeViaPoint(GeoPoint point, String uid) {
        // Fully delegated to the nearby-search model's approach points.
        return NearbySearchModel.INSTANCE.removeApproachPoi(point, uid);
    }
}
