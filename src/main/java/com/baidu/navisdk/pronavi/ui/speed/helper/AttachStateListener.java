/*
 * Stops the helper's over-speed, green and super-over-speed animations when the parent view it is
 * registered on leaves its window. Attaching does nothing.
 */
package com.baidu.navisdk.pronavi.ui.speed.helper;

import android.view.View;

import com.baidu.navisdk.util.common.LogUtil;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final BN3DSpeedAnimationHelper helper;

    public AttachStateListener(BN3DSpeedAnimationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onViewAttachedToWindow(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (LogUtil.PRO_NAV.d()) {
            LogUtil.PRO_NAV.e("BN3DSpeedAnimationHelper", ":onViewDetachedFromWindow ");
        }

        // Each end method checks its own flag first, so ending an animation that is not running
        // only logs. The over-speed and green end methods also cancel any pending green replay
        // task.
        helper.endOverSpeedAnimation();
        helper.endGreenAnimation();
        helper.endSuperOverSpeedAnimation();
    }
}
