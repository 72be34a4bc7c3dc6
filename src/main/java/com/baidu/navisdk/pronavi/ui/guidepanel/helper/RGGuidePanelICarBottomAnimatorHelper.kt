/*
 * Slides a bottom view in and out below a guide panel by animating the view's top margin and
 * resizing its parent to match. updateAnimatorHelper rebuilds two 500 ms int animators whenever
 * the panel height changes. Each frame sets the margin to diffValue plus the animated offset and
 * reports progress to weakly held IGuidePanelAnimatorListener instances. showBottom and hideBottom
 * skip repeat calls unless forced, write the resulting bottom height into RouteGuideVm, and then
 * either run an animator or jump straight to the end state with before and after notifications.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideVm
import com.baidu.navisdk.ui.routeguide.RouteGuideController
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.jar.JarUtils
import java.lang.ref.WeakReference

class RGGuidePanelICarBottomAnimatorHelper(
    private val parentView: View, private val animView: View,
    private val guidePanelHeight: Int,
    private val bottomContainerHeight: Int,
    private val bottomViewHeight: Int,
) : GuidePanelHelper {

    // 是否已经展示
    private var isShowing = false

    // 展示的animator
    private var bottomShowAnimator: ValueAnimator? = null

    // 隐藏的animator
    private var bottomHideAnimator: ValueAnimator? = null

    /**
     * Last height given to updateAnimatorHelper; used for the from and to heights reported to
     * listeners and for the height written to the view model.
     */
    private var panelHeight = 0

    // 监听集合
    private val animatorListenerList = ArrayList<WeakReference<IGuidePanelAnimatorListener>>(4)

    private val onAttachStateChangeListener by lazy { AttachStateListener() }

    private val onHideAnimatorListener by lazy { HideAnimatorListener() }

    private val onShowAnimatorListener by lazy { ShowAnimatorListener() }

    /**
     * Top margin of the animated view when hidden; e.g. panel 300 and container 120 give 180, and
     * the shown margin is 180 plus bottomViewHeight.
     */
    private var diffValue = guidePanelHeight - bottomContainerHeight

    private val animatorFrom = 0

    private val animatorTo = bottomViewHeight

    /**
     * Builds the animators with isUpdate false, so no layout is applied and isShowing stays false
     * until the first show or hide.
     */
    init {
        addLottieViewAttachStateChangeListener()
        updateAnimatorHelper(guidePanelHeight, false)
    }

    /**
     * 取消所有动画
     */
    fun cancelAllAnimator() {
        // On Android, cancelling a running animator fires its cancel callback and then its end
        // callback, so listeners get onStateChanged followed by onAfterToggle.
        bottomShowAnimator?.cancel()
        bottomHideAnimator?.cancel()
        animView.clearAnimation()
    }

    /**
     * 添加隐藏监听
     */
    fun addBottomHideAnimListener(listener: Animator.AnimatorListener) {
        // Attaches only to the current animator instance; updateAnimatorHelper replaces the
        // animators, so listeners added here must be added again after a rebuild.
        bottomHideAnimator?.addListener(listener)
    }

    /**
     * 添加展示监听
     */
    fun addBottomShowAnimListener(listener: Animator.AnimatorListener) {
        bottomShowAnimator?.addListener(listener)
    }

    override fun addAnimatorListener(animatorListener: IGuidePanelAnimatorListener?) {
        if (animatorListener == null) {
            return
        }
        // Duplicates are detected by equals against the live referents, so the same listener is
        // notified once.
        if (containsAnimatorListener(animatorListener)) {
            return
        }
        animatorListenerList.add(WeakReference(animatorListener))
    }

    private fun containsAnimatorListener(animatorListener: IGuidePanelAnimatorListener): Boolean {
        animatorListenerList.forEach {
            if (it.get() == animatorListener) {
                return true
            }
        }
        return false
    }

    fun updateAnimatorHelper(height: Int, isUpdate: Boolean = false) {
        if (LogUtil.PRO_NAV.isDebug()) {
            LogUtil.PRO_NAV.e(
                RGGuidePanelICarBottomAnimatorHelper.TAG,
                "updateAnimatorHelper height to $height"
            )
        }
        panelHeight = height
        diffValue = height - bottomContainerHeight
        // 展示的Animator
        bottomShowAnimator = null
        // Animators are replaced, not reused, so any listener attached to the previous instances
        // stays on those old objects.
        bottomShowAnimator = ObjectAnimator.ofInt(animatorFrom ,animatorTo)
        bottomShowAnimator?.duration = 500
        bottomShowAnimator?.addUpdateListener {
            // The show offset runs from 0 to bottomViewHeight; e.g. 0→60 moves the margin from 180
            // to 240 when diffValue is 180.
            val value = it.animatedValue as Int
            changeBottomMarginTop(diffValue + value)
            onUpdateValue(panelHeight, panelHeight + bottomViewHeight, value, true)
        }
        bottomShowAnimator?.addListener(onShowAnimatorListener)
        //隐藏的Animator
        bottomHideAnimator = null
        // The hide offset ends below zero by the navi_dimens_2dp offset, so the animated hide
        // stops slightly above the hidden margin. For example, if that offset resolves to 6px, it
        // ends at diffValue−6, while the non-animated hide sets exactly diffValue.
        bottomHideAnimator = ObjectAnimator.ofInt(animatorTo, animatorFrom -  JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_2dp))
        bottomHideAnimator?.duration = 500
        bottomHideAnimator?.addUpdateListener {
            val value = it.animatedValue as Int
            changeBottomMarginTop(diffValue + value)
            onUpdateValue(panelHeight + bottomViewHeight, panelHeight, value, false)
        }
        bottomHideAnimator?.addListener(onHideAnimatorListener)
        // Only a rebuild that is flagged as an update reapplies the current state. It does so
        // forced and without animation, so the layout follows the new height at once.
        if (!isUpdate) {
            return
        }
        if (isShowing) {
            showBottom(false, true)
        } else {
            hideBottom(false, true)
        }
    }

    /**
     * 隐藏底部面板
     */
    fun hideBottom(isAnimator: Boolean = true, isForce: Boolean = false) {
        if (LogUtil.PRO_NAV.isDebug()) {
            LogUtil.PRO_NAV.e(
                RGGuidePanelICarBottomAnimatorHelper.TAG,
                "hideBottom isAnimator = $isAnimator, isForce = $isForce, isShow = $isShowing"
            )
        }
        // A repeat hide returns early, so listeners and the view model are not touched twice.
        if (!isShowing && !isForce) {
            // 已经隐藏了就不需要再隐藏了
            return
        }
        val routeGuideVm = RouteGuideController.getInstance().uiContext?.getViewModel(
            RouteGuideVm::class.java)
        // The hidden height is published before any animation runs, so the view model sees the end
        // value during the transition.
        routeGuideVm?.updateBottomHeight(panelHeight)
        if (isAnimator) {
            // In the animated path, the before and after notifications come from
            // HideAnimatorListener's start and end callbacks.
            bottomHideAnimator?.start()
        } else {
            // Cancelling first stops a running hide from overwriting the jump on later frames.
            bottomHideAnimator?.cancel()
            notifyBeforeToggle(false)
            changeBottomMarginTop(diffValue)
            onUpdateValue(panelHeight + bottomViewHeight, panelHeight, 0, false)
            notifyAfterToggle(false)
        }
        // The flag flips immediately, even while an animation is still running, so a second call
        // during the animation is ignored unless forced.
        isShowing = false
    }

    /**
     * 展示底部面板
     */
    fun showBottom(isAnimator: Boolean = true, isForce: Boolean = false) {
        if (LogUtil.PRO_NAV.isDebug()) {
            LogUtil.PRO_NAV.e(
                RGGuidePanelICarBottomAnimatorHelper.TAG,
                "showBottom isAnimator = $isAnimator, isForce = $isForce, isShow = $isShowing\""
            )
        }
        if (isShowing && !isForce) {// 已经展示了就不需要在展示了
            return
        }
        val routeGuideVm = RouteGuideController.getInstance().uiContext.getViewModel(
            RouteGuideVm::class.java)
        // The shown height is the panel plus the bottom view; e.g. 300 + 60 = 360.
        routeGuideVm?.updateBottomHeight(panelHeight + bottomViewHeight)
        if (isAnimator) {
            bottomShowAnimator?.start()
        } else {
            bottomShowAnimator?.cancel()
            notifyBeforeToggle(true)
            // Jumps to the fully shown margin and reports the full offset as the value.
            changeBottomMarginTop(diffValue + bottomViewHeight)
            onUpdateValue(panelHeight, panelHeight + bottomViewHeight, bottomViewHeight, true)
            notifyAfterToggle(true)
        }
        isShowing = true
    }

    /**
     * Called only from the cancel callbacks of the two animators.
     */
    private fun notifyStateChanged(isShow: Boolean) {
        animatorListenerList.forEach {
            it.get()?.onStateChanged(isShow)
        }
    }
    private fun notifyAfterToggle(isShow: Boolean) {
        animatorListenerList.forEach {
            it.get()?.onAfterToggle(isShow)
        }
    }
    private fun notifyBeforeToggle(isShow: Boolean) {
        animatorListenerList.forEach {
            it.get()?.onBeforeToggle(isShow)
        }
    }

    private fun onUpdateValue(
        from: Int, to: Int, value: Int,
        isAnimator: Boolean
    ) {
        // from and to are whole panel heights in pixels, and value is the current offset within
        // them.
        animatorListenerList.forEach {
            it.get()?.onValueUpdate(from, to, value, isAnimator)
        }
    }

    /**
     * 底部面板展示或者隐藏
     */
    private fun changeBottomMarginTop(value: Int) {
        // The parent's height tracks the margin: container plus shadow plus value. For example,
        // with container 120, shadow 10 and value 240, the height is 370.
        if (LogUtil.PRO_NAV.isDebug()) {
            LogUtil.PRO_NAV.e(
                RGGuidePanelICarBottomAnimatorHelper.TAG,
                "changeBottomMarginTop value = $value"
            )
        }
        (animView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Skipped when the view's layout params carry no margins.
            it.topMargin = value
            animView.layoutParams = it
        }

        parentView.layoutParams?.let {
            it.height =
                bottomContainerHeight + JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_bottom) + value
            parentView.layoutParams = it
        }
    }

    companion object {

        private const val TAG = "RGGuidePanelICarBottomAnimatorHelper"
    }


    /**
     * An inner class, so it can reach the outer helper's notify methods.
     */
    private inner class HideAnimatorListener : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            if (LogUtil.PRO_NAV.isDebug()) {
                LogUtil.PRO_NAV.e(TAG, "hideBottom onAnimationCancel")
            }
            notifyStateChanged(false)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation )
            if (LogUtil.PRO_NAV.isDebug()) {
                LogUtil.PRO_NAV.e(TAG, "hideBottom onAnimationEnd")
            }
            notifyAfterToggle(false)
        }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            if (LogUtil.PRO_NAV.isDebug()) {
                LogUtil.PRO_NAV.e(TAG, "hideBottom onAnimationStart")
            }
            notifyBeforeToggle(false)
        }
    }

    private inner class ShowAnimatorListener : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            if (LogUtil.PRO_NAV.isDebug()) {
                LogUtil.PRO_NAV.e(TAG, "showBottom onAnimationCancel")
            }
            notifyStateChanged(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            if (LogUtil.PRO_NAV.isDebug()) {
                LogUtil.PRO_NAV.e(TAG, "showBottom onAnimationEnd")
            }
            notifyAfterToggle(true)
        }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            if (LogUtil.PRO_NAV.isDebug()) {
                LogUtil.PRO_NAV.e(TAG, "showBottom onAnimationStart")
            }
            notifyBeforeToggle(true)
        }
    }

    /**
     * Only logs on detach; it changes no animator or listener state.
     */
    private class AttachStateListener : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
        }

        override fun onViewDetachedFromWindow(view: View) {
            if (LogUtil.PRO_NAV.isDebug()) {
                LogUtil.PRO_NAV.e(TAG, ":onViewDetachedFromWindow ")
            }
        }
    }

    // 监听父布局与窗口的绑定状态
    private fun addLottieViewAttachStateChangeListener() {
        // Registered once from init and never removed here.
        parentView.addOnAttachStateChangeListener(onAttachStateChangeListener)
    }
}
