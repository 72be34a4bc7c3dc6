package com.baidu.navisdk.pronavi.ui.buttoncollect.dynamic;

import android.view.View;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

/** The component of the page's dynamic buttons (buttons that come and go while guiding): it shows or hides them. */
public class DynamicButtonLogic extends RGUiComponent<RGUiContext> {
    public DynamicButtonLogic(RGUiContext context) {
        super(context);
    }

    public void setVisible(boolean visible) {
        // Nothing happens while the component has no content view. GONE, rather than INVISIBLE,
        // lets the hidden buttons give up their space.
        if (contentView != null) {
            contentView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
