/*
 * A UI component that adds no view of its own. When the pro-navigation log module is enabled, it
 * attaches the debug panel to the parent module's content view by calling
 * DebugGateUtil.setupDebugGate with the single code 0. If onContentViewCreate runs off the main
 * thread, the setup is posted to the main thread and runs later. Otherwise it runs at once.
 */
package com.baidu.navisdk.pronavi.smallscreen.debug;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RGSSTestDebugGateComponent extends RGUiComponent<RGUiContext> {

    public RGSSTestDebugGateComponent(@NotNull final RGUiContext context) {
        super(context);
    }

    @Nullable
    @Override
    public View onContentViewCreate(int orientation, @Nullable View parentModuleContentView) {
        // The base class does its own setup before the debug panel is attached.
        super.onContentViewCreate(orientation, parentModuleContentView);
        if (LogModule.PRO_NAV.isEnabled()) {
            // the debug views are only set up on the main thread
            if (!Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
                // The posted task runs after this method has returned, so the parent view it
                // captured is used later.
                BNWorkerCenter.submitMainThreadTask(new BNWorkerRunnable("RGSSDebugGate") {
                    @Override
                    public void run() {
                        // Code 0 does not include 3, so the extra text view in the debug layout is
                        // left as inflated.
                        DebugGateUtil.setupDebugGate(RGSSTestDebugGateComponent.this.uiContext.getActivity(), (ViewGroup) parentModuleContentView, 0 );
                    }
                });
            } else {
                final Activity activity = uiContext.getActivity();
                DebugGateUtil.setupDebugGate(activity,(ViewGroup) parentModuleContentView, 0 );
            }
        }
        // Returning null means this component adds no content view; it only adds debug views into
        // the parent's.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onConfigurationChanged(@Nullable Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @NotNull
    @Override
    public String getFuncName() {
        // A fixed identifier for this component.
        return "RGSSTestDebugGateComponent";
    }

}
