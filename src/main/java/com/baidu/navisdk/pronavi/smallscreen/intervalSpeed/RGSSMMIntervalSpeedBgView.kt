/*
 * Sizes the small-screen interval-speed panel background. When built with a UI context, the
 * constructor reads the raw nsdk_maxSize and nsdk_minSize XML attributes and converts each to
 * pixels through DimenCommonView under the "interval_speed" key. A result of zero or less falls
 * back to a dimension resource. That resource is resolved by the page's UI helper when one is
 * present, or by the jar resources otherwise.
 */
package com.baidu.navisdk.pronavi.smallscreen.intervalSpeed

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DimenRes

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.ui.speed.interval.RGMMIntervalSpeedBgView
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.jar.style.DimenAttr
import com.baidu.navisdk.util.jar.style.DimenCommonView

/**
 * @Description 区间测速面板的背景, 控制区间测速尺寸
 */
class RGSSMMIntervalSpeedBgView: RGMMIntervalSpeedBgView {
    /**
     * Passes a null UI context, so the XML size attributes are never parsed and maxSize and
     * minSize keep whatever the parent class set.
     */
    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
            this(context, attr, defStyleAttr, null)

    constructor(uiContext: RGUiContext, attr: AttributeSet?) :
            this(uiContext.context, attr, 0, uiContext)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, uiContext: RGUiContext?)
            : super(context, attrs, defStyleAttr) {
        // Attributes are parsed only when both the attribute set and the UI context are non-null.
        attrs?.takeIf {
            uiContext != null
        }?.apply {

            for (i in 0 until attributeCount) {
                // Attributes are matched by raw name in XML order; a repeated name overwrites the
                // earlier value, and other names are ignored.
                when (val attrName = getAttributeName(i)) {
                    "nsdk_maxSize" -> {
                        maxSize = getTargetDimen(
                            attrName,
                            getAttributeValue(i),
                            uiContext,
                            R.dimen.nsdk_rg_ss_interval_speed_view_height
                        )
                    }
                    "nsdk_minSize" -> {
                        minSize = getTargetDimen(
                            attrName,
                            getAttributeValue(i),
                            uiContext,
                            R.dimen.nsdk_rg_ss_interval_speed_view_width
                        )
                    }
                }
            }
        }
    }

    private fun getTargetDimen(
        attrName: String,
        attrValue: String?,
        uiContext: RGUiContext?,
        @DimenRes defaultDimenId: Int
    ): Int {
        val dimenAttr = DimenAttr.createDimenAttr(attrName, attrValue)
        val baseScreenSize = uiContext?.uiHelper

        // The conversion result is truncated by toInt, so 12.7 becomes 12, and any result of 0 or
        // below, such as -1, is not used as a size; the default resource is taken instead.
        val result = DimenCommonView.getTargetDimen(
            dimenAttr,
            baseScreenSize,
            "interval_speed"
        ).toInt()

        return if (result > 0) {
            result
        } else {
            getDimensionPixelOffset(uiContext, defaultDimenId)
        }
    }

    private fun  getDimensionPixelOffset(uiContext: RGUiContext?, @DimenRes dimenId: Int): Int {
        // If the helper's getDimension returns null, the elvis branch falls back to the jar
        // resources, so the returned size is never null.
        return if (uiContext != null) {
            // The page's UI helper gives the widget's dimension.
            uiContext.uiHelper.getDimension("interval_speed", dimenId)
        } else {
            JarUtils.getResources().getDimensionPixelOffset(dimenId)
        }
            ?: JarUtils.getResources().getDimensionPixelOffset(dimenId)
    }
}
