package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A relative layout of the guidance page that stands in a panel's place (the voice panel's notification area). */
public class BNMockRelativeLayout extends RelativeLayout {
    public BNMockRelativeLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor; there is no style-attribute constructor.
     */
    public BNMockRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
