/*
 * Builds a horizontal row in code: a 12dp square icon, hidden until a URL is given, then a main
 * text and a sub text that shows only when non-empty. Text, colour and size setters apply to both
 * texts, but bold applies only to the main one. Icons load through Glide into the icon view, and
 * an empty URL clears any load and hides the icon.
 */
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.util.common.ScreenUtil;
import com.bumptech.glide.Glide;

/** A route tab's label: an icon loaded from its URL (hidden without one), a text and a second text after it. */
public class BNTabLabelTextView extends LinearLayout {
    public final ImageView iconView;
    public final TextView textView;
    public final TextView subTextView;

    public BNTabLabelTextView(Context context) {
        this(context, null);
    }

    public BNTabLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // There is 3dp of horizontal padding and none vertically; the multi-tab subclass adds this
        // padding in getLabelWidth.
        int padding = ScreenUtil.getInstance().dip2px(3);
        setPadding(padding, 0, padding, 0);
        int iconSize = ScreenUtil.getInstance().dip2px(12);
        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        addView(iconView, new LayoutParams(iconSize, iconSize));
        textView = newText(context);
        addView(textView);
        subTextView = newText(context);
        subTextView.setVisibility(GONE);
        addView(subTextView);
    }

    private static TextView newText(Context context) {
        TextView text = new TextView(context);
        text.setSingleLine();
        // Without font padding the text's height fits its glyphs, so it centres evenly with the
        // icon.
        text.setIncludeFontPadding(false);
        text.setGravity(Gravity.CENTER_VERTICAL);
        return text;
    }

    public void setText(CharSequence text) {
        setText(text, null);
    }

    public void setText(CharSequence text, CharSequence subText) {
        textView.setText(text);
        subTextView.setText(subText);
        // A null or empty sub text is set to GONE, so it takes no room in the row.
        subTextView.setVisibility(TextUtils.isEmpty(subText) ? GONE : VISIBLE);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
        subTextView.setTextColor(color);
    }

    /** The size in sp. */
    public void setTextSize(float size) {
        textView.setTextSize(size);
        subTextView.setTextSize(size);
    }

    public void setTextBold(boolean bold) {
        // Fake bold changes only the paint, so invalidate is needed to redraw; the sub text keeps
        // its normal weight.
        textView.getPaint().setFakeBoldText(bold);
        textView.invalidate();
    }

    public void setLabelIcon(String iconUrl) {
        if (TextUtils.isEmpty(iconUrl)) {
            // Clearing cancels an earlier load, so it cannot set an image after the icon is
            // hidden.
            Glide.clear(iconView);
            iconView.setImageDrawable(null);
            iconView.setVisibility(GONE);
            return;
        }
        iconView.setVisibility(VISIBLE);
        Glide.with(getContext()).load(iconUrl).into(iconView);
    }
}
