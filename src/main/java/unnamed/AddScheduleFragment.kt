/*
 * Backs a screen for creating or editing one schedule entry: its content text, begin and end
 * date-time, reminders, repeat rule, category and remarks. The Schedule must be handed in through
 * setSchedule before loadScheduleData runs. An id of 0 starts a new entry at the current time; any
 * other id fills the fields and labels from the stored entry. The begin fields are read by the
 * reminder, repeat and save paths, so they must be set before those labels are refreshed.
 * Reminders, repeat, category and remarks are edited in separate activities whose results return
 * through onActivityResult, while date picks go through BeginEndDateDialog, and saveSchedule
 * writes everything back, stores it, re-arms its alarm and finishes the host activity.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.rc.activity.PlayCategorySettingActivity
import com.alteno.navigation.httldh.rc.activity.PlayRemarksSettingActivity
import com.alteno.navigation.httldh.rc.activity.PlayReminderSettingActivity
import com.alteno.navigation.httldh.rc.activity.PlayRepeatSettingActivity
import com.alteno.navigation.httldh.rc.bean.CategorySettingBean
import com.alteno.navigation.httldh.rc.bean.RemindSettingBean
import com.alteno.navigation.httldh.rc.bean.Schedule

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.text.DecimalFormat
import java.util.Calendar
import unnamed.ScheduleReminderAdapter

/**
 * The fields below are the working copy of the entry being edited. They are written back into
 * schedule only in saveSchedule.
 */
class AddScheduleFragment : BaseFragment() {
    /**
     * Begin date and time, with a 1-based month (Calendar.MONTH + 1). Every label, reminder
     * offset, repeat rule and the saved timeInMinutes derive from these five fields.
     */
    var beginDay = 0
    var beginHour = 0
    var beginMinute = 0
    var beginMonth = 0
    var beginYear = 0
    /**
     * Stays -1 until a category is loaded from the schedule or picked; onCategoryEvent compares
     * posted ids against it.
     */
    private var categoryId = -1
    private var categoryString: String = ""
    /**
     * Created once, so in loadScheduleData it holds the moment the fragment was built.
     * updateRemindView later overwrites it with setTime to format reminder times, after which it
     * no longer holds that moment.
     */
    private val calendar = Calendar.getInstance()
    private var dateDialog: BeginEndDateDialog? = null
    /**
     * Weekday bitmask for repeats: Monday is 1, doubling up to Sunday at 64, so every day is
     * 1+2+4+8+16+32+64 = 127. A value of 0 means no repeat, and saveSchedule replaces any
     * non-positive value with -1 or -2.
     */
    private var days = 0
    /**
     * End date and time. They stay 0 until set, and the end label is filled only when year, month
     * and day are all positive.
     */
    var endDay = 0
    var endHour = 0
    var endMinute = 0
    var endMonth = 0
    var endYear = 0
    private var remarksString: String = ""
    private var remindAdapter: ScheduleReminderAdapter? = null
    /**
     * Replaced as a whole, either from the schedule or from the reminder activity's result. Its
     * size selects one of the three layouts in updateRemindView.
     */
    private var remindList: MutableList<RemindSettingBean>? = ArrayList()
    /**
     * Repeat rule code handled in updateRepeatView (0 to 6). It is passed to the repeat activity
     * and replaced by its result.
     */
    var repeatSetting = 0
    /**
     * Must be set through setSchedule before loadScheduleData, updateScheduleViews or saveSchedule
     * runs; otherwise reading it throws.
     */
    private lateinit var schedule: Schedule
    /**
     * Id written into the schedule on save. For a new entry it is computed in loadScheduleData;
     * otherwise it is copied from the schedule.
     */
    private var scheduleId = 0
    /**
     * Pads to two digits, so minute 5 shows as 05. Hours are appended unpadded, which gives labels
     * like 9:05.
     */
    var timeFormat: DecimalFormat = DecimalFormat("00")

