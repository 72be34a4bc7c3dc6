/*
 * Positions a floating route-guidance notification by rewriting the layout params of its
 * container, its inner notification layout and its root view, based on screen orientation and ICar
 * mode. adaptForMapMode is the entry point. In ICar mode it resizes the container in landscape and
 * sets the root view's bottom margin from the bottom bar geometry. Otherwise adaptForOrientation
 * widens the container in landscape or sets side margins in portrait. getTotalMargin separately
 * sums an ETA bar height chosen from the multi-screen switch parameters, an orientation margin and
 * the bottom inset.
 */
package com.baidu.navisdk.pronavi.ui.lightfeedback

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.pronavi.hd.RGMultiScreenUiSwitchParams
import com.baidu.navisdk.ui.routeguide.RouteGuideController
import com.baidu.navisdk.ui.routeguide.mapmode.subview.GuidePanelSizeManager
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMNotificationBaseView
import com.baidu.navisdk.ui.routeguide.subview.OnRGSubViewListener
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.util.DimenUtil
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 悬浮通知栏基类，负责统一管理悬浮通知栏的高度计算和方向适配。
 */
abstract class FloatNotificationView : RGMMNotificationBaseView {

    /**
     * Inner view given 4dp side margins in portrait; while it is null, that step does nothing.
     */
    var notificationLayout: View? = null

    constructor(context: Context?, convertView: ViewGroup?, panelViewContainer: OnRGSubViewListener?)
        : super(context, convertView, panelViewContainer)

    /**
     * 适配容器宽度
     */
    private fun adaptContainerWidth() {
        container?.let { container ->
            val containerLp = container.layoutParams as RelativeLayout.LayoutParams
            val margin = mContext.resources.getDimensionPixelSize(R.dimen.navi_dimens_10dp)
            val dashMargin = mContext.resources.getDimensionPixelSize(R.dimen.navi_dimens_5dp)
            // Width is the panel width minus 2×10dp plus 2×5dp, so it is 10dp narrower than the
            // guide panel, and the left margin below puts it 5dp right of the left panel's width.
            containerLp.width = RouteGuideUtils.getGuidePanelWidth() - margin * 2 + dashMargin * 2
            containerLp.leftMargin = GuidePanelSizeManager.getInstance().getLeftPanelWidth() + margin - dashMargin
            containerLp.rightMargin = margin
            this.container.setLayoutParams(containerLp)
        }
    }

    private fun adaptLayoutMargins() {
        notificationLayout?.let {
            // The safe cast skips the update when the params carry no margins.
            val layout = it.layoutParams as? ViewGroup.MarginLayoutParams
            if (layout != null) {
                layout.leftMargin = mContext.resources.getDimensionPixelSize(R.dimen.navi_dimens_4dp)
                layout.rightMargin = mContext.resources.getDimensionPixelSize(R.dimen.navi_dimens_4dp)
                it.layoutParams = layout
            }
        }
    }

