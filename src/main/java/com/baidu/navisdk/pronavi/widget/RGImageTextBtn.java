/*
 * The button is built in code with the icon as the first child and the text as the second. The
 * constructor applies the background and then makes the children, so every setter can rely on
 * them. The create factory sets the icon, the text and an optional text appearance. It then fixes
 * the orientation and the size through updateOrientation. The setters write straight to the
 * children or to this layout.
 */
package com.baidu.navisdk.pronavi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A guidance-page button: an icon beside a text, on a background drawable. */
public class RGImageTextBtn extends LinearLayout {
    private ImageView icon;
    private TextView text;

    public RGImageTextBtn(Context context, AttributeSet attrs, int defStyleAttr, int bgResId) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        // A bgResId of 0 sets no background, so any background from attrs or the style stays.
        if (bgResId != 0) {
            setBackgroundResource(bgResId);
        }
        inflateAndInitView(context);
    }

    /**
     * A second call adds another icon and text and points the fields at the new ones; the first
     * pair stays in the layout.
     */
    public void inflateAndInitView(Context context) {
        icon = new ImageView(context);
        text = new TextView(context);
        addView(icon);
        addView(text);
    }

    public TextView getText() {
        return text;
    }

    public void setTextContent(CharSequence content) {
        text.setText(content);
    }

    public void setIcon(int resId) {
        icon.setImageResource(resId);
    }

    public void setTextColor(int color) {
        text.setTextColor(color);
    }

    public void setIconSizeAndPadding(int iconSize, int paddingStart, int paddingEnd) {
        // Replaces the icon's layout params with square ones. Only the start and end padding
        // change; the top and bottom padding are kept.
        icon.setLayoutParams(new LayoutParams(iconSize, iconSize));
        setPaddingRelative(paddingStart, getPaddingTop(), paddingEnd, getPaddingBottom());
    }

    /**
     * A button of a button row, sized width x height: in landscape (orientation 2) the icon beside the text, else
     * the icon over it; a style (non-0) is the text's appearance.
     */
    public static RGImageTextBtn create(Context context, int iconRes, CharSequence text, int orientation, int bgResId,
            int width, int height, int style) {
        RGImageTextBtn btn = new RGImageTextBtn(context, null, 0, bgResId);
        btn.setIcon(iconRes);
        btn.setTextContent(text);
        if (style != 0) {
            // The appearance is applied after the text is set and can override the text's size and
            // colour.
            btn.text.setTextAppearance(context, style);
        }
        btn.updateOrientation(orientation, width, height);
        return btn;
    }

    public void setIconSize(int width, int height) {
        icon.setLayoutParams(new LayoutParams(width, height));
    }

    public void updateOrientation(int orientation, int width, int height) {
        // For example, 2 gives HORIZONTAL, while 1 or any other value gives VERTICAL.
        setOrientation(orientation == 2 ? HORIZONTAL : VERTICAL);
        // Replaces whatever layout params the button had with LinearLayout params of the given
        // width and height.
        setLayoutParams(new LayoutParams(width, height));
    }
}
