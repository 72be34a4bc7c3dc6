/*
 * Places and sizes the car-mode fragment container and switches a tappable mask layer behind it on
 * or off. onContainerViewCreate looks up the mask and the container in the parent view. onCreate
 * adds a layout listener that shows the mask while the container has children and hides it
 * otherwise, then applies the geometry for the current orientation. onConfigurationChanged applies
 * that geometry again. The companion writes the same landscape metrics into fragment argument
 * bundles.
 */
package com.baidu.navisdk.pronavi.icar.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.pronavi.util.CarModeUtil
import com.baidu.navisdk.pronavi.util.PanelDimens
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.util.jar.JarUtils

class RGICarFragmentAdapterComponent(context: RGUiContext) :
    RGUiComponent<RGUiContext>(context) {


    companion object {

        /**
         * 填充车机 Fragment 参数，bundle 为空时新建
         */
        @JvmStatic
        fun buildFragmentArgs(bundle: Bundle? = null): Bundle {
            // A passed bundle is filled in place and returned, so any existing keys with these
            // names are overwritten; with null a new bundle is created.
            return (bundle ?: Bundle()).apply {
                putBoolean("is_icar", CarModeUtil.INSTANCE.isICar())
                // Dimension keys are written only in car mode; otherwise the bundle carries just
                // "is_icar" set to false.
                if (CarModeUtil.INSTANCE.isICar()) {
                    //支持车机尺寸
                    putInt(
                        "icar_fragment_land_width",
                        JarUtils.getResources().getDimensionPixelOffset(PanelDimens.INSTANCE.panelWidth)
                    )
                    // These values match the margins that changeFragmentLayout gives the container
                    // in landscape.
                    putInt("icar_fragment_land_margin_left", getLandMarginLeft())
                    putInt("icar_fragment_land_margin_top", getLandMarginTop())
                    putInt("icar_fragment_land_height", getLandHeight())
                }
            }
        }

        /**
         * 创建一个默认参数
         */
        @JvmStatic
        fun createDefaultArgs(): Bundle {
            return buildFragmentArgs()
        }


        //横屏时左边面板到左边的距离
        fun getLandMarginLeft(): Int {
            // Panel margin plus shadow width plus the subview manager's left panel offset, e.g. 20
            // + 8 + 0 = 28 px.
            return JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_left_panel_margin_left) + JarUtils.getResources()
                .getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_left) + RGSubviewManager.getInstance().getLeftPanelOffset()

        }

        //横屏时左边面板到顶部的距离
        fun getLandMarginTop(): Int {
            return CarModeUtil.INSTANCE.getTopOffset(AppContextHolder.getInstance().getContext())
        }

        fun getLandHeight(): Int{
           // Screen height left below the top offset, e.g. 720 - 60 = 660.
           return CarModeUtil.getScreenHeight() - getLandMarginTop()
        }


    }

    //遮罩层，用户可以通过点击遮罩层返回
    private var mMaskLayerView: View? = null


    /**
     * Lazy, so every showMaskLayer call reuses one listener instance.
     */
    private val maskLayerClickListenerLazy = lazy {
        View.OnClickListener {
            // A tap while the container is empty does nothing, so back navigation only fires while
            // fragment content is present.
            if ((containerView?.childCount ?: 0) > 0) {
                //容器中有内容时，点击遮罩层执行返回
                AppContextHolder.getInstance().getCurrentActivity()?.onBackPressed()
            }
        }
    }



    private val mMaskLayerViewOnClickListener: View.OnClickListener
        get() = maskLayerClickListenerLazy.value

    private fun showMaskLayer() {
        mMaskLayerView?.let {
            it.setBackgroundResource(R.color.bnav_mask_layer_bg)
            it.setOnClickListener(mMaskLayerViewOnClickListener)
        }
    }

    private fun hideMaskLayer() {
        mMaskLayerView?.let {
            // Resource 0 clears the background. isClickable is reset explicitly because
            // setOnClickListener(null) leaves the view clickable, and it would otherwise keep
            // swallowing taps.
            it.setBackgroundResource(0)
            it.setOnClickListener(null)
            it.isClickable = false
        }
    }

    private fun changeFragmentLayout(orientation: Int) {

        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(tag, "changeFragmentLayout: $orientation")
        }

        containerView?.let {
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            // Landscape leaves the height as it was. Portrait drops the margins and fills the
            // parent.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutParams.leftMargin = getLandMarginLeft()
                layoutParams.width =
                    JarUtils.getResources().getDimensionPixelOffset(PanelDimens.INSTANCE.panelWidth)
                layoutParams.topMargin = getLandMarginTop()
            } else {
                layoutParams.topMargin = 0
                layoutParams.leftMargin = 0
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // The new params only take effect after a relayout.
            it.requestLayout()
        }


    }

    override fun onCreate() {
        super.onCreate()
        // Runs on every layout pass of the container, so the mask follows fragments being added to
        // or removed from it.
        containerView?.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.e(tag, "addOnLayoutChangeListener childCount: ${containerView?.childCount}")
            }
            if ((containerView?.childCount ?: 0) > 0) {
                //容器中有子控件时显示遮罩层
                showMaskLayer()
            } else {
                hideMaskLayer()
            }
        }
        // Applies the starting geometry for the current orientation.
        changeFragmentLayout(orientation)
    }

    override fun onContainerViewCreate(orientation: Int, parentModuleContentView: View?): ViewGroup? {
        // If the layout has no mask view this stays null, and showMaskLayer and hideMaskLayer then
        // do nothing.
        mMaskLayerView =
            parentModuleContentView?.findViewById(R.id.bnav_fragment_container_mask_layer)
        return parentModuleContentView?.findViewById(R.id.bnav_fragment_container)
    }


    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Recomputes the margins and width after a rotation, because the landscape and portrait
        // layouts differ.
        changeFragmentLayout(orientation)
    }


    override fun onDestroy() {
        super.onDestroy()

        // Clears the tint and click handling so the mask does not stay active after the component
        // is destroyed.
        hideMaskLayer()
    }

    override fun getFuncName(): String {
        return "RGICarFragmentAdapterComponent"
    }
}
