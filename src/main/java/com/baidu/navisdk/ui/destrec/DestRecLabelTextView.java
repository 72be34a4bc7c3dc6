/*
 * Shows a colored tag label for one recommendation item, optionally followed by a bold summary
 * label. The state given at construction fixes both backgrounds and the tag text color. bind then
 * sets visibility, margin and padding according to whether the summary text is empty. In proNav
 * mode every size comes from the wrapper as a tag-scoped dimension resource; otherwise it is a
 * plain dp conversion. The inflated layout file also differs by that flag.
 */
package com.baidu.navisdk.ui.destrec;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData;
import com.baidu.navisdk.pronavi.ui.base.RGUiHelper;
import com.baidu.navisdk.ui.widget.BNRelativeLayout;

import androidx.annotation.ColorInt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class DestRecLabelTextView extends BNRelativeLayout implements DestRecElement {
    @Nullable
    public final String tag;
    @NotNull
    public final RGUiHelper wrapper;
    public final int state;
    public final boolean proNav;
    @Nullable
    public final TextView tagText;
    @Nullable
    public final TextView summaryText;
    
    @Override
    public void bind(@NotNull DestRecElementData data) {
        // Empty text hides the tag with GONE but leaves its old text in place; non-empty text is
        // written and shown with VISIBLE.
        if (data.text.length() > 0) {
            if (this.tagText != null) {
                this.tagText.setText((CharSequence)data.text);
            }
            if (this.tagText != null) {
                this.tagText.setVisibility(0);
            }
        }
        else {
            if (this.tagText != null) {
                this.tagText.setVisibility(8);
            }
        }
        // Stays null when the tag view is missing or its layout params carry no margins; the
        // margin steps below are then skipped.
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        if ((this.tagText != null ? this.tagText.getLayoutParams() : null) instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams)this.tagText.getLayoutParams();
        }
        final CharSequence summaryText = data.summaryText;
        if (summaryText != null && summaryText.length() != 0) {
            if (this.summaryText != null) {
                this.summaryText.setText((CharSequence)data.summaryText);
            }
            if (this.summaryText != null) {
                this.summaryText.setVisibility(0);
            }
            // The tag overlaps the summary label slightly
            if (marginLayoutParams != null) {
                // The negative start margin is 3dp. In proNav mode its size is looked up by the
                // wrapper using this view's tag string.
                marginLayoutParams.setMarginStart(-(this.proNav ? this.wrapper.getDimension(this.tag, R.dimen.navi_dimens_3dp) : this.wrapper.dp2px(3)));
                if (this.tagText != null) {
                    this.tagText.setLayoutParams(marginLayoutParams);
                }
            }
            // The padding here is uneven: 7dp negative on the start side and 4dp on the end side.
            // Top and bottom are copied from this container's own padding, not from the tag's.
            final int paddingLeft = -(this.proNav ? this.wrapper.getDimension(this.tag, R.dimen.navi_dimens_7dp) : this.wrapper.dp2px(7));
            final int paddingRight = this.proNav ? this.wrapper.getDimension(this.tag, R.dimen.navi_dimens_4dp) : this.wrapper.dp2px(4);
            if (this.tagText != null) {
                this.tagText.setPadding(paddingLeft, this.getPaddingTop(), paddingRight, this.getPaddingBottom());
            }
        }
        else {
            if (this.summaryText != null) {
                this.summaryText.setVisibility(8);
            }
            // The reset to zero matters on rebind. Without it, a view that earlier showed a
            // summary would keep the negative start margin after the summary is hidden.
            if (marginLayoutParams != null) {
                marginLayoutParams.setMarginStart(0);
                if (this.tagText != null) {
                    this.tagText.setLayoutParams(marginLayoutParams);
                }
            }
            // Without a summary the tag gets an even 4dp of padding on both sides.
            int padding;
            if (this.proNav) {
                padding = this.wrapper.getDimension(this.tag, R.dimen.navi_dimens_4dp);
            }
            else {
                padding = this.wrapper.dp2px(4);
            }
            if (this.tagText != null) {
                this.tagText.setPadding(padding, this.getPaddingTop(), padding, this.getPaddingBottom());
            }
        }
    }
    
    /**
     * Maps state to a tag background: 6 gives the green drawable, 5 the red one, and any other
     * value, including 0, the yellow one.
     */
    private final int tagBackground(final int n) {
        switch (n) {
            default: {
                return R.drawable.nsdk_drawable_dest_rec_element_tag_yellow_bg;
            }
            case 6: {
                return R.drawable.nsdk_drawable_dest_rec_element_tag_green_bg;
            }
            case 5: {
                return R.drawable.nsdk_drawable_dest_rec_element_tag_red_bg;
            }
        }
    }
    
    /**
     * Uses the same 5/6/other split as tagBackground, but for the summary label, so both labels in
     * one view follow the same state.
     */
    private final int labelBackground(final int n) {
        switch (n) {
            default: {
                return R.drawable.nsdk_drawable_dest_rec_element_label_yellow_bg;
            }
            case 6: {
                return R.drawable.nsdk_drawable_dest_rec_element_label_green_bg;
            }
            case 5: {
                return R.drawable.nsdk_drawable_dest_rec_element_label_red_bg;
            }
        }
    }
    
    /**
     * Follows the same 5/6/other split as the backgrounds, so the tag text color tracks its
     * background. Color.parseColor reads each string as #RRGGBB with full alpha.
     */
    @ColorInt
    private final int tagColor(final int i) {
        return Color.parseColor(i != 5 ? i != 6 ? "#FF8C19" : "#19BFB7" : "#FF4D4D");
    }
    
    /**
     * state is read only in this constructor and bind never consults it. wrapper and tag are kept
     * because bind needs them again to size margins and padding.
     */
    public DestRecLabelTextView(@Nullable final String tag, @NotNull final RGUiHelper wrapper, final int state, final boolean proNav, @NotNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.tag = tag;
        this.wrapper = wrapper;
        this.state = state;
        this.proNav = proNav;
        int layout;
        if (proNav) {
            layout = R.layout.nsdk_layout_dest_rec_element_label_text_pro_nav;
        }
        else {
            layout = R.layout.nsdk_layout_dest_rec_element_label_text_before_nav;
        }
        this.wrapper.inflate(context, layout, this, true, this.tag);
        this.tagText = (TextView)this.findViewById(R.id.tag_text);
        // The backgrounds and the tag color depend only on state, and bind never changes them.
        this.wrapper.setBackground((View)this.tagText, this.tagBackground(this.state));
        if (this.tagText != null) {
            this.tagText.setTextColor(this.tagColor(this.state));
        }
        this.summaryText = (TextView)this.findViewById(R.id.summary_text);
        this.wrapper.setBackground((View)this.summaryText, this.labelBackground(this.state));
        // The summary gets fake bold through its paint rather than through a bold typeface, and
        // later setText calls keep it.
        final TextPaint paint = (this.summaryText != null) ? this.summaryText.getPaint() : null;
        if (paint != null) {
            paint.setFakeBoldText(true);
        }
    }
    
    // Bits in mask mark the arguments left at their defaults.
    public DestRecLabelTextView(final String tag, final RGUiHelper wrapper, final int state, final boolean proNav, final Context context, final AttributeSet attrs, final int defStyleAttr, final int mask, final DefaultConstructorMarker marker) {
        // Example: mask 0x20 alone passes a null AttributeSet and keeps defStyleAttr as given.
        this(tag, wrapper, state, proNav, context, (mask & 0x20) != 0 ? null : attrs, (mask & 0x40) != 0 ? 0 : defStyleAttr);
    }
}
