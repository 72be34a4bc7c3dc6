/*
 * Copies the chosen start date and time into the add-schedule fragment's begin fields and label.
 * It can also clear the end, and then has the fragment refresh its remind and repeat views.
 */
package unnamed

import android.widget.TextView
import com.alteno.navigation.httldh.R

class BeginTimeListener(val fragment: AddScheduleFragment) : BeginEndDateDialog.OnDateSelectedListener {
    override fun sure(endEnabled: Boolean, year: Int, month: Int, day: Int, hour: Int, minute: Int, resetEnd: Boolean) {
        fragment.beginYear = year
        fragment.beginMonth = month
        fragment.beginDay = day
        fragment.beginHour = hour
        fragment.beginMinute = minute
        // The label shows the month as passed in, so year 2024, month 3, day 5 and hour 9 give
        // "2024-3-5  9:" plus the formatted minute.
        fragment.requireView().findViewById<TextView>(R.id.add_schedule_begin_time_date).text =
            fragment.beginYear.toString() + "-" + month + "-" + day + "  " + hour + ":" + fragment.timeFormat.format(minute)
        if (resetEnd) {
            fragment.endYear = 0
            fragment.endMonth = 0
            fragment.endDay = 0
            fragment.endHour = 0
            fragment.endMinute = 0
            fragment.requireView().findViewById<TextView>(R.id.add_schedule_end_time_date).text =
                ""
        }
        fragment.updateRemindView()
        fragment.updateRepeatView(fragment.repeatSetting)
    }
}
