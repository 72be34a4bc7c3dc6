/*
 * Sets and cancels exact alarm-clock alarms for schedules, birthdays and commemoration days, and
 * builds weekday labels for repeat masks. Each alarm goes through
 * AlarmManagerCompat.setAlarmClock. Its operation is a broadcast to AlarmReceiver carrying the
 * item's id, plus a state for birthdays and days. Its show intent opens MainActivity.
 * scheduleNextAlarm turns a Schedule's start date, reminder offsets and repeat settings into a
 * delay in seconds for armScheduleAlarm, while birthday and day alarms take their delay from the
 * caller. Cancelling rebuilds a PendingIntent with the same request code so AlarmManager can match
 * it. Repeat values are Monday-to-Sunday bit masks, with -1 and -2 handled as special cases.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.AlarmManagerCompat
import com.alteno.navigation.httldh.activity.MainActivity
import com.alteno.navigation.httldh.base.BaseMapApp
import com.alteno.navigation.httldh.rc.bean.Birthday
import com.alteno.navigation.httldh.rc.bean.CommemorationDay
import com.alteno.navigation.httldh.rc.bean.RemindSettingBean
import com.alteno.navigation.httldh.rc.bean.Schedule
import com.alteno.navigation.httldh.rc.receiver.AlarmReceiver
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.math.pow

object ReminderAlarms {
    const val ALARM_ID_KEY = "alarm_id"
    const val SCHEDULE_ID_KEY = "schedule_id"
    const val COMMEMORATION_DAY_ID_KEY = "commemoration_day_id"
    const val COMMEMORATION_DAY_STATE_KEY = "commemoration_day_state"
    const val BIRTHDAY_ID_KEY = "birthday_id"
    const val BIRTHDAY_STATE_KEY = "birthday_state"
    const val OPEN_TAB_KEY = "open_tab"
    const val ACTIVITY_REQUEST_CODE = 9996
    const val WEEKLY_REQUEST_CODE = 9998
    const val BIRTHDAY_REQUEST_CODE = 9999


    const val NO_REPEAT: Int = (-1)

    const val REMINDER_FLAG: Int = 16

    const val REQUEST_CODE_BASE: Int = 10000

    const val REPEAT_MODE_ONE: Int = 1

    const val MONDAY_BIT: Int = 1

    const val TUESDAY_BIT: Int = 2

    const val WEDNESDAY_BIT: Int = 4

    const val THURSDAY_BIT: Int = 8

    const val SATURDAY_BIT: Int = 32

    const val SUNDAY_BIT: Int = 64

    const val WEEK_PATTERN_4: Int = 4


    const val ALL_DAYS_MASK: Int = 127

    const val EVERY_DAY: Int = (-2)

    /**
     * Bit i marks the i-th weekday counted from Monday, in the same order as WEEKDAY_NAMES. All
     * seven bits together give ALL_DAYS_MASK (127).
     */
    val WEEKDAY_BITS: ArrayList<Int> = arrayListOf(
        1,
        2,
        4,
        8,
        16,
        32,
        64,
    )

    /**
     * 365 days of 86400 seconds, with no leap day.
     */
    const val SECONDS_PER_YEAR = 31536000

    /**
     * A month here is fixed at 30 days.
     */
    const val SECONDS_PER_MONTH = 86400 * 30

    val WEEKDAY_NAMES: ArrayList<String> = arrayListOf(
        "周一",
        "周二",
        "周三",
        "周四",
        "周五",
        "周六",
        "周日",
    )
    const val SECONDS_PER_WEEK = 86400 * 7

    const val SECONDS_PER_DAY = 86400

    const val SECONDS_PER_HOUR = 3600

    const val HALF_DAY_SECONDS = 43200

    const val SECONDS_PER_MINUTE = 60

    const val MINUTES_PER_WEEK = 1440 * 7

    const val MINUTES_PER_YEAR = 60 * 24 * 365

    const val MINUTES_PER_DAY = 60 * 24

    const val MINUTES_PER_HOUR = 60

    fun createEmptySchedule(): Schedule {
        // DateUtils.todayParts() must return at least year, month and day; a null result throws here.
        val today = DateUtils.todayParts()!!
        // The new schedule is dated today and holds zeros, empty strings and an empty list
        // everywhere else.
        return Schedule(
            "",
            0,
            0,
            0,
            "",
            today[0],
            today[1],
            today[2],
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            ArrayList(),
            0,
            0,
            "",
            "",
        )
    }

    fun createEmptyBirthday(): Birthday {
        val today = DateUtils.todayParts()!!
        // Dated today from todayParts, with id 0, an empty name and list, and all three flags
        // false.
        return Birthday(
            0,
            "",
            today[0],
            today[1],
            today[2],
            ArrayList(),
            false,
            false,
            false,
        )
    }

    fun createEmptyCommemorationDay(): CommemorationDay {
        val today = DateUtils.todayParts()!!
        return CommemorationDay(
            0,
            "",
            today[0],
            today[1],
            today[2],
            ArrayList(),
            false,
            false,
            false,
        )
    }

    // Both -2 and -1 are shown as "no repeat"
    fun getRepeatLabel(repeat: Int): String {
        var result = "无重复"
        if (repeat == -2 || repeat == -1) {
            return result
        }
        // Only contiguous runs of two or more days get a range label. For example, 31 = 1+2+4+8+16
        // covers Monday to Friday. Single days, gaps such as 5, and 0 (which gives an empty
        // string) fall through to buildWeekdayLabel.
        when (repeat) {
            3 -> return "周一到周二"
            6 -> return "周二到周三"
            7 -> return "周一到周三"
            12 -> return "周三到周四"
            14 -> return "周二到周四"
            15 -> return "周一到周四"
            24 -> return "周四到周五"
            28 -> return "周三到周五"
            30 -> return "周二到周五"
            31 -> return "周一到周五"
            48 -> return "周五到周六"
            56 -> return "周四到周六"
            60 -> return "周三到周六"
            62 -> return "周二到周六"
            63 -> return "周一到周六"
            96 -> return "周六到周日"
            112 -> return "周五到周日"
            120 -> return "周四到周日"
            124 -> return "周三到周日"
            126 -> return "周二到周日"
            127 -> return "每天"
            else -> return buildWeekdayLabel(repeat)
        }
    }

    /**
     * Joins the names of the set bits in Monday-first order. For example, repeat 5 (bits 1 and 4)
     * gives "周一 周三". Bits above 64 are never looked at.
     */
    private fun buildWeekdayLabel(repeat: Int): String {
        var result = ""
        var index = 0
        for (bit in WEEKDAY_BITS) {
            if ((bit and repeat) != 0) {
                result += WEEKDAY_NAMES[index] + " "
            }
            ++index
        }
        return result.trim().trimEnd(' ')
    }

    /**
     * Reads and writes an int in preferences under the same key string that AlarmReceiver intents
     * use as an extra name.
     */
    fun getScheduleId(): Int = PreferenceUtils.getInt(SCHEDULE_ID_KEY)

    fun setScheduleId(scheduleId: Int) {
        PreferenceUtils.putInt(SCHEDULE_ID_KEY, scheduleId)
    }

    fun getCommemorationDayId(): Int = PreferenceUtils.getInt(COMMEMORATION_DAY_ID_KEY)

    fun setCommemorationDayId(dayId: Int) {
        PreferenceUtils.putInt(COMMEMORATION_DAY_ID_KEY, dayId)
    }

    fun getBirthdayId(): Int = PreferenceUtils.getInt(BIRTHDAY_ID_KEY)

    fun setBirthdayId(birthdayId: Int) {
        PreferenceUtils.putInt(BIRTHDAY_ID_KEY, birthdayId)
    }

    private fun createCommemorationIntent(day: CommemorationDay, state: Int): PendingIntent {
        val intent = Intent(BaseMapApp.contextProvider, AlarmReceiver::class.java).apply {
            putExtra(COMMEMORATION_DAY_ID_KEY, day.id)
            putExtra(COMMEMORATION_DAY_STATE_KEY, state)
        }
        // The request code is the item id times 3 plus the kind (0 schedule, 1 birthday, 2 day), so
        // each item has one pending alarm and FLAG_UPDATE_CURRENT refreshes its extras.
        return PendingIntent.getBroadcast(
            BaseMapApp.contextProvider,
            day.id * 3 + 2,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    private fun createScheduleIntent(schedule: Schedule): PendingIntent {
        val intent = Intent(BaseMapApp.contextProvider, AlarmReceiver::class.java).apply {
            putExtra(SCHEDULE_ID_KEY, schedule.id)
        }
        // With this scheme, id 5 gets 15 here, 16 for a birthday and 17 for a commemoration day.
        // Different kinds therefore land on different residues mod 3.
        return PendingIntent.getBroadcast(
            BaseMapApp.contextProvider,
            schedule.id * 3,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    private fun createBirthdayIntent(birthday: Birthday, state: Int): PendingIntent {
        val intent = Intent(BaseMapApp.contextProvider, AlarmReceiver::class.java).apply {
            putExtra(BIRTHDAY_ID_KEY, birthday.id)
            putExtra(BIRTHDAY_STATE_KEY, state)
        }
        return PendingIntent.getBroadcast(
            BaseMapApp.contextProvider,
            birthday.id * 3 + 1,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    /**
     * Every alarm shares this one activity PendingIntent, which opens MainActivity with open_tab
     * set to 1.
     */
    fun createOpenAppIntent(): PendingIntent {
        val intent = Intent(BaseMapApp.contextProvider, MainActivity::class.java)
        intent.putExtra(OPEN_TAB_KEY, 1)
        return PendingIntent.getActivity(
            BaseMapApp.contextProvider,
            ACTIVITY_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    fun updateCommemorationAlarm(day: CommemorationDay, state: Int, delaySeconds: Int) {
        Log.e("updateCommemorationDay----5", delaySeconds.toString())
        val alarmManager = BaseMapApp.contextProvider.getSystemService(
            Context.ALARM_SERVICE,
        ) as AlarmManager
        // The delay is widened to Long before multiplying, because an Int millisecond value
        // overflows after about 24.8 days.
        val triggerAtMillis = System.currentTimeMillis() + delaySeconds.toLong() * 1000L
        Log.e("updateCommemorationDay----6", triggerAtMillis.toString())
        AlarmManagerCompat.setAlarmClock(
            alarmManager,
            triggerAtMillis,
            createOpenAppIntent(),
            createCommemorationIntent(day, state),
        )
    }

    /**
     * PendingIntent matching ignores extras, so state only changes the extras of the rebuilt
     * intent; the request code from day.id picks the alarm.
     */
    fun cancelCommemorationAlarm(day: CommemorationDay, state: Int) {
        val alarmManager = BaseMapApp.contextProvider.getSystemService(
            Context.ALARM_SERVICE,
        ) as AlarmManager
        alarmManager.cancel(createCommemorationIntent(day, state))
    }

    /**
     * Same flow as updateCommemorationAlarm, using the birthday's request code (id * 3 + 1).
     */
    fun updateBirthdayAlarm(birthday: Birthday, state: Int, delaySeconds: Int) {
        val alarmManager = BaseMapApp.contextProvider.getSystemService(
            Context.ALARM_SERVICE,
        ) as AlarmManager
        val triggerAtMillis = System.currentTimeMillis() + delaySeconds.toLong() * 1000L
        AlarmManagerCompat.setAlarmClock(
            alarmManager,
            triggerAtMillis,
            createOpenAppIntent(),
            createBirthdayIntent(birthday, state),
        )
    }

    fun cancelBirthdayAlarm(birthday: Birthday, state: Int) {
        val alarmManager = BaseMapApp.contextProvider.getSystemService(
            Context.ALARM_SERVICE,
        ) as AlarmManager
        alarmManager.cancel(createBirthdayIntent(birthday, state))
    }

    fun scheduleNextAlarm(schedule: Schedule) {
        if (schedule.iSign) {
            return
        }

        val calendar = Calendar.getInstance()
        val currentMinutes = currentMinuteOfDay()
        // Whole days from today to the start day, counted on the real calendar.
        val daysUntilStart = DateChecker.daysBetween(
            GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).time,
            GregorianCalendar(schedule.beginYear, schedule.beginMonth - 1, schedule.beginDay).time,
        )
        if (DateChecker.checker.isValidDate(
                "${schedule.beginYear}-${schedule.beginMonth}-${schedule.beginDay} ${schedule.beginHour}:${schedule.beginMinute}",
            )
        ) {
            if (schedule.remindList != null && schedule.remindList!!.size > 0) {
                // Walks remindList from last to first and arms only the first entry whose reminder
                // time is still in the future; each arm reuses the same PendingIntent (request
                // code from schedule.id), so a later call would replace an earlier one anyway.
                var index = schedule.remindList!!.size - 1
                while (true) {
                    val next = index - 1
                    // Entries with type 0 or 1 carry no offset and are skipped.
                    if (schedule.remindList!![index].type > 1) {
                        val remindOffsetMinutes = remindOffsetMinutes(schedule.remindList!![index])
                        // Example: start tomorrow (daysUntilStart 1) at 9:30 with a 15-minute
                        // offset gives 1440 + 540 + 30 - 15 = 1995. At 10:00, currentMinutes is
                        // 600, so delayMinutes is 1395.
                        val remindAtMinutes =
                            daysUntilStart * 1440 +
                                schedule.beginHour * 60 +
                                schedule.beginMinute -
                                remindOffsetMinutes
                        Log.e("scheduleNextSchedule", "$daysUntilStart  $remindAtMinutes")
                        val delayMinutes = remindAtMinutes - currentMinutes
                        // Only a positive delay is armed. If every entry's time has passed,
                        // nothing is set in this block.
                        if (delayMinutes > 0) {
                            armScheduleAlarm(
                                schedule,
                                delayMinutes * SECONDS_PER_MINUTE -
                                    calendar.get(Calendar.SECOND),
                            )
                            break
                        }
                    }
                    if (next < 0) {
                        break
                    }
                    index = next
                }
            }
        }

        // && binds tighter than ||, so the end date must either be all zeros or pass isValidDate.
        // The test then admits only repeatSetting 1 or 2. If this block arms an alarm, it replaces
        // any alarm set above, since both use the same PendingIntent.
        if ((schedule.endYear == 0 &&
                schedule.endMonth == 0 &&
                schedule.enDay == 0 ||
                DateChecker.checker.isValidDate(
                    "${schedule.endYear}-${schedule.endMonth}-${schedule.enDay} ${schedule.endHour}:${schedule.endMinute}",
                )
            ) &&
            schedule.repeatSetting > 0 &&
            (schedule.repeatSetting == 1 || schedule.repeatSetting == 2)
        ) {
            // days -1 (NO_REPEAT) arms today's timeInMinutes directly, with no reminder offset.
            if (schedule.days == -1) {
                val delaySeconds =
                    (schedule.timeInMinutes - currentMinutes) * 60 -
                        calendar.get(Calendar.SECOND)
                armScheduleAlarm(schedule, delaySeconds)
                return
            }

            // days -2 (EVERY_DAY) adds a full day, so the alarm falls on tomorrow's timeInMinutes.
            // For example, time 480 at 600 gives (480 - 600 + 1440) * 60 = 79200 seconds, minus
            // the current second.
            if (schedule.days == -2) {
                val delaySeconds =
                    (schedule.timeInMinutes - currentMinutes + 1440) * 60 -
                        calendar.get(Calendar.SECOND)
                armScheduleAlarm(schedule, delaySeconds)
                return
            }

            // The walk starts on the later of today and the start day, so no occurrence before the
            // start is armed, and takes off the offset of the last reminder that has one (the one
            // tried first above). It checks seven days more, plus the offset's whole days, so the
            // same weekday one week later is still found when this one's reminder has passed.
            val remindOffsetMinutes =
                schedule.remindList?.lastOrNull { it.type > 1 }?.let { remindOffsetMinutes(it) } ?: 0
            var dayOffset = maxOf(0, daysUntilStart)
            // Example: a start three days ago gives dayOffset 0. With a 1500-minute offset, 1500 /
            // 1440 = 1, so endOffset is 9 and days 0 through 8 are checked.
            val endOffset = dayOffset + 8 + remindOffsetMinutes / 1440
            calendar.add(Calendar.DATE, dayOffset)
            while (dayOffset < endOffset) {
                // Monday-based index of the checked day (Monday = 0 ... Sunday = 6)
                val weekdayIndex =
                    (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
                // Example: timeInMinutes 540, offset 15, current 600 and dayOffset 1 give 540 - 15
                // - 600 + 1440 = 1365 minutes.
                val totalMinutes =
                    schedule.timeInMinutes -
                        remindOffsetMinutes -
                        currentMinutes +
                        dayOffset * 1440
                // Bit weekdayIndex of days must be set and the reminder must still be ahead.
                // Example: days = 5 (Mon+Wed) on a Tuesday checks Tue, then Wed at dayOffset 1.
                val matchesDay =
                    (schedule.days and
                        2.0.pow(weekdayIndex.toDouble()).toInt()) != 0 &&
                        totalMinutes > 0
                if (matchesDay) {
                    armScheduleAlarm(
                        schedule,
                        totalMinutes * 60 -
                            calendar.get(Calendar.SECOND),
                    )
                    return
                }
                // The calendar moves with dayOffset, so DAY_OF_WEEK always refers to the day being
                // checked. If the loop ends without a match, no repeat alarm is set.
                calendar.add(Calendar.DATE, 1)
                ++dayOffset
            }
        }
    }

    /**
     * A reminder's offset in minutes: types 2..8 hold minutes directly in data, types 9 and up
     * take their unit from customType.
     */
    private fun remindOffsetMinutes(remind: RemindSettingBean): Int =
        if (remind.type < 9) {
            remind.data
        } else {
            // For custom types, customType 1 means minutes, 2 means hours and 3 means days. For
            // example, data 2 with customType 3 gives 2880 minutes. Any other unit gives 0, which
            // leaves the reminder time unshifted.
            when (remind.customType) {
                1 -> remind.data
                2 -> remind.data * 60
                3 -> remind.data * 1440
                else -> 0
            }
        }

    /**
     * Builds the same request code (schedule.id * 3) as armScheduleAlarm, so this removes whatever
     * alarm scheduleNextAlarm last set for the schedule.
     */
    fun cancelScheduleAlarm(schedule: Schedule) {
        val alarmManager = BaseMapApp.contextProvider.getSystemService(
            Context.ALARM_SERVICE,
        ) as AlarmManager
        alarmManager.cancel(createScheduleIntent(schedule))
    }

    /**
     * Minutes since local midnight, with seconds dropped. For example, 14:05 gives 845. Callers
     * subtract the current second separately.
     */
    fun currentMinuteOfDay(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 +
            calendar.get(Calendar.MINUTE)
    }

    /**
     * setAlarmClock with an existing PendingIntent replaces that alarm, so each schedule has at
     * most one pending alarm from here.
     */
    fun armScheduleAlarm(schedule: Schedule, delaySeconds: Int) {
        val alarmManager = BaseMapApp.contextProvider.getSystemService(
            Context.ALARM_SERVICE,
        ) as AlarmManager
        val triggerAtMillis = System.currentTimeMillis() + delaySeconds.toLong() * 1000L
        AlarmManagerCompat.setAlarmClock(
            alarmManager,
            triggerAtMillis,
            createOpenAppIntent(),
            createScheduleIntent(schedule),
        )
    }
}
