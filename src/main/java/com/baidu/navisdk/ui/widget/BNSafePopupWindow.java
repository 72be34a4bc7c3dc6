package com.baidu.navisdk.ui.widget;

import android.view.View;
import android.widget.PopupWindow;

import com.baidu.navisdk.util.common.LogUtil2;

/**
 * A popup window that does not crash the page when its anchor's window is gone (the page closing, say): showing or
 * dismissing then only logs.
 */
public class BNSafePopupWindow extends PopupWindow {
    private static final String TAG = "BNSafePopupWindow";

    public BNSafePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        try {
            // Any runtime exception, such as a bad window token, is logged and swallowed; the
            // popup is then not shown.
            super.showAsDropDown(anchor, xoff, yoff);
        } catch (RuntimeException e) {
            LogUtil2.PRO_NAV.e(TAG, "showAsDropDown failed: " + e);
        }
    }

    @Override
    public void dismiss() {
        try {
            // A failing dismiss is only logged; callers never see the exception.
            super.dismiss();
        } catch (RuntimeException e) {
            LogUtil2.PRO_NAV.e(TAG, "dismiss failed: " + e);
        }
    }
}
