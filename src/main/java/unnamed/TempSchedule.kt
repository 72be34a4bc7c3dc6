/*
 * Pairs a date string with a mutable list of schedules, and toString prints both.
 */
package unnamed

import com.alteno.navigation.httldh.rc.bean.Schedule

data class TempSchedule(
    var date: String,
    var tempScheduleBeanList: MutableList<Schedule>,
) {
    override fun toString(): String {
        return "TempSchedule(date='$date', tempScheduleBeanList=$tempScheduleBeanList)"
    }
}
