/*
 * Shows a horizontal row of lane-arrow icons inside an inflated container, separated by divider
 * images, with only the bottom-right corner rounded by a clip path. A caller passes drawable
 * resource ids to updateImageView, which picks one of three icon size levels from the current
 * width, then builds or reuses one item view and one divider per index from two index-keyed
 * caches. Lanes marked as recommended, or all lanes when the lane debug setting is on, get a
 * looping alpha pulse made of two animations that restart each other. onSizeChanged keeps the clip
 * path and the last known width current and forwards the new size to an optional callback.
 */
package com.baidu.navisdk.pronavi.ui.lane

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.ui.routeguide.control.RGYawControl
import com.baidu.navisdk.ui.routeguide.model.RGLaneInfoNewModel
import com.baidu.navisdk.ui.routeguide.model.RGLaneRecommendUtil
import com.baidu.navisdk.ui.routeguide.subview.util.RGDrawableFilterUtil
import com.baidu.navisdk.ui.util.DimenUtil
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.util.jar.JarUtils

open class RG3DLaneLineView constructor(mContext: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(mContext, attributeSet, defStyleAttr) {
    var mContext: Context = mContext

    var TAG = "RG3DLaneLineView"

    /**
     * Container inflated from the layout in initViews; updateImageView does nothing while it is
     * null.
     */
    private var mLaneLineView: ViewGroup? = null

    /**
     * Item views cached by lane index so later updates reuse them instead of inflating again;
     * dispose drops this cache.
     */
    private var mLaneLineImageViews: SparseArray<ViewGroup>? = null

    /**
     * Divider views cached by index; the divider at index i sits between lanes i and i+1.
     */
    private var mDividers: SparseArray<ImageView>? = null

    /**
     * Holds the size level chosen by the last updateImageView: -1 when the width was 0, otherwise
     * LANE_IMAGE_BIG, LANE_IMAGE_MEDIUM or LANE_IMAGE_SMALL.
     */
    private var mLastLaneCount: Int = 0

    /**
     * Stays empty until the first onSizeChanged, and dispatchDraw only clips when it is not empty.
     */
    var clipPath: Path = Path()
    var radius: Float = DimenUtil.getDimension(R.dimen.navi_dimens_20dp)
    // 大图标 中图标 小图标
    val LANE_IMAGE_BIG = 0
    val LANE_IMAGE_MEDIUM = 1
    val LANE_IMAGE_SMALL = 2
    var mOnSizeChangeCallback: OnSizeChangeCallback? = null

    /**
     * Width from the last onSizeChanged, used by getDisplayLaneCount when the live width reads 0.
     */
    private var mOldWidth = 0

    init {
        mLastLaneCount = LANE_IMAGE_BIG
        initViews()
    }

    private fun initViews() {
        mLaneLineImageViews = SparseArray()
        mDividers = SparseArray()
        val context = mContext
        if (context == null) {
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.e(TAG, "initViews: mContext is null")
            }
            return
        }
        // Attaches the inflated layout to this view, so the root view can be found by id on the
        // next line.
        JarUtils.inflate(context, R.layout.nsdk_layout_3d_lane_line, this, true)
        mLaneLineView = findViewById<View>(R.id.bnav_rg_3d_lane_line_root_view) as ViewGroup?
        (mLaneLineView?.layoutParams as LayoutParams?)?.gravity = Gravity.CENTER_HORIZONTAL

        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(TAG, "initViews: mLaneLineView hashCode:" + mLaneLineView?.hashCode())
        }
    }

    /**
     * Precondition: originalLaneData must hold at least list.size lane items, because item i is
     * read for each resource id i.
     */
    fun updateImageView(list: ArrayList<Int>?, originalLaneData: RGLaneInfoNewModel?) {
        val rgLineItemList = originalLaneData?.getLaneItems()
        if (mContext == null || mLaneLineView == null || list == null || rgLineItemList == null) {
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.e(TAG, "updateImageView -> mContext = $mContext, mLaneLineView = $mLaneLineView list= $list, rgLineItemList = $rgLineItemList")
            }
            return
        }

        // Removes all old children first; the cached views are added back below, so a view is
        // never attached twice.
        mLaneLineView?.removeAllViews()
        var size = list.size
        mLastLaneCount = getLaneLineImageSize(size)
        // A level of -1 means the width is still 0, so size is forced to 0 and the row stays empty
        // until a later call.
        val display = mLastLaneCount >= 0
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(TAG, "updateImageView -> list = ${list.size}")
        }
        if (!display) {
            size = 0
        }
        for (i in 0..size - 1) {
            var resId = list.get(i)
            var drawable: Drawable? = null
            // A resId of 99 is not looked up as a resource; it gets the plain color drawable from
            // getErrorColorDrawable instead.
            if (resId == 99) {
                drawable = getErrorColorDrawable()
                if (LogUtil2.PRO_NAV.isEnabled()) {
                    LogUtil2.PRO_NAV.e(TAG, "get error drawble")
                }
            } else {
                drawable = DimenUtil.getDrawable(resId)
                // Only when the model's default type is 1 are the ids accepted by needFilter
                // passed through RGDrawableFilterUtil.filter.
                if (originalLaneData?.getDefaultType() == 1) {
                    if (RGLaneRecommendUtil.needFilter(resId)) {
                        drawable = RGDrawableFilterUtil.filter(drawable)
                    }
                }
            }
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.e(TAG, "updateImageView: $resId，$drawable")
            }

            // When the cloud config turns the animation off, the recommend flag is cleared on the
            // model items themselves for lane i and lane i+1, so the change remains in
            // originalLaneData after this call.
            if (CloudConfigManager.getInstance().commonConfig.closeLaneLineAnim == 1) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "云控关闭车道线动画")
                }
                rgLineItemList.get(i)?.bRecommend = false
                if (i < size - 1) {
                    rgLineItemList.get(i + 1)?.bRecommend = false
                }
            }
            val imageLayout = generateLaneLineView(i, drawable, size, rgLineItemList[i]?.bRecommend ?: false, mLastLaneCount)
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.e(TAG, "updateImageView end: $i，$imageLayout")
            }
            mLaneLineView?.addView(imageLayout)
            // A divider follows every lane but the last, e.g. 4 lanes give the order lane,
            // divider, lane, divider, lane, divider, lane.
            if (i < size - 1) {
                val divider = generateDivider(i)
                mLaneLineView?.addView(divider)
            }
        }

        // Measures the container at once with the view's current width and height, so the new
        // children have sizes before the next layout pass.
        if (size > 0 && width > 0 && mLaneLineView != null) {
            val widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
            val heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            measureChild(mLaneLineView, widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * 获取车道线分割线
     */
    private fun generateDivider(index: Int): ImageView {
        // The cache is created lazily here because dispose sets it to null.
        if (mDividers == null) {
            mDividers = SparseArray()
        }
        val divider = mDividers!![index]
        if (divider != null) {
            return divider
        }
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        val view = ImageView(mContext)
        view.layoutParams = layoutParams
        view.scaleType = ImageView.ScaleType.FIT_XY
        view.setImageDrawable(getDividerDrawable())
        mDividers?.put(index, view)

        return view
    }

    /**
     * 根据一行车道线的宽度，判断显示哪个尺寸的车道线比较合适
     */
    private fun getLaneLineImageSize(length: Int): Int {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "getLaneLineImageSize -> isOrientationPortrait: " + RGYawControl.getInstance().isOrientationPortrait())
        }
        var laneLineImageSize = -1

        if (width != 0) {
            laneLineImageSize = LANE_IMAGE_BIG
            val displayLaneCountOnBigImage = getDisplayLaneCount(laneLineImageSize)

            if (displayLaneCountOnBigImage < length) {
                laneLineImageSize = LANE_IMAGE_MEDIUM
                val displayLaneCountOnMediumImage = getDisplayLaneCount(laneLineImageSize)

                if (displayLaneCountOnMediumImage < length) {
                    laneLineImageSize = LANE_IMAGE_SMALL
                    // 即使小子图显示不全也使用小子图
                    getDisplayLaneCount(laneLineImageSize)
                }
            }
        }

        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "getLaneLineImageSize -> laneImageSize: " + laneLineImageSize)
        }
        return laneLineImageSize
    }

    private fun getErrorColorDrawable(): ColorDrawable {
        return ColorDrawable(0x4E93FE)
    }

    /**
     * 布局变化，更新裁剪区域
     */
    open fun updateClipPath(w: Float, h: Float) {
        clipPath.reset()
        clipPath.lineTo(w, 0f)
        clipPath.lineTo(w, h - radius)
        // The oval spans the bottom-right 2*radius square, so the arc starts at (w, h - radius),
        // the current point, and ends at (w - radius, h).
        clipPath.arcTo(w - radius * 2, h - radius * 2, w, h, 0f, 90f, true)
        clipPath.lineTo(0f, h)
        clipPath.lineTo(0f, 0f)
    }

    public override fun dispatchDraw(canvas: Canvas?) {
        // Clips all children to the rounded outline before they draw; before the first size change
        // the path is empty and nothing is clipped.
        if (!clipPath.isEmpty && canvas != null) {
            canvas.clipPath(clipPath)
        }
        super.dispatchDraw(canvas)
    }

    /**
     * Returns the cached item view for index when there is one, inflating and caching a new one
     * otherwise. The tag holds the icon width it was last sized for; when the width for the new
     * level differs, the item width and the icon size are updated.
     */
    private fun generateLaneLineView(index: Int, resDrawable: Drawable?, length: Int, recommend: Boolean, laneLineImageSize: Int): ViewGroup {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(TAG, "generateLaneLineView1: $index,$resDrawable,$length, $recommend")
        }

        val laneIconWidth = getLaneIconWidth(laneLineImageSize)
        val laneIconHeight = getLaneIconHeight(laneLineImageSize)
        val laneViewContainerHeight = getLaneViewContainerHeight()
        val laneViewWidth = getLaneViewWidth(laneLineImageSize)

        if (mLaneLineImageViews == null) {
            mLaneLineImageViews = SparseArray()
        }
        var imageLayout = mLaneLineImageViews!![index]

        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(TAG, "generateLaneLineView2: $imageLayout,$laneIconWidth,$laneIconHeight,$laneViewWidth")
        }
        var lineImageView: ImageView
        var lineCoverView: ImageView
        if (imageLayout == null) {
            imageLayout = JarUtils.inflate(mContext, R.layout.nsdk_layout_lane_line_item, null) as ViewGroup
            lineImageView = imageLayout.findViewById<ImageView>(R.id.line_imageview)
            lineCoverView = imageLayout.findViewById<ImageView>(R.id.line_coverview)

            val imageLayoutParams = RelativeLayout.LayoutParams(laneIconWidth, laneIconHeight)
            // The item takes the icon width plus a margin on each side and the full container
            // height, and the icon is centered inside it.
            val layoutParams = LinearLayout.LayoutParams(laneViewWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            imageLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            lineImageView.layoutParams = imageLayoutParams

            imageLayout.layoutParams = layoutParams

            imageLayout.tag = laneIconWidth

            mLaneLineImageViews?.put(index, imageLayout)
        } else {
            lineImageView = imageLayout.findViewById(R.id.line_imageview)
            lineCoverView = imageLayout.findViewById(R.id.line_coverview)

            // 子view大小有变化，修改子view大小
            val tag = imageLayout.tag as Int
            if (tag != laneIconWidth) {
                imageLayout.tag = laneIconWidth

                val layoutParams = imageLayout.layoutParams as LinearLayout.LayoutParams
                layoutParams.width = laneViewWidth
                imageLayout.layoutParams = layoutParams

                val imageLayoutParams = lineImageView.layoutParams as RelativeLayout.LayoutParams
                imageLayoutParams.width = laneIconWidth
                imageLayoutParams.height = laneIconHeight
                lineImageView.layoutParams = imageLayoutParams
            }
        }
        // Clears any running pulse on reused views before the drawable is set, so an item that is
        // no longer recommended stops animating.
        lineCoverView.clearAnimation()
        lineImageView.clearAnimation()
        lineImageView.setImageDrawable(resDrawable)

        val colorTransparent = Color.parseColor("#00FFFFFF")
        val colorStart = Color.parseColor("#260162FF")
        val colorEnd = Color.parseColor("#FF0162FF")
        val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(colorTransparent, colorStart, colorEnd))
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(TAG, "车道线推荐:$recommend, 工程模式设置：" + BNSettingManager.isLaneLineDebugEnabled())
        }
        // Without a recommendation and with the debug setting off, the cover is hidden; otherwise
        // the icon pulses between alpha 1.0 and 0.2 and the cover between 1.0 and 0.6.
        if (!recommend && !BNSettingManager.isLaneLineDebugEnabled()) {
            lineCoverView.visibility = View.GONE
        } else {
            setAnimation(lineImageView, 1.0f, 0.2f)
            setAnimation(lineCoverView, 1.0f, 0.6f)
            lineCoverView.visibility = View.VISIBLE
        }
        // The cover gets a vertical gradient that starts fully transparent at the top, whether it
        // is shown or not.
        lineCoverView.setImageDrawable(drawable)

        return imageLayout
    }

    /**
     * Builds the forward and backward alpha animations and links them through the two listeners:
     * when either one ends, it starts the other on the same view, so once one runs they alternate
     * without end.
     */
    fun setAnimation(view: View, fromAlphaA: Float, toAlhpaA: Float) {
        // 两个透明度动画首尾相接，交替播放
        val interACopy = getAlphaAnimation(fromAlphaA, toAlhpaA)
        val interBCopy = getAlphaAnimation(toAlhpaA, fromAlphaA)
        view.setAnimation(interACopy)
        view.setAnimation(interBCopy)
        interACopy.setAnimationListener(AnimationChainListener(view, interBCopy))
        interBCopy.setAnimationListener(AnimationChainReverseListener(view, interACopy))
    }

    private class AnimationChainListener internal constructor(private val view: View, private val chainAnimation: Animation) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationRepeat(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            view.startAnimation(chainAnimation)
        }
    }

    private class AnimationChainReverseListener internal constructor(private val view: View, private val chainAnimation: Animation) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationRepeat(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            view.startAnimation(chainAnimation)
        }
    }

    /**
     * Each half of the pulse lasts 440 ms and slows toward its end.
     */
    fun getAlphaAnimation(fromAlphaA: Float, toAlhpaA: Float): Animation {
        var interpolator: Interpolator = DecelerateInterpolator()
        var anim = AlphaAnimation(fromAlphaA, toAlhpaA)
        anim.interpolator = interpolator
        anim.duration = 440
        return anim
    }

    /**
     * Open so that subclasses can use other dimensions; updateImageView and its helpers read sizes
     * only through these getters.
     */
    open fun getLaneViewContainerHeight(): Int = JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_39dp)

    open fun getDividerDrawable(): Drawable? {
        // Falls back to a plain translucent color drawable if loading the dotted-line resource
        // throws.
        val drawable: Drawable? = try {
            JarUtils.getResources().getDrawable(R.drawable.nsdk_3d_ic_lane_dotted_line)
        } catch (e: Throwable) {
            ColorDrawable(Color.parseColor("#cc77797A"))
        }
        return drawable
    }

    // 每个车道lineImage之间的水平边距
    open fun getLaneIconHorizonMargin(laneLineImageSize: Int): Int {
        // Horizontal margin on each side of an icon: 4dp for big, 3dp for medium and 2dp for small
        // or any other value.
        return when {
            laneLineImageSize == LANE_IMAGE_BIG -> JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_4dp)
            laneLineImageSize == LANE_IMAGE_MEDIUM -> JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_3dp)
            else -> JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_2dp)
        }
    }

    open fun getLaneViewWidth(laneLineImageSize: Int): Int {
        // Full slot width of one lane, e.g. a 22dp big icon with 4dp margins gives 30dp.
        return getLaneIconWidth(laneLineImageSize) + getLaneIconHorizonMargin(laneLineImageSize) * 2
    }

    // 每个车道line的Width
    open fun getLaneIconWidth(laneLineImageSize: Int): Int {
        // Big icons are 22dp wide in both orientations; medium and small are 17dp and 12dp in
        // portrait but 15dp and 10dp in landscape.
        return if (RGYawControl.getInstance().isOrientationPortrait()) {
            if (laneLineImageSize == LANE_IMAGE_BIG) {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_22dp)
            } else if (laneLineImageSize == LANE_IMAGE_MEDIUM) {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_17dp)
            } else JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_12dp)
        } else {
            if (laneLineImageSize == LANE_IMAGE_BIG) {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_22dp)
            } else if (laneLineImageSize == LANE_IMAGE_MEDIUM) {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_15dp)
            } else JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_10dp)
        }
    }

    // 每个车道line的Height
    open fun getLaneIconHeight(laneLineImageSize: Int): Int {
        // Heights follow the same pattern: 28dp for big in both orientations, 21dp and 15dp in
        // portrait, 18dp and 12dp in landscape.
        return if (RGYawControl.getInstance().isOrientationPortrait()) {
            if (laneLineImageSize == LANE_IMAGE_BIG) {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_28dp)
            } else if (laneLineImageSize == LANE_IMAGE_MEDIUM) {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_21dp)
            } else JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_15dp)
        } else {
            if (laneLineImageSize == LANE_IMAGE_BIG) {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_28dp)
            } else if (laneLineImageSize == LANE_IMAGE_MEDIUM) {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_18dp)
            } else JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_12dp)
        }
    }

    // 分割线的宽度
    private fun getLaneDivideViewWidth() = ScreenUtil.getInstance().dip2px(1)

    /**
     * laneLineImageSize 车道线图片大小 0:大 1:中 2:小
     */
    private fun getDisplayLaneCount(laneLineImageSize: Int): Int {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(TAG, "getDisplayLaneCount: " + "containerWidth= $width, " + "mOldWidth = $mOldWidth, " + "type = $laneLineImageSize")
        }
        // 宽度为0时使用上次记录的宽度
        val containerWidth = if (width == 0) mOldWidth else width
        return if (containerWidth > 0) {
            val laneIconWidth = getLaneIconWidth(laneLineImageSize)
            val dividerWidth = getLaneDivideViewWidth()
            val horizonMargin = getLaneIconHorizonMargin(laneLineImageSize)
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.e(TAG, "getDisplayLaneCount: " + "laneIconWidth= $laneIconWidth, " + "divideWidth = $dividerWidth, " + "horizonMargin = $horizonMargin")
            }
            val result = (containerWidth + dividerWidth) / (laneIconWidth + dividerWidth + horizonMargin * 2)
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.e(TAG, "getDisplayLaneCount: " + "return $result")
            }
            result
        } else {
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.e(TAG, "getDisplayLaneCount: " + "containerWidth is 0")
            }
            0
        }
    }

    /**
     * Runs when the size changes; the clip path and mOldWidth must be updated here, because
     * dispatchDraw and getDisplayLaneCount read them later.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(TAG, "onSizeChange== width:$width, height:$height")
        }
        updateClipPath(w.toFloat(), h.toFloat())
        mOldWidth = w
        if (mOnSizeChangeCallback != null) {
            mOnSizeChangeCallback?.onSizeChange(w, h)
        }
    }

    /**
     * Drops both view caches; a later updateImageView still works because the item and divider
     * paths create them again lazily.
     */
    fun dispose() {
        if (mLaneLineImageViews != null) {
            mLaneLineImageViews!!.clear()
        }
        if (mDividers != null) {
            mDividers!!.clear()
        }

        mLaneLineImageViews = null
        mDividers = null
    }

    /**
     * Receives the new width and height each time onSizeChanged runs, after the clip path has been
     * rebuilt.
     */
    interface OnSizeChangeCallback {
        fun onSizeChange(w: Int, h: Int)
    }
}
