/*
 * Lays out a destination-recommendation tag as a left icon plus text inside a ConstraintLayout.
 * The constructor inflates the layout, looks up the child views and picks the icon from pattern.
 * bind then follows one of two paths. Without summaryText it shows one bold line centred beside
 * the icon. With summaryText it splits text around "%s" into two small runs with summaryText as a
 * big middle run, shrinking the fonts when the parts are long.
 */
package com.baidu.navisdk.ui.destrec;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData;
import com.baidu.navisdk.pronavi.ui.base.RGUiHelper;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * 组合样式标签
 *
 */
public class DestRecComplexView extends ConstraintLayout implements DestRecElement {

    /**
     * Passed with every dimension lookup and with the inflate call, so sizes resolve against the
     * same tag the layout used.
     */
    public final String scaleTag;

    public final RGUiHelper wrapper;

    /**
     * Only 20 and 25 change the left icon; every other value keeps the icon from the layout.
     */
    public final int pattern;

    public final TextView mSmallText1;

    public final TextView mBigText;

    public final TextView mSmallText2;

    public final ImageView mLeftDrawable;

    private static final String TAG = "DestRecComplexView";

    static {
        new Companion(null);
    }

    @Override
    public void bind(final DestRecElementData data) {
        CharSequence charSequence = data.summaryText;
        // A null summaryText and an empty one both take the single-line path.
        if (charSequence == null || charSequence.length() == 0) {
            // 没有summaryText时只显示一行加粗文本，并与左侧图标垂直居中对齐
            TextView smallText1 = mSmallText1;
            if (smallText1 != null) {
                smallText1.setText(data.text);
            }
            // Size 0 below is TypedValue.COMPLEX_UNIT_PX, because getDimension already returns
            // pixels.
            float textSize = wrapper.getDimension(scaleTag, R.dimen.navi_dimens_13dp);
            TextView smallText1Size = mSmallText1;
            if (smallText1Size != null) {
                smallText1Size.setTextSize(0, textSize);
            }
            TextView smallText1Bold = mSmallText1;
            if (smallText1Bold != null) {
                smallText1Bold.setTypeface(Typeface.DEFAULT_BOLD);
            }
            // The constraint set starts as a copy of the current layout, so every constraint not
            // reconnected here is kept. The set is applied only when both the text view and the
            // icon exist. The changes stay on the view, and the summary path below does not touch
            // constraints.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(this);
            TextView textView = mSmallText1;
            if (textView != null) {
                ImageView leftDrawable = mLeftDrawable;
                if (leftDrawable != null) {
                    // ConstraintSet constants: 6 is START, 3 is TOP, 4 is BOTTOM, 7 is END, and 0
                    // is the parent. The icon is pinned to the parent's start and centred
                    // vertically by the 0.5 bias.
                    constraintSet.connect(leftDrawable.getId(), 6, 0, 6);
                    constraintSet.connect(leftDrawable.getId(), 3, 0, 3);
                    constraintSet.connect(leftDrawable.getId(), 4, 0, 4);
                    constraintSet.setVerticalBias(leftDrawable.getId(), 0.5F);
                    // The text starts at the icon's end and is centred vertically in the parent
                    // the same way, so the two stay aligned.
                    constraintSet.connect(textView.getId(), 6, leftDrawable.getId(), 7);
                    constraintSet.connect(textView.getId(), 3, 0, 3);
                    constraintSet.connect(textView.getId(), 4, 0, 4);
                    constraintSet.setVerticalBias(textView.getId(), 0.5F);
                    // The margin uses a null scale tag, unlike the text sizes, which use scaleTag.
                    constraintSet.setMargin(textView.getId(), 6, wrapper.getDimension(null, R.dimen.navi_dimens_2dp));
                    constraintSet.applyTo(this);
                }
            }
            return;
        }
        // text中以"%s"分隔前后两段小字，summaryText作为中间的大字
        List<String> list = StringsKt.split(data.text, new String[]{"%s"}, false, 0);
        // Without "%s", the whole text goes to the first small view, and the size, bold and
        // big-text steps are skipped.
        if (list.size() < 2) {
            TextView smallText1 = mSmallText1;
            if (smallText1 != null) {
                smallText1.setText(data.text);
            }
        } else {
            if (LogUtil2.PRO_NAV.isDebug()) {
                LogUtil2.PRO_NAV.e(TAG, "text=" + data.text + ", summaryText=" + data.summaryText + ", list=" + list);
            }
            int bigTextSizeRes = R.dimen.navi_dimens_20dp;
            int smallTextSizeRes = R.dimen.navi_dimens_12dp;
            String summaryText = data.summaryText;
            int summaryLength = summaryText != null ? summaryText.length() : 0;
            // The second part's length minus one, so an empty second part gives -1 and never
            // shrinks the fonts.
            int secondPartLength = list.get(1).length() - 1;
            // 文字较长时缩小字号
            if (summaryLength >= 4 && secondPartLength >= 4) {
                // Worked example: summaryText "12345" (5) with a second part "BCDE"
                // (secondPartLength 3). The first test fails because 3 < 4, the second passes, so
                // the fonts are 16dp big and 10dp small. With no shrink they would be 20dp and
                // 12dp.
                bigTextSizeRes = R.dimen.navi_dimens_14dp;
                smallTextSizeRes = R.dimen.navi_dimens_10dp;
            } else if (secondPartLength >= 3) {
                bigTextSizeRes = R.dimen.navi_dimens_16dp;
                smallTextSizeRes = R.dimen.navi_dimens_10dp;
            }
            float bigTextSize = wrapper.getDimension(scaleTag, bigTextSizeRes);
            float smallTextSize = wrapper.getDimension(scaleTag, smallTextSizeRes);
            TextView smallText1 = mSmallText1;
            if (smallText1 != null) {
                smallText1.setTextSize(0, smallTextSize);
            }
            TextView smallText2 = mSmallText2;
            if (smallText2 != null) {
                smallText2.setTextSize(0, smallTextSize);
            }
            TextView bigText = mBigText;
            if (bigText != null) {
                bigText.setTextSize(0, bigTextSize);
            }
            // Both small runs are drawn with the paint's fake bold rather than a bold typeface;
            // the big run keeps its layout typeface.
            TextView smallText1Paint = mSmallText1;
            TextPaint paint2 = null;
            TextPaint paint1;
            if (smallText1Paint != null) {
                paint1 = smallText1Paint.getPaint();
            } else {
                paint1 = null;
            }
            if (paint1 != null) {
                paint1.setFakeBoldText(true);
            }
            TextView smallText2Paint = mSmallText2;
            if (smallText2Paint != null) {
                paint2 = smallText2Paint.getPaint();
            }
            if (paint2 != null) {
                paint2.setFakeBoldText(true);
            }
            // The first part goes before the big text and the second part after it, which follows
            // the order in which the children appear in the constructor.
            TextView smallText1Content = mSmallText1;
            if (smallText1Content != null) {
                smallText1Content.setText(list.get(0));
            }
            TextView smallText2Content = mSmallText2;
            if (smallText2Content != null) {
                smallText2Content.setText(list.get(1));
            }
            TextView bigTextContent = mBigText;
            if (bigTextContent != null) {
                bigTextContent.setText(data.summaryText);
            }
        }
    }

