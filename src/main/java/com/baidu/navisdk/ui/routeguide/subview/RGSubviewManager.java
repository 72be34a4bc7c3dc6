package com.baidu.navisdk.ui.routeguide.subview;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl;
import com.baidu.navisdk.jni.nativeif.JNIGuidanceInterface;
import com.baidu.navisdk.pronavi.data.model.RGVoiceStateM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.util.common.LogUtil2;

/**
 * The guidance page's subview manager: it carries out what the subviews report (a voice-mode change goes to the
 * engine and to the page's voice state, quitting ends the guidance) and keeps the landscape layout the page reports
 * (the left panel's width and offset, the right margin) that floating panels place themselves by; full-screen and
 * immersive come from the page's window.
 */
public final class RGSubviewManager implements OnRGSubViewListener {
    /**
     * The only action onAction acts on; every other action is only logged.
     */
    public static final int ACTION_VOICE_MODE = 6;
    private static final String TAG = "RGSubviewManager";
    private static final RGSubviewManager INSTANCE = new RGSubviewManager();

    /**
     * Each field is volatile on its own. setLandLayout writes the three one after another, not as
     * a unit.
     */
    private volatile int leftPanelWidth;
    private volatile int leftPanelOffset;
    private volatile int rightMargin;

    public static RGSubviewManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void onAction(int action, int arg1, int arg2, Object obj) {
        // Checked first so the log string is not built while logging is off.
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(TAG, "onAction: " + action + ", " + arg1 + ", " + arg2 + ", " + obj);
        }
        if (action == ACTION_VOICE_MODE) {
            // The engine and the page's voice state are each updated only when present. Either is
            // skipped alone if missing.
            JNIGuidanceInterface guidance = JNIGuidanceControl.getInstance();
            if (guidance != null) {
                guidance.setVoiceMode(arg2, 0);
            }
            RGUiContext uiContext = RouteGuideController.getInstance().getUiContext();
            if (uiContext != null) {
                uiContext.getModel(RGVoiceStateM.class).updateVoiceMode(arg2);
            }
        }
    }

    /** A subview's state changed: handled like the action it reports. */
    public void update(int action, int arg1, int arg2, Object obj) {
        // Handled exactly as onAction.
        onAction(action, arg1, arg2, obj);
    }

    /** Carries out the action a view of the page asks for, as a subview's report. */
    public void dispatch(int action, int arg1, int arg2, Object obj) {
        // Handled exactly as onAction.
        onAction(action, arg1, arg2, obj);
    }

    /** Closes the enlarged road map: the guidance UI leaves its enlarged-road-map state. */
    public void closeEnlargeRoadmap() {
        // The message text is the FSM's event name and must match it exactly.
        RouteGuideFSM.getInstance().run("收到放大图隐藏消息");
    }

    /** Ends the guidance; the guidance listener is told. */
    public void quitNavi() {
        BaiduNaviManagerFactory.getRouteGuideManager().onBackPressed(false);
    }

    /** The page's landscape layout: left panel width and its extra left offset, and the right margin. */
    public void setLandLayout(int leftPanelWidth, int leftPanelOffset, int rightMargin) {
        this.leftPanelWidth = leftPanelWidth;
        this.leftPanelOffset = leftPanelOffset;
        this.rightMargin = rightMargin;
    }

    public int getLeftPanelWidth() {
        return leftPanelWidth;
    }

    /** The width the left panel takes, as views right of it read it. */
    public int getViewWidth() {
        // The same value as getLeftPanelWidth.
        return leftPanelWidth;
    }

    public int getLeftPanelOffset() {
        return leftPanelOffset;
    }

    public int getMarginLeftOffset() {
        // The same value as getLeftPanelOffset.
        return leftPanelOffset;
    }

    public int getOffsetWidth() {
        // The same value as getLeftPanelOffset.
        return leftPanelOffset;
    }

    /** Where content right of the left panel starts. */
    public int getLeftOffset() {
        // Example: width 600 and offset 20 give 620.
        return leftPanelWidth + leftPanelOffset;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    /** The page's window hides the status bar. */
    public boolean isFullScreen() {
        Window window = window();
        // Only FLAG_FULLSCREEN counts. Without a page activity the answer is false.
        return window != null && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /** The page's window lays out under the status bar. */
    public boolean isImmersive() {
        Window window = window();
        if (window == null) {
            return false;
        }
        int flags = window.getAttributes().flags;
        int ui = window.getDecorView().getSystemUiVisibility();
        // Either the window flags or the decor view's layout-fullscreen flag is enough.
        return (flags & (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)) != 0
                || (ui & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
    }

    private static Window window() {
        Activity activity = RouteGuideController.getInstance().getActivity();
        return activity == null ? null : activity.getWindow();
    }
}
