/*
 * Shows a confirmation dialog on an Activity that ignores the back key and outside touches, so
 * only its three views can close it. onCreate inflates the layout, centres the window, then
 * attaches click handlers that act by view id. The complete view notifies the optional listener
 * before dismissing, and the two cancel views only dismiss.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.alteno.navigation.httldh.R

class SignOutDialog(context: Activity) : Dialog(context, R.style.UpdateDialog) {

    var listener: ConfirmListener? = null
    private var adapter: Activity? = null

    init {
        adapter = context
    }

    fun setOnConfirmListener(listener: ConfirmListener?) {
        this.listener = listener
    }

    private fun addClickListeners() {
        findViewById<View>(R.id.iv_add_sign_out_cancel).setOnClickListener(DateSelectListener())
        findViewById<View>(R.id.tv_add_sign_out_cancel).setOnClickListener(DateSelectListener())
        findViewById<View>(R.id.add_sign_out_complete).setOnClickListener(DateSelectListener())
    }
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_add_sign_out)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val window = window
        val layoutParams = window!!.attributes
        layoutParams.gravity = Gravity.CENTER
        // This must follow setContentView, because findViewById only finds views once the layout
        // is inflated.
        addClickListeners()
    }

    inner class DateSelectListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.add_sign_out_complete -> {
                    // With no listener set, confirming only dismisses the dialog.
                    if(listener!=null){
                        listener!!.onConfirm()
                    }
                    this@SignOutDialog.dismiss()
                }
                // Both cancel views share this path; a click on any other id does nothing.
                R.id.iv_add_sign_out_cancel -> this@SignOutDialog.dismiss()
                R.id.tv_add_sign_out_cancel -> this@SignOutDialog.dismiss()
            }
        }
    }
    interface ConfirmListener {
        fun onConfirm()
    }
}
