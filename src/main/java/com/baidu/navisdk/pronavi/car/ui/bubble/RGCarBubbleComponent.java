/*
 * Shows in-car navigation bubbles inside the component's root view. showBubble picks the
 * parameters by type, dismisses any bubble already on screen, and builds the new one through
 * BubbleView.Builder. Type 2 is a settings tip whose listener sets bubbleShown and adds one to a
 * show count kept in persistent settings.
 */
package com.baidu.navisdk.pronavi.car.ui.bubble;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bubble.RGBubbleBaseComponent;
import com.baidu.navisdk.ui.bubble.BubbleListener;
import com.baidu.navisdk.ui.bubble.BubbleParams;
import com.baidu.navisdk.ui.bubble.BubbleView;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;

import androidx.annotation.NonNull;

public class RGCarBubbleComponent extends RGBubbleBaseComponent<RGUiContext> {

    /**
     * Set to true by the settings-tip listener when that tip appears; nothing in this class sets
     * it back to false.
     */
    public boolean bubbleShown;

    public RGCarBubbleComponent(@NonNull RGUiContext uiContext) {
        super(uiContext);
    }

    private BubbleParams createBubble() {
        final BubbleParams bubble = new BubbleParams();
        // Type 2 matches the showBubble case that builds this bubble.
        bubble.setBubbleType(2);
        bubble.setPosition(0);
        bubble.setPriority(100);
        bubble.setText(JarUtils.getResources().getString(R.string.nsdk_rg_setting_bubble_tips));
        bubble.setDuration(5000);
        final BubbleParams.Style style = bubble.new Style();
        style.setStyleType(0);
        bubble.setStyle(style);
        bubble.setListener(new BubbleListener() {
            @Override
            public void onHide(BubbleParams params) {

            }

            @Override
            public void onShow(BubbleParams params) {
                bubbleShown = true;
                // Read-then-write increment of the stored count: a stored 3 becomes 4 each time
                // the tip is shown.
                int times = BNCommSettingManager.getInstance().getRGSettingBubbleShowTimes();
                BNCommSettingManager.getInstance().putRGSettingBubbleShowTimes(times + 1);
            }

            @Override
            public boolean canShow() {
                // No gating here, so the tip may show whenever it is requested.
                return true;
            }
        });
        return bubble;
    }


    @Override
    public void showBubble(int type) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(tag, "showBubble: " + type);
        }

        // A bubble of the same type that is already showing is left alone rather than rebuilt, so
        // repeated calls do not restart it.
        if (bubbleView != null) {
            if (bubbleView.isShowing(type)) {
                return;
            }
        }
        // Any other bubble is dismissed first, even when the type below turns out to be unknown.
        dismissBubble();
        BubbleView.Builder builder = new BubbleView.Builder(uiContext.getApplicationContext(), (FrameLayout) rootView);
        switch (type) {
            case 1:
                builder.setParams(createDefaultBubble());
                break;
            case 2:
                builder.setParams(createBubble());
                break;
            default:
                // Unknown types build nothing. For example, type 3 leaves no bubble on screen,
                // because the old one was already dismissed.
                builder = null;
                break;
        }
        if (builder != null) {
            // Keeping the built view in bubbleView lets the next call test isShowing on it and
            // dismiss it.
            bubbleView = builder.build();
        }
    }

    @Override
    public void onEvent(String event, String scene, Bundle args) {
        super.onEvent(event, scene, args);
    }
}
