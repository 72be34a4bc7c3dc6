/*
 * Worker task that the lane service posts when hiding lanes; when run, it makes map layer 7
 * invisible.
 */
package com.baidu.navisdk.pronavi.logic.service.lane;

import com.baidu.navisdk.ui.routeguide.mapmode.RGMapModeController;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;

public final class HideLaneLineTask extends BNWorkerRunnable {
    public HideLaneLineTask() {
        super("hideLaneLine");
    }

    @Override
    public void run() {
        // This runs after hideSimulateLane has already cleared the view model's lane flags and
        // image list, because they are cleared before the post.
        RGMapModeController.getInstance().setLayerVisible(7, false, 2);
    }
}
