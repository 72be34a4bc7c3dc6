/*
 * Stops a helper's fades when the view it watches leaves the window. RGAlphaAnimationHelper
 * creates one of these lazily and registers it on its parentView, so a detach clears any animation
 * still running on alphaView.
 */
package com.baidu.navisdk.ui.alphaanim;

import android.view.View;

import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class HelperAttachStateListener implements View.OnAttachStateChangeListener {

    public final RGAlphaAnimationHelper helper;

    public HelperAttachStateListener(RGAlphaAnimationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull View view) {
        // Throws if the framework passes a null view, before anything is logged or ended.
        Intrinsics.checkNotNullParameter(view, "view");
        if (LogUtil2.PRO_NAV.isLogEnabled()) {
            LogUtil2.PRO_NAV.e("RGAlphaAnimationHelper", ":onViewDetachedFromWindow ");
        }
        helper.endAllAnimation();
    }

    @Override
    public void onViewAttachedToWindow(@NotNull View view) {
        // Attaching does nothing, so an animation ended by a detach is not restarted when the view
        // comes back.
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
