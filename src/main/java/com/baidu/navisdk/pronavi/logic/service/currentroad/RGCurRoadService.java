/*
 * Turns the guidance engine's current-road and speed-limit messages into updates of the
 * current-road model, which the service takes from its logic context once, when it is built. Each
 * message updates that model and nothing else.
 */
package com.baidu.navisdk.pronavi.logic.service.currentroad;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.navisdk.pronavi.data.model.CurRoadModel;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;

/** The road the car is on: its name from the engine's current-road message (4108, "road_name") and its speed limit (4405). */
public final class RGCurRoadService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {
    private final CurRoadModel curRoadModel;

    public RGCurRoadService(C context) {
        super(context);
        curRoadModel = context.getModel(CurRoadModel.class);
    }

    @Override
    public String getFuncName() {
        return "RGCurRoadService";
    }

    @Override
    public int[] careRouteGuideMsgId() {
        return new int[]{4108, 4405};
    }

    @Override
    public void handleRouteGuideMsg(Message msg) {
        super.handleRouteGuideMsg(msg);
        // A speed-limit message carries the limit in arg1 and no road name, so it returns before
        // the name is touched; any other message this service cares about is read as a road-name
        // update.
        if (msg.what == 4405) {
            curRoadModel.updateCurRoadSpeedLimit(msg.arg1);
            return;
        }
        Bundle data = getMsgData(msg);
        String roadName = data == null ? null : data.getString("road_name");
        // A missing bundle or key stores an empty name instead of null, and the show flag is then
        // false; a road_name of "" also hides the name.
        curRoadModel.updateCurRoadName(roadName == null ? "" : roadName);
        curRoadModel.updateIsShowRoadName(!TextUtils.isEmpty(roadName));
    }
}
