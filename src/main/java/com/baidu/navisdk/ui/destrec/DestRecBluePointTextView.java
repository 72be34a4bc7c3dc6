/*
 * Shows a single line of text from DestRecElementData in a horizontal row. The row's layout is
 * inflated through RGUiHelper, with one of two layouts chosen by whether the new guidance UI is in
 * use; bind only copies data.text into that layout's text view.
 */
package com.baidu.navisdk.ui.destrec;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData;
import com.baidu.navisdk.pronavi.ui.base.RGUiHelper;
import com.baidu.navisdk.ui.widget.BNLinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 带左侧蓝点的文本标签
 *
 */
public final class DestRecBluePointTextView extends BNLinearLayout implements DestRecElement {

    /**
     * Stays null if the chosen layout has no R.id.text, and then bind does nothing.
     */
    public final TextView text;

    @Override
    public void bind(final DestRecElementData data) {
        TextView textView = text;
        if (textView != null) {
            textView.setText(data.text);
        }
    }

    public DestRecBluePointTextView(String scaleTag, final RGUiHelper wrapper, final boolean isNewRgUi, final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this view before the findViewById call below, because
        // that lookup only searches children that have already been attached.
        wrapper.inflate(context, isNewRgUi ? R.layout.nsdk_layou_dest_rec_element_blue_point_text_pro_nav : R.layout.nsdk_layou_dest_rec_element_blue_point_text_befor_nav, this, true, scaleTag);
        // 0 is LinearLayout.HORIZONTAL, so the blue point and the text sit side by side.
        setOrientation(0);
        this.text = (TextView) findViewById(R.id.text);
    }

    /**
     * 带默认参数掩码的构造，掩码位对应的参数取默认值
     */
    public DestRecBluePointTextView(String scaleTag, RGUiHelper wrapper, boolean isNewRgUi, Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 16 marks attrs, the fifth parameter, as defaulted to null, and bit 32 marks
        // defStyleAttr as defaulted to 0; the marker argument only gives this constructor a
        // distinct signature.
        this(scaleTag, wrapper, isNewRgUi, context, (mask & 16) != 0 ? null : attrs, (mask & 32) != 0 ? 0 : defStyleAttr);
    }
}
