/*
 * Shows the text of one "more" entry in a vertical layout inflated from a fixed resource. The
 * constructor looks up the text and icon views once. bind writes only the text and leaves the icon
 * view as inflated.
 */
package com.baidu.navisdk.ui.destrec;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData;
import com.baidu.navisdk.pronavi.ui.base.RGUiHelper;
import com.baidu.navisdk.ui.widget.BNLinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class DestRecMoreView extends BNLinearLayout implements DestRecElement {
    @Nullable
    public final TextView itemText;
    @Nullable
    public final ImageView leftDrawable;
    
    @Override
    public void bind(@NotNull DestRecElementData data) {
        // Empty text is ignored rather than clearing the view, so a rebind with empty text keeps
        // the earlier text.
        if (data.text.length() > 0) {
            if (this.itemText != null) {
                this.itemText.setText((CharSequence)data.text);
            }
        }
    }
    
    public DestRecMoreView(@Nullable final String tag, @NotNull final RGUiHelper wrapper, final int state, @NotNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 1 is LinearLayout.VERTICAL. It is set before inflating, so the inflated children stack
        // top to bottom.
        this.setOrientation(1);
        wrapper.inflate(context, R.layout.nsdk_layout_dest_rec_element_more, this, true, tag);
        this.itemText = (TextView)this.findViewById(R.id.bnav_dest_rec_it_text);
        this.leftDrawable = (ImageView)this.findViewById(R.id.bnav_dest_rec_it_left_drawable);
    }
    
    // Bits in mask mark the arguments left at their defaults.
    public DestRecMoreView(final String tag, final RGUiHelper wrapper, final int state, final Context context, final AttributeSet attrs, final int defStyleAttr, final int mask, final DefaultConstructorMarker marker) {
        // Example: mask 0x30 passes a null AttributeSet and style 0.
        this(tag, wrapper, state, context, (mask & 0x10) != 0 ? null : attrs, (mask & 0x20) != 0 ? 0 : defStyleAttr);
    }
}
