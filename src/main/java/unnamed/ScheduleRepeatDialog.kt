/*
 * Shows a modal confirmation dialog and reports the user's choice to a listener, passing back the
 * cancelMode it was built with. onCreate inflates the layout, blocks back and outside-touch
 * dismissal, centers the window and calls bindViews. bindViews gives both buttons a
 * ButtonClickListener and makes the submit button follow the checkbox. A listener must be set
 * before a button is pressed, because without one a click neither notifies nor dismisses.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.alteno.navigation.httldh.R

/**
 * 设置日程重复
 */
class ScheduleRepeatDialog(context: Context?, private val cancelMode: Boolean) :
    Dialog(context!!, R.style.UpdateDialog) {

    var resultListener: ScheduleRepeatListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_schedule_repeat)
        setCanceledOnTouchOutside(false)
        // With cancelling disabled, the two buttons are the only way to close the dialog.
        setCancelable(false)
        val window = window
        val layoutParams = window!!.attributes
        layoutParams.gravity = Gravity.CENTER
        bindViews()
    }

    private fun bindViews() {
        findViewById<View>(R.id.schedule_repeat_cancel).setOnClickListener(ButtonClickListener())
        findViewById<View>(R.id.schedule_repeat_submit).setOnClickListener(ButtonClickListener())
        if (cancelMode) {
            findViewById<TextView>(R.id.schedule_repeat_tip).text = "取消全部标记完成"
        } else {
            findViewById<TextView>(R.id.schedule_repeat_tip).text = "全部标记完成"
        }
        val scheduleRepeatCheck = findViewById<CheckBox>(R.id.schedule_repeat_check)
        // Only checkbox changes update the submit button, so its state before the first change
        // comes from the layout.
        scheduleRepeatCheck?.setOnCheckedChangeListener { buttonView, isChecked ->
            findViewById<TextView>(R.id.schedule_repeat_submit).isEnabled =
                isChecked
        }
    }

    fun replaceResultListener(listener: ScheduleRepeatListener?) {
        resultListener = listener
    }

    interface ScheduleRepeatListener {
        fun onSubmit(cancelMode: Boolean)
        fun onCancel(cancelMode: Boolean)
    }

    /**
     * One listener class serves both buttons by branching on the clicked view's id, and ignores
     * any other id.
     */
    inner class ButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.schedule_repeat_submit -> {
                    if (resultListener != null) {
                        resultListener!!.onSubmit(cancelMode)
                        dismiss()
                    }
                }
                R.id.schedule_repeat_cancel -> {
                    if (resultListener != null) {
                        resultListener!!.onCancel(cancelMode)
                        dismiss()
                    }
                }
            }
        }
    }
}
