/*
 * A LinearLayout subclass with no behaviour of its own; each constructor passes to the matching
 * LinearLayout one, so it works from code or XML.
 */
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The SDK's base linear layout for its own views. */
public class BNLinearLayout extends LinearLayout {
    public BNLinearLayout(Context context) {
        super(context);
    }

    public BNLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BNLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
