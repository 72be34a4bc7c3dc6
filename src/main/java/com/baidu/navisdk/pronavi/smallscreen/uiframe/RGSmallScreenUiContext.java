package com.baidu.navisdk.pronavi.smallscreen.uiframe;

import android.app.Activity;
import android.view.View;

import com.baidu.navisdk.framework.data.BNDataCenter;
import com.baidu.navisdk.pageframe.store.BNModelStore;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.viewangle.ViewAngleManager;

/**
 * The UI context of the guidance page on a small (a flip phone's outer) screen: besides the page's context it keeps
 * the map's view angle there, which its states apply again when they enter.
 */
public class RGSmallScreenUiContext extends RGUiContext {
    /**
     * One manager per context, made with it, so the view angle lasts as long as the context and
     * outlives the states that enter and leave.
     */
    private final ViewAngleManager viewAngleManager = new ViewAngleManager();

    public RGSmallScreenUiContext(Activity activity, String tag, BNDataCenter dataCenter, BNModelStore modelStore,
            View rootView) {
        super(activity, tag, dataCenter, modelStore, rootView);
    }

    public ViewAngleManager getViewAngleManager() {
        return viewAngleManager;
    }

    /**
     * The manager's current angle, read on each call.
     */
    public int getCurrentViewAngle() {
        return viewAngleManager.getViewAngle();
    }
}
