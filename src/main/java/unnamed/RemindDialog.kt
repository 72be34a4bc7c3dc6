/*
 * Displays the message given to the constructor, using a width ratio of 0.8 and no animators. Its
 * single button closes the dialog without notifying anyone.
 */
package unnamed

import android.animation.AnimatorSet
import android.content.Context
import android.widget.TextView
import com.alteno.navigation.httldh.R

class RemindDialog(context: Context, private val message: String) : BaseDialog(context) {
    override fun getWidthRatio() = 0.8f

    override fun getInAnimator(): AnimatorSet? = null

    override fun getLayoutId() = R.layout.dialog_remind

    override fun getOutAnimator(): AnimatorSet? = null

    override fun initView() {
        // The message is a val, so showing different text needs a new dialog.
        findViewById<TextView>(R.id.dialog_remind_message).text = message
        findViewById<TextView>(R.id.dialog_remind_i_know).setOnClickListener { dismiss() }
    }
}
