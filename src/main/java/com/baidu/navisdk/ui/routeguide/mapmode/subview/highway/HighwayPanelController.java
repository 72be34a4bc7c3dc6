package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway;

import com.baidu.navisdk.module.pronavi.model.BNServiceAreaBean;

/** The highway panel's controller as its views see it. */
public final class HighwayPanelController {
    private HighwayPanelController() {
    }

    /** Told when the user taps a facility on the panel. */
    public interface Callback {
        void onFacilityClick(BNServiceAreaBean data);
    }
}
