/*
 * Renders one destination-recommendation item as a single line of HTML-styled text. The
 * constructor fixes size, gravity, truncation and color once, from the state and proNav flags.
 * bind only replaces the text, so a view keeps its first color across rebinds.
 */
package com.baidu.navisdk.ui.destrec;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData;
import com.baidu.navisdk.pronavi.ui.base.RGUiHelper;
import com.baidu.navisdk.ui.util.DimenUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class DestRecHtmlTextView2 extends AppCompatTextView implements DestRecElement {
    @NotNull
    public final RGUiHelper wrapper;
    
    @Override
    public void bind(@NotNull DestRecElementData data) {
        // Html.fromHtml turns the markup in data.text into styled spans, so tags show as styling
        // rather than as literal characters.
        this.setText(Html.fromHtml(data.text));
    }
    
    /**
     * State 15 picks the gray color resource and any other state picks black. In proNav mode the
     * wrapper applies the resource id itself; otherwise DimenUtil resolves the color here and it
     * is set directly.
     */
    private final void applyTextColor(final int state, final boolean proNav) {
        int colorRes = R.color.nsdk_color_dest_rec_element_text_black;
        if (state == 15) {
            colorRes = R.color.nsdk_color_dest_rec_element_text_gray;
        }
        if (proNav) {
            this.wrapper.setTextColor(this, colorRes);
        }
        else {
            this.setTextColor(DimenUtil.getColor(colorRes, true));
        }
    }
    
    public DestRecHtmlTextView2(@Nullable final String tag, @NotNull final RGUiHelper wrapper, final int state, final boolean proNav, @NotNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.wrapper = wrapper;
        this.setIncludeFontPadding(false);
        // 16 is Gravity.CENTER_VERTICAL. With font padding turned off, the single line sits
        // centered in the view's height.
        this.setGravity(16);
        float textSize;
        if (proNav) {
            textSize = this.wrapper.getDimension(tag, R.dimen.navi_dimens_12dp);
        }
        else {
            textSize = (float)this.wrapper.dp2px(12);
        }
        // Unit 0 is pixels, so both branches must give a pixel size: either the wrapper's
        // tag-scoped 12dp dimension or a plain 12dp conversion.
        this.setTextSize(0, textSize);
        this.setSingleLine();
        this.setEllipsize(TextUtils.TruncateAt.END);
        this.applyTextColor(state, proNav);
        this.setTag(R.id.id_flow_layout_is_reduce_width_to_show, Boolean.TRUE);
    }
    
    // Bits in mask mark the arguments left at their defaults.
    public DestRecHtmlTextView2(final String tag, final RGUiHelper wrapper, final int state, final boolean proNav, final Context context, final AttributeSet attrs, final int defStyleAttr, final int mask, final DefaultConstructorMarker marker) {
        // Example: mask 0x60 passes a null AttributeSet and uses the platform textViewStyle
        // attribute as the style.
        this(tag, wrapper, state, proNav, context, (mask & 0x20) != 0 ? null : attrs, (mask & 0x40) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }
}
