/*
 * A RelativeLayout whose height is capped at mMaxHeight. onMeasure lowers the height size in the
 * spec before normal measuring and keeps the spec's mode. setMaxHeight stores the cap and requests
 * a new layout pass.
 */
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MaxHeightRelativeLayout extends RelativeLayout {

    /**
     * Starts at 0, which caps the height size to 0 until setMaxHeight is called.
     */
    public int mMaxHeight;

    public MaxHeightRelativeLayout(Context context) {
        super(context);
    }

    public MaxHeightRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Example: AT_MOST 800 with a cap of 500 becomes AT_MOST 500, while EXACTLY 300 is left
        // unchanged.
        if (heightSize > mMaxHeight) {
            heightSize = mMaxHeight;
        }

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public int getMaxHeight() {
        return mMaxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        requestLayout();
    }
}
