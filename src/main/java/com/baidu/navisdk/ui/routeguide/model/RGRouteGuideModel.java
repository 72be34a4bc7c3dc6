package com.baidu.navisdk.ui.routeguide.model;

import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;

/** Texts of the guide panel the guidance works out from its data. */
public final class RGRouteGuideModel {
    private static final RGRouteGuideModel INSTANCE = new RGRouteGuideModel();

    private RGRouteGuideModel() {
    }

    public static RGRouteGuideModel getInstance() {
        return INSTANCE;
    }

    /** The text shown while the car's position is fuzzy: the current road's name ("" when none is known). */
    public String getFuzzyTV() {
        RGBaseLogicContext context = RouteGuideController.getInstance().getLogicContext();
        // With no logic context, the text is empty.
        if (context == null) {
            return "";
        }
        String name = context.getModel(com.baidu.navisdk.pronavi.data.model.RouteGuideModel.class).getGuideData()
                .getNormalGuideData().getCurRoadName();
        // A null road name becomes "", so the text can be shown directly.
        return name == null ? "" : name;
    }
}
