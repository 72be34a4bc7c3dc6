/*
 * Inflates a guide-panel layout for checking screen adaptation, then sizes its root box, distance,
 * unit, direction and road-name texts and turn icon from fixed base values passed through the
 * wrapper's scale. createView stores the child views in lateinit fields, so it must have returned
 * a view before applyScaledSizes runs, since that method reads every one of them.
 */
package com.baidu.navisdk.pronavi.test.uiadapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.adapter.wrapper.ElementWrapper

/**
 * 屏幕适配测试view
 */
class RGTestAdapterUI(context: Context) {

    private lateinit var testRootView: RelativeLayout
    private lateinit var distText: TextView
    private lateinit var distUnitTextView: TextView
    private lateinit var gotoText: TextView
    private lateinit var roadNameText: TextView
    private lateinit var turnIcon: ImageView

    fun createView(
        context: Context, parentView: ViewGroup, uiAdapter: ElementWrapper
    ): View? {
        val view = uiAdapter.inflate(
            context, R.layout.nsdk_layout_rg_test_ui_adapter_guide, parentView, false
        )
        // When inflation returns null, the fields stay unset and the null is handed back to the
        // caller.
        if (view != null) {
            testRootView = view.findViewById(R.id.test_screen_adapter)
            distText = view.findViewById(R.id.test_screen_adapter_dist)
            distUnitTextView = view.findViewById(R.id.test_screen_adapter_dist_unit)
            gotoText = view.findViewById(R.id.test_screen_adapter_goto)
            roadNameText = view.findViewById(R.id.test_screen_adapter_road_name)
            turnIcon = view.findViewById(R.id.test_screen_adapter_turn_icon)
        }
        return view
    }

    /**
     * 按适配比例设置内容大小
     */
    fun applyScaledSizes(uiAdapter: ElementWrapper?) {
        // A null wrapper leaves the current sizes as they are.
        if (uiAdapter == null) {
            return
        }

        (testRootView.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = uiAdapter.scale(90)
            it.topMargin = uiAdapter.scale(3)
            it.leftMargin = uiAdapter.scale(9)
            it.rightMargin = uiAdapter.scale(9)
        }

        // Sizes are given in raw pixels so the scaled result is not multiplied again by the
        // display's text density.
        distText.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiAdapter.scale(42f).toFloat())
        distUnitTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiAdapter.scale(20f).toFloat())
        gotoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiAdapter.scale(20f).toFloat())
        roadNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiAdapter.scale(21f).toFloat())

        // The icon stays square because both sides use the same scaled value of 40.
        turnIcon.layoutParams.width = uiAdapter.scale(40)
        turnIcon.layoutParams.height = uiAdapter.scale(40)
        // The params were changed in place, so a new layout pass is requested to apply them.
        testRootView.requestLayout()
    }
}
