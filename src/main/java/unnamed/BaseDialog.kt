package unnamed

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.app.Dialog

/**
 * Base of the app's small dialogs: shows [getLayoutId] on a transparent window [getWidthRatio] of the
 * screen wide, dims behind by [getDimAmount], then runs initView and initViews. An in/enter animator
 * starts when the dialog shows, an out/exit animator when it is dismissed.
 */
abstract class BaseDialog(context: Context) : Dialog(context) {
    abstract fun getLayoutId(): Int

    open fun initView() {}
    open fun initViews() {}
    open fun getWidthRatio(): Float = 0.8f
    /**
     * From 0 (no dimming) to 1 (fully dark behind the dialog).
     */
    open fun getDimAmount(): Float = 0.5f
    open fun getInAnimator(): AnimatorSet? = null
    open fun getOutAnimator(): AnimatorSet? = null
    open fun enterAnim(): AnimatorSet? = null
    open fun exitAnim(): AnimatorSet? = null
    open fun getHeader(): Void? = null
    open fun getFooter(): Void? = null
    open val topView: View? get() = null
    open val bottomView: View? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(getLayoutId())
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width is a share of the screen width, so 1080 px at 0.8 gives 864 px; the height
        // follows the content.
        window!!.setLayout((context.resources.displayMetrics.widthPixels * getWidthRatio()).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setDimAmount(getDimAmount())
        initView()
        initViews()
    }

    override fun onStart() {
        super.onStart()
        (getInAnimator() ?: enterAnim())?.start()
    }

    override fun dismiss() {
        (getOutAnimator() ?: exitAnim())?.start()
        super.dismiss()
    }

    fun onClick(view: View, action: () -> Unit) = TitleBarManager.bindClick(view, action)

    @JvmName("onViewClick")
    fun View.onClick(action: () -> Unit) = onClick(this, action)
}
