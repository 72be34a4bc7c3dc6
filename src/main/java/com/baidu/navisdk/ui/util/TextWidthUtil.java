package com.baidu.navisdk.ui.util;

import android.widget.TextView;

/** Measures text as a text view would draw it. */
public final class TextWidthUtil {
    private TextWidthUtil() {
    }

    /** Width in pixels of the text in the view's paint (its size and typeface), rounded up; 0 for no text. */
    public static int getTextWidth(TextView view, String text) {
        if (view == null || text == null || text.isEmpty()) {
            return 0;
        }
        // Rounded up so the text is not clipped: 37.2 pixels gives 38. Padding is not added.
        return (int) Math.ceil(view.getPaint().measureText(text));
    }
}
