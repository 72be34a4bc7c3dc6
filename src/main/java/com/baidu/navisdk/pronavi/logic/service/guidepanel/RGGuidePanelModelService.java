package com.baidu.navisdk.pronavi.logic.service.guidepanel;

import android.os.Message;

import com.baidu.navisdk.pronavi.data.model.RouteGuideModel;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;

/**
 * Keeps the guide panel's data to the route being guided: when the engine changes the route driven (4432) the guides
 * of the old route are dropped until the new route's first guide comes; they go with the page too.
 */
public final class RGGuidePanelModelService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {
    private final RouteGuideModel routeGuideModel;

    public RGGuidePanelModelService(C context) {
        super(context);
        routeGuideModel = context.getModel(RouteGuideModel.class);
    }

    @Override
    public String getFuncName() {
        return "RGGuidePanelModelService";
    }

    @Override
    public int[] careRouteGuideMsgId() {
        return new int[]{4432};
    }

    @Override
    public void handleRouteGuideMsg(Message msg) {
        super.handleRouteGuideMsg(msg);
        // Only 4432 is registered, so every message here is a route change. The guides are dropped
        // without reading the message.
        routeGuideModel.clearAllData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy as well, so the model holds no guides of this route once the page
        // ends.
        routeGuideModel.clearAllData();
    }
}
