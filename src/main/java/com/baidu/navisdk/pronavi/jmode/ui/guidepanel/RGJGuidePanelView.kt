/*
 * Builds a guide panel for a navigation screen and keeps it in step with two LiveData sources.
 * onCreateView inflates the layout, caches its child views and computes contentTotalWidth once.
 * Guide updates set the turn icon and the text views, add up their measured widths and use the
 * total to place mSpace's left margin; they then size the enlarge progress bar through its right
 * margin. Device-state updates set mRightSpace's right margin from the device-state container's
 * width. Until onCreateView has run, the cached views are null and contentTotalWidth stays 0.
 */
package com.baidu.navisdk.pronavi.jmode.ui.guidepanel

import android.graphics.Typeface
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.devicestate.VdrViewData
import com.baidu.navisdk.pronavi.jmode.vm.GuideViewVM
import com.baidu.navisdk.pronavi.data.vm.devicestate.RGDeviceStateViewVM
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.pronavi.ui.base.v2.RGLifecycleBaseView
import com.baidu.navisdk.ui.routeguide.subview.OnRGSubViewListener
import com.baidu.navisdk.ui.util.DimenUtil
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.ui.util.TextWidthUtil

/**
 * Js 导航-导航面板视图
 */
class RGJGuidePanelView @JvmOverloads constructor(
    lifecycleOwner: LifecycleOwner,
    c: RGUiContext,
    vehicleType: Int = 1,
    lis: OnRGSubViewListener? = null
) : RGLifecycleBaseView<GuideViewVM>(lifecycleOwner, c, vehicleType, lis) {

    companion object {

        private const val TAG = "RGJGuidePanelView"

        /**
         * Returns true for every event, so touches on the guide container are consumed there and
         * never reach views beneath the panel.
         */
        private fun consumeTouchEvent(view: View, event: MotionEvent): Boolean {
            return true
        }

        /**
         * Panel content is applied first and the enlarge progress second; both rely on
         * contentTotalWidth computed in onCreateView.
         */
        private fun onGuideViewModelChanged(view: RGJGuidePanelView, data: GuideViewVM.RGJGuideViewModel) {
            view.updatePanelData(data)
            view.updateEnlargeProgress(data)
        }

        /**
         * Null data or data with isShow false drops the reserved right margin back to 0.
         */
        private fun onDeviceStateChanged(view: RGJGuidePanelView, data: VdrViewData?) {
            if (data != null && data.isShow) {
                // measuredWidth is only valid after a layout pass, so the width is read in a
                // posted runnable. This runs only for non-null data whose isShow is true.
                view.mDeviceStateContainer!!.post {
                    updateDeviceStateWidth(view)
                }
            } else {
                view.updateMarginRight(0)
            }
        }

        /**
         * Reserves the container's measured width, plus its own right margin, plus a padding
         * dimension. For example, 120 + 16 + 8 gives a right margin of 144 px on mRightSpace.
         */
        private fun updateDeviceStateWidth(view: RGJGuidePanelView) {
            val layoutParams = view.mDeviceStateContainer!!.layoutParams as MarginLayoutParams
            view.updateMarginRight(view.mDeviceStateContainer!!.measuredWidth + layoutParams.rightMargin + JarUtils.getResources().getDimensionPixelSize(R.dimen.bnav_j_guide_device_padding))
        }
    }

    // main content
    private var mSpace: Space? = null
    private var mRightSpace: Space? = null
    private var mPanelLayout: View? = null

    private var mTurnIcon: ImageView? = null
    private var mDistanceTxt: TextView? = null
    private var mDistanceUnitTxt: TextView? = null
    private var mNextRoadTxt: TextView? = null
    private var mLoadingAnim: Animation? = null
    private var mGoToTxt: TextView? = null
    private var mDirectionTxt: TextView? = null
    private var mDeviceStateContainer: FrameLayout? = null

    /**
     * Half of the horizontal space left for content beside the speed view. A value of 0 means it
     * has not been computed yet.
     */
    private var contentTotalWidth = 0

    // speed view
    private val speedViewHalfWidth = JarUtils.getResources().getDimensionPixelSize(R.dimen.bnav_j_speed_view_size) / 2

    // Enlarge progress
    private var mEnlargeProgressView: ImageFilterView? = null

    /**
     * Corner radius given to the progress bar once progress passes 95.
     */
    private val mProgressRound = JarUtils.getResources().getDimension(R.dimen.navi_dimens_8dp)

    private fun updatePanelData(b: GuideViewVM.RGJGuideViewModel) {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e(TAG, "updatePanelData: $b")
        }
        // Each update* helper returns the horizontal space its element takes, or 0 when that
        // element is hidden. The sum is the content width used to centre the panel.
        if (b.isShowGuidePanel) {
            mPanelLayout?.visibility = View.VISIBLE
            updateMarginLeft(updateIcon(b) + updateGotoText(b) + updateDistText(b) + updateDistUnitText(b) + updateNextRoadText(b) + updateDirectionText(b))
        } else {
            mPanelLayout?.visibility = View.GONE
        }
    }

    /**
     * Calls requestLayout only when the margin actually changes, so repeated identical
     * device-state updates cost no layout pass.
     */
    private fun updateMarginRight(marginRight: Int) {
        mRightSpace?.let {
            val layoutParams = it.layoutParams as MarginLayoutParams
            if (layoutParams.rightMargin != marginRight) {
                layoutParams.rightMargin = marginRight
                it.requestLayout()
            }
        }
    }

    private fun updateDistUnitText(b: GuideViewVM.RGJGuideViewModel): Int {
        val tv = mDistanceUnitTxt ?: return 0
        if (b.distUnit.isNullOrEmpty()) {
            tv.visibility = View.GONE
            return 0
        } else {
            tv.visibility = View.VISIBLE
            tv.text = b.distUnit
            // distUnitSize must be non-null whenever distUnit is non-empty.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, b.distUnitSize!!.toFloat())
            return measureTextWidth(tv, b.distUnit!!)
        }
    }

    private fun initContentTotalWidth() {
        // Computed only once, while the value is still 0. If the panel's layout params are not
        // MarginLayoutParams, both side margins count as 0.
        if (contentTotalWidth == 0) {
            val layoutParams = mPanelLayout?.layoutParams as? MarginLayoutParams
            // Example: a 1080 px screen, side margins of 20 px each and a 200 px speed view give
            // (1080 - 40 - 200) / 2 = 420.
            contentTotalWidth = (ScreenUtil.getInstance().widthPixels - (layoutParams?.leftMargin ?: 0) - (layoutParams?.rightMargin ?: 0) - JarUtils.getResources().getDimensionPixelSize(R.dimen.bnav_j_speed_view_size)) / 2
        }
    }

    private fun updateGotoText(b: GuideViewVM.RGJGuideViewModel): Int {
        val tv = mGoToTxt ?: return 0
        if (b.gotoContent.isNullOrEmpty()) {
            tv.visibility = View.GONE
            return 0
        } else {
            tv.visibility = View.VISIBLE
            tv.text = b.gotoContent
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, b.gotoContentSize!!.toFloat())
            return measureTextWidth(tv, b.gotoContent!!)
        }
    }

    /**
     * Reports turnIconSize as the icon width. It reports 0 only when the icon is not loading and
     * has no drawable. While loading, the full size is still counted.
     */
    private fun updateIcon(b: GuideViewVM.RGJGuideViewModel): Int {
        val size = b.turnIconSize
        var tw = size
        mTurnIcon?.let {
            val lp = it.layoutParams
            // The icon is resized only when its width or height differs from turnIconSize, which
            // avoids redundant layout passes.
            if (lp.width != size || lp.height != size) {
                lp.width = size
                lp.height = size
                it.requestLayout()
            }
            if (b.isLoading) {
                handleLoadingAnim(mTurnIcon!!, b)
            } else {
                it.clearAnimation()
                if (b.turnIcon != null) {
                    it.visibility = View.VISIBLE
                    it.setImageDrawable(b.turnIcon)
                } else {
                    it.visibility = View.GONE
                    tw = 0
                }
            }
        }
        return tw
    }

    private fun updateDistText(b: GuideViewVM.RGJGuideViewModel): Int {
        val tv = mDistanceTxt ?: return 0
        if (b.distContent.isNullOrEmpty()) {
            tv.visibility = View.GONE
            return 0
        } else {
            tv.text = b.distContent
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, b.distContentSize!!.toFloat())
            // The typeface is reset explicitly in both branches, so bold from an earlier update
            // does not carry over.
            if (b.isBold4DistContent) tv.setTypeface(null, Typeface.BOLD) else tv.setTypeface(null, Typeface.NORMAL)
            tv.visibility = View.VISIBLE
        }
        return measureTextWidth(tv, b.distContent!!)
    }

    private fun updateEnlargeProgress(b: GuideViewVM.RGJGuideViewModel) {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e(TAG, "updateEnlargeProgress: $b")
        }
        if (null == mEnlargeProgressView) return

        var round = 0f
        val marginEnd: Int
        if (b.isShowEnlarge) {
            mEnlargeProgressView!!.visibility = View.VISIBLE
            // The bar's right margin shrinks as progress grows. With contentTotalWidth 420 and
            // progress 40, the margin is 420 * 60 / 100 = 252; integer division truncates. At 100
            // the margin is 0.
            marginEnd = if (b.enlargeProgress == 100) {
                0
            } else {
                contentTotalWidth * (100 - b.enlargeProgress) / 100
            }
            if (b.enlargeProgress > 95) {
                round = mProgressRound
            }
            // The radius is written only when it changes: 0 up to 95, mProgressRound above that.
            if (round != mEnlargeProgressView!!.round) {
                mEnlargeProgressView!!.round = round
            }
        } else {
            // When hidden, the radius is cleared and the margin set to the full contentTotalWidth,
            // so the bar is collapsed the next time it is shown.
            mEnlargeProgressView!!.round = 0f
            marginEnd = contentTotalWidth
            mEnlargeProgressView!!.visibility = View.GONE
        }
        val layoutParams = mEnlargeProgressView!!.layoutParams as MarginLayoutParams
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e(TAG, "updateEnlargeProgress marginEnd: $marginEnd, $b")
        }
        if (layoutParams.rightMargin != marginEnd) {
            layoutParams.rightMargin = marginEnd
            mEnlargeProgressView!!.requestLayout()
        }
    }

    private fun updateDirectionText(b: GuideViewVM.RGJGuideViewModel): Int {
        val tv = mDirectionTxt ?: return 0
        if (b.directionContent.isNullOrEmpty()) {
            tv.visibility = View.GONE
            return 0
        } else {
            tv.visibility = View.VISIBLE
            tv.text = b.directionContent
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, b.directionContentSize!!.toFloat())
            return measureTextWidth(tv, b.directionContent!!)
        }
    }

    private fun updateNextRoadText(b: GuideViewVM.RGJGuideViewModel): Int {
        val tv = mNextRoadTxt ?: return 0
        if (b.nextRoad.isNullOrEmpty()) {
            tv.visibility = View.GONE
            return 0
        }
        tv.visibility = View.VISIBLE
        tv.text = b.nextRoad
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, b.nextRoadSize!!.toFloat())

        val layoutParams = tv.layoutParams as MarginLayoutParams
        // enlargeRatio is used directly as this view's left margin in pixels. It is set before
        // measuring, so the returned width includes it.
        if (layoutParams.leftMargin != b.enlargeRatio) {
            layoutParams.leftMargin = b.enlargeRatio
            tv.requestLayout()
        }
        return measureTextWidth(tv, b.nextRoad!!)
    }

    private fun updateMarginLeft(contentWidth: Int) {
        // Centres the content about contentTotalWidth. Content 300 wide gives 420 - 150 = 270.
        // Content 800 wide gives 20, which is then raised to speedViewHalfWidth so the panel never
        // starts closer than half the speed view size.
        var marginLeft = contentTotalWidth - contentWidth / 2
        if (marginLeft < speedViewHalfWidth) marginLeft = speedViewHalfWidth
        mSpace?.let {
            val layoutParams = it.layoutParams as MarginLayoutParams
            if (layoutParams.leftMargin != marginLeft) {
                layoutParams.leftMargin = marginLeft
                it.requestLayout()
            }
        }
    }

    private fun handleLoadingAnim(view: ImageView, b: GuideViewVM.RGJGuideViewModel) {
        var loading = view.animation
        // An animation that has started and not ended is left alone, so repeated loading updates
        // keep one continuous spin instead of restarting it.
        if (loading != null && loading.hasStarted() && !loading.hasEnded()) return
        view.setImageDrawable(b.turnIcon)

        // The loading animation is loaded lazily on first use with a linear interpolator, then
        // reused for later loading states.
        if (mLoadingAnim == null) {
            mLoadingAnim = DimenUtil.loadAnimation(pages?.context, R.anim.nsdk_anim_satellite_progress_wait)
            mLoadingAnim?.interpolator = LinearInterpolator()
        }
        loading = mLoadingAnim
        if (loading != null) {
            view.visibility = View.VISIBLE
            view.clearAnimation()
            view.startAnimation(loading)
        }
    }

    /**
     * Width = text width measured by TextWidthUtil, plus the view's left and right margins and
     * padding.
     */
    private fun measureTextWidth(view: TextView, text: String): Int {
        val layoutParams = view.layoutParams as MarginLayoutParams
        val width = TextWidthUtil.getTextWidth(view, text)
        return width + layoutParams.leftMargin + layoutParams.rightMargin + view.paddingRight + view.paddingLeft
    }

    override fun onCreateView(rootView: ViewGroup?, orientation: Int): View? {
        super.onCreateView(rootView, orientation)
        // The layout is inflated without attaching it to rootView and is returned to the caller.
        mPanelLayout = JarUtils.inflate(pages?.context, R.layout.bnav_j_layout_rg_guide_panel, rootView, false)
        if (null != mPanelLayout) {
            mTurnIcon = mPanelLayout!!.findViewById(R.id.bnav_j_guide_turn_ic)
            mDistanceTxt = mPanelLayout!!.findViewById(R.id.bnav_j_guide_dist_text)
            mDistanceUnitTxt = mPanelLayout!!.findViewById(R.id.bnav_j_guide_dist_unit_text)
            mNextRoadTxt = mPanelLayout!!.findViewById(R.id.bnav_j_guide_next_road_text)
            mSpace = mPanelLayout!!.findViewById(R.id.bnav_j_guide_space)
            mRightSpace = mPanelLayout!!.findViewById(R.id.bnav_j_guide_right_space)
            mGoToTxt = mPanelLayout!!.findViewById(R.id.bnav_j_guide_goto_text)
            mDirectionTxt = mPanelLayout!!.findViewById(R.id.bnav_j_guide_direction_text)
            mEnlargeProgressView = mPanelLayout!!.findViewById(R.id.bnav_j_guide_enlarge_progress)
            mDeviceStateContainer = mPanelLayout!!.findViewById(R.id.bnav_j_guide_device_state_container)

            val guideContainer = mPanelLayout!!.findViewById<View>(R.id.bnav_j_guide_ly)
            guideContainer?.setOnTouchListener { v, event -> consumeTouchEvent(v, event) }
            // Must follow inflation, because it reads the panel's layout params.
            initContentTotalWidth()
        }
        return mPanelLayout
    }

    override fun destroy() {
        super.destroy()
        // Stops any running loading spin on the turn icon when the view is destroyed.
        mTurnIcon?.clearAnimation()
    }

    override fun bindViewModel(viewModel: GuideViewVM?) {
        // Observation follows lifecycleOwner; a null viewModel means no observation is registered.
        viewModel?.guideViewLiveData?.observe(lifecycleOwner!!) {
            onGuideViewModelChanged(this, it)
        }
    }

    fun bindDeviceStateViewModel(viewModel: RGDeviceStateViewVM?) {
        // Device-state updates go through onDeviceStateChanged, which adjusts only the right
        // margin reserved for the device-state container.
        viewModel?.vdrViewData?.observe(lifecycleOwner!!) { data ->
            onDeviceStateChanged(this@RGJGuidePanelView, data)
        }
    }


}
