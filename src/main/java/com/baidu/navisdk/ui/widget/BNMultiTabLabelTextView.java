package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.baidu.navisdk.util.common.ScreenUtil;

/** A tab label followed by a thin vertical line that parts it from the next label. */
public class BNMultiTabLabelTextView extends BNTabLabelTextView {
    public final View labelLine;

    public BNMultiTabLabelTextView(Context context) {
        this(context, null);
    }

    public BNMultiTabLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelLine = new View(context);
        labelLine.setBackgroundColor(Color.parseColor("#3311141A"));
        LayoutParams params = new LayoutParams(ScreenUtil.getInstance().dip2px(1), ScreenUtil.getInstance().dip2px(10));
        params.leftMargin = ScreenUtil.getInstance().dip2px(5);
        // Added after the base class's views, so the line is the last child: 1dp wide, 10dp high,
        // 5dp from the text before it.
        addView(labelLine, params);
    }

    public void setLabelLineVisible(boolean visible) {
        labelLine.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The width the label takes for text at size sp (the current text size when size is 0), its line included. */
    public int getLabelWidth(String text, int size) {
        // A copy, so a size given here leaves the label's own paint unchanged.
        TextPaint paint = new TextPaint(textView.getPaint());
        if (size > 0) {
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    getResources().getDisplayMetrics()));
        }
        // Counts only the main text and the padding, not the icon or second text. Example: 40.2 px
        // of text becomes 41, plus 3dp padding each side.
        int width = (int) Math.ceil(paint.measureText(text == null ? "" : text)) + getPaddingLeft() + getPaddingRight();
        if (labelLine.getVisibility() == VISIBLE) {
            LayoutParams params = (LayoutParams) labelLine.getLayoutParams();
            // The line adds its width and left margin only while visible.
            width += params.width + params.leftMargin;
        }
        return width;
    }
}
