/*
 * Shows one stored schedule (name, start and optional end time, first reminder, repeat rule and
 * category) and lets the user flip its reminder flag, delete it or open it for editing. initView
 * loads the schedule by the id passed through start and binds the click handlers. initData then
 * hands the schedule's times to dealData, which copies them into the m* fields, fills the time
 * text and calls initScheduleRemind and initRepeatState; both read those copied fields. Each
 * change to iSign updates the switch view and the held schedule together and is written back
 * through CategoryRepository.updateSchedule. Reminder times are built by putting the begin fields
 * into text and shifting that text with addTime.
 */
package com.alteno.navigation.httldh.rc.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.base.BaseActivity
import com.alteno.navigation.httldh.rc.bean.RemindSettingBean
import com.alteno.navigation.httldh.rc.bean.Schedule
import com.alteno.navigation.httldh.rc.dialog.ScheduleDeleteDialog
import unnamed.ScheduleRepeatDialog
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import unnamed.CategoryRepository
import unnamed.DateUtils
import unnamed.LunarUtil
import com.gyf.immersionbar.ImmersionBar
import unnamed.ReminderAlarms
import unnamed.TitleBarManager

/**
 * Description :  日历详情
 */

class PlayScheduleDetailsActivity : BaseActivity() {

    /**
     * Rebuilt on every delete click, so each dialog gets the isRepeat value current at that
     * moment.
     */
    private var scheduleDeleteDialog : ScheduleDeleteDialog? = null
    /**
     * Copies of the schedule's start fields, set by dealData. The month is 1-based: it goes
     * straight into text parsed with the MM pattern, and shifted times show Calendar.MONTH + 1 to
     * match.
     */
    private var mBeginYear: Int = 0
    private var mBeginMonth: Int = 0
    private var mBeginDay: Int = 0
    private var mBeginHour: Int = 0
    private var mBeginMinute: Int = 0

    /**
     * Copies of the schedule's end fields; a zero year, month or day means no end line is shown.
     */
    private var mEndYear: Int = 0
    private var mEndMonth: Int = 0
    private var mEnDay: Int = 0
    private var mEndHour: Int = 0
    private var mEndMinute: Int = 0
    /**
     * Created anew each time the reminder toggle is used on a repeating schedule.
     */
    private var scheduleRepeatDialog : ScheduleRepeatDialog? = null

    /**
     * Mirrors schedule.repeatSetting; initRepeatState turns the values 0 to 6 into labels.
     */
    private var repeatState : Int = 0
    /**
     * True when repeatSetting > 0. It decides whether a toggle goes through the repeat dialog, and
     * it is passed to the delete dialog.
     */
    private var isRepeat : Boolean = false
    /**
     * Starts empty, so the reminder text reads as no reminder until dealData swaps in the
     * schedule's list; only element 0 is ever read.
     */
    private var remindList : MutableList<RemindSettingBean>? = ArrayList()
    private var categoryState : Int = -1
    private var remarkString : String = ""
    /**
     * Pads minutes to two digits, so 5 becomes "05"; hours are not padded, giving text like 9:05.
     */
    private var decimalFormat = DecimalFormat("00")
    /**
     * Shared by every reminder branch to read the fields of the shifted date; addTime uses its own
     * Calendar.
     */
    private var calendar = Calendar.getInstance()

    // Read from the store by the id in the Intent, so a recreated screen finds it again and shows
    // the state saved by its last change.
    private lateinit var schedule: Schedule

    companion object {
        /**
         * Only the id travels in the Intent, so the details screen always re-reads the schedule
         * from the repository.
         */
        fun start(activity: Context, schedule: Schedule) {
            activity.startActivity(Intent(activity, PlayScheduleDetailsActivity::class.java).putExtra("scheduleId", schedule.id))
        }
    }

