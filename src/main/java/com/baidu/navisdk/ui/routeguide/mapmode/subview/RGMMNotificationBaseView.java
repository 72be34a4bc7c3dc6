package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.framework.interfaces.pronavi.hd.RGMultiScreenUiSwitchParams;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.ui.routeguide.subview.OnRGSubViewListener;

/**
 * Base of the guidance's notifications: a view (mRootView) put in the notification container of the page. Hiding
 * with type 3 only takes it out of sight (recoveryView brings it back); any other hide lets go of its model and takes
 * it off the page. Subclasses make the view and may count down to hiding it themselves.
 */
public abstract class RGMMNotificationBaseView {
    /** Hide types: 1 closed by the user, 2 timed out, 3 hidden for a while (to come back). */
    public static final int HIDE_TEMPORARY = 3;

    public Context mContext;
    public ViewGroup mParentView;
    /** The container the notification sits in (the parent), laid out by subclasses. */
    public ViewGroup container;
    public View mRootView;
    public OnRGSubViewListener mSubViewListener;
    public int mCurOrientation;
    public int mType;
    /** Milliseconds after which the notification hides itself; 0 when it stays. */
    public int mAutoHideTime;
    /** How the screen is split now (a second map beside the guidance, or none). */
    public RGMultiScreenUiSwitchParams multiMapNaviSwitchParams = new RGMultiScreenUiSwitchParams(0, "normal", 0, null);

    public RGMMNotificationBaseView(Context context, ViewGroup parent, OnRGSubViewListener listener) {
        mContext = context;
        mParentView = parent;
        container = parent;
        mSubViewListener = listener;
        // Without a context the orientation falls back to 1, which is
        // Configuration.ORIENTATION_PORTRAIT.
        mCurOrientation = context == null ? 1 : context.getResources().getConfiguration().orientation;
    }

    public boolean isICarMode() {
        return CarModeUtil.INSTANCE.isCarMode();
    }

    /** Shows the notification; false when there is nothing to show. */
    public boolean show() {
        if (mRootView == null) {
            // mRootView is null until a subclass builds it, and again after dispose().
            return false;
        }
        mRootView.setVisibility(View.VISIBLE);
        return true;
    }

    public void hide(int type, Bundle data) {
        // The countdown is stopped first, so a pending auto-hide cannot act on a view already
        // hidden.
        cancelAutoHide();
        if (mRootView != null) {
            mRootView.setVisibility(View.GONE);
        }
        // A temporary hide keeps the model and leaves the view in its parent, so recoveryView can
        // bring it back. Any other type drops both; after that, show() and recoveryView do nothing
        // until mRootView is built again.
        if (type != HIDE_TEMPORARY) {
            removeModel();
            dispose();
        }
    }

    /** Stops counting down to the auto-hide. */
    public void cancelAutoHide() {
    }

    /** Shows again a notification hidden for a while. */
    public void recoveryView() {
        if (mRootView != null) {
            mRootView.setVisibility(View.VISIBLE);
        }
    }

    /** Lets go of the notification's model (the subclass's). */
    public void removeModel() {
    }

    /** The notification may not show now: it goes away. */
    public void onShowRejected(Bundle data) {
        // This is the same teardown as a final hide, but no auto-hide is cancelled and the view is
        // not hidden first.
        removeModel();
        dispose();
    }

    /** Lays the notification out for the orientation. */
    public void uiAdapt(int orientation) {
        mCurOrientation = orientation;
    }

    public void dispose() {
        if (mRootView != null && mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        mRootView = null;
    }
}
