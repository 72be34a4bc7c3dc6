package com.baidu.navisdk.pronavi.ui.ace;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.speed.model.BNBaseAceSpeedM;
import com.baidu.navisdk.util.common.LogUtil2;

/**
 * The ACE (green-wave speed advice) marks on the map. The map here draws no such marks; the ACE status the logic
 * gets (the ACE model) is logged when it changes.
 */
public class RGACEMapComponent extends RGUiComponent<RGUiContext> {

    public RGACEMapComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGACEMapComponent";
    }

    @Override
    public void initLiveData() {
        super.initLiveData();
        BNBaseAceSpeedM aceModel = uiContext.getModel(BNBaseAceSpeedM.class);
        // Without the ACE model in the context, nothing is observed and the component stays idle.
        if (aceModel != null) {
            observeLiveData(aceModel.getStatus(), status -> {
                // Checked first so the status string is not built while ACE logging is off.
                if (LogUtil2.ACE.isEnabled()) {
                    LogUtil2.ACE.e(logTag, "ACE status: " + status);
                }
            });
        }
    }
}
