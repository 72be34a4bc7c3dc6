/*
 * Shows a mock-guide view inside the parent module's content view when NaviUtils reports mock
 * guidance as enabled, creating it in onCreate (its only trigger) and destroying it in onDestroy.
 * Configuration and day/night style changes are passed on to the view while it exists. Entering
 * the "ArriveDest" or "IndoorPark" FSM state resets the demo-route view model.
 */
package com.baidu.navisdk.pronavi.ui.mock;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.pronavi.data.vm.RGDemoRouteVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMockGuideView;
import com.baidu.navisdk.util.common.NaviUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RGMockGuideComponent extends RGUiComponent<RGUiContext> {
    @Nullable
    public RGMockGuideView mMockGuideView;

    public RGMockGuideComponent(@NotNull RGUiContext context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * When enabled, the view is built once and shown on each call; when disabled, the field is set
     * to null, so the later lifecycle callbacks skip it.
     */
    private final void showMockGuideView() {
        if (NaviUtils.isMockGuideEnabled()) {
            if (mMockGuideView == null) {
                mMockGuideView = new RGMockGuideView(uiContext, containerView, false);
            }
            RGMockGuideView rGMockGuideView = mMockGuideView;
            if (rGMockGuideView != null) {
                rGMockGuideView.show();
            }
        } else {
            mMockGuideView = null;
        }
    }

    @Override
    @Nullable
    public ViewGroup onContainerViewCreate(int orientation, @Nullable View parentModuleContentView) {
        // A parent that is not a ViewGroup leaves containerView null, and the mock view is then
        // built and laid out against null.
        containerView = parentModuleContentView instanceof ViewGroup ? (ViewGroup)parentModuleContentView : null;
        return super.onContainerViewCreate(orientation, parentModuleContentView);
    }

    @Override
    public void onEnterFSM(@Nullable String orgState, @Nullable String destState, @Nullable Bundle params) {
        super.onEnterFSM(orgState, destState, params);
        if (Intrinsics.areEqual(destState, "ArriveDest")
                || Intrinsics.areEqual(destState, "IndoorPark")) {
            RGDemoRouteVM rGDemoRouteVM = uiContext.getViewModel(RGDemoRouteVM.class);
            if (rGDemoRouteVM != null) {
                rGDemoRouteVM.reset();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        showMockGuideView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null whenever mock guidance was disabled at creation; clearing the field after destroy
        // keeps a later call from reusing the destroyed view.
        if (mMockGuideView != null) {
            mMockGuideView.destroy();
            mMockGuideView = null;
        }
    }

    @NotNull
    @Override
    public String[] initTriggers() {
        return new String[]{"onCreate"};
    }

    @Override
    public void onConfigurationChanged(@Nullable Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mMockGuideView != null) {
            // A null configuration is treated as portrait.
            mMockGuideView.updateLayout(containerView, newConfig != null ? newConfig.orientation : Configuration.ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onUpdateStyle(boolean dayStyle) {
        super.onUpdateStyle(dayStyle);
        if (mMockGuideView != null) {
            mMockGuideView.updateStyle(dayStyle);
        }
    }

    @Override
    @NotNull
    public String getFuncName() {
        return "RGMockGuideComponent";
    }

}
