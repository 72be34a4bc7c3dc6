/*
 * Backs the screen for creating or editing one commemoration day. It shows the chosen date in
 * solar and lunar form with day counts, lets the user pick a new date and reminder offsets, then
 * stores the day and schedules its alarm. The host must call setCommemorationDay before setupViews
 * or save run, because the day object is lateinit and is both read for the initial view and
 * changed in place when saving. The picked date lives in lunar, mYear, mMonth and mDay, which
 * updateDateText sets and saveDay copies out. initViews fixes currentTime, which scheduleReminder
 * later parses, so it has to run before any save.
 */
package unnamed

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.rc.bean.CommemorationDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlin.math.roundToInt
import unnamed.DateUtils

class AddCommemorationDayFragment : BaseFragment() {

    /**
     * Id given to the day on save: the existing id when editing, otherwise chosen in setupViews
     * from the stored counter.
     */
    var dayId = 0

    private lateinit var commemorationDay: CommemorationDay

    /**
     * Today's year, month and day, read once when the fragment is built; the month is 1-based,
     * which is why 1 is taken off before it goes into GregorianCalendar.
     */
    private var currentDate: IntArray? = DateUtils.todayParts()

    /**
     * Picked date state. updateDateText treats mYear, mMonth and mDay as a solar date and converts
     * it to lunar for display whatever lunar says; lunar only chooses which calendar is shown
     * first.
     */
    private var lunar = false
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0
    /**
     * Stores the picked date and refreshes all four labels; it is the only place the date fields
     * are assigned, so both setupViews and the picker go through it. The primary label shows the
     * date in the chosen calendar and the secondary one shows the other calendar.
     */
    @SuppressLint("SetTextI18n")
    private fun updateDateText(
        lunar: Boolean,
        year: Int,
        month: Int,
        day: Int
    ) {
        this.lunar = lunar
        this.mYear = year
        this.mMonth = month
        this.mDay = day
        val lunarStr = LunarUtil.toLunar(mYear, mMonth, mDay)
        val lunarYear = LunarUtil.lunarYear(mYear, mMonth, mDay)
        if (lunar) {
            requireView().findViewById<TextView>(R.id.add_commemoration_day_choose_date)
                .text = lunarYear.toString() + "年" + lunarStr[0] + lunarStr[1]
            requireView().findViewById<TextView>(R.id.add_commemoration_day_lunar_calendar)
                .text = "公历：" + mYear + "年" + mMonth + "月" + mDay + "日"
        } else {
            requireView().findViewById<TextView>(R.id.add_commemoration_day_choose_date)
                .text = mYear.toString() + "年" + mMonth + "月" + mDay + "日"
            requireView().findViewById<TextView>(R.id.add_commemoration_day_lunar_calendar)
                .text = "农历：" + lunarYear + "年" + lunarStr[0] + lunarStr[1]
        }
        // Days since the chosen date, counted on the real calendar.
        val totalDays = DateChecker.daysBetween(
            GregorianCalendar(mYear, mMonth - 1, mDay).time,
            GregorianCalendar(currentDate!![0], currentDate!![1] - 1, currentDate!![2]).time
        )
        // Only when the picked solar date equals today is the countdown replaced by the today
        // label; the same month and day in an earlier year still takes the countdown branch.
        if (currentDate!![0] == mYear && currentDate!![1] == mMonth && currentDate!![2] == mDay
        ) {
            requireView().findViewById<TextView>(R.id.add_commemoration_day_remaining)
                .text = "今天纪念日"
        } else {
            // Days to the next anniversary date; the days from the chosen date to it make whole
            // years. For example, 2025-11-14 seen on 2026-12-14 gives 395 + 335 days, the 2nd.
            val daysLeft = DateChecker.daysSince("$mYear-$mMonth-$mDay", lunar)
            // Dividing by 365.25 and rounding absorbs leap days, so 730 and 731 days both give 2.
            val anniversary = ((totalDays + daysLeft) / 365.25).roundToInt()
            requireView().findViewById<TextView>(R.id.add_commemoration_day_remaining)
                .text = "距离" + anniversary + "周年还有" + daysLeft + "天"
        }
        if (totalDays == 0) {
            requireView().findViewById<TextView>(R.id.add_commemoration_day_already)
                .text = "纪念日当天"
        } else {
            requireView().findViewById<TextView>(R.id.add_commemoration_day_already)
                .text = "已经有" + totalDays + "天"
        }
    }

