/*
 * Lets the user create or edit one Birthday: bindBirthday must supply the object before initData,
 * which treats an id of 0 as a new entry and anything else as an edit. The chosen calendar type,
 * year-ignoring flag and date are held in fields that applyBirthdaySet writes before it renders
 * the date labels, constellation, zodiac and countdown. The date picker writes back through
 * applyBirthdaySet, and saveBirthday reads those same fields. On save, the name and reminder check
 * boxes are copied into the Birthday, which is then stored, has its alarm cancelled and possibly
 * rescheduled, and the activity finishes.
 */
package unnamed

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.rc.bean.Birthday
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import unnamed.BirthdaySettingDialog
import unnamed.BirthdayStore

class AddBirthdayFragment : BaseFragment() {

    /**
     * Pattern holds only the time of day, so the three values compared in updateBirthday are
     * parsed with the same date part and differ only by clock time.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss")
    /**
     * Together with endTime, bounds the window that updateBirthday checks currentTime against:
     * 23:56:10 falls inside it, 12:00:00 does not.
     */
    private val startTime = "23:55:00"
    private val endTime = "23:59:59"
    /**
     * Read by index as year, month and day in initData to default a new birthday to today;
     * computed once, when the fragment object is constructed.
     */
    private var todayParts: IntArray? = DateUtils.todayParts()
    private var isLunar = false
    private var ignoreYear = false
    private var year = 0
    private var month = 0
    private var day = 0
    private var birthdayId = 0
    /**
     * Must be set through bindBirthday before initData or saveBirthday run, or the lateinit access
     * throws.
     */
    private lateinit var birthday: Birthday
    private val calendar = Calendar.getInstance()
    /**
     * Captured once in initViews, so updateBirthday compares the time the screen opened, not the
     * time of saving.
     */
    private var currentTime = ""
    private var datePickerDialog: BirthdaySettingDialog? = null

    override fun getLayoutId(): Int = R.layout.fragment_add_birthday

    /**
     * For a new birthday the id is 1 when the store is empty, otherwise the stored counter plus
     * one, e.g. counter 5 gives 6.
     */
    override fun initData() {
        if (birthday.id == 0) {
            birthdayId = if (BirthdayStore.getBirthdays().size == 0) 1
            else ReminderAlarms.getBirthdayId() + 1
            applyBirthdaySet(
                isLunar = false, ignoreYear = false,
                year = todayParts!![0], month = todayParts!![1], day = todayParts!![2]
            )
        } else {
            birthdayId = birthday.id
            val nameEditText = requireView().findViewById<EditText>(R.id.add_birthday_input_name)
            nameEditText.setText(birthday.nickName)
            applyBirthdaySet(
                isLunar = birthday.isLunar,
                ignoreYear = birthday.isGoneYear,
                year = birthday.mYear,
                month = birthday.mMonth,
                day = birthday.mDay
            )
            // Reminder offsets map to check boxes: 0 to check1, 1 to check2, 3 to check3, 7 to
            // check4; any other value ticks nothing. The loop variable shadows the day field only
            // inside the loop.
            for (day in birthday.days) {
                val d = day.toInt()
                if (d == 0) requireView().findViewById<CheckBox>(R.id.add_birthday_check1)
                    .setChecked(true)
                if (d == 1) requireView().findViewById<CheckBox>(R.id.add_birthday_check2)
                    .setChecked(true)
                if (d == 3) requireView().findViewById<CheckBox>(R.id.add_birthday_check3)
                    .setChecked(true)
                if (d == 7) requireView().findViewById<CheckBox>(R.id.add_birthday_check4)
                    .setChecked(true)
            }
        }
    }

