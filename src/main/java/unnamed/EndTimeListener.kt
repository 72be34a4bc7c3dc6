/*
 * Stores or clears the schedule's end date and time on the add-schedule fragment, depending on
 * whether an end was chosen.
 */
package unnamed

import android.widget.TextView
import com.alteno.navigation.httldh.R

class EndTimeListener(val fragment:AddScheduleFragment) : BeginEndDateDialog.OnDateSelectedListener {
    override fun sure(hasEnd: Boolean, year: Int, month: Int, day: Int, hour: Int, minute: Int, resetEnd: Boolean) {
        // With an end, the label reads year-month-day, two spaces, hour, a colon and the formatted
        // minute.
        if (hasEnd) {
            fragment.endYear = year
            fragment.endMonth = month
            fragment.endDay = day
            fragment.endHour = hour
            fragment.endMinute = minute
            fragment.requireView().findViewById<TextView>(R.id.add_schedule_end_time_date).text =
                fragment.endYear.toString() + "-" + fragment.endMonth + "-" + fragment.endDay + "  " + fragment.endHour + ":" + fragment.timeFormat.format(fragment.endMinute)
        } else {
            // Without an end, every end field is set to zero to mark it unset, and the label is
            // blanked.
            fragment.endYear = 0
            fragment.endMonth = 0
            fragment.endDay = 0
            fragment.endHour = 0
            fragment.endMinute = 0
            fragment.requireView().findViewById<TextView>(R.id.add_schedule_end_time_date).text =
                ""
        }
    }
}
