/*
 * Builds a horizontal icon-plus-text chip for a destination recommendation. Construction inflates
 * a shared image/text layout through RGUiHelper into this view, and bind then fills it from a
 * DestRecElementData. bind sets the text, picks the icon from summaryText, and tunes the icon's
 * end gap and the font size by whether the text is long and has no digits. Every dimension is
 * resolved through helper.getDimension with the label, so sizing follows that helper.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.pronavi.ui.base.RGUiHelper
import com.baidu.navisdk.ui.widget.BNLinearLayout

class DestRecIconElement @JvmOverloads constructor(
    private val label: String?,
    private val helper: RGUiHelper,
    type: Int,
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BNLinearLayout(context, attrs, defStyle), DestRecElement {

    /**
     * These are null if the inflated layout lacks the id, since findViewById returns null then;
     * every later use checks for null.
     */
    private val textView: TextView?
    private val iconView: ImageView?

    init {
        orientation = HORIZONTAL
        minimumHeight = helper.getDimension(label, R.dimen.navi_dimens_13dp)
        helper.inflate(
            context,
            R.layout.nsdk_layout_dest_rec_element_img_text,
            this,
            true,
            label
        )
        textView = findViewById(R.id.bnav_dest_rec_it_text)
        iconView = findViewById(R.id.bnav_dest_rec_it_left_drawable)
    }

    override fun bind(data: DestRecElementData) {
        val text = data.text
        // An empty text leaves the text already shown, but icon and size are still chosen using
        // the empty string.
        if (text.isNotEmpty()) {
            textView?.text = text
        }
        applyIcon(iconView, data.summaryText, text)
        applyTextSize(data.summaryText, text)
    }

    private fun applyTextSize(summaryText: String?, text: String) {
        // Text of five or more characters with no digit gets 12dp; "3km" or a four-character text
        // keeps 13dp.
        val sizeRes = if (!containsDigit(text) && text.length >= 5) {
            R.dimen.navi_dimens_12dp
        } else {
            R.dimen.navi_dimens_13dp
        }
        val size = helper.getDimension(label, sizeRes)
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    private fun applyIcon(iconView: ImageView?, iconType: String?, text: String) {
        // With no icon code, the icon's image, visibility and margins stay as they were.
        if (iconView == null || iconType == null || iconType.isEmpty()) {
            return
        }
        iconView.visibility = VISIBLE
        // Codes "0", "1" and "2" pick the park, destination and charge icons; any other code
        // clears and hides the icon, yet the margins below are still set.
        when (iconType) {
            "0" ->
                helper.setImageResource(iconView, R.drawable.nsdk_drawable_dest_rec_element_white_park_icon)
            "1" ->
                helper.setImageResource(iconView, R.drawable.nsdk_drawable_dest_rec_element_dest_icon)
            "2" ->
                helper.setImageResource(iconView, R.drawable.nsdk_drawable_charge_white_icon)
            else -> {
                iconView.setImageDrawable(null)
                iconView.visibility = GONE
            }
        }
        val params = iconView.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = 0
        // Long digit-free text and the charge icon both take the tighter 2dp gap; for example,
        // "P1" with code "0" gets 3dp.
        val padding = if (!containsDigit(text) && text.length >= 5) {
            R.dimen.navi_dimens_2dp
        } else if (iconType == "2") {
            R.dimen.navi_dimens_2dp
        } else {
            R.dimen.navi_dimens_3dp
        }
        params.marginEnd = helper.getDimension(label, padding)
        iconView.layoutParams = params
    }

    private fun containsDigit(s: String): Boolean {
        for (c in s) {
            if (Character.isDigit(c)) {
                return true
            }
        }
        return false
    }
}
