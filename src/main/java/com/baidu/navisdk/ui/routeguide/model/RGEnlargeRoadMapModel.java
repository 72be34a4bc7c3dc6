package com.baidu.navisdk.ui.routeguide.model;

import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;

/** The enlarged road maps (junction views) of the guidance: one shows while the guidance UI is in its enlarged-road-map state. */
public final class RGEnlargeRoadMapModel {
    private static final RGEnlargeRoadMapModel INSTANCE = new RGEnlargeRoadMapModel();

    private RGEnlargeRoadMapModel() {
    }

    public static RGEnlargeRoadMapModel getInstance() {
        return INSTANCE;
    }

    public boolean isAnyEnlargeRoadMapShowing() {
        // Asks the state machine on every call, so nothing is cached here. The name must match the
        // state machine's state name.
        return RouteGuideFSM.getInstance().hasState("EnlargeRoadmap");
    }
}