    /**
     * Redraws the reminder row from remindList and the begin fields. An empty list shows the
     * no-reminder state. One entry shows a title and the computed reminder time. More than one
     * shows a count and hands the list to the adapter. Callers must set the begin fields first.
     */
    @SuppressLint("SetTextI18n")
    fun updateRemindView() {
        if (this.remindList!!.size <= 0) {
            requireView().findViewById<RecyclerView>(R.id.rcv_add_schedule).visibility = View.GONE
            requireView().findViewById<View>(R.id.add_schedule_remind_view1).setBackgroundColor(requireActivity().resources.getColor(R.color.color_f5f5f5, null))
            requireView().findViewById<TextView>(R.id.add_schedule_remind_title).setText("提醒")
            requireView().findViewById<TextView>(R.id.add_schedule_remind).setText("不提醒")
        } else if (this.remindList!!.size == 1) {
            requireView().findViewById<RecyclerView>(R.id.rcv_add_schedule).visibility = View.GONE
            requireView().findViewById<View>(R.id.add_schedule_remind_view1).setBackgroundColor(requireActivity().resources.getColor(R.color.color_f5f5f5, null))
            // Type 1 is drawn the same as an empty list, types 2 to 8 are fixed offsets, and type
            // 9 is custom; any other type leaves the title and time text as they were.
            when (this.remindList!![0].type) {
                1 -> {
                    requireView().findViewById<RecyclerView>(R.id.rcv_add_schedule).visibility = View.GONE
                    requireView().findViewById<View>(R.id.add_schedule_remind_view1).setBackgroundColor(requireActivity().resources.getColor(R.color.color_f5f5f5, null))
                    requireView().findViewById<TextView>(R.id.add_schedule_remind_title).setText("提醒")
                    requireView().findViewById<TextView>(R.id.add_schedule_remind).setText("不提醒")
                }
                2 -> {
                    requireView().findViewById<TextView>(R.id.add_schedule_remind_title).setText("正点提醒")
                    // On-time reminder: the begin time itself is shown, with no date arithmetic.
                    requireView().findViewById<TextView>(R.id.add_schedule_remind).setText("${this.beginYear}-${this.beginMonth}-${this.beginDay}  ${this.beginHour}:${this.timeFormat.format(this.beginMinute)}")
                }
                3 -> {
                    requireView().findViewById<TextView>(R.id.add_schedule_remind_title).setText("5分钟前提醒")
                    // The offset is in seconds, so -300 moves a begin time of 9:03 back to 8:58.
                    // The calendar then rebuilds the label, adding 1 to its 0-based month.
                    val fromString = DateChecker.parseDateTimeOffset("${this.beginYear}-${this.beginMonth}-${this.beginDay} ${this.beginHour}:${this.beginMinute}", -300)
                    calendar.setTime(fromString)
                    requireView().findViewById<TextView>(R.id.add_schedule_remind).text = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}  ${calendar.get(Calendar.HOUR_OF_DAY)}:${this.timeFormat.format(calendar.get(Calendar.MINUTE))}"
                }
                4 -> {
                    requireView().findViewById<TextView>(R.id.add_schedule_remind_title).setText("10分钟前提醒")
                    // -600 seconds, ten minutes before the begin time, followed by the same label
                    // rebuild as above.
                    val fromString2 = DateChecker.parseDateTimeOffset("${this.beginYear}-${this.beginMonth}-${this.beginDay} ${this.beginHour}:${this.beginMinute}", -600)
                    calendar.setTime(fromString2)
                    requireView().findViewById<TextView>(R.id.add_schedule_remind).text = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}  ${calendar.get(Calendar.HOUR_OF_DAY)}:${this.timeFormat.format(calendar.get(Calendar.MINUTE))}"
                }
                5 -> {
                    requireView().findViewById<TextView>(R.id.add_schedule_remind_title).setText("30分钟前提醒")
                    val fromString3 = DateChecker.parseDateTimeOffset("${this.beginYear}-${this.beginMonth}-${this.beginDay} ${this.beginHour}:${this.beginMinute}", -1800)
                    calendar.setTime(fromString3)
                    requireView().findViewById<TextView>(R.id.add_schedule_remind).text = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}  ${calendar.get(Calendar.HOUR_OF_DAY)}:${this.timeFormat.format(calendar.get(Calendar.MINUTE))}"
                }
                6 -> {
                    requireView().findViewById<TextView>(R.id.add_schedule_remind_title).setText("1小时前提醒")
                    // -3600 seconds. An offset that crosses midnight changes the shown day,
                    // because the date comes from the calendar and not from the begin fields.
                    val fromString4 = DateChecker.parseDateTimeOffset("${this.beginYear}-${this.beginMonth}-${this.beginDay} ${this.beginHour}:${this.beginMinute}", -3600)
                    calendar.setTime(fromString4)
                    requireView().findViewById<TextView>(R.id.add_schedule_remind).text = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}  ${calendar.get(Calendar.HOUR_OF_DAY)}:${this.timeFormat.format(calendar.get(Calendar.MINUTE))}"
                }
                7 -> {
                    requireView().findViewById<TextView>(R.id.add_schedule_remind_title).setText("1天前提醒")
                    // -86400 seconds, one day before the begin time.
                    val fromString5 = DateChecker.parseDateTimeOffset("${this.beginYear}-${this.beginMonth}-${this.beginDay} ${this.beginHour}:${this.beginMinute}", -86400)
                    calendar.setTime(fromString5)
                    requireView().findViewById<TextView>(R.id.add_schedule_remind).text = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}  ${calendar.get(Calendar.HOUR_OF_DAY)}:${this.timeFormat.format(calendar.get(Calendar.MINUTE))}"
                }
                8 -> {
                    requireView().findViewById<TextView>(R.id.add_schedule_remind_title).setText("3天前提醒")
                    // -259200 = 3 × 86400 seconds, three days before.
                    val fromString6 = DateChecker.parseDateTimeOffset("${this.beginYear}-${this.beginMonth}-${this.beginDay} ${this.beginHour}:${this.beginMinute}", -259200)
                    calendar.setTime(fromString6)
                    requireView().findViewById<TextView>(R.id.add_schedule_remind).text = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}  ${calendar.get(Calendar.HOUR_OF_DAY)}:${this.timeFormat.format(calendar.get(Calendar.MINUTE))}"
                }
                9 -> {
                    // custom reminder: data is minutes, hours or days depending on customType
                    var min = 0
                    // If customType is none of 1 to 3, min stays 0, the begin time itself is shown
                    // and the title keeps its previous text.
                    when {
                        this.remindList!![0].customType == 1 -> {
                            requireView().findViewById<TextView>(R.id.add_schedule_remind_title).text = "${this.remindList!![0].data}分钟前提醒"
                            min = this.remindList!![0].data
                        }
                        this.remindList!![0].customType == 2 -> {
                            requireView().findViewById<TextView>(R.id.add_schedule_remind_title).text = "${this.remindList!![0].data}小时前提醒"
                            // Hours to minutes: data 2 gives 120.
                            min = this.remindList!![0].data * 60
                        }
                        this.remindList!![0].customType == 3 -> {
                            requireView().findViewById<TextView>(R.id.add_schedule_remind_title).text = "${this.remindList!![0].data}天前提醒"
                            // Days to minutes: data 2 gives 2 × 60 × 24 = 2880.
                            min = (this.remindList!![0].data * 60) * 24
                        }
                    }
                    // Minutes times 60 gives the same seconds offset as the fixed cases, so 2880
                    // minutes becomes -172800.
                    val fromString7 = DateChecker.parseDateTimeOffset("${this.beginYear}-${this.beginMonth}-${this.beginDay} ${this.beginHour}:${this.beginMinute}", -(min * 60))
                    calendar.setTime(fromString7)
                    requireView().findViewById<TextView>(R.id.add_schedule_remind).text = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}  ${calendar.get(Calendar.HOUR_OF_DAY)}:${this.timeFormat.format(calendar.get(Calendar.MINUTE))}"
                }
            }
        } else {
            // With several reminders the list is shown and the row only states the count; three
            // entries give 3次.
            requireView().findViewById<RecyclerView>(R.id.rcv_add_schedule).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.add_schedule_remind_view1).setBackgroundColor(requireActivity().resources.getColor(R.color.color_ffffff, null))
            requireView().findViewById<TextView>(R.id.add_schedule_remind_title).setText("提醒次数")
            requireView().findViewById<TextView>(R.id.add_schedule_remind).text = "${this.remindList!!.size}次"
            // The adapter receives the begin time before the list. Both calls are skipped while
            // remindAdapter is still null, that is, before onViewCreated has created it.
            remindAdapter?.setDateTime(this.beginYear, this.beginMonth, this.beginDay, this.beginHour, this.beginMinute)
            remindAdapter?.setList(this.remindList)
        }
    }

    /**
     * Copies a stored schedule's begin and end time into the fields and labels, then takes
     * reminders, repeat, category and remarks from schedule. The fields are assigned first because
     * updateRemindView and updateRepeatView, called at the end, read the fields rather than the
     * parameters.
     */
    @SuppressLint("SetTextI18n")
    private fun updateScheduleViews(beginYear: Int, beginMonth: Int, beginDay: Int, beginHour: Int, beginMinute: Int, endYear: Int, endMonth: Int, endDay: Int, endHour: Int, endMinute: Int) {
        this.beginYear = beginYear
        this.beginMonth = beginMonth
        this.beginDay = beginDay
        this.beginHour = beginHour
        this.beginMinute = beginMinute
        this.endYear = endYear
        this.endMonth = endMonth
        this.endDay = endDay
        this.endHour = endHour
        this.endMinute = endMinute
        val stringBuilder = StringBuilder()
        // The label format is year-month-day, two spaces, then hour:minute with a padded minute.
        stringBuilder.append(this.beginYear).append("-").append(this.beginMonth)
        stringBuilder.append("-").append(this.beginDay)
        stringBuilder.append("  ").append(this.beginHour).append(":").append(this.timeFormat.format(this.beginMinute))
        requireView().findViewById<TextView>(R.id.add_schedule_begin_time_date).text = stringBuilder.toString()
        // The end time is shown only when its date is set; hour and minute may be 0 (10:00, 0:30).
        if (this.endYear > 0 && this.endMonth > 0 && this.endDay > 0) {
            val stringBuilder2 = StringBuilder()
            stringBuilder2.append(this.endYear).append("-").append(this.endMonth)
            stringBuilder2.append("-").append(this.endDay)
            stringBuilder2.append("  ").append(this.endHour).append(":").append(this.timeFormat.format(this.endMinute))
            requireView().findViewById<TextView>(R.id.add_schedule_end_time_date).text = stringBuilder2.toString()
        }
        // remindList now refers to the schedule's own list object rather than a separate list.
        this.remindList = this.schedule.remindList
        this.repeatSetting = this.schedule.repeatSetting
        this.categoryId = this.schedule.categoryId
        this.categoryString = this.schedule.categoryString
        this.remarksString = this.schedule.remarksString
        // An empty category name shows the uncategorised label instead of a blank.
        if (TextUtils.isEmpty(this.categoryString)) {
            requireView().findViewById<TextView>(R.id.add_schedule_type).setText("未分类")
        } else {
            requireView().findViewById<TextView>(R.id.add_schedule_type).text = this.categoryString
        }
        requireView().findViewById<TextView>(R.id.add_schedule_remarks).text = this.remarksString
        updateRemindView()
        updateRepeatView(this.repeatSetting)
    }

    /**
     * Asks the parent not to intercept touches while the edit field is being touched. Returning
     * false lets the EditText still handle the event itself.
     */
    private fun onEditTouch(v: View, event: MotionEvent): Boolean {
        v.parent.requestDisallowInterceptTouchEvent(true)
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> {
                // On release the field becomes focusable again and the parent may intercept
                // touches once more.
                requireView().findViewById<EditText?>(R.id.add_schedule_edit)?.isFocusable = true
                requireView().findViewById<EditText?>(R.id.add_schedule_edit)?.isFocusableInTouchMode = true
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                // While the finger moves the field is not focusable, so a drag inside it does not
                // take focus.
                requireView().findViewById<EditText?>(R.id.add_schedule_edit)?.isFocusable = false
            }
        }
        return false
    }

    /**
     * Sets the repeat label for a rule code. Codes 0 to 2 also set the days bitmask used on save;
     * codes 3 to 6 only change the label and leave days as it was. An unknown code changes
     * nothing.
     */
    @SuppressLint("SetTextI18n")
    fun updateRepeatView(repeatSetting: Int) {
        var repeatText: String?
        when (repeatSetting) {
            0 -> {
                days = 0
                requireView().findViewById<TextView>(R.id.add_schedule_repeat).text = "不重复"
            }
            1 -> {
                days = 127
                requireView().findViewById<TextView>(R.id.add_schedule_repeat).text = "每天"
            }
            2 -> {
                // Weekly: the weekday of the begin date picks a single bit, so 周三 gives 4. A name
                // outside the seven gives 0.
                repeatText = DateUtils.getChineseWeekdayOfDate(this.beginYear, this.beginMonth, this.beginDay)
                days = when (repeatText) {
                    "周一" -> 1
                    "周二" -> 2
                    "周三" -> 4
                    "周四" -> 8
                    "周五" -> 16
                    "周六" -> 32
                    "周日" -> 64
                    else -> 0
                }
                // The label is the weekday name prefixed by 每, e.g. 每周三.
                requireView().findViewById<TextView>(R.id.add_schedule_repeat).text = "每$repeatText"
            }
            // Monthly and yearly rules only build a label from the begin day, and month for
            // yearly; no bitmask is set.
            3 -> requireView().findViewById<TextView>(R.id.add_schedule_repeat).text = "每月${this.beginDay}日"
            4 -> requireView().findViewById<TextView>(R.id.add_schedule_repeat).text = "每年${this.beginMonth}月${this.beginDay}日"
            5 -> {
                // Lunar rules read the array LunarUtil.toLunar returns for the begin date: element
                // 1 for the monthly label, elements 0 and 1 for the yearly one.
                val lunarParts5 = LunarUtil.toLunar(this.beginYear, this.beginMonth, this.beginDay)
                requireView().findViewById<TextView>(R.id.add_schedule_repeat).text = "农历每月${lunarParts5[1]}号"
            }
            6 -> {
                val lunarParts6 = LunarUtil.toLunar(this.beginYear, this.beginMonth, this.beginDay)
                requireView().findViewById<TextView>(R.id.add_schedule_repeat).text = "农历每年${lunarParts6[0]}${lunarParts6[1]}号"
            }
        }
    }

    /**
     * Wires the view. It registers for EventBus events (undone in onDestroy), strips spaces from
     * the content field as it changes, binds each row to its dialog or settings activity, and
     * creates the reminder list adapter.
     */
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onViewCreated() {
        EventBus.getDefault().register(this)
        requireView().findViewById<EditText?>(R.id.add_schedule_edit)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // spaces are not allowed in the content, strip them as they are typed
                var removeSpaceContent: List<String>? = null
                val contentStr = s.toString()
                // Only text that contains a space is rewritten. The setText below fires this
                // callback again, but the new text has no space, so the rewrite stops there.
                if (contentStr.contains(" ")) {
                    if (s != null) {
                        s.toString()?.let {
                            // Splitting on single spaces and joining the pieces removes every
                            // space: "a b  c" gives pieces a, b, an empty piece and c, which join
                            // to "abc".
                            removeSpaceContent = it.split(" ")
                        }
                    }
                    val removeSpaceStringBuffer = StringBuffer()
                    var i = 0
                    val length = removeSpaceContent?.size!!
                    while (i < length) {
                        removeSpaceStringBuffer.append(removeSpaceContent!![i])
                        i++
                    }
                    this@AddScheduleFragment.requireView().findViewById<EditText?>(R.id.add_schedule_edit)?.setText(removeSpaceStringBuffer.toString())
                    // The cursor goes back to start, where the change began. Typing a space at
                    // index 3 of abcd gives "abc d", which is rewritten to abcd with the cursor at
                    // 3.
                    this@AddScheduleFragment.requireView().findViewById<EditText?>(R.id.add_schedule_edit)?.setSelection(start)
                }
            }
            override fun afterTextChanged(editable: Editable?) {
            }
        })
        // Touches go through onEditTouch, which never consumes the event.
        this.requireView().findViewById<EditText?>(R.id.add_schedule_edit)?.setOnTouchListener { view, motionEvent ->
            onEditTouch(view, motionEvent)
        }
        TitleBarManager.bindClick(requireView().findViewById<TextView>(R.id.add_schedule_begin_time_date), object : TitleBarManager.ClickCallback {
            override fun onClick() {
                // Mode 1 opens the dialog for the begin time. It receives both the current begin
                // and end values, and BeginTimeListener is given this fragment.
                dateDialog = BeginEndDateDialog(requireContext(), 1, beginYear, beginMonth, beginDay, beginHour, beginMinute, endYear, endMonth, endDay, endHour, endMinute)
                dateDialog?.setOnDateSelectedListener(BeginTimeListener(this@AddScheduleFragment))
                dateDialog?.show()
            }
        });
        TitleBarManager.bindClick(requireView().findViewById<TextView>(R.id.add_schedule_end_time_date), object : TitleBarManager.ClickCallback {
            override fun onClick() {
                // Mode 2 is the end-time variant of the same dialog, with EndTimeListener.
                dateDialog = BeginEndDateDialog(requireContext(), 2, beginYear, beginMonth, beginDay, beginHour, beginMinute, endYear, endMonth, endDay, endHour, endMinute)
                dateDialog?.setOnDateSelectedListener(EndTimeListener(this@AddScheduleFragment))
                dateDialog?.show()
            }
        });
        TitleBarManager.bindClick(requireView().findViewById<TextView>(R.id.add_schedule_remind), object : TitleBarManager.ClickCallback {
            override fun onClick() {
                // Opens the reminder editor with the current list; its result comes back under
                // REQUEST_REMINDER in onActivityResult.
                PlayReminderSettingActivity.Companion.start(requireActivity(), REQUEST_REMINDER, this@AddScheduleFragment.remindList)
            }
        });
        TitleBarManager.bindClick(requireView().findViewById<TextView>(R.id.add_schedule_repeat), object : TitleBarManager.ClickCallback {
            override fun onClick() {
                // The repeat editor receives the current rule and the begin date; its result
                // returns under REQUEST_REPEAT.
                PlayRepeatSettingActivity.Companion.start(requireActivity(), REQUEST_REPEAT, this@AddScheduleFragment.repeatSetting, this@AddScheduleFragment.beginYear, this@AddScheduleFragment.beginMonth, this@AddScheduleFragment.beginDay)
            }
        });
        TitleBarManager.bindClick(requireView().findViewById<TextView>(R.id.add_schedule_type), object : TitleBarManager.ClickCallback {
            override fun onClick() {
                // Category picker; the chosen id and name return under REQUEST_CATEGORY.
                PlayCategorySettingActivity.Companion.launch(requireActivity(), REQUEST_CATEGORY, this@AddScheduleFragment.categoryId, this@AddScheduleFragment.categoryString)
            }
        });
        TitleBarManager.bindClick(requireView().findViewById<TextView>(R.id.add_schedule_remarks), object : TitleBarManager.ClickCallback {
            override fun onClick() {
                // Remarks editor; the text returns under REQUEST_REMARKS.
                PlayRemarksSettingActivity.Companion.start(requireActivity(), REQUEST_REMARKS, this@AddScheduleFragment.remarksString)
            }
        });
        // Vertical reminder list. updateRemindView makes it visible only when there are two or
        // more entries.
        requireView().findViewById<RecyclerView>(R.id.rcv_add_schedule).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Until this line runs, remindAdapter is null and updateRemindView skips the adapter
        // calls.
        remindAdapter = ScheduleReminderAdapter()
        requireView().findViewById<RecyclerView>(R.id.rcv_add_schedule).adapter = remindAdapter
    }

    /**
     * Must run before loadScheduleData. An id of 0 in the given schedule marks a new entry.
     */
    fun setSchedule(schedule: Schedule) {
        this.schedule = schedule
    }

    /**
     * Fills the screen from schedule. For a new entry the id is 1 when no schedules are stored,
     * otherwise one above the id ReminderAlarms returns. The begin time comes from calendar, and
     * the end fields and end label stay unset.
     */
    @SuppressLint("SetTextI18n")
    override fun loadScheduleData() {
        if (this.schedule.id == 0) {
            // new schedule: start at the current time with an on-time reminder
            this.scheduleId = if (CategoryRepository.getSchedules().size == 0) 1 else ReminderAlarms.getScheduleId() + 1
            this.beginYear = this.calendar.get(Calendar.YEAR)
            this.beginMonth = this.calendar.get(Calendar.MONTH) + 1
            this.beginDay = this.calendar.get(Calendar.DAY_OF_MONTH)
            this.beginHour = this.calendar.get(Calendar.HOUR_OF_DAY)
            this.beginMinute = this.calendar.get(Calendar.MINUTE)
            val stringBuilder = StringBuilder()
            stringBuilder.append(this.beginYear).append("-").append(this.beginMonth)
            stringBuilder.append("-").append(this.beginDay)
            stringBuilder.append("  ").append(this.beginHour).append(":").append(this.timeFormat.format(this.beginMinute))
            requireView().findViewById<TextView>(R.id.add_schedule_begin_time_date).text = stringBuilder.toString()
            // The list starts as the empty ArrayList from the field, so this leaves one entry
            // unless something was added earlier.
            this.remindList!!.add(RemindSettingBean(2, 0))
            updateRemindView()
            return
        }
        this.scheduleId = this.schedule.id
        // When editing, the content is set directly and every other field goes through
        // updateScheduleViews.
        requireView().findViewById<EditText>(R.id.add_schedule_edit).setText(this.schedule.content)
        updateScheduleViews(this.schedule.beginYear, this.schedule.beginMonth, this.schedule.beginDay, this.schedule.beginHour, this.schedule.beginMinute, this.schedule.endYear, this.schedule.endMonth, this.schedule.enDay, this.schedule.endHour, this.schedule.endMinute)
    }

    /**
     * Runs on the main thread for each posted CategorySettingBean. Only a change to the category
     * currently chosen refreshes the label, with the name looked up again by id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCategoryEvent(category: CategorySettingBean) {
        if (category.id == this.categoryId) {
            requireView().findViewById<TextView>(R.id.add_schedule_type).setText(CategoryRepository.findById(category.id)?.data)
        }
    }

    /**
     * Handles results from the four settings activities; a result other than RESULT_OK leaves the
     * fields untouched. Each branch replaces one field and refreshes only its own label.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_REMINDER -> {
                    // The whole reminder list is replaced, then the row is redrawn for its new
                    // size.
                    remindList = data?.getStringArrayListExtra("remindSettingList") as ArrayList<RemindSettingBean>
                    updateRemindView()
                }
                REQUEST_REMARKS -> {
                    remarksString = data?.getStringExtra("remarkString")!!
                    requireView().findViewById<TextView>(R.id.add_schedule_remarks).text = this.remarksString
                }
                REQUEST_REPEAT -> {
                    // A missing extra defaults to 0, meaning no repeat, and updateRepeatView then
                    // resets days for codes 0 to 2.
                    repeatSetting = data?.getIntExtra("repeatSettingState", 0)!!
                    updateRepeatView(repeatSetting)
                }
                REQUEST_CATEGORY -> {
                    // Both id and name are taken from the result, so onCategoryEvent compares
                    // against the new id from here on.
                    categoryId = data?.getIntExtra("categoryId", 0)!!
                    categoryString = data!!.getStringExtra("categoryString")!!
                    requireView().findViewById<TextView>(R.id.add_schedule_type).text = this.categoryString
                }
            }
        }
    }

    /**
     * Save entry point for the host; it only delegates to saveSchedule.
     */
    fun onSaveClicked() {
        saveSchedule()
    }

    /**
     * Unregisters from EventBus to match the register call in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_schedule
    }

    /**
     * Checks the content, resolves days, writes every working field into schedule, stores it,
     * re-arms its alarm, notifies subscribers and closes the activity. Nothing is written when the
     * trimmed content is empty.
     */
    fun saveSchedule() {
        // trim removes surrounding whitespace such as newlines; spaces are already stripped by the
        // watcher as they are typed.
        var stringBuilder: String = requireView().findViewById<EditText>(R.id.add_schedule_edit).text.toString().trim()
        if (TextUtils.isEmpty(stringBuilder)) {
            ToastUtils.show("内容不能为空")
            return
        }
        // Example: begin 9:30 is 570 minutes. If currentMinuteOfDay returns 600, then 570 > 600
        // fails and days becomes -2. A positive weekday bitmask is kept as it is.
        if (this.days <= 0) {
            // no repeat: -1 if the time is still ahead today, -2 if it has already passed
            this.days = if (((this.beginHour * 60) + this.beginMinute) > ReminderAlarms.currentMinuteOfDay()) -1 else -2
        }
        // A new schedule advances the id counter; an edited one keeps its id.
        if (this.schedule.id == 0) ReminderAlarms.setScheduleId(this.scheduleId)
        // The date string keeps unpadded numbers, so day 5 of month 3 is written as 3月5日.
        this.schedule.date = "${this.beginYear}年${this.beginMonth}月${this.beginDay}日"
        this.schedule.id = this.scheduleId
        // Minutes since midnight: 14:05 gives 14 × 60 + 5 = 845.
        this.schedule.timeInMinutes = (this.beginHour * 60) + this.beginMinute
        this.schedule.days = this.days
        this.schedule.content = stringBuilder
        this.schedule.beginYear = this.beginYear
        this.schedule.beginMonth = this.beginMonth
        this.schedule.beginDay = this.beginDay
        this.schedule.beginHour = this.beginHour
        this.schedule.beginMinute = this.beginMinute
        this.schedule.endYear = this.endYear
        this.schedule.endMonth = this.endMonth
        this.schedule.enDay = this.endDay
        this.schedule.endHour = this.endHour
        this.schedule.endMinute = this.endMinute
        this.schedule.remindList = this.remindList
        this.schedule.repeatSetting = this.repeatSetting
        this.schedule.categoryId = this.categoryId
        this.schedule.categoryString = this.categoryString
        this.schedule.remarksString = this.remarksString
        // The schedule is stored before the alarm calls, so they receive the fully updated object.
        CategoryRepository.saveSchedule(this.schedule)
        // The alarm of the schedule saved over is cancelled before the next one is armed.
        ReminderAlarms.cancelScheduleAlarm(this.schedule)
        ReminderAlarms.scheduleNextAlarm(this.schedule)
        // A plain String event, received by subscribers registered for String events.
        EventBus.getDefault().post("addSchedule")
        requireActivity().finish()
    }

    /**
     * Request codes sent with each settings activity and matched in onActivityResult; each code
     * selects one branch there.
     */
    companion object {
        const val REQUEST_CATEGORY: Int = 10003;
        const val REQUEST_REMINDER: Int = 10001;
        const val REQUEST_REPEAT: Int = 10002;
        const val REQUEST_REMARKS: Int = 10004;
    }
}
