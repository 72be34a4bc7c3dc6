package com.baidu.navisdk.ui.routeguide.control;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.guide.GuideMode;
import com.baidu.navisdk.pronavi.data.model.RouteGuideModel;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGNotificationView;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGSubviewNotice;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;

/**
 * The guidance's yaw (off-route) state and the page parts it lays out around: whether it is yawing or the yaw
 * failed, offline mode, the guide panel's place and the screen orientation.
 */
public final class RGYawControl {
    private static final RGYawControl INSTANCE = new RGYawControl();
    /**
     * Each flag is set on its own; nothing here keeps yawing and failed from both being true.
     */
    private volatile boolean yawingShowing;
    private volatile boolean yawFailedShowing;
    private volatile boolean offlineMode;

    private RGYawControl() {
    }

    public static RGYawControl getInstance() {
        return INSTANCE;
    }

    /** The screen orientation: Configuration.ORIENTATION_PORTRAIT (1) or ORIENTATION_LANDSCAPE (2). */
    public int getOrientation() {
        return JarUtils.getResources().getConfiguration().orientation;
    }

    public boolean isOrientationPortrait() {
        // Anything but landscape counts as portrait, ORIENTATION_UNDEFINED (0) included.
        return getOrientation() != Configuration.ORIENTATION_LANDSCAPE;
    }

    public void showYawingState(boolean show) {
        yawingShowing = show;
    }

    public void showYawFailedState(boolean show) {
        yawFailedShowing = show;
    }

    public boolean isYawingShowing() {
        return yawingShowing;
    }

    public boolean isYawFailedShowing() {
        return yawFailedShowing;
    }

    /** The route is planned offline (no server data comes with a yaw). */
    public void setOfflineMode(boolean offline) {
        offlineMode = offline;
    }

    /** The yaw bubble is skipped while offline: its texts come from the server. */
    public boolean shouldSkipYawPanel() {
        return offlineMode;
    }

    /** Leaves the yaw panels: neither yawing nor failed shows. */
    public void exit() {
        // Offline mode stays as it was; only the two shown flags go false.
        yawingShowing = false;
        yawFailedShowing = false;
    }

    /** The voice assistant's panel closed (it had covered the top of the page). */
    public void onVoicePanelClosed() {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RGYawControl", "onVoicePanelClosed: yawing " + yawingShowing + ", failed " + yawFailedShowing);
        }
    }

    public void exitBrowseMap() {
        // The text is the name of the state machine's event for leaving browse mode and has to
        // match it exactly.
        RouteGuideFSM.getInstance().run("退出游览态");
    }

    /** The guide panel shows in its fuzzy mode (the car's position is not certain). */
    public boolean isFuzzyMode() {
        return isGuideMode(GuideMode.FUZZY);
    }

    /** The guide panel shows in its dead-reckoning (VDR) fuzzy mode. */
    public boolean isVdrFuzzyMode() {
        return isGuideMode(GuideMode.VDR_FUZZY);
    }

    private static boolean isGuideMode(GuideMode mode) {
        RGBaseLogicContext context = RouteGuideController.getInstance().getLogicContext();
        // False without a logic context, that is, with no guidance running; once a context exists,
        // it has to hold a RouteGuideModel.
        return context != null && context.getModel(RouteGuideModel.class).getGuideData().getCurGuideMode() == mode;
    }

    /** In landscape the guide panel takes the left of the screen; the map's content starts right of it. */
    public int getLandscapeLeftOffset() {
        // 0 in portrait, where the guide panel sits at the top, not at the side.
        return isOrientationPortrait() ? 0 : RouteGuideUtils.getLandscapePanelWidth();
    }

    /** The guide panel shows at the top: portrait, in plain guidance. */
    public boolean isTopGuidePanelShowing() {
        // Only while the state machine's top state is the base state; in other states, browsing
        // among them, it does not count.
        return isOrientationPortrait() && RouteGuideFSM.getInstance().isTopState(RouteGuideFSM.BASE_STATE);
    }

    /** A notification panel shows at the top. */
    public boolean isTopNoticePanelShowing() {
        return RGPanelControl.getInstance().hasShowingNotification();
    }

    /** Shows (or, with hide, takes away) the view. */
    public void setViewVisibility(boolean animate, boolean hide, View view) {
        if (view != null) {
            // Hiding sets GONE, so the view also gives up its space; a null view is left alone.
            view.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

    /** The guidance page's view group of the id; null without the page or such a group. */
    public ViewGroup findViewGroupById(int id) {
        Activity page = RouteGuideController.getInstance().getActivity();
        // Null while there is no guidance page.
        View view = page == null ? null : page.findViewById(id);
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    /** The page's container of notices and notifications: its notification area, else its content. */
    private ViewGroup noticeContainer() {
        ViewGroup container = findViewGroupById(R.id.bnav_rg_notification_container);
        // Falls back to the window's content, so a notice can still be placed on a page without
        // the notification container.
        return container != null ? container : findViewGroupById(android.R.id.content);
    }

    /** A short notice (icon and title) of the type, to fill and show. */
    public RGSubviewNotice createNotice(int type) {
        // Each call builds a new notice and looks its container up anew.
        return new RGSubviewNotice(
                RouteGuideController.getInstance().getActivity(), noticeContainer(), type);
    }

    /** A notification card (titles and buttons) of the type, to fill and show. */
    public RGNotificationView createNotification(int type) {
        return new RGNotificationView(
                RouteGuideController.getInstance().getActivity(), noticeContainer(), type);
    }
}
