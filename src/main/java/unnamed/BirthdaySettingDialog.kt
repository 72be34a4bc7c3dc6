/*
 * Shows a dialog that cannot be cancelled, for picking a birthday with lunar and ignore-year
 * toggles, and reports the choice through OnBirthdaySetListener. onCreate inflates the layout and
 * then calls initViews. initViews seeds the picker from the constructor's year, month and day
 * (month is 1-based), sets the checkboxes and wires their change handlers. Date changes update the
 * stored year, month and day only to refresh the "today" marker, while the confirm button reads
 * the picker's current date directly. Unless ignore-year is checked, a confirmed date that fails
 * the not-future check shows a toast instead of calling back, and the dialog dismisses either way.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.rc.widget.GregorianLunarCalendarDialog
import java.util.Calendar

/**
 * 日期选择对话框
 *
 */
class BirthdaySettingDialog(
    context: Context?,
    private var isLunar: Boolean = false,
    private var ignoreYear: Boolean = false,
    private var year: Int,
    private var month: Int,
    private var day: Int
) : Dialog(context!!, R.style.UpdateDialog) {

    private var lunarCheckBox: CheckBox? = null

    private var ignoreYearCheckBox: CheckBox? = null

    private var todayText: TextView? = null

    private var datePicker: GregorianLunarCalendarDialog? = null

    var listener: OnBirthdaySetListener? = null

    /**
     * Captured once when the dialog is constructed, so the "today" comparison uses that moment
     * rather than the time of each check.
     */
    private val calendar: Calendar = Calendar.getInstance()

    interface OnBirthdaySetListener {
        // Receives the confirmed values with monthOfYear 1-based, so March arrives as 3.
        fun onBirthdaySet(
            lunar: Boolean,
            ignoreYear: Boolean,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int
        )
    }

    private fun updateTodayVisibility() {
        // month is kept 1-based while Calendar.MONTH is 0-based, hence the +1. INVISIBLE rather
        // than GONE keeps the label's space in the layout.
        if (year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH) + 1 &&
            day == calendar.get(Calendar.DAY_OF_MONTH)
        ) {
            todayText?.visibility = View.VISIBLE
        } else {
            todayText?.visibility = View.INVISIBLE
        }
    }

    private fun initViews() {
        lunarCheckBox = findViewById(R.id.birthday_setting_lunar_calendar_switch)
        ignoreYearCheckBox = findViewById(R.id.birthday_setting_ignore_year_switch)
        datePicker = findViewById(R.id.birthday_setting_year_month_day)
        todayText = findViewById(R.id.birthday_setting_today)
        findViewById<View>(R.id.birthday_setting_set_cancel).setOnClickListener(ButtonClickListener())
        findViewById<View>(R.id.birthday_setting_set_sure).setOnClickListener(ButtonClickListener())
        val calendar = Calendar.getInstance()
        // Converts back to Calendar's 0-based month, so month 3 becomes 2. The time-of-day fields
        // keep the current time.
        calendar.set(year, month - 1, day)
        if (isLunar) {
            datePicker!!.setDate(CalendarSnapshot(calendar), false)
        } else {
            datePicker!!.setDate(calendar)
        }
        lunarCheckBox!!.isChecked = isLunar
        ignoreYearCheckBox!!.isChecked = ignoreYear
        if (ignoreYear) {
            datePicker!!.setNumberPickerYearVisibility(View.INVISIBLE)
        } else {
            datePicker!!.setNumberPickerYearVisibility(View.VISIBLE)
        }
        updateTodayVisibility()
        // The change listeners are attached after the initial isChecked assignments, so setting
        // the starting state does not fire onLunarChanged or onIgnoreYearChanged.
        lunarCheckBox!!.setOnCheckedChangeListener { buttonView, isChecked ->
            onLunarChanged(buttonView, isChecked)
        }
        ignoreYearCheckBox!!.setOnCheckedChangeListener { buttonView, isChecked ->
            onIgnoreYearChanged(buttonView, isChecked)
        }
        datePicker!!.setOnDateChangedListener { calendarData ->
            onDateChanged(calendarData)
        }
    }

    /**
     * Only the year column's visibility changes. The picker still holds a year, and confirm still
     * reports it.
     */
    private fun onIgnoreYearChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            datePicker!!.setNumberPickerYearVisibility(View.INVISIBLE)
        } else {
            datePicker!!.setNumberPickerYearVisibility(View.VISIBLE)
        }
    }

    private fun onLunarChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            datePicker!!.setLunarMode()
        } else {
            datePicker!!.setSolarMode()
        }
    }

    /**
     * 记录选择器当前的日期并刷新“今天”标记.
     */
    private fun onDateChanged(calendarData: GregorianLunarCalendarDialog.CalendarData) {
        val calendar = calendarData.calendar
        year = calendar.get(Calendar.YEAR)
        // Stored 1-based to match the constructor arguments and the comparison in
        // updateTodayVisibility.
        month = calendar.get(Calendar.MONTH) + 1
        day = calendar.get(Calendar.DAY_OF_MONTH)
        updateTodayVisibility()
    }


    fun setOnBirthdaySetListener(onBirthdaySetListener: OnBirthdaySetListener?) {
        listener = onBirthdaySetListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_birthday_setting)
        setCanceledOnTouchOutside(false)
        // Back presses and outside touches cannot close the dialog, so only the two buttons
        // dismiss it.
        setCancelable(false)
        val window = window
        val lp = window!!.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        initViews()
    }

    inner class ButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.birthday_setting_set_cancel -> dismiss()
                R.id.birthday_setting_set_sure -> {
                    // Takes the date from the picker itself, not from the year, month and day
                    // fields that onDateChanged updates.
                    val calendarData = datePicker!!.calendarData
                    val dto = calendarData.calendar
                    if (listener != null) {
                        // When the year is ignored, the future-date check is skipped and the
                        // values go straight to the listener.
                        if (ignoreYearCheckBox!!.isChecked) {
                            listener!!.onBirthdaySet(
                                lunarCheckBox!!.isChecked,
                                ignoreYearCheckBox!!.isChecked,
                                dto.get(Calendar.YEAR),
                                dto.get(Calendar.MONTH) + 1, dto.get(Calendar.DAY_OF_MONTH)
                            )
                        } else {
                            // Builds an unpadded "year-month-day" string for DateCheckerImpl;
                            // month 3 and day 5 give "-3-5" after the year.
                            if(DateCheckerImpl.isNotFutureDate(dto.get(Calendar.YEAR).toString() + "-" + (dto.get(Calendar.MONTH) + 1) + "-" + dto.get(Calendar.DAY_OF_MONTH))) {
                                listener!!.onBirthdaySet(
                                    lunarCheckBox!!.isChecked,
                                    ignoreYearCheckBox!!.isChecked,
                                    dto.get(Calendar.YEAR),
                                    dto.get(Calendar.MONTH) + 1,
                                    dto.get(Calendar.DAY_OF_MONTH)
                                )
                            }else {
                                ToastUtils.show("不能输入未来的日期")
                            }
                        }
                    }
                    // Runs after every confirm path, including the toast path and when no listener
                    // is set, so a rejected date also closes the dialog.
                    dismiss()
                }
            }
        }
    }
}
