/*
 * A horizontal row of three equal-width NumberPickers over one stored Calendar. show rebuilds all
 * three wheels from that date, with either Gregorian labels or lunar names from LunarUtil. Any
 * wheel change goes to onPicked, which turns the wheel positions back into a Gregorian date,
 * redraws and notifies the listener. The setters replace the date or the mode and redraw without
 * notifying.
 */
package com.alteno.navigation.httldh.rc.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.shawnlin.numberpicker.NumberPicker
import unnamed.CalendarSnapshot
import unnamed.LunarUtil
import java.util.Calendar
import kotlin.math.min

/** 年、月、日三个滚轮的日期选择器，可在公历与农历间切换；读出的日期总是公历。 */
class GregorianLunarCalendarDialog(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    class CalendarData(val calendar: Calendar)

    private val pickers = List(3) {
        NumberPicker(context).also { picker ->
            addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            picker.setOnValueChangedListener { _, _, _ -> onPicked() }
        }
    }
    private var lunar = false
    private var date: Calendar = Calendar.getInstance()
    private var listener: ((CalendarData) -> Unit)? = null

    /**
     * Returns a copy, so a listener changing it does not move the stored date.
     */
    val calendarData get() = CalendarData(date.clone() as Calendar)

    fun setDate(calendar: Calendar) = setDate(CalendarSnapshot(calendar), true)

    fun setDate(snapshot: CalendarSnapshot, isGregorian: Boolean) {
        date = snapshot.calendar.clone() as Calendar
        lunar = !isGregorian
        show()
    }

    fun setLunarMode() {
        lunar = true
        show()
    }

    fun setSolarMode() {
        lunar = false
        show()
    }

    fun setNumberPickerYearVisibility(visibility: Int) {
        pickers[0].visibility = visibility
    }

    fun setOnDateChangedListener(listener: (CalendarData) -> Unit) {
        this.listener = listener
    }

    private fun fill(picker: NumberPicker, names: List<String>, index: Int) {
        // The old labels are dropped before the range changes, so the label array and the range
        // always match, for example when 12 months become 13 in a lunar leap year.
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = names.size - 1
        picker.displayedValues = names.toTypedArray()
        // An index outside the list is clamped; for example, -1 from indexOfFirst finding no month
        // selects the first entry.
        picker.value = index.coerceIn(0, names.size - 1)
    }

    private fun show() {
        val years = (MIN_YEAR..MAX_YEAR).map { "${it}年" }
        if (lunar) {
            val day = LunarUtil.toLunarDate(date)
            val months = LunarUtil.monthsOf(day.year)
            fill(pickers[0], years, day.year - MIN_YEAR)
            fill(pickers[1], months.map { LunarUtil.monthName(it.month, it.isLeap) }, months.indexOfFirst { it.month == day.month && it.isLeap == day.isLeap })
            fill(pickers[2], (1..LunarUtil.daysIn(months[pickers[1].value])).map { LunarUtil.dayName(it) }, day.day - 1)
        } else {
            fill(pickers[0], years, date[Calendar.YEAR] - MIN_YEAR)
            fill(pickers[1], (1..12).map { "${it}月" }, date[Calendar.MONTH])
            fill(pickers[2], (1..date.getActualMaximum(Calendar.DAY_OF_MONTH)).map { "${it}日" }, date[Calendar.DAY_OF_MONTH] - 1)
        }
    }

    /** 读出滚轮上的日期（农历换成公历），重新摆放后通知。 */
    private fun onPicked() {
        val year = pickers[0].value + MIN_YEAR
        date = if (lunar) {
            val months = LunarUtil.monthsOf(year)
            // Switching to a year with fewer lunar months keeps the month index inside the new
            // list, so index 12 in a 12-month year becomes 11.
            val month = months[min(pickers[1].value, months.size - 1)]
            // The day is capped at the month's length, so day 30 in a 29-day month becomes 29.
            LunarUtil.toSolar(LunarUtil.LunarDate(year, month.month, month.isLeap, min(pickers[2].value + 1, LunarUtil.daysIn(month))))
        } else {
            Calendar.getInstance().apply {
                // clear leaves the time at midnight. Day 1 is set first so getActualMaximum
                // measures the chosen month; for example, day 31 moved to February 2023 becomes
                // the 28th.
                clear()
                set(year, pickers[1].value, 1)
                set(Calendar.DAY_OF_MONTH, min(pickers[2].value + 1, getActualMaximum(Calendar.DAY_OF_MONTH)))
            }
        }
        show()
        listener?.invoke(calendarData)
    }

    companion object {
        /**
         * The year index is the year minus 1901, so 2024 sits at index 123.
         */
        private const val MIN_YEAR = 1901
        private const val MAX_YEAR = 2099
    }
}
