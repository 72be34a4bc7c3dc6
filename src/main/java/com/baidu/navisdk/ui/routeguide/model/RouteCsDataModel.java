package com.baidu.navisdk.ui.routeguide.model;

import android.os.Bundle;

import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.model.datastruct.chargestation.CsGroup;
import com.baidu.navisdk.model.datastruct.chargestation.CsInfo;
import com.baidu.navisdk.model.datastruct.chargestation.SingleRouteCsData;
import com.baidu.navisdk.pronavi.newenergy.logic.data.RGCsTipData;

import java.util.ArrayList;

/** The charge stations along the guided route, as last read from the route engine. */
public final class RouteCsDataModel {
    private static final RouteCsDataModel INSTANCE = new RouteCsDataModel();
    /** With logs and debug on, made-up tips replace the real ones. */
    public static volatile boolean useTestData;
    /**
     * volatile and replaced whole, so readers see either the old list or the complete new one,
     * never a half-built one.
     */
    private volatile SingleRouteCsData routeCsData;

    private RouteCsDataModel() {
    }

    public static RouteCsDataModel getInstance() {
        return INSTANCE;
    }

    public SingleRouteCsData getRouteCsData() {
        return routeCsData;
    }

    /** Reads the guided route's stations again; a station's "groupList" holds the stations it stands for. */
    public void updateRouteCsData() {
        SingleRouteCsData data = new SingleRouteCsData(0);
        ArrayList<Bundle> stations = new ArrayList<>();
        // The planner fills the list that is passed in.
        BNRoutePlaner.getInstance().getRouteChargeStations(stations);
        for (Bundle bundle : stations) {
            CsInfo info = CsInfo.Companion.fromBundle(bundle);
            // Bundles that fromBundle cannot read give null and are skipped, along with their
            // groups.
            if (info == null) {
                continue;
            }
            data.getCsList().add(info);
            // A station with a non-empty group list also gets a group keyed by its id. The station
            // itself stays in the main list.
            ArrayList<Bundle> groupList = bundle.getParcelableArrayList("groupList");
            if (groupList != null && !groupList.isEmpty()) {
                CsGroup group = new CsGroup(info.getId());
                for (Bundle member : groupList) {
                    CsInfo memberInfo = CsInfo.Companion.fromBundle(member);
                    if (memberInfo != null) {
                        group.getCsList().add(memberInfo);
                    }
                }
                data.putGroup(group);
            }
        }
        // Published only once the new data is complete.
        routeCsData = data;
    }

    /** A made-up tip for testing the charge station panel. */
    public static RGCsTipData getTestCsTipData() {
        RGCsTipData tip = new RGCsTipData();
        tip.setType(2);
        tip.setDistance(5000);
        tip.setName("test charge station");
        tip.setId("test");
        tip.setTotalCount(1);
        return tip;
    }
}