    /**
     * Bounds of the daily window that scheduleReminder checks the captured time against; both are
     * parsed with the same HH:mm:ss format as currentTime.
     */
    private val startTime = "00:00:01"
    private val endTime = "23:59:59"
    /**
     * Schedules at most one alarm for the day. pos is the day count until the next anniversary; a
     * reminder set to fire a given number of days early is due (pos - offset) days ahead, which is
     * turned into minutes and reduced by ReminderAlarms.currentMinuteOfDay().
     */
    private fun scheduleReminder(commemorationDay: CommemorationDay) {
        val now = timeFormat.parse(currentTime)
        val start = timeFormat.parse(startTime)
        val end = timeFormat.parse(endTime)
        if (DateChecker.isWithin(
                now,
                start,
                end
            )
        ) {
            val ss = commemorationDay.mYear.toString() + "-" + commemorationDay.mMonth + "-" + commemorationDay.mDay
            val pos = DateChecker.daysSince(ss, commemorationDay.isLunar)
            // Nothing is scheduled when the anniversary is more than 8 days away or pos is
            // negative.
            if (pos in 0..8) {
                // schedule only the first reminder offset (checked from the last one) that is still ahead
                for (i in commemorationDay.days.indices.reversed()) {
                    // saveDay stores offsets in ascending order, so the reverse loop tries the
                    // largest, earliest reminder first. With pos 5 and a minute value of 600,
                    // offset 7 gives -2880 and is skipped, while offset 3 gives 2880 - 600 = 2280
                    // minutes and is scheduled.
                    val minuteOfDay = (pos - commemorationDay.days[i]) * 1440
                    val currentMinuteOfDay = minuteOfDay - ReminderAlarms.currentMinuteOfDay()
                    if (currentMinuteOfDay > 0) {
                        // calendar was filled when the fragment was built, so this trims the delay
                        // by the seconds value of that moment.
                        val delaySeconds = currentMinuteOfDay * 60 - calendar.get(Calendar.SECOND)
                        ReminderAlarms.updateCommemorationAlarm(
                            commemorationDay,
                            commemorationDay.days[i],
                            delaySeconds
                        )
                        break
                    }
                }
            }
        }
    }

    /**
     * Latest picker dialog; each showDatePicker call replaces it.
     */
    private var dialog: CommemorationDayDialog? = null

    /**
     * The dialog opens on the current state and writes back through updateDateText, so a picked
     * date reaches the stored day only when saveDay runs.
     */
    private fun showDatePicker() {
        dialog = CommemorationDayDialog(
            requireActivity(),
            isLunar = lunar,
            year = mYear,
            month = mMonth,
            day = mDay
        )
        dialog?.setCallback(object :
            CommemorationDayDialog.DateSelectListener {
            override fun onDateSelected(
                lunar: Boolean,
                year: Int,
                month: Int,
                day: Int
            ) {
                updateDateText(
                    lunar,
                    year,
                    month,
                    day
                )
            }

        })
        dialog?.show()
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_commemoration_day

    /**
     * Validates the form, copies it into commemorationDay and persists it; an empty or all-space
     * name shows a toast and returns before anything changes.
     */
    private fun saveDay() {
        val nickName =
            requireView().findViewById<EditText>(R.id.add_commemoration_day_input_nickname).text.toString().trim()
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.show("请输入纪念日名称")
            return
        }
        // Offsets are rebuilt from scratch in the order 0, 1, 3, 7 for the ticked boxes, and
        // scheduleReminder relies on that order when it walks them backwards.
        commemorationDay.days.clear()
        if (requireView().findViewById<CheckBox>(R.id.add_commemoration_day_check1).isChecked) {
            commemorationDay.days.add(0)
        } else {
            commemorationDay.days.remove(0)
        }
        if (requireView().findViewById<CheckBox>(R.id.add_commemoration_day_check2).isChecked) {
            commemorationDay.days.add(1)
        } else {
            commemorationDay.days.remove(1)
        }
        if (requireView().findViewById<CheckBox>(R.id.add_commemoration_day_check3).isChecked) {
            commemorationDay.days.add(3)
        } else {
            commemorationDay.days.remove(3)
        }
        if (requireView().findViewById<CheckBox>(R.id.add_commemoration_day_check4).isChecked) {
            commemorationDay.days.add(7)
        } else {
            commemorationDay.days.remove(7)
        }

        // For a new day the stored counter is advanced to its id before saving, so the next new day
        // reads it and adds 1; an edited day keeps its id and leaves the counter alone.
        if (commemorationDay.id == 0) ReminderAlarms.setCommemorationDayId(dayId)
        commemorationDay.id = dayId
        commemorationDay.nickName = nickName
        commemorationDay.mYear = mYear
        commemorationDay.mMonth = mMonth
        commemorationDay.mDay = mDay
        commemorationDay.isLunar = lunar
        // The day is stored and the alarm of the date it saves over cancelled before its reminder
        // is scheduled, and the activity closes only after these steps.
        CommemorationDayStore.addCommemorationDay(commemorationDay)
        ReminderAlarms.cancelCommemorationAlarm(commemorationDay, 0)
        scheduleReminder(commemorationDay)
        requireActivity().finish()
    }

