package com.baidu.navisdk.pronavi.logic.service.ihighspeed;

import android.os.Message;

import com.baidu.navisdk.pronavi.data.model.RGIHighSpeedM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;

/**
 * Whether the car is on a highway section with the highway guide: the engine's highway guide data (4146 show, 4147
 * update) means it entered, its removal (4148) that it left; the state changes only on a real change.
 */
public final class RGIHighSpeedService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {
    private final RGIHighSpeedM highSpeedModel;

    public RGIHighSpeedService(C context) {
        super(context);
        highSpeedModel = context.getModel(RGIHighSpeedM.class);
    }

    @Override
    public String getFuncName() {
        return "RGIHighSpeedService";
    }

    @Override
    public int[] careRouteGuideMsgId() {
        return new int[]{4146, 4147, 4148};
    }

    @Override
    public void handleRouteGuideMsg(Message msg) {
        super.handleRouteGuideMsg(msg);
        // Only 4148 means exit. 4146 and 4147 both mean enter, so an update arriving while already
        // entered asks for the same state.
        RGIHighSpeedM.IHighSpeedState state = msg.what == 4148 ? RGIHighSpeedM.IHighSpeedState.EXIT
                : RGIHighSpeedM.IHighSpeedState.ENTER;
        // Set only on a real change, so repeated 4146 and 4147 messages do not notify its
        // observers again.
        if (highSpeedModel.getCurState().getValue() != state) {
            highSpeedModel.getCurState().setValue(state);
        }
    }
}
