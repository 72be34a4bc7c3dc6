/*
 * Holds a weakly referenced view together with its dimension attributes and padding attributes,
 * and turns them into pixel values. Each call to updateDimen resolves every attribute through an
 * IBNUIAdapterSize and writes the results onto the view's margins, sizes, text size, minimum size
 * and padding. The companion's getTargetDimen does the resolving: a positive resource id takes
 * precedence, and otherwise the value type selects px, dp or sp scaling. Set the instance up with
 * the constructor and setPaddingAttr, call updateDimen as often as needed, and call clear to empty
 * it, after which updateDimen does nothing because the view reference is gone.
 */
package com.baidu.navisdk.util.jar.style

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.navisdk.ui.adapter.i.IBNUIAdapterSize
import java.lang.ref.WeakReference

class DimenCommonView(view: View, attr: MutableList<DimenAttr>?) {
    var attr: MutableList<DimenAttr>? = null
    /**
     * Taken from the view's hashCode at construction and reset to 0 by clear.
     */
    var mKey = 0
    /**
     * The weak reference keeps this holder from keeping the view alive; once the view is
     * collected, updateDimen returns early and setViewPadding skips setPadding.
     */
    var mView: WeakReference<View>? = null

    /**
     * ViewGroup 设置pading属性
     */
    var paddingLeft: DimenAttr? = null
    var paddingRight: DimenAttr? = null
    var paddingTop: DimenAttr? = null
    var paddingBottom: DimenAttr? = null

    /**
     * widget的Tag 意义
     */
    var mWidgetTag: String? = null

    init {
        this.attr = attr
        mView = WeakReference(view)
        mKey = view.hashCode()
    }

    fun setPaddingAttr(left: DimenAttr?, top: DimenAttr?, right: DimenAttr?, bottom: DimenAttr?) {
        this.paddingLeft = left
        this.paddingTop = top
        this.paddingRight = right
        this.paddingBottom = bottom
    }

    /**
     * Any side without an attribute resolves to 0, so this overwrites all four padding sides. For
     * example, with only paddingLeft set, top, right and bottom become 0. No widget tag is passed
     * here, unlike the attribute lookups.
     */
    private fun setViewPadding(uiAdapterSize: IBNUIAdapterSize?) {
        val v = mView?.get()
        val l = getTargetDimen(paddingLeft, uiAdapterSize).toInt()
        val r = getTargetDimen(paddingRight, uiAdapterSize).toInt()
        val t = getTargetDimen(paddingTop, uiAdapterSize).toInt()
        val b = getTargetDimen(paddingBottom, uiAdapterSize).toInt()
        v?.setPadding(l, t, r, b)
    }

    fun clear() {
        attr?.clear()
        attr = null
        paddingLeft = null
        paddingRight = null
        paddingTop = null
        paddingBottom = null
        mView = null
        mKey = 0
        mWidgetTag = null
    }

    override fun toString(): String {
        return "DimenCommonView(attr=$attr, mKey=$mKey, mView=$mView, paddingLeft=$paddingLeft, paddingRight=$paddingRight, paddingTop=$paddingTop, paddingBottom=$paddingBottom, tag=$mWidgetTag)"
    }

