/*
 * Robolectric tests that drive the reminder screens by clicking their views and dialogs, then
 * check what the stores (CommemorationDayStore, BirthdayStore, CategoryRepository), the activity
 * results, the posted notifications and the shadow AlarmManager hold. A screen is opened by
 * calling its static start helper on a host activity, then building the activity from the intent
 * that call recorded. Each click idles the main looper before and after, so dialogs are up before
 * dialog() reads them. Dates are derived from today's clock, so alarm checks allow about a minute
 * of slack.
 */
package com.alteno.navigation.httldh.rc

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.activity.MainActivity
import com.alteno.navigation.httldh.base.BaseMapApp
import com.alteno.navigation.httldh.rc.activity.*
import com.alteno.navigation.httldh.rc.adapter.PlayScheduleAdapter
import com.alteno.navigation.httldh.rc.bean.Birthday
import com.alteno.navigation.httldh.rc.bean.CommemorationDay
import com.alteno.navigation.httldh.rc.bean.RemindSettingBean
import com.alteno.navigation.httldh.rc.bean.Schedule
import com.alteno.navigation.httldh.rc.widget.GregorianLunarCalendarDialog
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.*
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.math.abs

/**
 * A plain Application replaces the app's own class, so the context BaseMapApp needs is given by
 * hand in context().
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemorialJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Built once per test on first use; its shadow records the intents the start helpers fire,
     * which started() and some tests read back.
     */
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    /**
     * A fresh shadow per access over the same AlarmManager; scheduledAlarms lists what is armed
     * now and fireAlarm delivers one.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    /**
     * Sets BaseMapApp.contextProvider before every test, ahead of any store, alarm or screen call.
     */
    @Before
    fun context() {
        BaseMapApp.contextProvider = app
    }

    /**
     * Idling one second first runs any main-looper task delayed up to that long. Idling afterwards
     * runs what the click posted, such as showing a dialog.
     */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads from the dialog shown last, so it must follow the click that opened it.
     */
    private fun dialog(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    /**
     * Runs start against from, takes the next intent from's shadow recorded and builds that
     * activity through setup, which creates, starts and resumes it.
     */
    private fun <T : Activity> started(cls: Class<T>, from: Activity = host, start: (Activity) -> Unit): T {
        start(from)
        return Robolectric.buildActivity(cls, shadowOf(from).nextStartedActivity).setup().get()
    }

    /**
     * Measures at exactly 1080 wide with height spec 0 (unspecified), then lays out in 1080 by
     * 1920. This creates the row views of a list that has no window; rows come back in layout
     * order.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Opens MainActivity with OPEN_TAB_KEY 1, the extra the reminder notifications carry (see the
     * last notification test). It then idles so the tab's content is in place.
     */
    private fun tabOne() = Robolectric.buildActivity(MainActivity::class.java,
        Intent(app, MainActivity::class.java).putExtra(ReminderAlarms.OPEN_TAB_KEY, 1)).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** Asserts the armed alarms' times; the app counts from the minute and second it read, so they may be off by a minute. */
    private fun assertArmedAt(vararg at: LocalDateTime) = assertEquals(at.toList(), alarms.scheduledAlarms.map { a ->
        at.firstOrNull { abs(it.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - a.triggerAtTime) < 90_000 }
            ?: LocalDateTime.ofInstant(Instant.ofEpochMilli(a.triggerAtTime), ZoneId.systemDefault()) })

    /**
     * Saves s first so the form edits a stored schedule. It then clicks save with no change, so
     * the arming done on save can be checked against s's reminders.
     */
    private fun editSchedule(s: Schedule) {
        CategoryRepository.saveSchedule(s)
        click(started(PlayAddActivity::class.java) { PlayAddActivity.startSchedule(it, 0, s) }.findViewById(R.id.tv_right_title))
    }

    /**
     * When newDate is given, the date dialog is opened, set to it and confirmed before saving;
     * otherwise the day is saved unchanged.
     */
    private fun editDay(d: CommemorationDay, newDate: Calendar? = null) {
        val add = started(PlayAddActivity::class.java) { PlayAddActivity.startCommemorationDay(it, 2, d) }
        if (newDate != null) {
            click(add.findViewById(R.id.add_commemoration_day_choose_date))
            (dialog(R.id.commemoration_day_year_month_day) as GregorianLunarCalendarDialog).setDate(newDate)
            click(dialog(R.id.commemoration_day_set_sure))
        }
        click(add.findViewById(R.id.tv_right_title))
    }

    /**
     * The reminder list holds one 0 and the three flags are false, as passed to the constructor.
     */
    private fun day(id: Int, name: String, y: Int, m: Int, d: Int) = CommemorationDay(id, name, y, m, d, arrayListOf(0), false, false, false)

    /**
     * Starts at 9:30 on y-m-d with one reminder RemindSettingBean(2, 0); date is the text the
     * schedule list groups by.
     */
    private fun schedule(id: Int, content: String, y: Int, m: Int, d: Int) = ReminderAlarms.createEmptySchedule().apply {
        this.id = id; this.content = content; date = "${y}年${m}月${d}日"; beginYear = y; beginMonth = m; beginDay = d
        beginHour = 9; beginMinute = 30; remindList = mutableListOf(RemindSettingBean(2, 0))
    }

    @Test
    fun tabOneFromTheReminderIntentListsDaysDeletesOneWithItsAlarmAndOpensTheEditor() {
        CommemorationDayStore.addCommemorationDay(day(1, "相识", 2020, 5, 20))
        CommemorationDayStore.addCommemorationDay(day(2, "结婚", 2021, 10, 1))
        // Only the first day gets an alarm, so an empty alarm list later shows the delete removed
        // it.
        ReminderAlarms.updateCommemorationAlarm(day(1, "相识", 2020, 5, 20), 0, 60)
        val main = tabOne()
        val list = main.findViewById<RecyclerView>(R.id.rcv_schedule_list)
        // Rows follow storage order; row 1 is the second day, shown by its date text.
        assertEquals("2021年10月1日", rows(list)[1].findViewById<TextView>(R.id.item_commemoration_day_time).text)
        // Delete goes through a confirm dialog; rows() is called again each time because the list
        // relays out.
        click(rows(list)[0].findViewById(R.id.item_commemoration_day_del))
        click(dialog(R.id.tv_confirm))
        assertEquals(listOf("结婚"), CommemorationDayStore.getCommemorationDays().map { it.nickName })
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // The remaining row and the title's right action each start an activity; both are read
        // from main's queue in order and must be the form.
        click(rows(list)[0].findViewById(R.id.ll_commemoration_day_all))
        click(main.findViewById(R.id.tv_right_title))
        val opened = listOf(shadowOf(main).nextStartedActivity, shadowOf(main).nextStartedActivity)
        assertTrue(opened.all { it.component!!.className == PlayAddActivity::class.java.name })
    }

    @Test
    fun commemorationDayFormRefusesEmptyNameThenSavesALunarDayCountedToItsNextLunarDate() {
        // The day entered is the solar date of the same lunar month and day one lunar year before
        // the next regular-month lunar date, 1 to 60 days ahead.
        fun lunar(d: LocalDate) = LunarUtil.toLunarDate(GregorianCalendar(d.year, d.monthValue - 1, d.dayOfMonth))
        val today = LocalDate.now()
        // First date 1 to 60 days ahead in a non-leap lunar month before day 30. Leap months and
        // day 30 may not exist one lunar year earlier. first throws if no such date falls in the
        // range.
        val next = (1L..60).map { today.plusDays(it) }.first { lunar(it).let { l -> !l.isLeap && l.day < 30 } }
        // The same lunar month and day a lunar year earlier, as a solar date. For example, if next
        // is lunar year Y, month 8, day 15, date is the solar day of Y-1, 8, 15, which is in the
        // past, so the app must count forward to next.
        val date = lunar(next).let { LunarUtil.toSolar(LunarUtil.LunarDate(it.year - 1, it.month, false, it.day)) }
        val add = started(PlayAddActivity::class.java) { PlayAddActivity.startCommemorationDay(it, 2, ReminderAlarms.createEmptyCommemorationDay()) }
        // Saving with no name only shows the name toast.
        click(add.findViewById(R.id.tv_right_title))
        assertEquals("请输入纪念日名称", ShadowToast.getTextOfLatestToast())
        // The name is typed with a space; the saved name at 554 has none.
        add.findViewById<EditText>(R.id.add_commemoration_day_input_nickname).setText("相 识")
        click(add.findViewById(R.id.add_commemoration_day_choose_date))
        (dialog(R.id.commemoration_day_year_month_day) as GregorianLunarCalendarDialog).setDate(date)
        (dialog(R.id.commemoration_day_lunar_calendar_switch) as CheckBox).isChecked = true
        click(dialog(R.id.commemoration_day_set_sure))
        add.findViewById<CheckBox>(R.id.add_commemoration_day_check1).isChecked = true
        click(add.findViewById(R.id.tv_right_title))
        // The first day saved gets id 1.
        val saved = CommemorationDayStore.getCommemorationDay(1)!!
        // mDay holds the solar day of month picked in the dialog, with isLunar set from the
        // switch.
        assertEquals(listOf("相识", true, date[Calendar.DAY_OF_MONTH]), listOf(saved.nickName, saved.isLunar, saved.mDay))
        val days = ChronoUnit.DAYS.between(today, next)
        // Reminders are armed only 0..8 days ahead.
        if (days <= 8) assertArmedAt(next.atStartOfDay()) else assertArmedAt()
        // Tab one's first row shows the count of days to next.
        val row = rows(tabOne().findViewById(R.id.rcv_schedule_list))[0]
        assertEquals("$days 天后", row.findViewById<TextView>(R.id.item_commemoration_day_surplus).text)
    }

    @Test
    fun birthdayFormRefusesEmptyNameThenSaves() {
        val add = started(PlayAddActivity::class.java) { PlayAddActivity.startBirthday(it, 1, ReminderAlarms.createEmptyBirthday()) }
        click(add.findViewById(R.id.tv_right_title))
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.add_birthday_input_name).setText("小明")
        click(add.findViewById(R.id.add_birthday_choose_date))
        (dialog(R.id.birthday_setting_year_month_day) as GregorianLunarCalendarDialog).setDate(Calendar.getInstance().apply { set(2000, 2, 21) })
        (dialog(R.id.birthday_setting_ignore_year_switch) as CheckBox).isChecked = true
        click(dialog(R.id.birthday_setting_set_sure))
        // Calendar months count from 0, so set(2000, 2, 21) is March 21. With the year ignored,
        // the date text has no year and the sign label follows it.
        assertEquals("3月21日 星座：白羊座", add.findViewById<TextView>(R.id.add_birthday_choose_date).text.toString() + " " +
            add.findViewById<TextView>(R.id.add_birthday_constellation).text)
        click(add.findViewById(R.id.tv_right_title))
        // The first birthday saved gets id 1.
        assertEquals(listOf("小明" to 1), BirthdayStore.getBirthdays().map { it.nickName to it.id })
    }

    @Test
    fun scheduleFormSavesNumberedSchedulesAndArmsTheirReminders() {
        // Three tries through a fresh form each; the empty content is refused with a toast, the
        // others are saved.
        for (content in listOf("", "开会", "复盘")) {
            val add = started(PlayAddActivity::class.java) { PlayAddActivity.startSchedule(it, 0, ReminderAlarms.createEmptySchedule()) }
            add.findViewById<EditText>(R.id.add_schedule_edit).setText(content)
            click(add.findViewById(R.id.add_schedule_begin_time_date))
            (dialog(R.id.begin_end_date_set_year) as NumberPicker).value += 1
            click(dialog(R.id.begin_end_date_set_sure))
            click(add.findViewById(R.id.tv_right_title))
            if (content.isEmpty()) assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())
        }
        // Ids 1 and 2 show the refused try took no id.
        assertEquals(listOf(1 to "开会", 2 to "复盘"), CategoryRepository.getSchedules().map { it.id to it.content })
        // Each saved schedule leaves one armed alarm.
        assertEquals(2, alarms.scheduledAlarms.size)
    }

    @Test
    fun customReminderKeepsItsUnitAndCountUpToTheAlarm() {
        // Type 9, data 2, customType 2, as the fields mapped at 603.
        val list = mutableListOf(RemindSettingBean(9, 2, 2))
        val screen = started(PlayReminderSettingActivity::class.java) { PlayReminderSettingActivity.start(it, 1, list) }
        // Option 9 opens the custom dialog; its hour button is checked for customType 2.
        click(screen.findViewById(R.id.reminder_setting_state9))
        assertTrue((dialog(R.id.custom_date_hour) as RadioButton).isChecked)
        (dialog(R.id.custom_date_select_time) as NumberPicker).value = 3
        click(dialog(R.id.custom_date_complete))
        click(screen.findViewById(R.id.tv_right_title))
        // The result list holds only the custom reminder, now with count 3.
        val bean = (shadowOf(screen).resultIntent.getSerializableExtra("remindSettingList") as List<*>).single() as RemindSettingBean
        assertEquals(listOf(9, 3, 2), listOf(bean.type, bean.data, bean.customType))
        // Starts next year on January 2 at 9:30 (month 1 in the helper, month 0 in Calendar at
        // 606).
        val s = schedule(1, "开会", Calendar.getInstance()[Calendar.YEAR] + 1, 1, 2).apply { remindList = mutableListOf(bean) }
        ReminderAlarms.scheduleNextAlarm(s)
        val begin = Calendar.getInstance().apply { set(s.beginYear, 0, 2, 9, 30, 0) }.timeInMillis
        // Three hours before the start, for example 6:30 for 9:30. The 60-second tolerance covers
        // the milliseconds Calendar.set leaves and the app's minute reading.
        assertEquals((begin - 3 * 3600_000L).toDouble(), alarms.scheduledAlarms.single().triggerAtTime.toDouble(), 60_000.0)
    }

    @Test
    fun theOnlyCheckedReminderStaysCheckedWhenTappedOrWhenACustomOneIsCancelled() {
        // Both runs start from option 1 as the only checked reminder; each must return just type
        // 1.
        for (cancelCustom in listOf(false, true)) {
            val screen = started(PlayReminderSettingActivity::class.java) { PlayReminderSettingActivity.start(it, 1, mutableListOf(RemindSettingBean(1, -1))) }
            if (cancelCustom) {
                // A tap presses the box, which is what unchecks option 1.
                val custom = screen.findViewById<CheckBox>(R.id.reminder_setting_state9).apply { isPressed = true }
                click(custom)
                // Cleared before the next click so the cancel is not taken as another press.
                custom.isPressed = false
                click(dialog(R.id.custom_date_cancel))
            } else {
                click(screen.findViewById(R.id.reminder_setting_state1))
            }
            click(screen.findViewById(R.id.tv_right_title))
            val list = shadowOf(screen).resultIntent.getSerializableExtra("remindSettingList") as List<*>
            assertEquals(listOf(1), list.map { (it as RemindSettingBean).type })
        }
    }

    @Test
    fun j13bd_repeatAndRemarksScreensReturnTheChoice() {
        // The third radio shows its label and returns state 2.
        val repeat = started(PlayRepeatSettingActivity::class.java) { PlayRepeatSettingActivity.start(it, 2, 0, 2024, 5, 1) }
        click(repeat.findViewById(R.id.schedule_repeat_radio_three))
        assertEquals("每周三", repeat.findViewById<TextView>(R.id.repeat_setting_checked).text)
        click(repeat.findViewById(R.id.tv_right_title))
        assertEquals(2, shadowOf(repeat).resultIntent.getIntExtra("repeatSettingState", 0))
        val remarks = started(PlayRemarksSettingActivity::class.java) { PlayRemarksSettingActivity.start(it, 4, "带电脑") }
        // The counter shows the length of the starting text out of 30.
        assertEquals("3/30", remarks.findViewById<TextView>(R.id.remarks_setting_remarks_quantity).text)
        remarks.findViewById<EditText>(R.id.remarks_setting_edit_remarks).setText("带电脑和充电器")
        click(remarks.findViewById(R.id.remarks_setting_right_title))
        assertEquals("带电脑和充电器", shadowOf(remarks).resultIntent.getStringExtra("remarkString"))
    }

    @Test
    fun customCategoriesKeepTheirIdsAfterADelete() {
        val screen = started(PlayCategorySettingActivity::class.java) { PlayCategorySettingActivity.launch(it, 3, -1, "") }
        val grid = screen.findViewById<RecyclerView>(R.id.category_setting_recycler)
        for (name in listOf("健身", "读书")) {
            // Row 0 opens the custom-category dialog; each name added is completed there.
            click(rows(grid)[0])
            (dialog(R.id.custom_category_input_nickname) as EditText).setText(name)
            click(dialog(R.id.custom_category_complete))
        }
        // A long press on row 6 asks to delete that category; after the confirm, row 6 is the
        // other custom one.
        rows(grid)[6].performLongClick()
        click(dialog(R.id.tv_confirm))
        click(rows(grid)[6])
        click(screen.findViewById(R.id.tv_right_title))
        val result = shadowOf(screen).resultIntent
        // The category left keeps id 7, so the delete did not renumber it.
        assertEquals(7 to "读书", result.getIntExtra("categoryId", 0) to result.getStringExtra("categoryString"))
        assertEquals(listOf(7), CategoryRepository.getDefaultCategories().map { it.id })
    }

    @Test
    fun aRecreatedEditorKeepsTheDayItWasOpenedWith() {
        PlayAddActivity.startCommemorationDay(host, 2, day(1, "相识", 2020, 5, 20))
        // recreate destroys the editor and builds it again from the same intent; the day's name
        // must still be filled in.
        val editor = Robolectric.buildActivity(PlayAddActivity::class.java, shadowOf(host).nextStartedActivity).setup().recreate().get()
        assertEquals("创建纪念日", editor.findViewById<TextView>(R.id.tv_title).text)
        assertEquals("相识", editor.findViewById<EditText>(R.id.add_commemoration_day_input_nickname).text.toString())
    }

    @Test
    fun leavingTheEditorAsksFirst() {
        val add = started(PlayAddActivity::class.java) { PlayAddActivity.startSchedule(it, 0, ReminderAlarms.createEmptySchedule()) }
        // Back and the back icon both ask first; cancel keeps the form open, the other button
        // finishes it.
        add.onBackPressed()
        click(dialog(R.id.tv_add_sign_out_cancel))
        assertTrue(!add.isFinishing)
        click(add.findViewById(R.id.iv_back))
        click(dialog(R.id.add_sign_out_complete))
        assertTrue(add.isFinishing)
    }

    /**
     * Checks the entry's label, clicks it, checks the intent targets PlayScheduleActivity with
     * typeString set to type, and builds that screen.
     */
    private fun listFromTabOne(entry: Int, text: String, type: Int): PlayScheduleActivity {
        val main = tabOne()
        assertEquals(text, main.findViewById<TextView>(entry).text)
        click(main.findViewById(entry))
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(PlayScheduleActivity::class.java.name to type, opened.component!!.className to opened.getIntExtra("typeString", -1))
        return Robolectric.buildActivity(PlayScheduleActivity::class.java, opened).setup().get()
    }

    @Test
    fun scheduleListFromTabOneGroupsByDateKeepingOrderAndRowsOpenDetails() {
        // Saved out of date order: A and C on May 2, B on May 1.
        listOf(schedule(1, "A", 2024, 5, 2), schedule(2, "B", 2024, 5, 1), schedule(3, "C", 2024, 5, 2)).forEach(CategoryRepository::saveSchedule)
        val screen = listFromTabOne(R.id.tv_schedule_list, "日程列表", 0)
        val grid = screen.findViewById<RecyclerView>(R.id.rcv_schedule_list)
        val groups = (grid.adapter as PlayScheduleAdapter).data.map { it.date to it.tempScheduleBeanList.map { s -> s.content } }
        // Groups run in date order; inside a date the schedules keep their save order.
        assertEquals(listOf("2024年5月1日" to listOf("B"), "2024年5月2日" to listOf("A", "C")), groups)
        // Reaches a schedule entry in the second group (May 2); clicking it opens the details
        // screen.
        click(((rows(grid)[1] as android.view.ViewGroup).getChildAt(1) as android.view.ViewGroup).getChildAt(1))
        assertEquals(PlayScheduleDetailsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun birthdayListFromTabOneDeletesWithItsAlarmThroughTheSwipeMenu() {
        BirthdayStore.save(Birthday(1, "小明", 2000, 3, 21, arrayListOf(), false, false, false))
        BirthdayStore.save(Birthday(2, "小红", 2001, 7, 1, arrayListOf(), true, false, false))
        // Only the first birthday gets an alarm, which the swipe-menu delete must remove.
        ReminderAlarms.updateBirthdayAlarm(BirthdayStore.getBirthdays()[0], 0, 60)
        val grid = listFromTabOne(R.id.tv_birthday_list, "生日列表", 1).findViewById<RecyclerView>(R.id.rcv_schedule_list)
        click(rows(grid)[0].findViewById(R.id.item_birthday_del))
        click(dialog(R.id.tv_confirm))
        assertEquals(listOf("小红"), BirthdayStore.getBirthdays().map { it.nickName })
        // The adapter drops the row too, not only the store.
        assertEquals(1, grid.adapter!!.itemCount)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun anEmptyBirthdayListOpensTheBirthdayForm() {
        val screen = listFromTabOne(R.id.tv_birthday_list, "生日列表", 1)
        // The empty view opens the form in birthday mode, shown by its title.
        click(screen.findViewById(R.id.ll_schedule_empty))
        val form = Robolectric.buildActivity(PlayAddActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals("创建生日", form.findViewById<TextView>(R.id.tv_title).text)
    }

    @Test
    fun detailsShowAnEndOnTheHourMarkDoneEditAndDeleteWithTheAlarm() {
        val y = LocalDate.now().year + 1
        // Ends the same day at 10:00; enDay is the field's name as it stands.
        val s = schedule(1, "开会", y, 1, 2).apply { endYear = y; endMonth = 1; enDay = 2; endHour = 10 }
        CategoryRepository.saveSchedule(s)
        ReminderAlarms.scheduleNextAlarm(s)
        val details = started(PlayScheduleDetailsActivity::class.java) { PlayScheduleDetailsActivity.start(it, s) }
        assertTrue(details.findViewById<TextView>(R.id.schedule_details_time).text.endsWith("10:00结束"))
        // The switch sets iSign on the stored schedule.
        click(details.findViewById(R.id.schedule_details_tip_switch))
        assertTrue(CategoryRepository.getSchedules().single().iSign)
        click(details.findViewById(R.id.schedule_details_tv_right_title))
        val edit = Robolectric.buildActivity(PlayAddActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        assertEquals("开会", edit.findViewById<EditText>(R.id.add_schedule_edit).text.toString())
        // A second details screen from the same intent runs the delete, so the first screen's edit
        // launch does not matter.
        val again = Robolectric.buildActivity(PlayScheduleDetailsActivity::class.java, details.intent).setup().get()
        click(again.findViewById(R.id.schedule_details_delete))
        click(dialog(R.id.tv_confirm))
        // Delete removes the schedule and its alarm and finishes the screen.
        assertTrue(CategoryRepository.getSchedules().isEmpty() && again.isFinishing && alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun aRecreatedDetailsScreenShowsTheScheduleItWasOpenedWith() {
        listOf(schedule(1, "开会", 2030, 1, 2), schedule(2, "吃饭", 2030, 1, 3)).forEach(CategoryRepository::saveSchedule)
        PlayScheduleDetailsActivity.start(host, CategoryRepository.getSchedules()[0])
        val opened = shadowOf(host).nextStartedActivity
        // A later start must not change what the first intent opens.
        PlayScheduleDetailsActivity.start(host, CategoryRepository.getSchedules()[1])
        val details = Robolectric.buildActivity(PlayScheduleDetailsActivity::class.java, opened).setup().recreate().get()
        assertEquals("开会", details.findViewById<TextView>(R.id.schedule_details_name).text)
    }

    @Test
    fun armedRemindersOfEachKindFireNotificationsThatOpenTabOne() {
        // Two days ahead, so the schedule's 9:30 reminder is armed.
        val soon = Calendar.getInstance().apply { add(Calendar.DATE, 2) }
        val s = schedule(1, "开会", soon[Calendar.YEAR], soon[Calendar.MONTH] + 1, soon[Calendar.DAY_OF_MONTH])
        val d = day(1, "相识", 2020, 5, 20)
        CategoryRepository.saveSchedule(s)
        CommemorationDayStore.addCommemorationDay(d)
        ReminderAlarms.scheduleNextAlarm(s)
        ReminderAlarms.updateCommemorationAlarm(d, 2, 60)
        // Copied first because firing may change the armed list.
        alarms.scheduledAlarms.toList().forEach { alarms.fireAlarm(it) }
        shadowOf(Looper.getMainLooper()).idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Compared as a set since posting order is not fixed; the day's text carries the 2 passed
        // at 758.
        assertEquals(setOf("日程：开会  9:30", "2天后是纪念日：相识"), posted.map { it.extras.getString(Notification.EXTRA_TEXT) }.toSet())
        val open = shadowOf(posted[0].contentIntent).savedIntent
        // The notification opens MainActivity on tab 1.
        assertEquals(MainActivity::class.java.name to 1, open.component!!.className to open.getIntExtra(ReminderAlarms.OPEN_TAB_KEY, 0))
    }

    @Test
    fun scheduleReminderIsArmedOnTheRealCalendarDay() {
        // A start in a month whose length differs from this month's: February, or March while in February.
        val today = LocalDate.now()
        // February 12, or March 12 while in February, moved a year on unless after today. For
        // example, on May 20 it is February 12 of next year.
        val start = today.withMonth(if (today.monthValue == 2) 3 else 2).withDayOfMonth(12).let { if (it.isAfter(today)) it else it.plusYears(1) }
        editSchedule(schedule(1, "开会", start.year, start.monthValue, start.dayOfMonth).apply { remindList = mutableListOf(RemindSettingBean(9, 2, 2)) })
        // Reminder 9, 2, 2 is two hours before, so 9:30 becomes 7:30 on that day.
        assertArmedAt(start.atTime(7, 30))
    }

    @Test
    fun weeklyScheduleIsFirstRemindedAtItsStartLessTheOffset() {
        // Ten days ahead, so the first alarm falls on the start day and not on an earlier weekday.
        val start = LocalDate.now().plusDays(10)
        editSchedule(schedule(1, "晨跑", start.year, start.monthValue, start.dayOfMonth).apply {
            beginHour = 6; beginMinute = 30; repeatSetting = 2; remindList = mutableListOf(RemindSettingBean(4, 10))
        })
        // Reminder type 4 with 10 puts the alarm 10 minutes before 6:30.
        assertArmedAt(start.atTime(6, 20))
    }

    @Test
    fun movingADayDropsItsOldAlarm() {
        // Three days ahead but two years back, so its next yearly date is three days from now.
        val near = LocalDate.now().plusDays(3).minusYears(2)
        CommemorationDayStore.addCommemorationDay(day(1, "相识", near.year, near.monthValue, near.dayOfMonth))
        editDay(CommemorationDayStore.getCommemorationDay(1)!!)
        // Saving it unchanged arms that date at midnight.
        assertArmedAt(near.plusYears(2).atStartOfDay())
        // Moving it to a year and a day ago puts its next date about 364 days away. That is past
        // the 8-day window, so no alarm stays, not even the old one.
        editDay(CommemorationDayStore.getCommemorationDay(1)!!, Calendar.getInstance().apply { add(Calendar.YEAR, -1); add(Calendar.DATE, -1) })
        assertArmedAt()
    }

    @Test
    fun editingAnOldDayKeepsTheIdCounter() {
        CommemorationDayStore.addCommemorationDay(day(1, "旧", 2020, 1, 1))
        // The counter is set above the stored day's id; saving the existing day must leave it at
        // 4.
        ReminderAlarms.setCommemorationDayId(4)
        val add = started(PlayAddActivity::class.java) { PlayAddActivity.startCommemorationDay(it, 2, CommemorationDayStore.getCommemorationDay(1)!!) }
        click(add.findViewById(R.id.tv_right_title))
        assertEquals(4, ReminderAlarms.getCommemorationDayId())
    }
}
