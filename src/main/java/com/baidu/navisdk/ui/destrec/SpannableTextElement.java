/*
 * Inflates its layout through the RGUiHelper at construction and caches the TextView, which bind
 * later fills. bind splits the template on %s, rebuilds it around the summary, and styles it with
 * span ranges computed from the lengths of the split pieces. Text without %s is shown as it is,
 * with no spans.
 */
package com.baidu.navisdk.ui.destrec;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData;
import com.baidu.navisdk.pronavi.ui.base.RGUiHelper;
import com.baidu.navisdk.ui.widget.BNLinearLayout;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.text.StringsKt;

/**
 * 停车推荐面板spannable text element
 * 文案中的%s替换为summaryText，替换部分用大号加粗，其它使用默认字号
 */
public final class SpannableTextElement extends BNLinearLayout implements DestRecElement {
    /**
     * Kept so the RGUiHelper dimension lookups in bind get the same first argument that inflate
     * was given.
     */
    @Nullable
    public final String text;
    @NotNull
    public final RGUiHelper wrapper;
    /**
     * Null if the inflated layout has no view with that id; bind then sets no text.
     */
    @Nullable
    public final TextView textView;

    /**
     * Kotlin默认参数构造：defaultMask中置位的参数使用默认值
     */
    public SpannableTextElement(String text, RGUiHelper wrapper, int key, Context context, AttributeSet attributeSet,
                                int defStyleAttr, int defaultMask, DefaultConstructorMarker marker) {
        // Bit 0x10 of the mask replaces the attribute set with null and bit 0x20 replaces the
        // style with 0; the factory passes 48, which sets both.
        this(text, wrapper, key, context, (defaultMask & 0x10) != 0 ? null : attributeSet,
                (defaultMask & 0x20) != 0 ? 0 : defStyleAttr);
    }

    public SpannableTextElement(@Nullable String text, @NotNull RGUiHelper wrapper, int key, @NotNull Context context, @Nullable AttributeSet attributeSet,
                                int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.text = text;
        this.wrapper = wrapper;
        this.setOrientation(LinearLayout.HORIZONTAL);
        wrapper.inflate(context, R.layout.nsdk_layout_dest_rec_element_spannable_text, this, true, text);
        this.textView = (TextView) findViewById(R.id.bnav_dest_rec_element_spannable);
    }

    @Override
    public void bind(@NotNull DestRecElementData data) {
        // Splitting "Park %s away" gives ["Park ", " away"]; a limit of 0 puts no cap on the
        // number of pieces.
        List<String> split = StringsKt.split(data.text, new String[]{"%s"}, false, 0);
        // A text with no %s yields one piece, so the string is shown without spans.
        if (split.size() < 2) {
            TextView textView1 = textView;
            if (textView1 != null) {
                textView1.setText(data.text);
            }
        } else {
            // A null summary is inserted as the empty string.
            String summary = data.summaryText == null ? "" : data.summaryText;
            String text = split.get(0) + summary + split.get(1);
            SpannableString span = new SpannableString(text);
            // For "Park %s away" with summary "300m", the result is "Park 300m away" with pos1 = 5
            // and pos2 = 9; a null summary makes pos1 equal pos2, so the highlight range is empty.
            int pos1 = split.get(0).length();
            int pos2 = pos1 + (data.summaryText == null ? 0 : data.summaryText.length());
            // AbsoluteSizeSpan(int) reads its argument as a size in pixels.
            AbsoluteSizeSpan highlightSizeSpan = new AbsoluteSizeSpan(wrapper.getDimension(this.text, R.dimen.navi_dimens_19dp));
            int normalSize = wrapper.getDimension(this.text, R.dimen.nsdk_rg_parking_rec_panel_normal_text_size);
            span.setSpan(highlightSizeSpan, pos1, pos2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A span holds one range, so the head and the tail each get their own normal-size span.
            span.setSpan(new AbsoluteSizeSpan(normalSize), 0, pos1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(normalSize), pos2, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            // Bold covers the same [pos1, pos2) range as the large size, so only the inserted
            // summary is emphasized.
            span.setSpan(boldSpan, pos1, pos2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView textView2 = textView;
            if (textView2 != null) {
                textView2.setText(span);
            }
        }
    }
}
