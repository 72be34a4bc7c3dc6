/*
 * Turns a fired reminder alarm into a notification. The extras decide the kind: a schedule id is
 * checked first, then a birthday id, and otherwise a commemoration-day id. The item is looked up
 * in its store and its text is built from it; if no item matches, nothing is posted. A schedule's
 * alarm also asks ReminderAlarms to set its next one before the notification goes out.
 */
package com.alteno.navigation.httldh.rc.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.alteno.navigation.httldh.R
import unnamed.BirthdayStore
import unnamed.CategoryRepository
import unnamed.CommemorationDayStore
import unnamed.ReminderAlarms

/** 收到 ReminderAlarms 设的闹钟：发一条写着事项名的通知，点开回到主页的纪念日页；日程再排下一次。 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The state extra counts days until the date: 0 reads as "今天" and 3 as "3天后".
        fun whenText(days: Int) = if (days == 0) "今天" else "${days}天后"
        val text = when {
            intent.hasExtra(ReminderAlarms.SCHEDULE_ID_KEY) -> CategoryRepository.getSchedules()
                .find { it.id == intent.getIntExtra(ReminderAlarms.SCHEDULE_ID_KEY, 0) }
                ?.also { ReminderAlarms.scheduleNextAlarm(it) }
                ?.let { String.format("日程：%s  %d:%02d", it.content, it.beginHour, it.beginMinute) }
            intent.hasExtra(ReminderAlarms.BIRTHDAY_ID_KEY) -> BirthdayStore.getBirthdays()
                .find { it.id == intent.getIntExtra(ReminderAlarms.BIRTHDAY_ID_KEY, 0) }
                ?.let { whenText(intent.getIntExtra(ReminderAlarms.BIRTHDAY_STATE_KEY, 0)) + "是${it.nickName}的生日" }
            else -> CommemorationDayStore.getCommemorationDay(intent.getIntExtra(ReminderAlarms.COMMEMORATION_DAY_ID_KEY, 0))
                ?.let { whenText(intent.getIntExtra(ReminderAlarms.COMMEMORATION_DAY_STATE_KEY, 0)) + "是纪念日：${it.nickName}" }
        } ?: return
        val manager = NotificationManagerCompat.from(context)
        // Creating a channel that already exists with this id does not change its importance, so
        // this call can run on every alarm.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL, NotificationManagerCompat.IMPORTANCE_HIGH).setName("提醒").build()
        )
        // The notification id is the text's hash, so a later alarm with identical text replaces
        // the earlier notification instead of adding another.
        manager.notify(
            text.hashCode(), NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setContentIntent(ReminderAlarms.createOpenAppIntent())
                .setAutoCancel(true)
                .build()
        )
    }

    private companion object {
        const val CHANNEL = "reminder"
    }
}
