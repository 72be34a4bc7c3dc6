/*
 * Shows two text values, text and summaryText, in a vertically oriented layout with an optional
 * divider line and a split view between them. pattern is fixed at construction and controls four
 * things: which value goes left or right, the font size and bold of each side, and whether the
 * divider is shown. The constructor applies the per-pattern styling once, and bind then places the
 * texts and shows the split view only when both values are non-empty.
 */
package com.baidu.navisdk.ui.destrec;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData;
import com.baidu.navisdk.pronavi.ui.base.RGUiHelper;
import com.baidu.navisdk.ui.widget.BNLinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 两个文本标签
 *
 */
public final class DestRecTwoTextElementView extends BNLinearLayout implements DestRecElement {

    public final String scaleTag;

    public final RGUiHelper wrapper;

    /**
     * Read both in the constructor, for styling and the divider, and in bind, for the text order,
     * so the same value drives both.
     */
    public final int pattern;

    public final TextView leftText;

    public final TextView rightText;

    public final View divideLine;

    public final View splitView;

    @Override
    public void bind(final DestRecElementData data) {
        // data.text is read without a null check, so it must not be null; summaryText may be null.
        int length = data.text.length();
        boolean z = true;
        if (length == 0 || data.summaryText == null || data.summaryText.length() == 0) {
            z = false;
        }
        // 8 is View.GONE and 0 is View.VISIBLE. The split view shows only when both strings have
        // content; for example, text "A" with a null summaryText hides it.
        if (!z) {
            View view = splitView;
            if (view != null) {
                view.setVisibility(8);
            }
        } else {
            View view2 = splitView;
            if (view2 != null) {
                view2.setVisibility(0);
            }
        }
        // Patterns 21, 28 and 31 put text on the left. Every other pattern, such as 17 or 27,
        // swaps the order so summaryText leads.
        if (pattern == 21 || pattern == 28 || pattern == 31) {
            TextView textView = leftText;
            if (textView != null) {
                textView.setText(data.text);
            }
            TextView textView2 = rightText;
            if (textView2 != null) {
                textView2.setText(data.summaryText);
            }
        } else {
            TextView textView3 = leftText;
            if (textView3 != null) {
                textView3.setText(data.summaryText);
            }
            TextView textView4 = rightText;
            if (textView4 != null) {
                textView4.setText(data.text);
            }
        }
    }

    /**
     * Trace: 17 and 31 reach the final GONE; 21, 27 and 28 set VISIBLE; any other pattern returns
     * early and keeps the layout's visibility. For those five patterns line must not be null.
     */
    private final void setLineVisibleState(View line) {
        int i = pattern;
        if (i != 17) {
            if (i == 21) {
                line.setVisibility(0);
                return;
            } else if (i == 27 || i == 28) {
                line.setVisibility(0);
                return;
            } else if (i != 31) {
                return;
            }
        }
        line.setVisibility(8);
    }

    /**
     * Pattern 27 makes the left text 13dp bold; every other pattern uses 12dp with the layout's
     * typeface.
     */
    private final void setLeftText(int pattern) {
        if (pattern == 27) {
            TextView textView = leftText;
            if (textView != null) {
                textView.setTextSize(0, wrapper.getDimension(scaleTag, R.dimen.navi_dimens_13dp));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                return;
            }
            return;
        }
        TextView textView2 = leftText;
        if (textView2 != null) {
            textView2.setTextSize(0, wrapper.getDimension(scaleTag, R.dimen.navi_dimens_12dp));
        }
    }

    /**
     * Patterns 27 and 28 use a plain 12dp right text; every other pattern uses 13dp bold. So with
     * 27 the emphasis is on the left, and otherwise it is on the right.
     */
    private final void setRightText(int pattern) {
        if (pattern == 27 || pattern == 28) {
            TextView textView = rightText;
            if (textView != null) {
                textView.setTextSize(0, wrapper.getDimension(scaleTag, R.dimen.navi_dimens_12dp));
                return;
            }
            return;
        }
        TextView textView2 = rightText;
        if (textView2 != null) {
            textView2.setTextSize(0, wrapper.getDimension(scaleTag, R.dimen.navi_dimens_13dp));
            textView2.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public DestRecTwoTextElementView(final String scaleTag, final RGUiHelper wrapper, final int pattern, final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scaleTag = scaleTag;
        this.wrapper = wrapper;
        this.pattern = pattern;
        wrapper.inflate(context, R.layout.nsdk_layout_dest_rec_element_two_text, this, true, scaleTag);
        // 1 is LinearLayout.VERTICAL.
        setOrientation(1);
        this.leftText = (TextView) findViewById(R.id.left_text);
        this.rightText = (TextView) findViewById(R.id.right_text);
        this.divideLine = findViewById(R.id.divide_line);
        this.splitView = findViewById(R.id.split_view);
        // Styling runs after all four lookups, because each helper reads the fields that were just
        // assigned.
        setLineVisibleState(this.divideLine);
        setLeftText(this.pattern);
        setRightText(this.pattern);
    }

    /**
     * 带默认参数掩码的构造，掩码位对应的参数取默认值
     */
    public DestRecTwoTextElementView(String scaleTag, RGUiHelper wrapper, int pattern, Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 16 defaults attrs to null and bit 32 defaults defStyleAttr to 0; the marker argument
        // only gives a distinct signature.
        this(scaleTag, wrapper, pattern, context, (mask & 16) != 0 ? null : attrs, (mask & 32) != 0 ? 0 : defStyleAttr);
    }
}
