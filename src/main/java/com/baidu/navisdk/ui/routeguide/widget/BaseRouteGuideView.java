/*
 * Abstract base for route guidance views. Every constructor goes through initialize, which stores
 * the context, container and subview manager, reads day mode and orientation, and registers the
 * view with BNEventRegistry. The lifecycle hooks are empty defaults for subclasses. The restored
 * flag is set by restoreState and showDefault and cleared by show. scheduleAutoHide runs the
 * shared autoHideTask through WorkerCenter after a delay, and that task calls onAutoHide.
 */
package com.baidu.navisdk.ui.routeguide.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.framework.interfaces.IPictureProcessing;
import com.baidu.navisdk.framework.interfaces.pronavi.hd.HdUiSwitchParams;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.ui.routeguide.control.RGYawControl;
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.BNEventRegistry;
import com.baidu.navisdk.util.worker.WorkerCenter;
import com.baidu.navisdk.util.worker.WorkerConfig;
import com.baidu.navisdk.util.worker.WorkerTask;

public abstract class BaseRouteGuideView implements IPictureProcessing {
    public Context context;
    public ViewGroup mContainer;
    public int mOrientation;
    /**
     * Set to true by restoreState, and therefore by showDefault; cleared by show through
     * resetRestored.
     */
    public boolean restored = false;
    public boolean mDayMode = true;
    public boolean mAutoHidden = false;
    public RGSubviewManager subView;

    /**
     * Only subView and context are nulled. Anything that uses either of them after this call sees
     * null.
     */
    public void release() {
        this.subView = null;
        this.context = null;
    }

    public boolean restoreState(Bundle bundle) {
        this.restored = true;
        return true;
    }

    public void show() {
        resetRestored(null);
    }

    public void onInit() {
    }

    public boolean isPortrait() {
        // Only orientation 2 counts as not portrait; every other value, including 0 and 1, is
        // treated as portrait.
        return this.mOrientation != 2;
    }

    public boolean isProNaviMode() {
        return CarModeUtil.INSTANCE.isCarMode();
    }

    public HdUiSwitchParams getNavController() {
        return RouteGuideUtils.getHdParams();
    }

    public boolean isOnMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public Drawable getDrawable(int i) {
        return DimenUtil.getDrawable(i, this.mDayMode);
    }

    private void initialize(Context context, ViewGroup viewGroup, RGSubviewManager rGSubviewManager) {
        this.context = context;
        this.mContainer = viewGroup;
        this.subView = rGSubviewManager;
        // Day mode and orientation are captured once here. Later changes arrive only through
        // setDayMode and setContainerAndOrientation.
        this.mDayMode = DimenUtil.isDayStyle();
        this.mOrientation = RGYawControl.getInstance().getOrientation();
        // Registration happens in every constructor, because all three delegate to this method.
        BNEventRegistry.register(this);
    }

    public void resetRestored(Bundle bundle) {
        this.restored = false;
    }

    public boolean isRestored() {
        return this.restored;
    }

    /**
     * Goes through restoreState, so a subclass override of restoreState decides both the return
     * value and whether restored becomes true.
     */
    public boolean showDefault() {
        return restoreState(null);
    }

    public void onHide() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onExit() {
    }

    public void onSaveState(Bundle bundle) {
    }

    public void onAutoHide() {
    }

    public void onDestroy() {
    }

    public BaseRouteGuideView(Context context, ViewGroup viewGroup) {
        initialize(context, viewGroup, null);
    }

    public BaseRouteGuideView(Context context, ViewGroup viewGroup, RGSubviewManager rGSubviewManager) {
        initialize(context, viewGroup, rGSubviewManager);
    }

    // The orientation argument is not used; initialize reads it from RGYawControl.
    public BaseRouteGuideView(Context context, ViewGroup viewGroup, RGSubviewManager rGSubviewManager, int i) {
        initialize(context, viewGroup, rGSubviewManager);
    }

    public void scheduleAutoHide(int i) {
        // The previous run is cancelled first so that repeated calls restart the delay instead of
        // queuing several runs. This works because autoHideTask is a single instance per view.
        WorkerCenter.getInstance().cancelTask(this.autoHideTask, false);
        WorkerCenter.getInstance().submitDelayed(this.autoHideTask, new WorkerConfig(2, 0), i);
    }

    public void removeAutoHideTask() {
        WorkerCenter.getInstance().cancelTask(this.autoHideTask, false);
    }

    /**
     * Views that do not override this method return null, so IPictureProcessing callers must allow
     * for null.
     */
    @Override
    public View[] getViews() {
        return null;
    }

    public void updateViewVisibility(boolean z, View view) {
        // The flag is negated before it is passed on, and the first argument is always true.
        RGYawControl.getInstance().setViewVisibility(true, !z, view);
    }

    public void setContainerAndOrientation(ViewGroup viewGroup, int i) {
        this.mContainer = viewGroup;
        this.mOrientation = i;
    }

    public void setSubView(RGSubviewManager rGSubviewManager) {
        this.subView = rGSubviewManager;
    }

    public void setDayMode(boolean z) {
        this.mDayMode = z;
    }

    /**
     * As a field initializer this runs before any constructor body, so the task exists from
     * construction onward. Its only work is the onAutoHide hook, and its null return value is
     * unused.
     */
    public final WorkerTask<String, String> autoHideTask = new WorkerTask<String, String>("BNBaseView-autoHideTask", null) {
        @Override
        public String execute() {
            BaseRouteGuideView.this.onAutoHide();
            return null;
        }
    };
}
