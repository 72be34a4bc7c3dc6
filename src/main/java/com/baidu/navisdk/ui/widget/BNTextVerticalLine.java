/*
 * Holds a single line view inflated from a layout resource and exposes setters for its alpha and
 * background color. BNTextLineLayout creates one of these for each separator and colors it through
 * updateViewBackground.
 */
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.navisdk.embed.R;

import org.jetbrains.annotations.Nullable;

/**
 * 竖线视图
 */
public class BNTextVerticalLine extends LinearLayout {
    /**
     * Line view looked up in the inflated layout; if it is null, both setters do nothing.
     */
    public final View mView;

    public BNTextVerticalLine(Context context) {
        this(context, null);
    }

    public BNTextVerticalLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BNTextVerticalLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.nsdk_layout_vertical_line, this, true);
        mView = this.findViewById(R.id.text_vertical_line);
    }

    public void setViewAlpha(float alpha) {
        if (mView != null) {
            mView.setAlpha(alpha);
        }
    }

    /**
     * The color is a packed ARGB int applied as a solid background.
     */
    public void updateViewBackground(int color) {
        if (mView != null) {
            mView.setBackgroundColor(color);
        }
    }
}
