/*
 * Displays a tip line with an icon as a button-like element. The constructor sets the tip color
 * from its state. bind writes the tip text and loads the icon through Glide from the string in
 * summaryText, using data.pattern to pick the local fallback drawable. Both helpers use the same
 * split: value 30 selects the red-named resources and any other value the green-named ones.
 */
package com.baidu.navisdk.ui.destrec;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData;
import com.baidu.navisdk.pronavi.ui.base.RGUiHelper;
import com.baidu.navisdk.ui.util.DimenUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class DestRecOperateButtonView extends ConstraintLayout implements DestRecElement {
    @Nullable
    public final ImageView iconView;
    public final int state;
    @Nullable
    public final TextView tipsText;
    
    @Override
    public void bind(@NotNull DestRecElementData data) {
        // The fallback icon follows data.pattern, while the tip color follows the constructor's
        // state, so the two can differ when those values differ.
        if (this.iconView != null) {
            // Loads the remote icon, falling back to the local one while loading and on error
            ((DrawableRequestBuilder)((DrawableRequestBuilder)Glide.with(this.getContext()).load(data.summaryText).placeholder(this.iconRes(data.pattern))).error(this.iconRes(data.pattern))).into(this.iconView);
        }
        if (this.tipsText != null) {
            this.tipsText.setText((CharSequence)data.text);
        }
    }
    
    /**
     * Resolves the color resource to a color int through DimenUtil so it can go straight into
     * setTextColor.
     */
    private final int textColor(final int n) {
        int colorRes;
        if (n == 30) {
            colorRes = R.color.nsdk_dest_rec_operate_button_red_text_color;
        }
        else {
            colorRes = R.color.nsdk_dest_rec_operate_button_green_text_color;
        }
        return DimenUtil.getColor(colorRes);
    }
    
    /**
     * Returns a drawable resource id, which Glide's placeholder and error accept directly.
     */
    private final int iconRes(final int n) {
        int drawableRes;
        if (n == 30) {
            drawableRes = R.drawable.nsdk_drawable_dest_rec_go_charge_red_icon;
        }
        else {
            drawableRes = R.drawable.nsdk_drawable_dest_rec_go_charge_green_icon;
        }
        return drawableRes;
    }
    
    public DestRecOperateButtonView(@Nullable final String tag, @NotNull final RGUiHelper wrapper, final int state, @NotNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.state = state;
        wrapper.inflate(context, R.layout.nsdk_layout_dest_rec_button_view, this, true, tag);
        this.iconView = (ImageView)this.findViewById(R.id.iv_icon);
        this.tipsText = (TextView)this.findViewById(R.id.tv_tips);
        // The tip color is set only here and bind never changes it.
        this.tipsText.setTextColor(this.textColor(this.state));
    }
    
    // Bits in mask mark the arguments left at their defaults.
    public DestRecOperateButtonView(final String tag, final RGUiHelper wrapper, final int state, final Context context, final AttributeSet attrs, final int defStyleAttr, final int mask, final DefaultConstructorMarker marker) {
        // Example: mask 0x20 keeps attrs as given and uses the platform textViewStyle attribute as
        // the default style.
        this(tag, wrapper, state, context, (mask & 0x10) != 0 ? null : attrs, (mask & 0x20) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }
}
