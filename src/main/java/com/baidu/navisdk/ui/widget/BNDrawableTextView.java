package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text with an icon beside it (a compound drawable), as the guidance page's state labels show. */
public class BNDrawableTextView extends TextView {
    public BNDrawableTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor, passing the XML attributes.
     */
    public BNDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