    override fun initViews() {
        // The time captured here feeds the window check in updateBirthday.
        val currentDateAndTime = timeFormat.format(Date())
        currentTime = currentDateAndTime
        calendar.setFirstDayOfWeek(Calendar.MONDAY)

        TitleBarManager.bindClick(requireView().findViewById(R.id.add_birthday_choose_date),
            object : TitleBarManager.ClickCallback {
                override fun onClick() {
                    showDatePicker()
                }
            })
        val inputName = requireView().findViewById<EditText>(R.id.add_birthday_input_name)
        inputName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Spaces are not allowed in the name; strip them as they are typed
                val input = s.toString()
                // setText below fires this callback again, but the new text has no spaces, so the
                // branch is not re-entered. Example: typing a space after "abc" gives start 3, the
                // text becomes "abc" and the cursor stays at 3.
                if (input.contains(" ")) {
                    val parts = s?.toString()?.split(" ")
                    val sb = StringBuffer()
                    for (part in parts!!) sb.append(part)
                    val inputName = view?.findViewById<EditText>(R.id.add_birthday_input_name)
                    inputName?.setText(sb.toString())
                    inputName?.setSelection(start)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Keeps the reference, so saveBirthday mutates the caller's object in place.
     */
    fun bindBirthday(birthday: Birthday) {
        this.birthday = birthday
    }

    /**
     * A fresh dialog is built on each click, seeded from the current fields, so reopening it shows
     * the last choice.
     */
    private fun showDatePicker() {
        datePickerDialog = BirthdaySettingDialog(requireActivity(), isLunar, ignoreYear, year, month, day)
        datePickerDialog?.setOnBirthdaySetListener(object : BirthdaySettingDialog.OnBirthdaySetListener {
            override fun onBirthdaySet(isLunar: Boolean, ignoreYear: Boolean, year: Int, month: Int, day: Int) {
                applyBirthdaySet(isLunar, ignoreYear, year, month, day)
            }
        })
        datePickerDialog?.show()
    }

    @SuppressLint("SetTextI18n")
    private fun applyBirthdaySet(isLunar: Boolean, ignoreYear: Boolean, year: Int, month: Int, day: Int) {
        this.isLunar = isLunar
        this.ignoreYear = ignoreYear
        this.year = year
        this.month = month
        this.day = day

        if (ignoreYear) {
            if (isLunar) {
                val date = LunarUtil.toLunar(year, month, day)
                requireView().findViewById<TextView>(R.id.add_birthday_choose_date)
                    .text = "${date[0]}${date[1]}"
                requireView().findViewById<TextView>(R.id.add_birthday_gregorian_calendar)
                    .text = "公历：${month}月${day}日"
                requireView().findViewById<TextView>(R.id.add_birthday_gregorian_calendar)
                    .visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.add_birthday_constellation)
                    .text = "星座：${DateChecker.getConstellation(month, day)}"
                requireView().findViewById<TextView>(R.id.add_birthday_chinese_zodiac)
                    .visibility = View.GONE
                // daysSince is split into 30-day blocks: 45 days shows 1 month 15 days, and 0
                // shows the birthday-today text. The lunar cases pass isLunar, and the solar cases
                // use the one-argument call.
                val monthDiff = DateChecker.daysSince("$year-$month-$day", isLunar) / 30
                val remainingDays = DateChecker.daysSince("$year-$month-$day", isLunar) % 30
                if (monthDiff == 0 && remainingDays == 0) {
                    requireView().findViewById<TextView>(R.id.add_birthday_remaining)
                        .text = "今天生日"
                } else {
                    requireView().findViewById<TextView>(R.id.add_birthday_remaining)
                        .text = "距离${monthDiff}个月 ${remainingDays}天后"
                }
            } else {
                requireView().findViewById<TextView>(R.id.add_birthday_choose_date)
                    .text = "${month}月${day}日"
                requireView().findViewById<TextView>(R.id.add_birthday_gregorian_calendar)
                    .visibility = View.GONE
                requireView().findViewById<TextView>(R.id.add_birthday_constellation)
                    .text = "星座：${DateChecker.getConstellation(month, day)}"
                requireView().findViewById<TextView>(R.id.add_birthday_chinese_zodiac)
                    .visibility = View.GONE
                val monthDiff = DateChecker.daysSince("$year-$month-$day") / 30
                val remainingDays = DateChecker.daysSince("$year-$month-$day") % 30
                if (monthDiff == 0 && remainingDays == 0) {
                    requireView().findViewById<TextView>(R.id.add_birthday_remaining)
                        .text = "今天生日"
                } else {
                    requireView().findViewById<TextView>(R.id.add_birthday_remaining)
                        .text = "距离${monthDiff}个月 ${remainingDays}天后"
                }
            }
        } else {
            if (isLunar) {
                val date = LunarUtil.toLunar(year, month, day)
                // Only this case prefixes the lunar year and fills in the zodiac, both from
                // LunarUtil.lunarYear.
                requireView().findViewById<TextView>(R.id.add_birthday_choose_date)
                    .text = "${LunarUtil.lunarYear(year, month, day)}年${date[0]}${date[1]}"
                requireView().findViewById<TextView>(R.id.add_birthday_gregorian_calendar)
                    .text = "公历：${year}年${month}月${day}日"
                requireView().findViewById<TextView>(R.id.add_birthday_gregorian_calendar)
                    .visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.add_birthday_constellation)
                    .text = "星座：${DateChecker.getConstellation(month, day)}"
                requireView().findViewById<TextView>(R.id.add_birthday_chinese_zodiac)
                    .text = "生肖：${DateChecker.getZodiac(LunarUtil.lunarYear(year, month, day))}"
                requireView().findViewById<TextView>(R.id.add_birthday_chinese_zodiac)
                    .visibility = View.VISIBLE
                val monthDiff = DateChecker.daysSince("$year-$month-$day", isLunar) / 30
                val remainingDays = DateChecker.daysSince("$year-$month-$day", isLunar) % 30
                if (monthDiff == 0 && remainingDays == 0) {
                    requireView().findViewById<TextView>(R.id.add_birthday_remaining)
                        .text = "今天生日"
                } else {
                    requireView().findViewById<TextView>(R.id.add_birthday_remaining)
                        .text = "距离${monthDiff}个月 ${remainingDays}天后"
                }
            } else {
                requireView().findViewById<TextView>(R.id.add_birthday_choose_date)
                    .text = "${year}年${month}月${day}日"
                requireView().findViewById<TextView>(R.id.add_birthday_gregorian_calendar)
                    .visibility = View.GONE
                requireView().findViewById<TextView>(R.id.add_birthday_constellation)
                    .text = "星座：${DateChecker.getConstellation(month, day)}"
                requireView().findViewById<TextView>(R.id.add_birthday_chinese_zodiac)
                    .visibility = View.GONE
                val monthDiff = DateChecker.daysSince("$year-$month-$day") / 30
                val remainingDays = DateChecker.daysSince("$year-$month-$day") % 30
                if (monthDiff == 0 && remainingDays == 0) {
                    requireView().findViewById<TextView>(R.id.add_birthday_remaining)
                        .text = "今天生日"
                } else {
                    requireView().findViewById<TextView>(R.id.add_birthday_remaining)
                        .text = "距离${monthDiff}个月 ${remainingDays}天后"
                }
            }
        }
    }

