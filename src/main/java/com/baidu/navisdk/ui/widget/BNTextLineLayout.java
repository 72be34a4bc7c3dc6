/*
 * Builds a horizontal row of 13sp text labels with a vertical separator line between each
 * neighbouring pair, inside a container inflated from a layout resource. Each call to updateLayout
 * clears the container and rebuilds every child from the given strings, so the row always mirrors
 * the latest list.
 */
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 用竖线分隔的文本布局
 */
public class BNTextLineLayout extends LinearLayout {
    /**
     * Container looked up in the inflated layout; if the lookup finds nothing, updateLayout
     * returns without drawing.
     */
    public final LinearLayout mLinearLayout;

    public BNTextLineLayout(Context context) {
        this(context, null);
    }

    public BNTextLineLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BNTextLineLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.nsdk_layout_vertical_line_layout, this, true);
        mLinearLayout = findViewById(R.id.text_vertical_container);
    }

    public void updateLayout(Context context, List<String> items) {
        updateLayout(context, items, 0, 0);
    }

    /**
     * A textColor or lineColor of 0 means keep the default color, so fully transparent black
     * cannot be requested here.
     */
    public void updateLayout(Context context, List<String> items, int textColor, int lineColor) {
        if (mLinearLayout == null) {
            return;
        }
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLinearLayout.removeAllViews();
        // One params object is shared by every label after the first and by every separator,
        // giving each a start margin of 20 pixels, not dp.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.setMarginStart(20);
        for (int i = 0; i < items.size(); i++) {
            TextView textView = new TextView(context);
            textView.setTextSize(13);
            textView.setText(items.get(i));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setIncludeFontPadding(false);
            if (textColor != 0) {
                textView.setTextColor(textColor);
            }
            // The first label keeps default params, so the row starts without a leading margin.
            if (i != 0) {
                textView.setLayoutParams(layoutParams);
            }
            mLinearLayout.addView(textView);
            // No separator follows the last label, so n items give 2n-1 children, e.g. 3 items
            // give 5 children; an empty list leaves the container empty.
            if (i == items.size() - 1) {
                continue;
            }
            BNTextVerticalLine view = new BNTextVerticalLine(context);
            if (lineColor != 0) {
                view.updateViewBackground(lineColor);
            }
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setLayoutParams(layoutParams);
            mLinearLayout.addView(view);
        }
    }
}
