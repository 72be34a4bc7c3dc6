/*
 * Shows a bottom-anchored dialog with year, month, day, hour and minute pickers for editing either
 * the start or the end of a time range, chosen by currentPosition. initViews fills the pickers
 * from the passed start or end values, falling back to the clock for unset fields. It then keeps
 * the weekday label and the day picker's upper bound in step with year and month changes. Pressing
 * the confirm button reads all five pickers and compares the choice with the other end of the
 * range as unpadded "year-month-day hour:minute" strings through DateUtils. It then reports the
 * choice to the listener and closes the dialog.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.alteno.navigation.httldh.R
import com.shawnlin.numberpicker.NumberPicker
import java.util.Calendar

/**
 * 开始/结束时间选择弹窗
 *
 * @property currentPosition 为 1 时设置开始时间，否则设置结束时间
 * @property year 当前开始年份
 * @property month 当前开始月份
 * @property day 当前开始日期
 * @property hour 当前开始小时
 * @property minute 当前开始分钟
 * @property endYear 当前结束年份
 * @property endMonth 当前结束月份
 * @property endDay 当前结束日期
 * @property endHour 当前结束小时
 * @property endMinute 当前结束分钟
 */
class BeginEndDateDialog(context: Context?,
                         private val currentPosition: Int = 1,
                         private val year: Int,
                         private val month: Int,
                         private val day: Int,
                         private val hour: Int,
                         private val minute: Int,
                         private val endYear: Int,
                         private val endMonth: Int,
                         private val endDay: Int,
                         private val endHour: Int,
                         private val endMinute: Int)
    : Dialog(context!!, R.style.UpdateDialog) {

    /**
     * Read once when the dialog object is built, so the "now" fallback in initViews reflects
     * construction time, not the moment the dialog is shown.
     */
    private val calendar = Calendar.getInstance()
    private var titleText: TextView? = null
    /**
     * Shown only in end-time mode; its checked state decides whether an end time that fails the
     * comparison is refused in ButtonClickListener.
     */
    private var switchBox: CheckBox? = null
    private var todayText: TextView? = null
    private var yearPicker: NumberPicker? = null
    private var monthPicker: NumberPicker? = null
    private var dayPicker: NumberPicker? = null
    private var hourPicker: NumberPicker? = null
    private var minutePicker: NumberPicker? = null
    /**
     * Can also be set through setOnDateSelectedListener; when it is null, confirm just closes the
     * dialog without reporting anything.
     */
    var listener: OnDateSelectedListener? = null

    interface OnDateSelectedListener {
        /**
         * Receives the picked values with the month 1-based. End-time mode never passes
         * isValidTime, so it arrives as false there, while start-time mode passes the result of
         * its comparison.
         */
        fun sure(
            isChecked: Boolean,
            year: Int,
            month: Int,
            day: Int,
            hour: Int,
            minute: Int,
            isValidTime: Boolean = false
        )
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_begin_end_date_setting)
        setCanceledOnTouchOutside(false)
        // With both flags off, back presses and outside taps do nothing; only the cancel and
        // confirm buttons close the dialog.
        setCancelable(false)

        // The window's layout parameters are edited before initViews, pinning the dialog to the
        // bottom at full width with content height.
        val attributes = window!!.attributes
        attributes.gravity = Gravity.BOTTOM
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT

        initViews()
    }

    private fun initViews() {
        titleText = findViewById(R.id.begin_end_date_set_title)
        switchBox = findViewById(R.id.begin_end_date_set_switch)
        yearPicker = findViewById(R.id.begin_end_date_set_year)
        monthPicker = findViewById(R.id.begin_end_date_set_month)
        dayPicker = findViewById(R.id.begin_end_date_set_day)
        todayText = findViewById(R.id.begin_end_date_set_today)
        hourPicker = findViewById(R.id.begin_end_date_set_hours)
        minutePicker = findViewById(R.id.begin_end_date_set_minutes)
        findViewById<View>(R.id.begin_end_date_set_cancel).setOnClickListener(ButtonClickListener())
        findViewById<View>(R.id.begin_end_date_set_sure).setOnClickListener(ButtonClickListener())

        // 1 selects start-time mode, which reads year through minute; any other value selects
        // end-time mode, which reads the end* fields.
        when (currentPosition) {

            1 -> {
                titleText?.text = "设置开始时间"
                switchBox?.visibility = View.GONE
                // A 0 in a date field means "unset" and is replaced by the current time from
                // calendar; hour and minute follow the date, so a set 0:00 is kept.
                yearPicker?.value = if (year == 0) calendar[Calendar.YEAR] else year
                // Calendar.MONTH is zero-based, hence the +1 to match the picker's months 1-12.
                monthPicker?.value = if (month == 0) calendar[Calendar.MONTH] + 1 else month
                dayPicker?.value = if (day == 0) calendar[Calendar.DAY_OF_MONTH] else day
                hourPicker?.value = if (year == 0) calendar[Calendar.HOUR_OF_DAY] else hour
                minutePicker?.value = if (year == 0) calendar[Calendar.MINUTE] else minute
                // The change listeners are only attached further down, so the label for the
                // initial date is set explicitly here.
                updateDateText(yearPicker!!.value, monthPicker!!.value, dayPicker!!.value)

            }

            else -> {
                titleText?.text = "设置结束时间"
                switchBox?.visibility = View.VISIBLE
                yearPicker?.value = if (endYear == 0) calendar[Calendar.YEAR] else endYear
                monthPicker?.value = if (endMonth == 0) calendar[Calendar.MONTH] + 1 else endMonth
                dayPicker?.value = if (endDay == 0) calendar[Calendar.DAY_OF_MONTH] else endDay
                hourPicker?.value = if (endYear == 0) calendar[Calendar.HOUR_OF_DAY] else endHour
                minutePicker?.value = if (endYear == 0) calendar[Calendar.MINUTE] else endMinute
                updateDateText(yearPicker!!.value, monthPicker!!.value, dayPicker!!.value)
            }
        }

        // Runs once after the initial values so the day range fits the starting month, then again
        // on every year or month change; day changes don't rerun it because the day does not alter
        // the bound.
        updateDayMaxValue()
        yearPicker?.setOnValueChangedListener { _, _, _ ->
            updateDateText(yearPicker!!.value, monthPicker!!.value, dayPicker!!.value)
            updateDayMaxValue()
        }
        monthPicker?.setOnValueChangedListener { _, _, _ ->
            updateDateText(yearPicker!!.value, monthPicker!!.value, dayPicker!!.value)
            updateDayMaxValue()
        }
        dayPicker?.setOnValueChangedListener { _, _, _ ->
            updateDateText(yearPicker!!.value, monthPicker!!.value, dayPicker!!.value)
        }
    }

    /**
     * Every call passes the three picker values, so the zero defaults are not used within this
     * class.
     */
    private fun updateDateText(year: Int = 0, month: Int = 0, day: Int = 0) {
        todayText?.text = DateUtils.getChineseWeekdayOfDate(year, month, day)
    }

    /**
     * Picks the day count from month and year: February gets 29 when the year value is divisible
     * by 4 and 28 otherwise, month 4 gives 30 and month 7 gives 31. A month value outside 1-12
     * matches no branch and leaves maxValue as it was.
     */
    private fun updateDayMaxValue() {
        if (yearPicker?.value!! % 4 == 0 && monthPicker?.value == 2) {
            dayPicker?.maxValue = 29
        } else if (yearPicker?.value!! % 4 != 0 && monthPicker?.value == 2) {
            dayPicker?.maxValue = 28
        } else if (monthPicker?.value == 1 || monthPicker?.value == 3 ||
            monthPicker?.value == 5 || monthPicker?.value == 7 ||
            monthPicker?.value == 8 || monthPicker?.value == 10 ||
            monthPicker?.value == 12
        ) {
            dayPicker?.maxValue = 31
        } else if (monthPicker?.value == 4 || monthPicker?.value == 6 ||
            monthPicker?.value == 9 || monthPicker?.value == 11
        ) {
            dayPicker?.maxValue = 30
        }
    }

    /**
     * A separate instance is created for each button; both dispatch on the view id, and any other
     * id is ignored.
     */
    inner class ButtonClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            when (v.id) {
                R.id.begin_end_date_set_sure -> {
                    listener?.run {
                        // Read inside listener?.run, so with no listener the pickers are never
                        // read and the dialog simply closes.
                        val selectedYear = yearPicker!!.value
                        val selectedMonth = monthPicker!!.value
                        val selectedDay = dayPicker!!.value
                        val selectedHour = hourPicker!!.value
                        val selectedMinute = minutePicker!!.value
                        when (currentPosition) {

                            1 -> {
                                // The stored end time and the picked start time are built in the
                                // same unpadded format, e.g. minute 7 becomes "7" rather than
                                // "07", so DateUtils gets both sides alike.
                                val endDate = "$endYear-$endMonth-$endDay $endHour:$endMinute"
                                val startDate = "$selectedYear-$selectedMonth-$selectedDay $selectedHour:$selectedMinute"
                                // The result of isBefore(endDate, startDate) is passed on as
                                // isValidTime. switchBox is hidden in this mode, but its checked
                                // state is still forwarded.
                                if (DateUtils.isBefore(endDate, startDate)) {
                                    sure(
                                        switchBox?.isChecked ?: false,
                                        selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute, true)
                                } else {
                                    sure(
                                        switchBox?.isChecked ?: false,
                                        selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute, false)
                                }
                            }

                            else -> {
                                // In end-time mode the stored start time is compared with the
                                // newly picked end time.
                                val currentDate = "$year-$month-$day $hour:$minute"
                                val endDate = "$selectedYear-$selectedMonth-$selectedDay $selectedHour:$selectedMinute"
                                // A picked end that isBeforeOrEqual accepts against the start is
                                // reported. Otherwise a checked switch shows a toast and reports
                                // nothing, while an unchecked switch reports the value anyway.
                                when {
                                    DateUtils.isBeforeOrEqual(currentDate, endDate) -> {
                                        sure(
                                            switchBox?.isChecked ?: false,
                                            selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute
                                        )
                                    }
                                    switchBox?.isChecked == true -> {
                                        ToastUtils.show("结束时间不能早于或等于开始时间")
                                    }
                                    else -> {
                                        sure(
                                            switchBox?.isChecked ?: false,
                                            selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Runs on every confirm press, including the toast case, so a refused end time
                    // still closes the dialog.
                    dismiss()
                }

                R.id.begin_end_date_set_cancel -> dismiss()

                else -> {
                }
            }
        }
    }
}