    /**
     * Any pattern other than 20 or 25 sets no image.
     */
    private final void setLeftDrawableImageResource(final ImageView imageView, final int pattern) {
        switch (pattern) {
            case 20:
                // park_station_white
                wrapper.setImageResource(imageView, R.drawable.nsdk_drawable_dest_rec_element_white_park_icon);
                return;
            case 25:
                // charge_station_white
                wrapper.setImageResource(imageView, R.drawable.nsdk_drawable_charge_white_icon);
                return;
            default:
        }
    }

    /**
     * Returns 0, View.VISIBLE, for every pattern.
     */
    private final int getLeftDrawableVisibility() {
        return 0;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public DestRecComplexView(final String scaleTag, final RGUiHelper wrapper, final int pattern, final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scaleTag = scaleTag;
        this.wrapper = wrapper;
        this.pattern = pattern;
        wrapper.inflate(context, R.layout.nsdk_layout_dest_rec_element_complex_view, this, true, scaleTag);
        this.mSmallText1 = (TextView) findViewById(R.id.bnav_dest_rec_element_small_text1);
        this.mBigText = (TextView) findViewById(R.id.bnav_dest_rec_element_big_text);
        this.mSmallText2 = (TextView) findViewById(R.id.bnav_dest_rec_element_small_text2);
        this.mLeftDrawable = (ImageView) findViewById(R.id.bnav_dest_rec_it_left_drawable);
        // Unlike bind, this dereferences mLeftDrawable without a null check, so the complex-view
        // layout must contain that id.
        this.mLeftDrawable.setVisibility(getLeftDrawableVisibility());
        setLeftDrawableImageResource(this.mLeftDrawable, this.pattern);
    }

    /**
     * 带默认参数掩码的构造，掩码位对应的参数取默认值
     */
    public DestRecComplexView(String scaleTag, RGUiHelper wrapper, int pattern, Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 16 defaults attrs to null and bit 32 defaults defStyleAttr to 0; the marker only
        // separates this signature from the main constructor.
        this(scaleTag, wrapper, pattern, context, (mask & 16) != 0 ? null : attrs, (mask & 32) != 0 ? 0 : defStyleAttr);
    }
}
