/*
 * Provides a list item animation that slides each view in from the right, starting one root-view
 * width off-screen and settling at 0 over 400 ms.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation

/**
 * 侧滑进入动画的动画提供者
 */
class SlideInAnimation : BaseAnimation {
    override fun animators(view: View): Array<Animator> {
        return arrayOf<Animator>(
            ObjectAnimator.ofFloat(view, "translationX", view.rootView.width.toFloat(), 0f)
                .setDuration(400).apply {
                    // A factor of 1.8 makes the slowdown toward the end stronger than the default
                    // of 1.
                    interpolator = DecelerateInterpolator(1.8f)
                }
        )
    }
}
