package com.baidu.navisdk.pronavi.logic.service.parkrec;

import android.os.Message;

import com.baidu.navisdk.model.datastruct.destrec.DestRecDrivingData;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.pronavi.data.model.RGParkRecModel;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;

/**
 * Parking recommendation at the destination: once the remaining time (4107, arg2 in seconds) falls within the
 * cloud's threshold before arrival, the route's main destination recommendation is offered as the parking
 * recommendation; a route change (4432) withdraws it until the car comes near again.
 */
public final class RGParkRecService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {
    private final RGParkRecModel parkRecModel;

    public RGParkRecService(C context) {
        super(context);
        parkRecModel = context.getModel(RGParkRecModel.class);
    }

    @Override
    public String getFuncName() {
        return "RGParkRecService";
    }

    @Override
    public int[] careRouteGuideMsgId() {
        return new int[]{4107, 4432};
    }

    @Override
    public void handleRouteGuideMsg(Message msg) {
        super.handleRouteGuideMsg(msg);
        if (msg.what == 4432) {
            // Setting null withdraws the offer. It also re-arms the check below for the new route.
            parkRecModel.getStartParkRecLiveData().setValue(null);
            return;
        }
        // While an offer stands, later 4107 messages do nothing, so it is made at most once per
        // route. It is offered once arg2 is at or under the threshold: with a threshold of 600,
        // arg2 600 offers and 601 waits.
        if (parkRecModel.getStartParkRecLiveData().getValue() != null
                || msg.arg2 > CloudConfigManager.getInstance().remainStallConfig.etaThreshold) {
            return;
        }
        DestRecDrivingData data = RouteGuideController.getInstance().getDestRecommendHelper().getPrimaryData();
        // Without primary data nothing is set, so the next 4107 tries again.
        if (data != null) {
            parkRecModel.getStartParkRecLiveData().setValue(new DestRecDrivingDataWrapper(data, true));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Withdrawn with the page, so no offer outlives it.
        parkRecModel.getStartParkRecLiveData().setValue(null);
    }
}
