/*
 * Feeds the speed model from two engine messages, both read from arg1, and clears the model when
 * the service is destroyed.
 */
package com.baidu.navisdk.pronavi.logic.service.speed;

import android.os.Message;

import com.baidu.navisdk.pronavi.data.model.RGSpeedM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.util.common.LogUtil2;

/** The speed shown in guidance: the engine's speed limit (4405) and whether the engine lets the speed show (4429, 0 hides). */
public final class BNSpeedService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {
    private final RGSpeedM speedModel;

    public BNSpeedService(C context) {
        super(context);
        speedModel = context.getModel(RGSpeedM.class);
    }

    @Override
    public String getFuncName() {
        return "BNSpeedService";
    }

    @Override
    public int[] careRouteGuideMsgId() {
        return new int[]{4405, 4429};
    }

    @Override
    public void handleRouteGuideMsg(Message msg) {
        super.handleRouteGuideMsg(msg);
        if (msg.what == 4405) {
            // The log string is built only when the pro-nav log is enabled, so the concatenation
            // is skipped otherwise.
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.e(tag, "handleRouteGuideMsg: MSG_NAVI_TYPE_SpeedLimit_Update " + msg.arg1);
            }
            speedModel.updateCurLimitSpeed(msg.arg1);
        } else if (msg.what == 4429) {
            // Any nonzero arg1 means visible: 1 or 2 shows the speed, and 0 hides it.
            speedModel.updateSpeedVisibilityByEngine(msg.arg1 != 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing on destroy leaves no speed limit or visibility from this guidance in the model.
        speedModel.clearAllData();
    }
}
