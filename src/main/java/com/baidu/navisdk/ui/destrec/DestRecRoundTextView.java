/*
 * Renders one recommendation item as bold text on a rounded white background, with an optional
 * icon. bind passes summaryText to both helpers: setIcon treats it as an icon code, and bindText
 * treats a non-empty value as the cue to set the text color. The text itself always comes from
 * data.text. The background is reapplied through the wrapper on every bind.
 */
package com.baidu.navisdk.ui.destrec;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData;
import com.baidu.navisdk.pronavi.ui.base.RGUiHelper;
import com.baidu.navisdk.ui.widget.BNRelativeLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class DestRecRoundTextView extends BNRelativeLayout implements DestRecElement {
    @NotNull
    public final RGUiHelper wrapper;
    @Nullable
    public final TextView textView;
    @Nullable
    public final ImageView iconView;
    
    @Override
    public void bind(@NotNull DestRecElementData data) {
        // The order of the two helpers does not matter, because each one touches only its own
        // view.
        this.setIcon(this.iconView, data.summaryText);
        this.bindText(this.textView, data.text, data.summaryText);
        this.wrapper.setBackground(this, R.drawable.bnav_rg_parking_item_white_bg);
    }
    
    /**
     * A null view skips everything. Otherwise the text is always set, but the color changes only
     * for a non-empty s2; null or empty keeps the color from an earlier bind or from the layout.
     */
    private final void bindText(final TextView textView, final String s, final String s2) {
        if (textView == null) {
            return;
        }
        textView.setText((CharSequence)s);
        if (s2 == null || s2.length() == 0) {
            return;
        }
        if (Intrinsics.areEqual(s2, "0")) {
            textView.setTextColor(Color.parseColor("#3377FF"));
        }
        else {
            textView.setTextColor(Color.parseColor("#3377FF"));
        }
    }
    
    private final void setIcon(final ImageView imageView, final String s) {
        // A null or empty code clears the image but leaves visibility unchanged, so an icon hidden
        // by an earlier bind stays hidden.
        if (imageView == null || s == null || s.length() == 0) {
            if (imageView != null) {
                imageView.setImageDrawable(null);
            }
            return;
        }
        imageView.setVisibility(0);
        // Only the code "0" shows an icon. For example, "1" clears the image and hides the view
        // with GONE.
        if (Intrinsics.areEqual(s, "0")) {
            this.wrapper.setImageResource(imageView, R.drawable.nsdk_drawable_dest_rec_element_blue_navi_icon);
        }
        else {
            imageView.setImageDrawable(null);
            imageView.setVisibility(8);
        }
    }
    
    public DestRecRoundTextView(@Nullable final String tag, @NotNull final RGUiHelper wrapper, final int state, @NotNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.wrapper = wrapper;
        wrapper.inflate(context, R.layout.nsdk_layout_dest_rec_element_round_white_bg_text, this, true, tag);
        this.textView = (TextView)this.findViewById(R.id.text);
        this.iconView = (ImageView)this.findViewById(R.id.icon);
        // Bold is applied once through the paint, and later setText calls keep it.
        final TextPaint paint = (this.textView != null) ? this.textView.getPaint() : null;
        if (paint != null) {
            paint.setFakeBoldText(true);
        }
    }
    
    // Bits in mask mark the arguments left at their defaults.
    public DestRecRoundTextView(final String tag, final RGUiHelper wrapper, final int state, final Context context, final AttributeSet attrs, final int defStyleAttr, final int mask, final DefaultConstructorMarker marker) {
        // Example: mask 0x10 alone passes a null AttributeSet and keeps defStyleAttr as given.
        this(tag, wrapper, state, context, (mask & 0x10) != 0 ? null : attrs, (mask & 0x20) != 0 ? 0 : defStyleAttr);
    }
}
