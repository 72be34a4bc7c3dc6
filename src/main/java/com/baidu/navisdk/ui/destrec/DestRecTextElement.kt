/*
 * Builds a horizontal text chip whose whole look is fixed by an integer type at construction. In
 * the init block the type chooses background, text color, margins, typeface, text size, icon, icon
 * visibility and minimum height. Drawables and sizes are resolved through RGUiHelper with the
 * label. bind only replaces the text, so the style cannot change afterwards, and a different type
 * needs a new instance. A type not listed in a given branch falls back to white text, the default
 * typeface, background resource 0 and a hidden icon.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.pronavi.ui.base.RGUiHelper
import com.baidu.navisdk.ui.widget.BNLinearLayout

class DestRecTextElement @JvmOverloads constructor(
    private val label: String?,
    private val helper: RGUiHelper,
    private val type: Int,
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BNLinearLayout(context, attrs, defStyle), DestRecElement {

    /**
     * Both come from the inflated layout; init dereferences them with !!, so the layout must
     * contain both ids.
     */
    private val textView: TextView?
    private val iconView: ImageView?

    init {
        orientation = HORIZONTAL
        helper.setBackground(this, getBackgroundRes(type))
        helper.inflate(
            context,
            R.layout.nsdk_layout_dest_rec_element_img_text,
            this,
            true,
            label
        )
        textView = findViewById(R.id.bnav_dest_rec_it_text)
        iconView = findViewById(R.id.bnav_dest_rec_it_left_drawable)
        // The styling steps run after inflation because they act on the views that inflation
        // creates.
        textView?.setTextColor(getTextColor(type))
        applyMargins(textView, type)
        applyTypeface(textView!!, type)
        applyTextSize(textView, type)
        applyIcon(iconView, type)
        iconView!!.setVisibility(getIconVisibility(type))
        updateMinHeight()
    }

    private fun updateMinHeight() {
        // Only types 8, 9, 10, 18 and 19 get a 17dp minimum height; the rest get 0 and size to
        // their content.
        val height = when (type) {
            8, 9, 10 -> {
                helper.getDimension(label, R.dimen.navi_dimens_17dp)
            }
            18, 19 -> {
                helper.getDimension(label, R.dimen.navi_dimens_17dp)
            }
            else -> 0
        }
        minimumHeight = height
    }

    private fun getTextColor(type: Int): Int {
        // Type 18 gives red text, 8 and 19 blue, and every other type white; parseColor reads the
        // #RRGGBB string.
        val colorStr = when (type) {
            18 -> "#F4304D"
            8, 19 -> "#1454B8"
            else -> "#FFFFFF"
        }
        return Color.parseColor(colorStr)
    }

    private fun applyTypeface(view: TextView, type: Int) {
        // Types 8, 9, 10, 18, 19 and 24 are bold. Type 13 keeps the regular typeface but sets
        // fake-bold on the paint, and every other type is regular.
        when (type) {
            10, 24 -> {
                view.typeface = Typeface.DEFAULT_BOLD
            }
            8, 9 -> {
                view.typeface = Typeface.DEFAULT_BOLD
            }
            13 -> {
                view.typeface = Typeface.DEFAULT
                view.paint?.isFakeBoldText = true
            }
            18, 19 -> {
                view.typeface = Typeface.DEFAULT_BOLD
            }
            else -> {
                view.typeface = Typeface.DEFAULT
            }
        }
    }

    private fun getBackgroundRes(type: Int): Int {
        // Types 18 and 19 share the white 4-radius background, 8 gets white, 9 yellow and 10 red;
        // any other type passes 0 to setBackground.
        return when (type) {
            18, 19 -> {
                R.drawable.bnav_rg_dest_rec_element_img_text_white_bg_4_radius
            }
            8 -> {
                R.drawable.bnav_rg_dest_rec_element_img_text_white_bg
            }
            9 -> {
                R.drawable.bnav_rg_dest_rec_element_img_text_yellow_bg
            }
            10 -> {
                R.drawable.bnav_rg_dest_rec_element_img_text_red_bg
            }
            else -> 0
        }
    }

    private fun applyMargins(view: TextView?, type: Int) {
        // Only type 8 gets 3dp left and right margins on the text.
        if (type == 8) {
            val params = view?.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = helper.getDimension(label, R.dimen.navi_dimens_3dp)
            params.rightMargin = helper.getDimension(label, R.dimen.navi_dimens_3dp)
        }
    }

    private fun applyTextSize(textView: TextView?, type: Int) {
        // Only type 13 (12dp) and type 24 (11dp) override the layout's font size; the integer from
        // getDimension is applied as pixels.
        when (type) {
            13 -> {
                val fontSize = helper.getDimension(label, R.dimen.navi_dimens_12dp)
                textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
            }
            24 -> {
                val fontSize = helper.getDimension(label, R.dimen.navi_dimens_11dp)
                textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
            }
            else -> {}
        }
    }

    private fun applyIcon(container: ImageView?, type: Int) {
        if (container == null) {
            return
        }
        // Only types 18 and 19 set an image (red and blue park icons); types 9 and 10 are made
        // visible later with whatever image the layout supplies.
        when (type) {
            18 -> {
                helper.setImageResource(container, R.drawable.nsdk_drawable_dest_rec_element_red_park_icon)
            }
            19 -> {
                helper.setImageResource(container, R.drawable.nsdk_drawable_dest_rec_element_blue_park_icon)
            }
            else -> {}
        }
    }

    private fun getIconVisibility(type: Int): Int {
        // Types 9, 10, 18 and 19 show the icon; all others remove it from layout.
        return when (type) {
            9, 10, 18, 19 -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * An empty text keeps the current text; no styling is recomputed here.
     */
    override fun bind(data: DestRecElementData) {
        if (data.text.isNotEmpty()) {
            textView?.text = data.text
        }
    }
}