    /**
     * Must be called before the view is set up, since setupViews reads the lateinit field; saveDay
     * later edits this same object in place.
     */
    fun setCommemorationDay(commemorationDay: CommemorationDay) {
        this.commemorationDay = commemorationDay
    }

    /**
     * Entry point for the host to save; it goes through all of saveDay's checks.
     */
    fun save() {
        saveDay()
    }

    /**
     * An id of 0 marks a new day. A new day gets id 1 when the store is empty, otherwise the
     * stored counter plus 1, so a counter of 4 gives 5; its date starts on today in solar form.
     */
    override fun setupViews() {
        if (commemorationDay.id == 0) {
            if (CommemorationDayStore.getCommemorationDays().size == 0) {
                dayId = 1
            } else {
                dayId = ReminderAlarms.getCommemorationDayId()
                dayId += 1
            }
            updateDateText(
                lunar = false,
                year = currentDate!![0],
                month = currentDate!![1],
                day = currentDate!![2]
            )
        } else {
            dayId = commemorationDay.id
            requireView().findViewById<EditText>(R.id.add_commemoration_day_input_nickname)
                .setText(commemorationDay.nickName)
            updateDateText(
                lunar = commemorationDay.isLunar,
                year = commemorationDay.mYear,
                month = commemorationDay.mMonth,
                day = commemorationDay.mDay
            )
            // Only offsets 0, 1, 3 and 7 map to a box and any other value is not shown; boxes are
            // only ticked here, never cleared.
            commemorationDay.days.forEach {
                if (it.toInt() == 0) {
                    requireView().findViewById<CheckBox>(R.id.add_commemoration_day_check1).isChecked =
                        true
                }
                if (it.toInt() == 1) {
                    requireView().findViewById<CheckBox>(R.id.add_commemoration_day_check2).isChecked =
                        true
                }
                if (it.toInt() == 3) {
                    requireView().findViewById<CheckBox>(R.id.add_commemoration_day_check3).isChecked =
                        true
                }
                if (it.toInt() == 7) {
                    requireView().findViewById<CheckBox>(R.id.add_commemoration_day_check4).isChecked =
                        true
                }
            }
        }
    }

    /**
     * Time of day captured once in initViews, so scheduleReminder tests the time when the view was
     * built, not when save is pressed; it must be set before scheduleReminder parses it.
     */
    private var currentTime = ""
    private val timeFormat = SimpleDateFormat("HH:mm:ss")
    private val calendar: Calendar = Calendar.getInstance()
    @SuppressLint("SetTextI18n")
    override fun initViews() {
        currentTime = timeFormat.format(Date())

        calendar.firstDayOfWeek = Calendar.MONDAY

        requireView().findViewById<EditText>(R.id.add_commemoration_day_input_nickname)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Joining the space-split parts back together removes every space. The setText
                // call fires this watcher again, but the new text holds no space, so it stops
                // there; the cursor goes back to where the edit began.
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // spaces are not allowed in the name, strip them out
                    val str = s.toString()
                    if (str.contains(" ")) {
                        val arrays = s?.toString()?.split(" ")
                        val sb = StringBuffer()
                        for (i in 0..arrays!!.size - 1) {
                            sb.append(arrays[i])
                        }
                        view?.findViewById<EditText>(R.id.add_commemoration_day_input_nickname)
                            ?.setText(sb.toString())
                        view?.findViewById<EditText>(R.id.add_commemoration_day_input_nickname)
                            ?.setSelection(start)
                    }
                }

                // Shows the current length against 30 after every change, including the rewrite
                // done in onTextChanged.
                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<TextView>(R.id.add_commemoration_day_nickname_quantity)
                        .text = s.toString().length.toString() + "/" + "30"
                }

            })

        // Tapping the primary date label opens the picker.
        TitleBarManager.bindClick(
            requireView().findViewById<TextView>(R.id.add_commemoration_day_choose_date)
        ) { showDatePicker() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