    /**
     * 在车机上调整底部边距
     */
    private fun changeBottomMarginInICar() {
        // Without a root view nothing is changed.
        val panelView = mRootView ?: return
        // Only landscape is handled; in portrait the existing bottom margin is kept.
        if (mCurOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 车机上
            val topMargin = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_notification_margin_bottom) +
                    RouteGuideUtils.getBottomOffset(RouteGuideController.getInstance().getScreenState(), false) +
                    RouteGuideUtils.getBottomHeight(RouteGuideController.getInstance().getScreenState()) -
                    RouteGuideUtils.getBottomOverlap(RouteGuideController.getInstance().getScreenState())
            // The sum is ICar notification margin + bottom offset + bottom height − bottom overlap
            // for the current screen state, and it is stored as the root view's bottom margin.
            val marginParams = panelView.layoutParams as? ViewGroup.MarginLayoutParams
            marginParams?.bottomMargin = topMargin
        }
    }

    /**
     * 适配模式
     * @param orientation 方向
     */
    private fun adaptPanelForOrientation(orientation: Int) {
        // The container is sized first, then the root view's bottom margin is set.
        this.adaptContainerForICar(orientation)
        this.changeBottomMarginInICar()
    }

    /**
     * 适配车机容器
     * @param orientation 方向
     */
    private fun adaptContainerForICar(orientation: Int) {
        // In portrait this leaves the container untouched.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            container?.let {
                val containerLp = it.layoutParams as RelativeLayout.LayoutParams
                val margin = mContext.resources.getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_left)
                // With s as the shadow-left dimen and d as the background shadow, width = panel −
                // 2s + 2d, leftMargin = left panel + 2s − d and rightMargin = s − d, so the box
                // grows by d on each side.
                containerLp.width = RouteGuideUtils.getGuidePanelWidth() - margin * 2 +
                        mContext.resources.getDimensionPixelSize(R.dimen.nsdk_rg_common_notification_background_shadow) * 2
                containerLp.leftMargin = GuidePanelSizeManager.getInstance().getLeftPanelWidth() + margin * 2 -
                        mContext.resources.getDimensionPixelSize(R.dimen.nsdk_rg_common_notification_background_shadow)
                containerLp.rightMargin = margin - mContext.resources
                    .getDimensionPixelSize(R.dimen.nsdk_rg_common_notification_background_shadow)
                container.layoutParams = containerLp
            }
        }
    }

    /**
     * 适配方向
     * @param orientation 方向
     */
    open fun adaptForOrientation(orientation: Int) {
        adaptLayoutForOrientation(orientation)
    }

    /**
     * 适配地图模式
     * @param orientation 方向
     */
    open fun adaptForMapMode(orientation: Int) {
        // ICar mode takes the ICar path, and every other mode takes the plain orientation path.
        if (this@FloatNotificationView.isICarMode()) {
            adaptPanelForOrientation(orientation)
        } else {
            this.adaptForOrientation(orientation)
        }
    }

    /**
     * 获取竖屏底部ETA栏高度
     * @param uiSwitchParams 页面参数
     */
    open fun getPortraitBottomEtaBarHeight(uiSwitchParams: RGMultiScreenUiSwitchParams): Int {
        if (LogUtil.PRO_NAV.isEnabled()) LogUtil.PRO_NAV.e("FloatNotificationView", "getPortraitBottomEtaBarHeight: $uiSwitchParams")
        // The default is the ICar ETA height only in landscape ICar mode; otherwise it is the
        // standard ETA height.
        var marginBottom = if (mCurOrientation == Configuration.ORIENTATION_LANDSCAPE && isICarMode()) {
            JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_bottom_bar_new_eta_height)
        } else {
            JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height)
        }
        val switchType = uiSwitchParams.switchType
        // For switch type 3 the panel height is used only when panelState is 2; every other state
        // keeps the default.
        if (switchType == 3) {
            if (uiSwitchParams.panelState == 2) {
                marginBottom = uiSwitchParams.panelHeight
            }
        } else if (switchType != 0) {
            val state = uiSwitchParams.panelState
            if (state != 0) {
                // State 2 yields the ETA bar height, or 0 when the bar is hidden. Any other
                // non-zero state replaces the default only when the bar is visible.
                if (state == 2) {
                    marginBottom = if (uiSwitchParams.isEtaBarVisible(true)) {
                        RouteGuideUtils.getEtaBarHeight()
                    } else 0
                } else if (uiSwitchParams.isEtaBarVisible(true)) {
                    marginBottom = RouteGuideUtils.getEtaBarHeight()
                }
            }
        }
        return marginBottom
    }

    /**
     * 获取通知栏底部总边距
     */
    fun getTotalMargin(): Int {
        // This is −6dp in landscape and +2dp otherwise.
        val orientationMargin = getOrientationMargin(mCurOrientation)
        val bottomInset = RouteGuideUtils.getBottomInset(RouteGuideController.getInstance().getScreenState())
        // With no bottom inset an extra 9dp is added. For example, portrait with inset 0 gives 2dp
        // + 9dp = 11dp.
        val margin = if (bottomInset == 0) {
            orientationMargin + DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_9dp)
        } else {
            orientationMargin
        }
        // For example, with an ETA height E, portrait and inset 0, the result is E + 11dp.
        return getPortraitBottomEtaBarHeight(multiMapNaviSwitchParams) + margin + bottomInset
    }

    /**
     * 适配方向
     */
    private fun adaptLayoutForOrientation(orientation: Int) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            adaptContainerWidth()
        } else {
            adaptLayoutMargins()
        }
    }

    /**
     * 在当前方向下的margin
     */
    private fun getOrientationMargin(orientation: Int): Int {
        // The negative landscape value subtracts from the total bottom margin.
        return if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            -mContext.resources.getDimensionPixelSize(R.dimen.navi_dimens_6dp)
        } else {
            mContext.resources.getDimensionPixelSize(R.dimen.navi_dimens_2dp)
        }
    }

    companion object
}
