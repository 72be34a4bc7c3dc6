// Stands in for com.chauthai.swipereveallayout.SwipeRevealLayout (library not served): a FrameLayout whose last child (the
// row) slides left on a horizontal drag to reveal the first child (the menu), with the callbacks the app uses.
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Attributes such as the library's drag edge are ignored, so the row only ever slides left to
 * reveal the first child.
 */
class SwipeRevealLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface SwipeListener {
        fun onClosed(view: SwipeRevealLayout?)
        fun onOpened(view: SwipeRevealLayout?)
        fun onSlide(view: SwipeRevealLayout?, slideOffset: Float)
    }

    private var listener: SwipeListener? = null
    private var lockDrag = false
    private var downX = 0f
    private var startX = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    internal var onStateChange: ((Boolean) -> Unit)? = null
    var isOpened = false
        private set

    private val row get() = getChildAt(childCount - 1)
    private val menuWidth get() = getChildAt(0).width.toFloat()

    fun setLockDrag(lockDrag: Boolean) {
        this.lockDrag = lockDrag
    }

    fun setSwipeListener(listener: SwipeListener?) {
        this.listener = listener
    }

    /**
     * The row jumps to its end position at once. The library's open and close take a flag that
     * chooses whether the move is animated; these take no argument and never animate.
     */
    fun open() = settle(true, true)

    fun close() = settle(false, true)

    internal fun settle(open: Boolean, notify: Boolean) {
        row.translationX = if (open) -menuWidth else 0f
        if (open == isOpened) return
        isOpened = open
        if (!notify) return
        onStateChange?.invoke(open)
        if (open) listener?.onOpened(this) else listener?.onClosed(this)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = event.x
            startX = row.translationX
        }
        return !lockDrag && event.actionMasked == MotionEvent.ACTION_MOVE && abs(event.x - downX) > touchSlop
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (lockDrag) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                row.translationX = (startX + event.x - downX).coerceIn(-menuWidth, 0f)
                listener?.onSlide(this, if (menuWidth > 0) -row.translationX / menuWidth else 0f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> settle(row.translationX < -menuWidth / 2, true)
        }
        return true
    }
}
