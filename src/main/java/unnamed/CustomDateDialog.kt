/*
 * Shows a dialog pinned to the bottom of the screen at full width. The user picks a time unit
 * (minutes, hours or days) with radio buttons and a count on a number picker. onCreate inflates
 * the layout and calls initViews, which wires both buttons, applies the starting unit and hands
 * later unit changes to updateOptions. The complete button reports a unit code and the picker
 * value to DateSelectListener, cancel calls the listener's cancel, and both then dismiss the
 * dialog.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import com.alteno.navigation.httldh.R
import com.shawnlin.numberpicker.NumberPicker

/**
 * activity must be non-null or construction throws. currentPosition picks the starting unit using
 * the listener's codes (1 minutes, 2 hours, 3 days), and defaultValue is the starting count.
 */
class CustomDateDialog(
    activity: Activity?,

    val currentPosition:Int = 1,
    val defaultValue:Int = 1
) : Dialog(activity!!,R.style.UpdateDialog) {

    /**
     * These stay null until initViews runs from onCreate.
     */
    private var hourButton: RadioButton? = null
    private var dayButton: RadioButton? = null
    private var minuteButton: RadioButton? = null
    private var unitGroup: RadioGroup? = null
    private var timePicker: NumberPicker? = null

    /**
     * Must be set before cancel is tapped, because cancel dereferences it without a check; on
     * complete, a null listener only skips the callback.
     */
    var listener: DateSelectListener? = null

    fun setDateSelectListener(listener: DateSelectListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_custom_date)
        // With both flags off, the dialog closes only through its two buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val dialogWindow = window!!
        val lp = dialogWindow.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        initViews()
    }
    inner class ButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.custom_date_cancel -> {
                    listener!!.cancel()
                    dismiss()
                }
                R.id.custom_date_complete -> {
                    if(listener!=null){
                        // Reads isSelected, not isChecked; initViews and updateOptions keep that
                        // flag in step with the checked button. If none is selected, no callback
                        // fires but the dialog still dismisses.
                        if(findViewById<RadioButton>(R.id.custom_date_minutes).isSelected){
                            listener!!.onDateSelected(1,timePicker!!.value)
                        }else if(findViewById<RadioButton>(R.id.custom_date_hour).isSelected){
                            listener!!.onDateSelected(2,timePicker!!.value)
                        }else if(findViewById<RadioButton>(R.id.custom_date_day).isSelected){
                            listener!!.onDateSelected(3,timePicker!!.value)
                        }
                    }
                    dismiss()
                }
            }
        }
    }
    private fun initViews() {
        //初始化按钮点击事件
        val cancelButton = findViewById<View>(R.id.custom_date_cancel)
        val completeButton = findViewById<View>(R.id.custom_date_complete)
        unitGroup = findViewById(R.id.custom_date_radio_group)
        minuteButton = findViewById(R.id.custom_date_minutes)
        hourButton = findViewById(R.id.custom_date_hour)
        dayButton = findViewById(R.id.custom_date_day)
        timePicker = findViewById(R.id.custom_date_select_time)
        cancelButton.setOnClickListener(ButtonClickListener())
        completeButton.setOnClickListener(ButtonClickListener())
        // Codes outside 1..3 match no branch and leave every button unselected. For example,
        // currentPosition 2 with defaultValue 5 opens on hours with range 1..23 showing 5.
        when(currentPosition){
            1->{
                minuteButton!!.isSelected = true
                minuteButton!!.isChecked = true
                minuteButton!!.setTypeface(null, Typeface.BOLD)
                hourButton!!.setTypeface(null,Typeface.NORMAL)
                dayButton!!.setTypeface(null,Typeface.NORMAL)
                timePicker!!.maxValue = 59
                timePicker!!.minValue = 1
                timePicker!!.value = defaultValue
            }
            2->{
                hourButton!!.isSelected = true
                hourButton!!.isChecked = true
                minuteButton!!.setTypeface(null, Typeface.NORMAL)
                hourButton!!.setTypeface(null,Typeface.BOLD)
                dayButton!!.setTypeface(null,Typeface.NORMAL)
                timePicker!!.maxValue = 23
                timePicker!!.minValue = 1
                timePicker!!.value = defaultValue
            }
            3->{
                dayButton!!.isSelected = true
                dayButton!!.isChecked = true
                minuteButton!!.setTypeface(null, Typeface.NORMAL)
                hourButton!!.setTypeface(null,Typeface.NORMAL)
                dayButton!!.setTypeface(null,Typeface.BOLD)
                timePicker!!.maxValue = 365
                timePicker!!.minValue = 1
                timePicker!!.value = defaultValue
            }
        }
        // Registered after the initial check, so that starting state does not pass through
        // updateOptions.
        unitGroup!!.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.custom_date_minutes -> {
                    updateOptions(true, false, false,
                        Typeface.BOLD, Typeface.NORMAL, Typeface.NORMAL,59)
                }
                R.id.custom_date_hour -> {
                    updateOptions(false, true, false,
                        Typeface.NORMAL, Typeface.BOLD, Typeface.NORMAL,23)
                }
                R.id.custom_date_day -> {
                    updateOptions(false, false, true,
                        Typeface.NORMAL, Typeface.NORMAL, Typeface.BOLD,365)
                }
            }
        }
    }

    /**
     * 更新选项状态
     */
    private fun updateOptions(
        a1: Boolean, a2: Boolean, a3: Boolean,
        b1: Int, b2: Int, b3: Int,
        maxValue:Int
    ) {
        // The flag and typeface pairs apply to minutes, hours and days in that order.
        findViewById<RadioButton>(R.id.custom_date_minutes).isSelected = a1
        findViewById<RadioButton>(R.id.custom_date_hour).isSelected = a2
        findViewById<RadioButton>(R.id.custom_date_day).isSelected = a3
        findViewById<RadioButton>(R.id.custom_date_minutes).setTypeface(null, b1)
        findViewById<RadioButton>(R.id.custom_date_hour).setTypeface(null, b2)
        findViewById<RadioButton>(R.id.custom_date_day).setTypeface(null, b3)
        // Changing unit resets the count to 1, so 30 minutes becomes 1 hour.
        timePicker!!.maxValue = maxValue
        timePicker!!.minValue = 1
        timePicker!!.value = 1
    }

    /**
     * type is 1 for minutes, 2 for hours and 3 for days; value lies within that unit's range of
     * 1..59, 1..23 or 1..365.
     */
    interface DateSelectListener {
        fun onDateSelected(type: Int, value: Int)
        fun cancel()
    }
}
