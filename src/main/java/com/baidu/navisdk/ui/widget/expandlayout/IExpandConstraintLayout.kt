package com.baidu.navisdk.ui.widget.expandlayout

/**
 * 约束布局强化能力
 */
interface IExpandConstraintLayout  {

    /**
     * 根据tag列表，更新上方区域的平铺导致区域的样式
     */
    fun onUpdateAllDynamicItem(isByOrientationChange:Boolean = false)

    /**
     * 更新单个id的样式
     */
    fun onUpdateDynamicItem(tag: String?, index: Int)

    /**
     * 更新底部关联高度的view
     */
    fun onUpdateBottomFixedView()
}
