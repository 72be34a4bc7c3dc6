/*
 * Shows a bottom-anchored, non-cancelable dialog for picking a commemoration day with a
 * solar/lunar toggle. onCreate sets the layout and then calls initViews, which looks up the views,
 * seeds the picker from the constructor's year, 1-based month and day, and wires the toggle and
 * date-change listeners. The year, month and day fields follow the picker so updateTodayVisibility
 * can show the today label only when the picked date equals the date captured at construction.
 * Confirming reads the picker's date and passes it, with the toggle state, to the
 * DateSelectListener. Both buttons dismiss the dialog.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.rc.widget.GregorianLunarCalendarDialog
import java.util.Calendar

class CommemorationDayDialog(
    activity: Activity,
    private var isLunar: Boolean = false,
    private var year: Int,
    private var month: Int,
    private var day: Int
) : Dialog(activity, R.style.UpdateDialog) {


    /**
     * These stay null until initViews runs; later code uses !! on them, so it relies on onCreate
     * having run first.
     */
    private var lunarSwitch: CheckBox? = null
    private var calendarDialog: GregorianLunarCalendarDialog? = null
    private var todayView: TextView? = null
    private val today: Calendar = Calendar.getInstance()

    /**
     * Receives the confirmed date; setCallback assigns this same field.
     */
    var listener: DateSelectListener? = null


    private fun initViews() {
        lunarSwitch = findViewById(R.id.commemoration_day_lunar_calendar_switch)
        calendarDialog = findViewById(R.id.commemoration_day_year_month_day)
        todayView = findViewById(R.id.commemoration_day_today)

        findViewById<View>(R.id.commemoration_day_set_cancel).setOnClickListener(
            CommemorationClickListener()
        )
        findViewById<View>(R.id.commemoration_day_set_sure).setOnClickListener(
            CommemorationClickListener()
        )


        val calendar = Calendar.getInstance()
        // Sets year, month and day in one call; the month is shifted to 0-based, so month 3
        // becomes Calendar month 2, which is March.
        calendar[year, month - 1] = day
        if (isLunar) {
            calendarDialog!!.setDate(CalendarSnapshot(calendar),false)
        } else {
            calendarDialog!!.setDate(calendar)
        }
        lunarSwitch!!.isChecked = isLunar
        updateTodayVisibility()
        // The toggle only switches the picker's display mode; the lunar flag sent to the listener
        // is read from isChecked on confirm.
        lunarSwitch!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                calendarDialog!!.setLunarMode()
            } else {
                calendarDialog!!.setSolarMode()
            }
        }

        // Stores the month back in 1-based form, which is the form updateTodayVisibility compares.
        calendarDialog!!.setOnDateChangedListener { yearMonthDay ->
            val yearMonthDay2 = yearMonthDay.calendar
            year = yearMonthDay2[Calendar.YEAR]
            month = yearMonthDay2[Calendar.MONTH] + 1
            day = yearMonthDay2[Calendar.DAY_OF_MONTH]
            updateTodayVisibility()
        }

    }

    private fun updateTodayVisibility() {
        // The month from today is shifted by +1 to match the 1-based month field.
        val todayVisibility = year == today[Calendar.YEAR] && month == today[Calendar.MONTH] + 1 && day == today[Calendar.DAY_OF_MONTH]
        if (todayVisibility) {
            todayView?.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the label's space, so the layout does not jump when the date
            // changes.
            todayView?.visibility = View.INVISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_commemoration_day)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Show the dialog at the bottom, full width
        val window: Window = window!!
        val lp: WindowManager.LayoutParams = window.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Must come after setContentView, or the view lookups in initViews find nothing and its !!
        // calls throw.
        initViews()
    }

    fun setCallback(dateSelectListener: DateSelectListener?) {
        this.listener = dateSelectListener
    }


    fun interface DateSelectListener {
        fun onDateSelected(isLunar: Boolean, year: Int, month: Int, day: Int)
    }
    /**
     * 按钮点击事件
     */
    inner class CommemorationClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // One listener class serves both buttons and dispatches on the clicked view's id.
            when (v.id) {
                R.id.commemoration_day_set_cancel -> {
                    dismiss()
                }
                R.id.commemoration_day_set_sure -> {
                    // Reads the date straight from the picker, not from the tracked fields.
                    val yearMonthDay = calendarDialog!!.calendarData.calendar
                    // With no listener set, the date check is skipped and the dialog simply
                    // closes.
                    if (listener != null) {
                        // Builds an unpadded year-month-day string with a 1-based month, for
                        // example "2020-3-5".
                        if (DateCheckerImpl.isNotFutureDate(yearMonthDay[Calendar.YEAR].toString() + "-" + (yearMonthDay[Calendar.MONTH]+ 1) + "-" +yearMonthDay[Calendar.DAY_OF_MONTH])){
                            listener?.onDateSelected(lunarSwitch!!.isChecked,yearMonthDay[Calendar.YEAR],yearMonthDay[Calendar.MONTH] + 1,yearMonthDay[Calendar.DAY_OF_MONTH])
                        }else{
                            ToastUtils.show("不能输入未来的日期")
                        }
                    }
                    // Runs whether or not the date passed the check.
                    dismiss()
                }
            }
        }
    }
}
