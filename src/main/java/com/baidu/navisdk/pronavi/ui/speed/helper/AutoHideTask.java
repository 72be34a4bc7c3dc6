/*
 * Worker task that replays the green turn-circle rotation when the helper's one-second delayed
 * submission fires. It is queued after each green rotation ends, and the helper's start and end
 * methods cancel it.
 */
package com.baidu.navisdk.pronavi.ui.speed.helper;

import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.worker.WorkerTask;

import org.jetbrains.annotations.Nullable;

public final class AutoHideTask extends WorkerTask<String, String> {
    public final BN3DSpeedAnimationHelper helper;

    public AutoHideTask(BN3DSpeedAnimationHelper helper) {
        super("BN3DSpeedAnimation", null);
        this.helper = helper;
    }

    @Override
    @Nullable
    public String execute() {
        if (LogUtil.PRO_NAV.d()) {
            LogUtil.PRO_NAV.e("BNWorkerCenter", "mAutoHideRunnable: ");
        }

        // The flag is read again here because green mode may have been ended or replaced by
        // over-speed during the delay. The task returns null, as it yields no result.
        if (BN3DSpeedAnimationHelper.accessIsStartGreenAnimation(helper)) {
            BN3DSpeedAnimationHelper target = helper;
            BN3DSpeedAnimationHelper.accessInnerStartAnimation(target, BN3DSpeedAnimationHelper.accessGreenTurnCircleAnimator(target));
        }

        return null;
    }
}
