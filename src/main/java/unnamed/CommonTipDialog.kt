/*
 * Shows a tip dialog with a title, content text and confirm and cancel buttons, all set from the
 * constructor arguments inside initViews. Each button first notifies its listener, if one is set,
 * and then dismisses the dialog. An empty title hides the title view, showCancel set to false
 * hides the cancel button, and a null confirmText keeps the layout's own confirm label.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.alteno.navigation.httldh.R

class CommonTipDialog(
    context: Activity,
    private val title: String,
    private val content: String,
    private val showCancel: Boolean = true,
    private val confirmText: String? = null
) : BaseDialog(context) {

    override fun getLayoutId(): Int = R.layout.dialog_common_tip
    private val activity: Activity = context

    var confirmListener: OnConfirmListener? = null
    var cancelListener: OnCancelListener? = null
    override fun getDimAmount(): Float = 0.8f

    override fun initViews() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            cancelListener?.onCancel()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // A null listener is skipped by the safe call, so confirm still dismisses the dialog.
            confirmListener.let {
                it?.onConfirm()
            }
            dismiss()

        }

        if (title.isEmpty()) {
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_title).text = title
        }
        findViewById<TextView>(R.id.tv_content).text = content
        if (!showCancel) {
            findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
        }
        if (confirmText != null) {

            findViewById<TextView>(R.id.tv_confirm).text = confirmText
        }

    }

    fun setOnConfirmListener(onClickListen: OnConfirmListener) {
        confirmListener = onClickListen
    }

    override val topView: Nothing?
        get() = null
    override val bottomView: Nothing?
        get() = null


    /**
     * As a fun interface it accepts a lambda, e.g. setOnConfirmListener { ... }.
     */
    fun interface OnConfirmListener {
        fun onConfirm()
    }

    fun setOnCancelListener(onClickListen: OnCancelListener) {
        cancelListener = onClickListen
    }

    /**
     * Unlike OnConfirmListener this is a plain interface, so callers need an object expression to
     * implement it.
     */
    interface OnCancelListener {
        fun onCancel()
    }

    /**
     * Replaces the content text given to the constructor, using the same tv_content view.
     */
    fun setTip(tip: String) {
        findViewById<TextView>(R.id.tv_content).text = tip
    }
}
