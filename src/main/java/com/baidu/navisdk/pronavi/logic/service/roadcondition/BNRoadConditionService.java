/*
 * Refreshes the route's traffic sections in the road-condition model each time the engine sends a
 * remaining-route or route-change message.
 */
package com.baidu.navisdk.pronavi.logic.service.roadcondition;

import android.os.Message;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.model.datastruct.RoadConditionItem;
import com.baidu.navisdk.pronavi.data.model.RGRoadConditionM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;

import java.util.ArrayList;

/** The traffic along the guided route: asked of the engine whenever it reports the remaining route (4107) or a new one (4432). */
public final class BNRoadConditionService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {
    private final RGRoadConditionM roadConditionModel;

    public BNRoadConditionService(C context) {
        super(context);
        roadConditionModel = context.getModel(RGRoadConditionM.class);
    }

    @Override
    public String getFuncName() {
        return "BNRoadConditionService";
    }

    @Override
    public int[] careRouteGuideMsgId() {
        return new int[]{4107, 4432};
    }

    @Override
    public void handleRouteGuideMsg(Message msg) {
        super.handleRouteGuideMsg(msg);
        // A new list is filled on every message, so the model gets a different list object each
        // time. When the engine call returns false, nothing is set and observers keep the previous
        // traffic.
        ArrayList<RoadConditionItem> items = new ArrayList<>();
        if (BNRouteGuider.getInstance().getRoadCondition(items)) {
            roadConditionModel.getRoadCondition().setValue(items);
        }
    }
}
