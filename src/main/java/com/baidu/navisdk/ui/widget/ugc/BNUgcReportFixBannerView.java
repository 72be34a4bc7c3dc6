package com.baidu.navisdk.ui.widget.ugc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner row fixed on top of the report panel's grid (it spans the grid's width). */
public class BNUgcReportFixBannerView extends FrameLayout {

    public BNUgcReportFixBannerView(Context context) {
        super(context);
    }

    /**
     * XML inflation calls this two-argument constructor, so the banner can be declared in layout
     * files.
     */
    public BNUgcReportFixBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
