/*
 * Draws a small padded text tag whose colour and background are both chosen from one style code,
 * and whose text is rendered as HTML. All styling happens once in the constructor, and bind only
 * replaces the text. With the new guidance UI, sizes, colour and background go through RGUiHelper;
 * otherwise they come from dp conversion and DimenUtil.
 */
package com.baidu.navisdk.ui.destrec;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData;
import com.baidu.navisdk.pronavi.ui.base.RGUiHelper;
import com.baidu.navisdk.ui.util.DimenUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 标签可显示HTML效果
 *
 */
public final class DestRecHtmlTextView extends AppCompatTextView implements DestRecElement {

    public final RGUiHelper wrapper;

    /**
     * Read by both colour and background selection. 1, 3 and 16 each pick a matching pair, and any
     * other value falls back to the default pair.
     */
    public final int style;

    @Override
    public void bind(DestRecElementData data) {
        // The text is parsed as HTML on every bind, so markup in data.text renders as styled
        // spans.
        setText(Html.fromHtml(data.text));
    }


    /**
     * Maps the same style codes as applyBackground, so a new style needs a case in both switches
     * to keep text colour and background matched.
     */
    private final void applyTextColor(int style, boolean isNewRgUi) {
        int textColorResId;
        switch (style) {
            case 1:
                textColorResId = R.color.nsdk_color_dest_rec_element_text_green;
                break;
            case 3:
                textColorResId = R.color.nsdk_color_dest_rec_element_text_gray;
                break;
            case 16:
                textColorResId = R.color.nsdk_color_dest_rec_element_text_orange;
                break;
            default:
                textColorResId = R.color.nsdk_color_dest_rec_element_text_blue;
                break;
        }
        // The new UI routes the colour through the helper; the old UI resolves the colour
        // immediately and sets it directly.
        if (isNewRgUi) {
            wrapper.setTextColor(this, textColorResId);
        } else {
            setTextColor(DimenUtil.getColor(textColorResId, true));
        }
    }

    /**
     * An unknown style, such as 0, gets the default background, just as it gets the default text
     * colour.
     */
    private final void applyBackground(int style, boolean isNewRgUi) {
        int backgroundResId;
        switch (style) {
            case 1:
                backgroundResId = R.drawable.nsdk_drawable_dest_rec_element_green_bg;
                break;
            case 3:
                backgroundResId = R.drawable.nsdk_drawable_dest_rec_element_gray_bg;
                break;
            case 16:
                backgroundResId = R.drawable.nsdk_drawable_dest_rec_element_orange_bg;
                break;
            default:
                backgroundResId = R.drawable.nsdk_drawable_dest_rec_element_blue_bg;
                break;
        }
        if (isNewRgUi) {
            wrapper.setBackground(this, backgroundResId);
        } else {
            setBackground(DimenUtil.getDrawable(backgroundResId, true));
        }
    }

    public DestRecHtmlTextView(final String scaleTag, final RGUiHelper wrapper, final int style, final boolean isNewRgUi, final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.wrapper = wrapper;
        this.style = style;
        // The new UI reads 3dp through the scale tag; the old UI converts a plain 3dp. scaleTag is
        // not stored, so it is used only here.
        int hPadding = isNewRgUi ? wrapper.getDimension(scaleTag, R.dimen.navi_dimens_3dp) : wrapper.dp2px(3);
        int textSize = isNewRgUi ? wrapper.getDimension(scaleTag, R.dimen.navi_dimens_11dp) : wrapper.dp2px(11);
        setPadding(hPadding, 0, hPadding, 0);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel value computed above.
        setTextSize(0, (float) textSize);
        applyTextColor(this.style, isNewRgUi);
        applyBackground(this.style, isNewRgUi);
        setIncludeFontPadding(false);
        // 16 is Gravity.CENTER_VERTICAL. Together with the font padding turned off above, this
        // centres the glyphs in the tag's height.
        setGravity(16);
    }

    /**
     * 带默认参数掩码的构造，掩码位对应的参数取默认值
     */
    public DestRecHtmlTextView(String scaleTag, RGUiHelper wrapper, int style, boolean isNewRgUi, Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Here attrs is the sixth parameter (bit 32) and defStyleAttr the seventh (bit 64). A
        // defaulted defStyleAttr becomes the platform textViewStyle attribute rather than 0.
        this(scaleTag, wrapper, style, isNewRgUi, context, (mask & 32) != 0 ? null : attrs, (mask & 64) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }
}
