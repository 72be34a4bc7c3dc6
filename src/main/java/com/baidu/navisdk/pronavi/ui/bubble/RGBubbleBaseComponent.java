package com.baidu.navisdk.pronavi.ui.bubble;

import android.os.Bundle;

import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.bubble.BubbleParams;
import com.baidu.navisdk.ui.bubble.BubbleView;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;

/**
 * Tip bubbles over the guidance page. When the page first shows, the settings tip (type 2) shows if it has been
 * shown fewer than three times; a subclass builds the bubble of each type (showBubble). At most one bubble shows.
 */
public abstract class RGBubbleBaseComponent<C extends RGUiContext> extends RGUiComponent<C> {
    /**
     * The settings tip is offered while its shown count is 0, 1 or 2; at 3 it no longer shows.
     */
    private static final int SETTING_TIP_MAX_TIMES = 3;
    public BubbleView bubbleView;
    /**
     * onResume runs on every resume; this flag limits the check to the first one in the
     * component's life.
     */
    private boolean tipChecked;

    public RGBubbleBaseComponent(C context) {
        super(context);
    }

    public abstract void showBubble(int type);

    /** The default bubble (type 1): a reminder to drive safely, shown four seconds. */
    public BubbleParams createDefaultBubble() {
        BubbleParams bubble = new BubbleParams();
        // Type 1 is the default bubble; the settings tip asked for in onResume is type 2.
        bubble.setBubbleType(1);
        bubble.setPosition(0);
        bubble.setPriority(0);
        bubble.setText(JarUtils.getResources().getString(R.string.nsdk_rg_default_bubble_tips));
        // Four seconds, in milliseconds.
        bubble.setDuration(4000);
        return bubble;
    }

    public void dismissBubble() {
        if (bubbleView != null) {
            bubbleView.dismiss();
            // Cleared so a second dismiss, or the one in onDestroy, does nothing.
            bubbleView = null;
        }
    }

    /** An event of the page for the bubbles: it is logged. */
    public void onEvent(String event, String scene, Bundle args) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(tag, "onEvent: " + event + ", " + scene + ", " + args);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!tipChecked) {
            tipChecked = true;
            if (BNCommSettingManager.getInstance().getRGSettingBubbleShowTimes() < SETTING_TIP_MAX_TIMES) {
                showBubble(2);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The bubble is dismissed before the component's own teardown runs.
        dismissBubble();
        super.onDestroy();
    }
}
