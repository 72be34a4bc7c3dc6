package com.baidu.navisdk.routetab.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of route tabs on the route result page; tab items find it by its tag. The selected tab may take two shares
 * of the row's width and each other tab one.
 */
public class CarRouteTabView extends LinearLayout {
    public static final String VIEW_TAG = "CarRouteTabView";

    public CarRouteTabView(Context context) {
        this(context, null);
    }

    public CarRouteTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setTag(VIEW_TAG);
    }

    public int getTotalRoutTabCount() {
        return getChildCount();
    }

    public int getMaxTabWidth() {
        return 2 * getShareWidth();
    }

    public int getUnselectedMaxTabWidth() {
        return getShareWidth();
    }

    private int getShareWidth() {
        // Padding is taken off, so the shares split only the content width.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Tabs plus one gives the number of shares, because the selected tab takes two. Example: 3
        // tabs and 800px give 800/4 = 200, so the selected tab is 400 and each other 200. Integer
        // division drops any remainder.
        return width / (getTotalRoutTabCount() + 1);
    }
}
