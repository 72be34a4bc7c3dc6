/*
 * Builds and refreshes a vertical board view that shows destination-recommendation board data.
 * onCreateView must run first: it stores the UI context, creates the LinearLayout root and routes
 * taps on it to the listener. show then stores the board data, sets padding, picks the background
 * by color type and rebuilds one child per element through DestRecElementFactory, placed with
 * margins from getRootLayoutParams. Listener callbacks read onClickListener and boardData when the
 * tap happens, so setOnClickListener may be called before or after the views exist.
 */
package com.baidu.navisdk.pronavi.ui.park.top

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.ui.destrec.DestRecElementFactory
import com.baidu.navisdk.ui.util.DimenUtil
import com.baidu.navisdk.util.common.LogUtil2

/**
 * 通用板子View
 */
internal class RGCommonBoardView(private val tag: String) {

    interface OnClickListener {
        fun onBoardClick(boardData: DestRecBoardData?)
        fun onElementClick(element: DestRecElementData?, boardData: DestRecBoardData?)
    }

    private var uiContext: RGUiContext? = null

    private var onClickListener: OnClickListener? = null
    private var boardData: DestRecBoardData? = null
    
    private var boardView: LinearLayout? = null


    /**
     * With a null context it returns null and builds no view; otherwise each call makes a new root
     * and replaces the stored reference.
     */
    fun onCreateView(uiContext: RGUiContext?): View? {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RGMMParkingTipView", "onCreateView: $uiContext")
        }
        this.uiContext = uiContext
        if (uiContext == null) {
            return null
        }
        boardView = LinearLayout(uiContext.context)
        boardView!!.orientation = LinearLayout.VERTICAL
        boardView?.setBackgroundResource(R.drawable.bnav_rg_panel_blue_bg)
        // boardData is read at click time, so the callback gets the data from the latest show
        // call, or null before any.
        boardView?.setOnClickListener { onClickListener?.onBoardClick(boardData) }
        return boardView as LinearLayout
    }

    /**
     * The board data is stored before the children are rebuilt, so every click callback reports
     * this board.
     */
    fun show(boardData: DestRecBoardData, boardIndex: Int) {
        this.boardData = boardData
        updatePadding(boardData.panelElementList.size)
        updateBg(boardData.boardColor)
        updateFlowLine(boardData.panelElementList, boardIndex)
    }

    /**
     * Uses the same padding on all four sides, taken from the shadow-width dimension, so elements
     * sit inside the background's shadow.
     */
    private fun updatePadding(size: Int) {
        val padding = getSize(R.dimen.nsdk_rg_ne_charge_bg_shadow_width)
        boardView?.setPadding(padding, padding, padding, padding)
    }


    /**
     * Falls back to DimenUtil when the context, its uiHelper or the returned dimension is null.
     */
    private fun getSize(id: Int): Int {
        val size: Int? = uiContext?.uiHelper?.getDimension(tag, id)
        return size ?: DimenUtil.getDimensionPixelSize(id)
    }

    /**
     * Null keeps the current background; 1 gives red, 2 gives green, and any other value, such as
     * 0 or 5, gives blue.
     */
    private fun updateBg(colorType: Int?) {
        if (colorType == null) {
            return
        }
        when (colorType) {
            1 -> boardView?.setBackgroundResource(R.drawable.bnav_rg_panel_red_bg)
            2 -> boardView?.setBackgroundResource(R.drawable.bnav_rg_panel_green_bg)
            else -> boardView?.setBackgroundResource(R.drawable.bnav_rg_panel_blue_bg)
        }
    }

    private fun updateFlowLine(elementDataList: List<DestRecElementData>, boardIndex: Int) {
        // Clears the old children so repeated show calls replace elements instead of stacking
        // them.
        boardView?.removeAllViews()
        val size = elementDataList.size
        for (index in elementDataList.indices) {
            val elementData = elementDataList[index]
            val destRecUiElement = DestRecElementFactory.createElement(
                boardView!!.context, tag,
                uiContext!!.uiHelper, elementData.pattern, true
            )
            destRecUiElement.bind(elementData)
            // Only elements with jump info forward taps, passing both the element and its board.
            if (elementData.jumpInfo != null) {
                if (destRecUiElement is View) {
                    (destRecUiElement as View).setOnClickListener { onClickListener?.onElementClick(elementData, boardData) }
                }
            }
            // 无跳转信息的元素不响应点击
            if (elementData.jumpInfo == null && destRecUiElement is View) {
                (destRecUiElement as View).isClickable = false
            }
            // Elements that are not Views are bound but never added to the board.
            if (destRecUiElement is View) {
                boardView?.addView((destRecUiElement as View), getRootLayoutParams(elementData.pattern, boardIndex, index, size))
            }
        }
    }

    /**
     * Values named padding are added into the margins, and negative ones pull the element outward.
     * Example for pattern 23, first of two rows: left 7dp-2dp=5dp, top 3dp+1dp=4dp, right
     * 7dp-2dp=5dp, bottom 0-4dp=-4dp.
     */
    private fun getRootLayoutParams(rootPattern: Int, columnIndex: Int, rowIndex: Int, rowSize: Int): ViewGroup.MarginLayoutParams {
        val rootParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val marginLR = DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_7dp)
        // Only the first row gets the top margin and only the last row gets the bottom margin; a
        // single element gets both.
        val marginTop = if (rowIndex == 0) DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_3dp) else 0
        val marginBottom = if (rowIndex == rowSize - 1) DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_8dp) else 0
        val paddingTop = if  (rootPattern == 22) {
            // For pattern 22, the first element of board 0 gets 5dp of top spacing and no bottom
            // spacing; all other elements get 7dp on top and 2dp below.
            if (columnIndex == 0 && rowIndex == 0) {
                DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_5dp)
            } else {
                DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_7dp)
            }
        } else if (rootPattern == 23) {
            DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_1dp)
        } else if (rootPattern == 31) {
            DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_8dp)
        } else {
            DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_5dp)
        }
        val paddingBottom = if  (rootPattern == 22) {
            if (columnIndex != 0 || rowIndex != 0) {
                DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_2dp)
            } else {
                0
            }
        } else if (rootPattern == 23) {
            -DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_4dp)
        } else {
            0
        }
        val paddingLR = if (rootPattern == 23) {
            -DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_2dp)
        } else {
            0
        }
        val paddingRight = if (rootPattern == 22 || rootPattern == 23) {
            -DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_2dp)
        } else if (rootPattern == 101) {
            -DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_4dp)
        } else {
            0
        }

        rootParams.setMargins(marginLR + paddingLR, marginTop + paddingTop, marginLR + paddingRight, marginBottom + paddingBottom)
        return rootParams
    }

    /**
     * Passing null stops all board and element callbacks.
     */
    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    companion object
}
