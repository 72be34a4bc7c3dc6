package com.baidu.navisdk.pronavi.jmode.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The background of the voice panel's figure, under the figure and the panel's notifications. */
public class RGJVirtualHumanLayout extends FrameLayout {
    /**
     * Both constructors only pass through, so the layout can be built in code or inflated from
     * XML.
     */
    public RGJVirtualHumanLayout(Context context) {
        super(context);
    }

    public RGJVirtualHumanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
