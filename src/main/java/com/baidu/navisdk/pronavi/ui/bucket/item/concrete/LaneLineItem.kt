/*
 * Builds a lane-line display as a navigation bucket item and decides when it is shown.
 * onCreateView wraps a new RGMMLaneLineView content view in a full-size RelativeLayout. A
 * guide-panel-mode observer, added in onBindVM and removed in onUnbindVM, keeps curGuidePanelMode
 * current. visibility() shows the view only in mode 1, and only when the lane-line component
 * reports it should be shown.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.pronavi.data.vm.routeguide.RGGuidePanelModeViewVM
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData
import com.baidu.navisdk.pronavi.ui.bucket.item.RGBucketBaseItem
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMLaneLineView
import com.baidu.navisdk.util.common.LogUtil2

class LaneLineItem(
    uiContext: RGUiContext?,
    itemData: RGBucketItemData?,
    owner: LifecycleOwner?,
) : RGBucketBaseItem(uiContext, itemData, owner) {

    companion object

    /**
     * Stays null until onCreateView runs and is disposed in onDestroy, so the other methods reach
     * it only through safe calls.
     */
    var laneLineView: RGMMLaneLineView? = null
    /**
     * 当前的导航面板档位
     */
    private var curGuidePanelMode: Int = 1

    /**
     * 导航面板档位监听
     */
    private val guidePanelObserver = Observer<Int> {
        // Forwards every emitted panel mode, so only changes in mode have any effect.
        updateGuidePanelMode(it)
    }

    private fun updateGuidePanelMode(mode: Int) {
        if(LogUtil2.PRO_NAV.d()){
            LogUtil2.PRO_NAV.e("LaneLineItem", "updateGuidePanelMode: $mode")
        }
        // Only a change of mode is handled. Moving from 1 to 2 records the mode and calls
        // refreshVisible. Moving from 2 back to 1 only records the mode here.
        if (curGuidePanelMode != mode) {
            curGuidePanelMode = mode
            if(curGuidePanelMode != 1){
                refreshVisible()
            }
        }
    }

    private fun isShowLaneLine():Boolean{
        // If the helper, the component or the result is null, the method returns false, so the
        // lane line stays hidden.
        val apiRectData = businessContext?.apiHelper?.findComponent("RGNormalLaneLineComponent")?.withWhat(10001)?.execute() ?: return false
        return apiRectData.getBoolean("resultA")
    }

    override fun visibility(orientation: Int): Int {
        // The secondary view is hidden again each time visibility is evaluated.
        laneLineView?.getSecondaryView()?.visibility = View.GONE
        // In mode 1 with resultA true, this returns VISIBLE. In any other mode it returns GONE
        // without querying the component.
        return when(curGuidePanelMode){
            1 -> {
                if (isShowLaneLine()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            else -> {
                View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        laneLineView?.dispose();
    }

    override fun onBindVM() {
        super.onBindVM()
        // The observer is added only when an owner exists. onUnbindVM removes it either way.
        owner?.let {
            val vm =
                businessContext.getViewModel(RGGuidePanelModeViewVM::class.java)
            vm?.guidePanelMode?.observe(it, guidePanelObserver)
        }
    }

    override fun onUnbindVM() {
        super.onUnbindVM()
        val vm =
            businessContext.getViewModel(RGGuidePanelModeViewVM::class.java)
        vm?.guidePanelMode?.removeObserver(guidePanelObserver)
    }

    override fun onCreateView(
        parentView: ViewGroup,
        orientation: Int,
        context: Context,
        isMiniView: Boolean,
    ): View  {
        // 从零创建一个LaneLineView
        val root = RelativeLayout(context)
        laneLineView = RGMMLaneLineView(businessContext.context, null, businessContext.getSubViewListener(), 102)

        // 先从原有的父布局中移除
        if (laneLineView!!.getContentView().getParent() != null) {
            (laneLineView!!.getContentView().getParent() as View).setVisibility(View.GONE)
            // A View can have only one parent, so the content view is detached and its old parent
            // hidden before it is added to root.
            val viewGroup = laneLineView!!.getContentView().getParent() as ViewGroup
            viewGroup.removeView(laneLineView!!.getContentView())
        }
        laneLineView!!.initView()
        laneLineView!!.updateView()
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Centers the wrap-content lane view horizontally inside the match-parent root.
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        root.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        root.addView(laneLineView!!.getContentView(), params)
        return root
    }

    override fun isShowInMockNavi(): Boolean {
        return true
    }
}
