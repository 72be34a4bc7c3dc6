/*
 * Shows the adaptation test view in the small-screen guide panel container. The view is built when
 * content views are created, and its scaled sizes are applied again on each configuration change.
 */
package com.baidu.navisdk.pronavi.test.uiadapter

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.RGUiContext

/**
 * 测试UI长宽适配的组件
 */
class RGUiAdapterTestComponent(context: RGUiContext) :
    RGUiComponent<RGUiContext>(context) {

    private var testAdapterUI: RGTestAdapterUI? = null

    override fun onContentViewCreate(orientation: Int, view: View?): View? {
        super.onContentViewCreate(orientation, view)

        // The UI object is created once and reused. Each later content-view creation inflates a
        // fresh view, using the passed view as its parent.
        if (testAdapterUI == null && view != null) {
            testAdapterUI = RGTestAdapterUI(mContext.activity)
        }
        var result = view?.let { testAdapterUI?.createView(mContext.activity, it as ViewGroup, mContext.elementWrapper) }
        // This runs even when no view was passed. If a UI object already exists, it resizes the
        // views bound by its last createView call.
        testAdapterUI?.applyScaledSizes(mContext.elementWrapper)
        return result
    }

    override fun getFuncName(): String {
        return "RGUiAdapterTestComponent"
    }

    override fun containerId(): Int {
        return R.id.bnav_rg_small_screen_guide_panel_container
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        // A configuration change only resizes the existing views and inflates nothing new.
        testAdapterUI?.applyScaledSizes(mContext.elementWrapper)
    }
}
