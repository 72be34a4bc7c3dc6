/*
 * A RelativeLayout subclass with no behaviour of its own; each constructor passes its arguments to
 * the matching RelativeLayout constructor, for code or XML inflation.
 */
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The SDK's base relative layout for its own views. */
public class BNRelativeLayout extends RelativeLayout {
    public BNRelativeLayout(Context context) {
        super(context);
    }

    public BNRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BNRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
