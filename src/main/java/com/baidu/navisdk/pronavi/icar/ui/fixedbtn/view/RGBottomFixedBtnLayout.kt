/*
 * Shows a horizontal row of fixed buttons built from a list of RGItemData, and forwards taps to
 * one OnClickItemListener along with the item id. Calling updateItem with a list rebuilds the row
 * and reuses button views cached by position, so the view at position 0 is kept across updates.
 * Calling updateItem with a single item then changes only the icon of the cached view at that
 * item's list position. Item id 1 is registered with RGCarlifeController as an animated view, and
 * item id 2 as a refresh view.
 */
package com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.carlife.controller.RGCarlifeController
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.util.jar.JarUtils

class RGBottomFixedBtnLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes), View.OnClickListener {

    /**
     * Stays null until setOnClickItem is called, and until then taps on buttons are ignored.
     */
    private var mOnClickItem: OnClickItemListener? = null

    private val mItemList: ArrayList<RGItemData> by lazy {
        ArrayList<RGItemData>(5)
    }

    /**
     * Holds button views by position across updates and never shrinks, so after a shorter list it
     * still holds views that are no longer attached.
     */
    private val mItemView: ArrayList<RGICarBottomFixedBtnView> by lazy {
        ArrayList<RGICarBottomFixedBtnView>(5)
    }

    private val itemSize =
        JarUtils.getResources()
            .getDimensionPixelSize(R.dimen.nsdk_rg_icar_bottom_fixed_btn_size)

    private val refreshItemSize =
        JarUtils.getResources()
            .getDimensionPixelSize(R.dimen.nsdk_rg_icar_bottom_fixed_refresh_btn_size)

    init {
        orientation = HORIZONTAL
        // Taps on the row itself only log; each button uses this class as its own listener.
        this.setOnClickListener(::onDefaultClick)
    }

    override fun onClick(v: View?) {
        val onClickItem1 = mOnClickItem
        if (onClickItem1 != null && v != null) {
            // The tag is the Int item id that createItem sets, so the cast holds for every button
            // wired here.
            onClickItem1.onClickItem(v.tag as Int, v)
        }
    }

    /**
     * 添加item点击监听
     */
    fun setOnClickItem(listener: OnClickItemListener) {
        mOnClickItem = listener
    }

    /**
     * 更新整个列表item项
     */
    fun updateItem(itemList: ArrayList<RGItemData>?) {
        if (LogUtil2.PRO_NAV.isLoggable())
            LogUtil2.PRO_NAV.e(TAG, "updateItem: ${itemList}")
        if (itemList == null) {
            return
        }
        // Detaches all children; the cached views are attached again in the new list's order.
        this.removeAllViews()
        mItemList.clear()
        mItemList.addAll(itemList)
        mItemList.forEachIndexed { index, rgItemData ->
            this.addView(createItem(rgItemData, index))
        }
    }

    /**
     * 更新单个item项
     */
    fun updateItem(item: RGItemData) {
        if (LogUtil2.PRO_NAV.isLoggable())
            LogUtil2.PRO_NAV.e(TAG, "updateItem: $item")
        val indexOfFirst = mItemList.indexOfFirst {
            it.id == item.id
        }
        if (LogUtil2.PRO_NAV.isLoggable())
            LogUtil2.PRO_NAV.e(TAG, "updateItem: $indexOfFirst")
        // indexOfFirst is -1 for an unknown id, and the range check skips that case as well as
        // positions without a view yet.
        if (indexOfFirst in 0 until mItemView.size)
            mItemView.getOrNull(indexOfFirst)?.setIcon(item.iconRes, item.iconTintColorId)
    }

    fun getItemView(itemId: Int): View? {
        return mItemView.firstOrNull {
            // This can return a cached view that is not currently attached.
            it.tag is Int && it.tag == itemId
        }
    }

    private fun createItem(item: RGItemData, index: Int): RGICarBottomFixedBtnView {
        if (LogUtil2.PRO_NAV.isLoggable())
            LogUtil2.PRO_NAV.e(TAG, "createItem: $item, $index")
        // Reuses the view at the same position, so a second list of 3 items reuses the views at
        // indices 0 to 2.
        var item1 = if (index in 0 until mItemView.size) {
            mItemView[index]
        } else {
            null
        }
        if (item1 == null) {
            val rgICarBottomFixedBtnView = RGICarBottomFixedBtnView(context, null)

            // id 2 uses the larger refresh button size
            var lp: LinearLayout.LayoutParams = if (item.id == 2) {
                LinearLayout.LayoutParams(refreshItemSize, refreshItemSize)
            } else {
                LinearLayout.LayoutParams(itemSize, itemSize)
            }
            // Giving every button the same weight splits the leftover width evenly among them.
            lp.weight = 10f
            lp.gravity = Gravity.CENTER_VERTICAL
            rgICarBottomFixedBtnView.layoutParams = lp
            // Positions are built in order, so index equals the size here and this appends.
            mItemView.add(index, rgICarBottomFixedBtnView)
            item1 = rgICarBottomFixedBtnView

        }
        item1.tag = item.id
        // A reused view is registered again on every rebuild.
        if (item1.tag == 1) {
            (item1 as RGICarBottomFixedBtnView).needAnimation = true
            RGCarlifeController.getInstance().registerAnimView(item1)
        }
        item1.setOnClickListener(this)
        (item1 as RGICarBottomFixedBtnView).setIcon(item.iconRes, item.iconTintColorId)
        if (item1.tag == 2) {
            RGCarlifeController.getInstance().registerRefreshView(item1)
        }
        return item1
    }

    interface OnClickItemListener {
        fun onClickItem(tag: Int, view: View)
    }

    companion object {
        private fun onDefaultClick(v: View?) {
            if (LogUtil2.PRO_NAV.isLoggable())
                LogUtil2.PRO_NAV.e(TAG, "onclick: ")
        }

        private const val TAG = "RGBottomFixedBtnLayout"
    }
}
