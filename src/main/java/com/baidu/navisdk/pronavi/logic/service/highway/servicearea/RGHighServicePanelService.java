package com.baidu.navisdk.pronavi.logic.service.highway.servicearea;

import android.os.Message;

import com.baidu.navisdk.pronavi.data.model.RGHighServicePanelM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;

/**
 * The service-area panel of the highway: the service areas, exits and charge stations it lists belong to the route
 * driven, so a route change (4432) drops them until the new route's come; they go with the page too.
 */
public final class RGHighServicePanelService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {
    private final RGHighServicePanelM panelModel;

    public RGHighServicePanelService(C context) {
        super(context);
        panelModel = context.getModel(RGHighServicePanelM.class);
    }

    @Override
    public String getFuncName() {
        return "RGHighServicePanelService";
    }

    @Override
    public int[] careRouteGuideMsgId() {
        return new int[]{4432};
    }

    @Override
    public void handleRouteGuideMsg(Message msg) {
        super.handleRouteGuideMsg(msg);
        // Only 4432 is registered, so every message here means the route changed.
        clearRouteData();
    }

    private void clearRouteData() {
        // The lock is the model itself. Code that synchronizes on it sees the list, the three next
        // beans and the flag reset together, never half done.
        synchronized (panelModel) {
            panelModel.curHighServiceAreaList.clear();
            panelModel.nextServiceAreaBean = null;
            panelModel.nextExitBean = null;
            panelModel.nextChargeStationBean = null;
            // False marks the panel data as incomplete until the new route's data comes.
            panelModel.hasAllDatas = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearRouteData();
    }
}