    /**
     * 提日程重复弹窗
     */
    private fun initScheduleRepeatDialog(iSign : Boolean) {
        // iSign is the switch's selected state at the moment the dialog opens.
        scheduleRepeatDialog = ScheduleRepeatDialog(this, iSign)
        scheduleRepeatDialog?.replaceResultListener(object : ScheduleRepeatDialog.ScheduleRepeatListener{

            // onSubmit stores the inverse of isChecked and onCancel stores isChecked as is; both
            // set the view and the persisted flag from the same value, so the two stay in step.
            override fun onSubmit(isChecked: Boolean) {
                findViewById<ImageView>(R.id.schedule_details_tip_switch).isSelected = !isChecked
                schedule.iSign = !isChecked
                CategoryRepository.updateSchedule(schedule)
            }

            override fun onCancel(isChecked: Boolean) {
                findViewById<ImageView>(R.id.schedule_details_tip_switch).isSelected = isChecked
                schedule.iSign = isChecked
                CategoryRepository.updateSchedule(schedule)
            }
        })
        scheduleRepeatDialog?.show()
    }

    /***
     * 处理提醒
     */
    @SuppressLint("SetTextI18n")
    private fun initScheduleRemind() {

        // The list must not be null here; an empty list shows the same text as type 1.
        if (remindList!!.size <= 0) {
            findViewById<TextView>(R.id.schedule_details_remind_tip).text = "提醒"
            findViewById<TextView>(R.id.schedule_details_remind_time).text = "不提醒"
        }else{
            // Only the first reminder decides the text. A type outside 1 to 9 leaves both labels
            // as they were.
            when(remindList!![0].type) {
                1-> {//不提醒
                    findViewById<TextView>(R.id.schedule_details_remind_tip).text = "提醒"
                    findViewById<TextView>(R.id.schedule_details_remind_time).text = "不提醒"
                }
                2-> {//正点提醒
                    findViewById<TextView>(R.id.schedule_details_remind_tip).text = "正点提醒"
                    // On-time reminders show the begin time itself, with no call to addTime.
                    findViewById<TextView>(R.id.schedule_details_remind_time).text = "$mBeginYear-$mBeginMonth-$mBeginDay  " +
                            "$mBeginHour:${decimalFormat.format(mBeginMinute)}"
                }
                3-> {//五分钟前提醒
                    findViewById<TextView>(R.id.schedule_details_remind_tip).text = "5分钟前提醒"
                    // The begin fields are joined without padding (for example 9:5), which addTime
                    // still parses. Going back 300 seconds from 9:05 gives 8:55, and from 0:03 it
                    // rolls the date to the previous day at 23:58.
                    val date = addTime("$mBeginYear-$mBeginMonth-$mBeginDay $mBeginHour:$mBeginMinute",-300)
                    calendar.time = date
                    // Calendar.MONTH counts from 0, hence the + 1 to match the 1-based
                    // mBeginMonth.
                    findViewById<TextView>(R.id.schedule_details_remind_time).text = "${calendar.get(Calendar.YEAR)}-${calendar.get(
                        Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}  " +
                            "${calendar.get(Calendar.HOUR_OF_DAY)}:${decimalFormat.format(calendar.get(Calendar.MINUTE))}"
                }
                4-> {//十分钟前提醒
                    findViewById<TextView>(R.id.schedule_details_remind_tip).text = "10分钟前提醒"
                    val date = addTime("$mBeginYear-$mBeginMonth-$mBeginDay $mBeginHour:$mBeginMinute",-600)
                    calendar.time = date
                    findViewById<TextView>(R.id.schedule_details_remind_time).text = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}  " +
                            "${calendar.get(Calendar.HOUR_OF_DAY)}:${decimalFormat.format(calendar.get(Calendar.MINUTE))}"
                }
                5-> {//三十分钟前提醒
                    findViewById<TextView>(R.id.schedule_details_remind_tip).text = "30分钟前提醒"
                    val date = addTime("$mBeginYear-$mBeginMonth-$mBeginDay $mBeginHour:$mBeginMinute",-1800)
                    calendar.time = date
                    findViewById<TextView>(R.id.schedule_details_remind_time).text = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}  " +
                            "${calendar.get(Calendar.HOUR_OF_DAY)}:${decimalFormat.format(calendar.get(Calendar.MINUTE))}"
                }
                6-> {//一小时前提醒
                    findViewById<TextView>(R.id.schedule_details_remind_tip).text = "1小时前提醒"
                    val date = addTime("$mBeginYear-$mBeginMonth-$mBeginDay $mBeginHour:$mBeginMinute",-3600)
                    calendar.time = date
                    findViewById<TextView>(R.id.schedule_details_remind_time).text = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}  " +
                            "${calendar.get(Calendar.HOUR_OF_DAY)}:${decimalFormat.format(calendar.get(Calendar.MINUTE))}"
                }
                7-> {//一天前提醒
                    findViewById<TextView>(R.id.schedule_details_remind_tip).text = "1天前提醒"
                    val date = addTime("$mBeginYear-$mBeginMonth-$mBeginDay $mBeginHour:$mBeginMinute",-86400)
                    calendar.time = date
                    findViewById<TextView>(R.id.schedule_details_remind_time).text = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}  " +
                            "${calendar.get(Calendar.HOUR_OF_DAY)}:${decimalFormat.format(calendar.get(Calendar.MINUTE))}"
                }
                8-> {//三天前提醒
                    findViewById<TextView>(R.id.schedule_details_remind_tip).text = "3天前提醒"
                    // 259200 seconds is 3 × 86400, three days.
                    val date = addTime("$mBeginYear-$mBeginMonth-$mBeginDay $mBeginHour:$mBeginMinute",-259200)
                    calendar.time = date
                    findViewById<TextView>(R.id.schedule_details_remind_time).text = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}  " +
                            "${calendar.get(Calendar.HOUR_OF_DAY)}:${decimalFormat.format(calendar.get(Calendar.MINUTE))}"
                }
                9-> {//自定义
                    // Stays 0 for an unknown customType. The time then shows the begin time, and
                    // the tip label keeps its previous text.
                    var minute =  0
                    when(remindList!![0].customType) {
                        1-> {
                            findViewById<TextView>(R.id.schedule_details_remind_tip).text = "${remindList!![0].data}分钟前提醒"
                            minute = remindList!![0].data
                        }
                        2-> {
                            findViewById<TextView>(R.id.schedule_details_remind_tip).text = "${remindList!![0].data}小时前提醒"
                            // Hours are turned into minutes: data 2 gives 120.
                            minute = remindList!![0].data * 60
                        }
                        3-> {
                            findViewById<TextView>(R.id.schedule_details_remind_tip).text = "${remindList!![0].data}天前提醒"
                            // Days are turned into minutes: data 1 gives 1440.
                            minute = remindList!![0].data * 60 * 24
                        }
                    }
                    // Minutes are turned into negative seconds for addTime. With data 2 and
                    // customType 2 this is −7200 seconds, so a 10:30 start shows 8:30.
                    val date = addTime("$mBeginYear-$mBeginMonth-$mBeginDay $mBeginHour:$mBeginMinute",- (minute * 60))
                    calendar.time = date
                    findViewById<TextView>(R.id.schedule_details_remind_time).text = "${calendar.get(
                        Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}  " +
                            "${calendar.get(Calendar.HOUR_OF_DAY)}:${decimalFormat.format(calendar.get(Calendar.MINUTE))}"
                }
            }
        }
    }


    /***
     * 删除弹窗
     */
    private fun initScheduleDeleteDialog() {
        // isRepeat comes from initData, which sets it from repeatSetting > 0.
        scheduleDeleteDialog = ScheduleDeleteDialog(this, isRepeat)
        scheduleDeleteDialog?.setCallback(object : ScheduleDeleteDialog.Callback{
            // Deletes the schedule and its alarm and closes the details screen, since the record it
            // shows no longer exists.
            override fun deleteDialog() {
                CategoryRepository.deleteSchedule(schedule)
                // The alarm is cancelled with the same schedule object that was just deleted from
                // the repository.
                ReminderAlarms.cancelScheduleAlarm(schedule)
                finish()
            }
        })
        scheduleDeleteDialog?.show()
    }

    @SuppressLint("SetTextI18n")
    private fun dealData(beginYear: Int, beginMonth: Int, beginDay: Int, beginHour: Int, beginMinute: Int,
                         endYear: Int, endMonth: Int, enDay: Int, endHour: Int, endMinute: Int) {
        // The fields must be stored before initScheduleRemind and initRepeatState run, because
        // those read the fields and not these arguments.
        this.mBeginYear = beginYear
        this.mBeginMonth = beginMonth
        this.mBeginDay = beginDay
        this.mBeginHour = beginHour
        this.mBeginMinute = beginMinute

        this.mEndYear = endYear
        this.mEndMonth = endMonth
        this.mEnDay = enDay
        this.mEndHour = endHour
        this.mEndMinute = endMinute

        //提醒
        this.remindList = schedule.remindList
        //重复状态
        this.repeatState = schedule.repeatSetting

        this.categoryState = schedule.categoryId
        this.remarkString = schedule.remarksString

        // Builds the start line from the date, the weekday text from DateUtils, the unpadded hour
        // and the padded minute, for example "… 9:05开始".
        val start = "$mBeginYear-$mBeginMonth-$mBeginDay ${DateUtils.getChineseWeekdayOfDate(mBeginYear, mBeginMonth, mBeginDay)}" +
                "  $mBeginHour:${decimalFormat.format(mBeginMinute)}开始"

        // An end time is shown only when its date is set; an end at hour 0 or minute 0 (for
        // example 10:00) is shown too.
        if (mEndYear > 0 && mEndMonth > 0 && mEnDay > 0) {
            val end = "$mEndYear-$mEndMonth-$mEnDay ${DateUtils.getChineseWeekdayOfDate(mEndYear, mEndMonth, mEnDay)}" +
                    "  $mEndHour:${decimalFormat.format(mEndMinute)}结束"
            // Start and end share one TextView, split by a newline.
            findViewById<TextView>(R.id.schedule_details_time).text = start + "\n" + end
        }else{
            findViewById<TextView>(R.id.schedule_details_time).text = start
        }

        // Runs only after remindList and repeatState have been taken from the schedule above.
        initScheduleRemind()
        initRepeatState(repeatState)

        // A null or empty category hides the label; otherwise the label is shown with the category
        // text.
        if (TextUtils.isEmpty(schedule.categoryString)) {
            findViewById<TextView>(R.id.schedule_details_category_tip).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.schedule_details_category_tip).visibility = View.VISIBLE
            findViewById<TextView>(R.id.schedule_details_category_tip).text = schedule.categoryString
        }
    }

    /**
     * Weekly uses the weekday of the begin date, monthly the begin day, yearly the begin month and
     * day. Values 5 and 6 use the first two entries of LunarUtil.toLunar for the begin date. Any
     * other value leaves the label unchanged.
     */
    private fun initRepeatState(state: Int) {
        when(state) {
            0-> {//不重复
                findViewById<TextView>(R.id.schedule_details_repeat_tip).text = "不重复"
            }
            1-> {//每日重复
                findViewById<TextView>(R.id.schedule_details_repeat_tip).text = "每天"
            }
            2-> {//每周重复
                findViewById<TextView>(R.id.schedule_details_repeat_tip).text = "每${DateUtils.getChineseWeekdayOfDate(mBeginYear, mBeginMonth, mBeginDay)}"
            }
            3-> {//每月重复
                findViewById<TextView>(R.id.schedule_details_repeat_tip).text = "每月${mBeginDay}日"
            }
            4-> {//每年重复
                findViewById<TextView>(R.id.schedule_details_repeat_tip).text = "每年$mBeginMonth" +"月$mBeginDay" +"日"
            }
            5-> {//每月农历重复
                val lunarParts = LunarUtil.toLunar(mBeginYear, mBeginMonth, mBeginDay)
                findViewById<TextView>(R.id.schedule_details_repeat_tip).text = "农历每月${lunarParts[1]}号"
            }
            6-> {//每年农历重复
                val lunarParts = LunarUtil.toLunar(mBeginYear, mBeginMonth, mBeginDay)
                findViewById<TextView>(R.id.schedule_details_repeat_tip).text = "农历每年${lunarParts[0]}${lunarParts[1]}号"
            }
        }
    }

    /**
     * Reads the lateinit schedule, which only initView assigns, so initView must have run before
     * this.
     */
    override fun initData() {
        findViewById<TextView>(R.id.schedule_details_name).text = schedule.content
        // Set here, before any click can reach it; the switch and delete handlers read it.
        isRepeat = schedule.repeatSetting > 0
        dealData(schedule.beginYear, schedule.beginMonth, schedule.beginDay, schedule.beginHour, schedule.beginMinute,
            schedule.endYear, schedule.endMonth, schedule.enDay, schedule.endHour, schedule.endMinute)
        // The switch starts from the stored flag, and the toggle handlers flip it from there.
        findViewById<ImageView>(R.id.schedule_details_tip_switch).isSelected = schedule.iSign
    }

    /**
     * Parses the text in the default time zone and shifts it by seconds, where negative means
     * earlier. If parsing fails, the offset is skipped and the current time is returned, so the
     * result is not null even though the type allows it.
     */
    fun addTime(date: String?, seconds: Int): Date? {
        // Single-digit months, days and minutes still parse, because SimpleDateFormat ignores the
        // letter count for numbers separated by '-', ' ' or ':'.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val cd = Calendar.getInstance()
        try {
            cd.time = format.parse(date)
            cd.add(Calendar.SECOND, seconds)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return cd.time
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The id defaults to 0 when the extra is missing. first throws NoSuchElementException when
        // no stored schedule has the id.
        schedule = CategoryRepository.getSchedules().first { it.id == intent.getIntExtra("scheduleId", 0) }
        // Lets ImmersionBar fit the top bar under the status bar; the next line switches
        // status-bar icons to dark.
        ImmersionBar.setTitleBar(this, findViewById<RelativeLayout>(R.id.schedule_details_rl_top))
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        findViewById<TextView>(R.id.schedule_details_tv_title).text = "日程详情"
        findViewById<TextView>(R.id.schedule_details_tv_right_title).text = " 编辑 "
        findViewById<TextView>(R.id.schedule_details_tv_right_title).setTextColor(resources.getColor(R.color.color_333333, null))
        //返回
        findViewById<ImageView>(R.id.schedule_details_iv_back).setOnClickListener { finish() }
        // Opens the editor with this schedule and finishes this screen, so leaving the editor does
        // not return here.
        TitleBarManager.bindClick(findViewById<TextView>(R.id.schedule_details_tv_right_title), object : TitleBarManager.ClickCallback{
            override fun onClick() {
                PlayAddActivity.startSchedule(this@PlayScheduleDetailsActivity, 0, schedule)
                finish()
            }
        })
        // Each tap builds and shows a fresh delete dialog.
        TitleBarManager.bindClick(findViewById<TextView>(R.id.schedule_details_delete), object : TitleBarManager.ClickCallback{
            override fun onClick() {
                initScheduleDeleteDialog()
            }
        })
        //切换提醒
        TitleBarManager.bindClick(findViewById<ImageView>(R.id.schedule_details_tip_switch), object : TitleBarManager.ClickCallback{
            override fun onClick() {
                // A repeating schedule goes through the dialog with the switch's current state;
                // any other schedule is flipped at once.
                if (isRepeat) {
                    initScheduleRepeatDialog(findViewById<ImageView>(R.id.schedule_details_tip_switch).isSelected)
                }else{
                    // Both the view and the stored flag are derived from schedule.iSign, then
                    // saved, so a single tap flips each exactly once.
                    findViewById<ImageView>(R.id.schedule_details_tip_switch).isSelected = !schedule.iSign
                    schedule.iSign = !schedule.iSign
                    CategoryRepository.updateSchedule(schedule)
                }
            }
        })
        //切换提醒
        TitleBarManager.bindClick(findViewById<TextView>(R.id.schedule_details_switch_tip), object : TitleBarManager.ClickCallback{
            // The text label next to the switch behaves exactly like the switch itself.
            override fun onClick() {
                if (isRepeat) {
                    initScheduleRepeatDialog(findViewById<ImageView>(R.id.schedule_details_tip_switch).isSelected)
                }else{
                    findViewById<ImageView>(R.id.schedule_details_tip_switch).isSelected = !schedule.iSign
                    schedule.iSign = !schedule.iSign
                    CategoryRepository.updateSchedule(schedule)
                }
            }
        })
    }

    /**
     * Supplies the layout whose views every findViewById call in this screen looks up.
     */
    override fun setLayoutId(): Int {
        return R.layout.activity_schedule_details
    }
}