    // Inside the startTime..endTime window, schedules the latest reminder day that is still ahead
    private fun updateBirthday(birthday: Birthday) {
        if (DateChecker.isWithin(timeFormat.parse(currentTime), timeFormat.parse(startTime), timeFormat.parse(endTime))) {
            // Only birthdays fewer than 9 days away are considered, which covers the largest
            // offset, 7.
            val daysBetween = DateChecker.daysSince("$year-$month-$day", isLunar)
            if (daysBetween < 9) {
                // Offsets are scanned from the last index down, and saveBirthday adds them in the
                // order 0, 1, 3, 7, so the largest offset is tried first and the first one still
                // in the future wins.
                for (i in birthday.days.indices.reversed()) {
                    val targetMinuteOfDay = daysBetween - birthday.days[i]
                    // targetMinuteOfDay is a day count: daysBetween minus the offset. Example:
                    // daysBetween 5 with days [0,1,3,7] at minute 1436: offset 7 gives -2, so the
                    // result is negative and skipped; offset 3 gives 2*1440-1436=1444 minutes.
                    val currentMinuteOfDay = targetMinuteOfDay * 1440 - ReminderAlarms.currentMinuteOfDay()
                    Log.e("updateBirthday----0", "$daysBetween - ${currentMinuteOfDay * 60 - calendar.get(Calendar.SECOND)}")
                    if (currentMinuteOfDay > 0) {
                        // The delay is passed in seconds: the minutes times 60 minus the seconds
                        // field of calendar.
                        ReminderAlarms.updateBirthdayAlarm(birthday, birthday.days[i], currentMinuteOfDay * 60 - calendar.get(Calendar.SECOND))
                        return
                    }
                }
            }
        }
    }

    private fun saveBirthday() {
        // The name is trimmed, so input made only of whitespace counts as empty and the save stops
        // with a toast before anything changes.
        val nickName = requireView().findViewById<EditText>(R.id.add_birthday_input_name).text.toString().trim()

        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.show("请输入姓名")
            return
        }
        // Offsets are rebuilt in ascending order, which the reverse scan in updateBirthday relies
        // on.
        birthday.days.clear()
        if (requireView().findViewById<CheckBox>(R.id.add_birthday_check1).isChecked) birthday.days.add(0)
        else birthday.days.remove(0)
        if (requireView().findViewById<CheckBox>(R.id.add_birthday_check2).isChecked) birthday.days.add(1)
        else birthday.days.remove(1)
        if (requireView().findViewById<CheckBox>(R.id.add_birthday_check3).isChecked) birthday.days.add(3)
        else birthday.days.remove(3)
        if (requireView().findViewById<CheckBox>(R.id.add_birthday_check4).isChecked) birthday.days.add(7)
        else birthday.days.remove(7)

        // A new birthday's id is stored before the repository save, so the next new birthday will
        // be numbered after this one; an edited one keeps its id and leaves the counter alone.
        if (birthday.id == 0) ReminderAlarms.setBirthdayId(birthdayId)
        // For an edit, birthdayId came from the bound object in initData, so the id is unchanged.
        birthday.id = birthdayId
        birthday.nickName = nickName
        birthday.mYear = year
        birthday.mMonth = month
        birthday.mDay = day
        birthday.isLunar = isLunar
        birthday.isGoneYear = ignoreYear

        // The date and flags written here are the same fields updateBirthday reads just below.
        BirthdayStore.save(birthday)
        // The alarm of the date saved over is cancelled; scheduling uses the saved fields and
        // happens before the activity closes.
        ReminderAlarms.cancelBirthdayAlarm(birthday, 0)
        updateBirthday(birthday)
        // Closes the hosting activity after the save; a blank name returns earlier and leaves the
        // screen open.
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Public entry point for saving, delegating to saveBirthday.
     */
    fun onSaveClick() {
        saveBirthday()
    }
}
