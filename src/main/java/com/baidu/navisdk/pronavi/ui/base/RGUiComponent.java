/*
 * Base class for the guidance page's components: it tracks orientation, joins the UI context's
 * component list while entered, turns page messages into hooks and runs a delayed auto-hide.
 * onEnter adds the component to moduleContext and reads its orientation, and onExit removes it
 * again. onHandleMessage sends message 4098 to handleSightMessage and then onNaviSightChanged, and
 * sends 4474 to onAutoHideRequest. handleSightMessage also sets the shared mapResumed flag on an
 * RGUiContext. scheduleAutoHide queues autoHideTask, which ends in hideByTimeOut.
 */
package com.baidu.navisdk.pronavi.ui.base;

import android.content.res.Configuration;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.pronavi.base.PageState;
import com.baidu.navisdk.pronavi.state.RGUiStateModule;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.worker.WorkerCenter;
import com.baidu.navisdk.util.worker.WorkerConfig;
import com.baidu.navisdk.util.worker.WorkerTask;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import androidx.lifecycle.Observer;

/**
 * 基础view
 * 可自行在生命周期函数 实现具体功能
 */
public abstract class RGUiComponent<C extends PageState> extends RGUiStateModule<C> {


    /*
     * The inherited orientation tracks the latest orientation. It is set from createFrameView, onConfigChanged and
     * onEnter, and defaults to portrait.
     */

    /** The page's root view, where the component finds the views of the page it works on. */
    @Nullable
    public final View rootView;

    /**
     * rootView is taken only from an RGUiContext; any other context, or null, leaves it null, so
     * subclasses must allow for no root view.
     */
    public RGUiComponent(@Nullable C context) {
        super(context);
        rootView = context instanceof RGUiContext ? ((RGUiContext) context).getRootView() : null;
    }

    @Nullable
    public View getRootView() {
        return rootView;
    }

    /** Whether the component sits on the 2D guide panel (the default) rather than beside it. */
    public boolean is2DGuidePanelMode() {
        return true;
    }

    /** Whether the page is the full (in-car) one rather than the phone's; the UI context tells. */
    public boolean isFullState() {
        // False for any context that is not an RGUiContext, whatever its mode.
        return moduleContext instanceof RGUiContext && ((RGUiContext) moduleContext).isICarMode();
    }

    /** The car left the route: the engine is calculating a new one. */
    public void handlerYawing() {
    }

    /** The route recalculated after a yaw is ready. */
    public void handlerReRouteComplete() {
    }

    /** The auto-hide delay (scheduleAutoHide) ran out. */
    public void hideByTimeOut() {
    }

    // 取消自动收起任务
    public void cancelAutoHideTask() {
        // Drops a pending autoHideTask so that an earlier scheduleAutoHide no longer leads to
        // hideByTimeOut.
        WorkerCenter.getInstance().cancelTask(autoHideTask, false);
    }

    public boolean isNaviMapReady() {
        return moduleContext.isNaviMapReady();
    }

    @Override
    public void onConfigChanged(Configuration newConfig) {
        // A null configuration falls back to portrait before the parent sees it.
        if (newConfig == null) {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        } else {
            orientation = newConfig.orientation;
        }
        super.onConfigChanged(newConfig);
    }

    @Nullable
    @Override
    public View createFrameView(int orientation, @Nullable View parent) {
        // Records the orientation before the parent builds the view, so code run while the view is
        // built reads the new value.
        this.orientation = orientation;
        return super.createFrameView(orientation, parent);
    }

    //预留给子类监听导航视角变化
    public void onNaviSightChanged(Message msg) {
        if (LogUtil2.PRO_NAV.isDebugOpen())
            LogUtil2.PRO_NAV.e(logTag, "onNaviSightChanged: " + msg.toString());
    }

    @Override
    public void onEnter() {
        super.onEnter();
        // The component is registered only between onEnter and onExit, which removes it again.
        moduleContext.addComponent(this);
        // Takes the context's current orientation on each entry instead of keeping the one from
        // the last view build.
        orientation = moduleContext.getOrientation();
    }

    @Override
    public void onExit() {
        super.onExit();
        moduleContext.removeComponent(this);
    }

    @Override
    public boolean onHandleMessage(Message msg) {
        // The parent handles the message first and its result is ignored; this method returns
        // false for every message.
        super.onHandleMessage(msg);
        switch (msg.what) {
            // The sight handler runs before the hook, so mapResumed is already updated when
            // onNaviSightChanged runs.
            case 4098: {
                handleSightMessage(msg);
                onNaviSightChanged(msg);
                break;
            }
            case 4474: {
                // With autoHideOnRequest on, only message 4474 requests auto-hide; with it off,
                // only sight messages with arg1 2 or 12 do, so exactly one path is active.
                final boolean isEnable = CloudConfigManager.getInstance().config.autoHideOnRequest;
                if (isEnable) {
                    onAutoHideRequest();
                }
                break;
            }
        }
        return false;
    }

    public void scheduleAutoHide(int delay) {
        // Cancelling before submitting keeps at most one auto-hide pending, so each call restarts
        // the delay: scheduleAutoHide(5000) followed by scheduleAutoHide(3000) fires 3000 after
        // the second call.
        WorkerCenter.getInstance().cancelTask(autoHideTask, false);
        WorkerCenter.getInstance().submitDelayed(autoHideTask, new WorkerConfig(2, 0), delay);
    }

    private void handleSightMessage(Message msg) {
        switch (msg.arg1) {
            case 2:
            case 12: {
                final boolean isEnable = CloudConfigManager.getInstance().config.autoHideOnRequest;
                if (!isEnable) {
                    onAutoHideRequest();
                }
                break;
            }
            case 4: {
                // The mapResumed flag is set only on an RGUiContext, but onMapResumed runs for any
                // context.
                if (moduleContext instanceof RGUiContext) {
                    ((RGUiContext) moduleContext).mapResumed = true;
                }
                onMapResumed();
                break;
            }
            case 3: {
                if (moduleContext instanceof RGUiContext) {
                    ((RGUiContext) moduleContext).mapResumed = false;
                }
                onMapPaused();
                break;
            }
        }
    }

    public void onMapResumed() {
    }

    public void onMapPaused() {
    }

    public void onAutoHideRequest() {
    }

    public <T> void observeLiveData(@Nullable LiveData<T> liveData, @NonNull Observer<T> obs) {
        if (liveData != null) {
            // The component is the lifecycle owner, so the observer follows its lifecycle; a null
            // LiveData registers nothing.
            liveData.observe(this, obs);
        }
    }

    public void onAutoHideTask() {
        hideByTimeOut();
    }

    /**
     * One task instance per component, which lets scheduleAutoHide and cancelAutoHideTask find it;
     * execute runs onAutoHideTask and returns null.
     */
    public final WorkerTask<String, String> autoHideTask = new WorkerTask<String, String>("BNBaseView-autoHideTask", null) {
        @Override
        public String execute() {
            onAutoHideTask();
            return null;
        }
    };

}