    fun updateDimen(uiAdapterSize: IBNUIAdapterSize?) {
        // When the view is gone or clear has run, nothing is applied, padding included.
        val view = mView?.get() ?: return
        val lp = view.layoutParams
        val vgLp = lp as? ViewGroup.MarginLayoutParams
        // attributes are only applied when the view has margin layout params
        if (vgLp != null) {
            attr?.forEach {
                // Each attribute is resolved once. The float goes unchanged to the px text size,
                // while margins and sizes use the truncated Int, so 10.9 becomes 10.
                val dimen = getTargetDimen(it, uiAdapterSize, mWidgetTag)
                val value = dimen.toInt()
                // Names not listed here are ignored. A textSize on a view that is not a TextView
                // is also ignored, and the gone margins take effect only when the params are
                // ConstraintLayout params.
                when (it.mAttrName) {
                    "textSize" -> {
                        val tv = view as? TextView
                        tv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen)
                    }
                    "layout_marginStart" -> {
                        vgLp.setMarginStart(value)
                    }
                    "layout_marginLeft" -> {
                        vgLp.leftMargin = value
                    }
                    "layout_marginEnd" -> {
                        vgLp.setMarginEnd(value)
                    }
                    "layout_marginRight" -> {
                        vgLp.rightMargin = value
                    }
                    "layout_marginTop" -> {
                        vgLp.topMargin = value
                    }
                    "layout_marginBottom" -> {
                        vgLp.bottomMargin = value
                    }
                    "layout_marginHorizon" -> {
                        // This case sets left and right, not start and end.
                        vgLp.leftMargin = value
                        vgLp.rightMargin = value
                    }
                    "layout_marginVertical" -> {
                        vgLp.topMargin = value
                        vgLp.bottomMargin = value
                    }
                    "layout_width" -> {
                        vgLp.width = value
                    }
                    "layout_height" -> {
                        vgLp.height = value
                    }
                    "minWidth" -> {
                        view.minimumWidth = value
                    }
                    "minHeight" -> {
                        view.minimumHeight = value
                    }
                    "layout_goneMarginEnd" -> {
                        (vgLp as? ConstraintLayout.LayoutParams)?.goneEndMargin = value
                    }
                    "layout_goneMarginTop" -> {
                        (vgLp as? ConstraintLayout.LayoutParams)?.goneTopMargin = value
                    }
                    "layout_goneMarginBottom" -> {
                        (vgLp as? ConstraintLayout.LayoutParams)?.goneBottomMargin = value
                    }
                    "layout_goneMarginStart" -> {
                        (vgLp as? ConstraintLayout.LayoutParams)?.goneStartMargin = value
                    }
                    "layout_goneMarginRight" -> {
                        (vgLp as? ConstraintLayout.LayoutParams)?.goneRightMargin = value
                    }
                    "layout_goneMarginLeft" -> {
                        (vgLp as? ConstraintLayout.LayoutParams)?.goneLeftMargin = value
                    }
                }
            }
        }
        // Reassigning the mutated params makes the view pick up the new margins and sizes. When
        // the params are not margin params, nothing is reassigned, though padding is still applied
        // below.
        vgLp?.let {
            view.layoutParams = it
        }
        this.setViewPadding(uiAdapterSize)
    }

    companion object {
        const val TAG = "DimenCommonView"

        /**
         * Returns 0 when attr or uiAdapterSize is null, or when no id is set and mValueType is
         * anything other than 0, 1 or 2.
         */
        fun getTargetDimen(attr: DimenAttr?, uiAdapterSize: IBNUIAdapterSize?, tag: String? = null): Float {
            var result = 0.0f
            if (attr == null) return result
            if (uiAdapterSize == null) return result

            // A positive id overrides mSize and mValueType. For example, mId 5 calls
            // getDimenById(tag, 5) whatever mSize holds.
            if (attr.mId > 0) {
                result = uiAdapterSize.getDimenById(tag, attr.mId)
            } else {
                when (attr.mValueType) {
                    0 -> {
                        // The px and dp branches truncate mSize to Int before scaling, so mSize
                        // 12.5 with type 1 asks getDpSize for 12. The sp branch keeps the float.
                        result = uiAdapterSize.getPxSize(tag, attr.mSize.toInt()).toFloat()
                    }
                    1 -> {
                        result = uiAdapterSize.getDpSize(tag, attr.mSize.toInt()).toFloat()
                    }
                    2 -> {
                        result = uiAdapterSize.getSpSize(tag, attr.mSize)
                    }
                }
            }
            return result
        }
    }
}
