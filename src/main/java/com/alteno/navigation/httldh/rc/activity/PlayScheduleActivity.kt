/*
 * Shows one of three lists (schedules, birthdays or commemoration days), chosen by the int extra
 * "typeString" read in initView, and reloads that list from its store in initData and on every
 * onResume. Each setup method loads its records, switches between the RecyclerView and the
 * empty-state layout, and passes the data to the matching adapter. Schedules are sorted by parsed
 * date and grouped into TempSchedule sections. Birthday and commemoration rows open the record in
 * PlayAddActivity, or delete it after a CommonTipDialog confirmation that also cancels its alarm
 * and reloads the list. The activity registers on EventBus in initView and unregisters in
 * onDestroy.
 */
package com.alteno.navigation.httldh.rc.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.base.BaseActivity
import unnamed.TempSchedule
import unnamed.BirthdayAdapter
import unnamed.CommemorationDayAdapter
import com.alteno.navigation.httldh.rc.adapter.PlayScheduleAdapter
import com.alteno.navigation.httldh.rc.bean.Birthday
import com.alteno.navigation.httldh.rc.bean.CommemorationDay
import com.alteno.navigation.httldh.rc.bean.Schedule
import unnamed.CommonTipDialog

import unnamed.BirthdayStore
import unnamed.CategoryRepository
import org.greenrobot.eventbus.EventBus
import unnamed.CommemorationDayStore
import java.util.Collections
import com.gyf.immersionbar.ImmersionBar
import unnamed.ReminderAlarms
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.TitleBarManager

class PlayScheduleActivity : BaseActivity() {

    /**
     * Replaced by each setupSchedules call and then sorted in place before grouping.
     */
    private var schedules = ArrayList<Schedule>()
    private var scheduleAdapter: PlayScheduleAdapter? = null
    /**
     * One field is shared by both delete dialogs, so it holds only the most recently created
     * dialog.
     */
    private var commonTipDialogSX: CommonTipDialog? = null
    /**
     * Read once in initView. Any value outside 0 to 2 attaches no adapter, makes updateSchedule do
     * nothing, and makes the empty view fall back to a new schedule.
     */
    private var typeString: Int = 0//0日程列表 1生日列表 2纪念日列表
    private var birthdays = ArrayList<Birthday>()
    private var birthdayListAdapter: BirthdayAdapter? = null
    private var birthdaySwipeId: String? = null
    private var commemorationDays = ArrayList<CommemorationDay>()
    private var commemorationDayListAdapter: CommemorationDayAdapter? = null
    private var commemorationDaySwipeId: String? = null
    /**
     * Uses the default locale. A schedule date that does not start with this pattern makes parse
     * throw a ParseException inside the sort in setupSchedules.
     */
    private val df = java.text.SimpleDateFormat("yyyy年MM月dd日")
    /**
     * EventBus delivers posted String events here on the main thread. Only "addSchedule" has an
     * effect, and the isFinishing check skips work while the activity is closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(fromMsg: String) {
        if(fromMsg == "addSchedule" && !isFinishing){
            getData()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView. Without it EventBus would keep a reference to
        // the destroyed activity and go on delivering events to it.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, so records added, edited or deleted in
        // PlayAddActivity show up here without any event.
        updateSchedule()
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_rc
    }

    override fun initData() {
        updateSchedule()
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_finish)?.setOnClickListener {
            finish()
        }
        intent?.let {
            // A missing extra gives 0, which shows the schedule list.
            typeString = it.getIntExtra("typeString", 0)
        }
        // Makes ImmersionBar adjust the top bar for the status bar.
        ImmersionBar.setTitleBar(
            this,
            findViewById<RelativeLayout?>(R.id.rl_schedule_top)!!
        )
        EventBus.getDefault().register(this)
        findViewById<RecyclerView?>(R.id.rcv_schedule_list)?.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Case 0 keeps the title and empty-state tip from the layout. Only cases 1 and 2 replace
        // them.
        when (typeString) {
            0 -> {
                ///日程
                scheduleAdapter = PlayScheduleAdapter()
                findViewById<RecyclerView?>(R.id.rcv_schedule_list)?.adapter = scheduleAdapter
            }
            1 -> {
                ///生日列表
                findViewById<TextView?>(R.id.tv_title)?.text = "生日列表"
                findViewById<TextView?>(R.id.tv_tip)?.text = "暂无生日\n快创建生日，养成良好记录习惯\n让时间听你的话"
                birthdayListAdapter = BirthdayAdapter()
                findViewById<RecyclerView?>(R.id.rcv_schedule_list)?.adapter = birthdayListAdapter
                // Registers the three child views whose clicks reach the item-child listener
                // below. A child view left out of this list would not trigger it.
                birthdayListAdapter?.addChildClickViewIds(R.id.item_birthday_switch)
                birthdayListAdapter?.addChildClickViewIds(R.id.ll_birthday_all)
                birthdayListAdapter?.addChildClickViewIds(R.id.item_birthday_del)
                birthdayListAdapter?.setOnItemChildClickListener { adapter, view, position ->
                    birthdayListAdapter!!.viewBinderHelper!!.closeLayout(birthdays[position].id.toString())
                    when (view.id) {
                        R.id.item_birthday_switch, R.id.ll_birthday_all -> {
                            var birthday: Birthday = birthdays[position]
                            // Opens the existing record in mode 1, the same mode the title-bar
                            // button passes for birthdays.
                            PlayAddActivity.startBirthday(this,1,birthday)
                        }
                        R.id.item_birthday_del -> {
                            commonTipDialogSX = CommonTipDialog(this, "", "您确定要删除这条生日信息吗？")
                            commonTipDialogSX!!.setOnConfirmListener(object :
                                CommonTipDialog.OnConfirmListener {
                                override fun onConfirm() {
                                    // Reads the row at confirm time using the position captured
                                    // when the dialog opened.
                                    var birthday: Birthday = birthdays[position]
                                    // The order is: remove from the store, cancel the reminder
                                    // with argument 0, then reload, which replaces birthdays and
                                    // refreshes the adapter.
                                    BirthdayStore.delete(birthday)
                                    ReminderAlarms.cancelBirthdayAlarm(birthday, 0)
                                    setupBirthday()
                                }
                            })
                            commonTipDialogSX!!.show()
                        }
                    }
                }
                birthdayListAdapter?.setNsSwipeListener(object :
                    BirthdayAdapter.NsSwipeListener {

                    override fun onSwipeClosed(id: Int?) {
                        // Stores the id as text. A null id becomes the string "null".
                        birthdaySwipeId = id.toString()
                    }
                })
            }
            2 -> {
                ///纪念日列表
                findViewById<TextView?>(R.id.tv_title)?.text = "纪念日列表"
                findViewById<TextView?>(R.id.tv_tip)?.text = "暂无纪念日\n快创建纪念日，养成良好记录习惯\n让时间听你的话"
                commemorationDayListAdapter = CommemorationDayAdapter()
                findViewById<RecyclerView?>(R.id.rcv_schedule_list)?.adapter = commemorationDayListAdapter
                commemorationDayListAdapter?.addChildClickViewIds(R.id.item_commemoration_day_switch)
                commemorationDayListAdapter?.addChildClickViewIds(R.id.ll_commemoration_day_all)
                commemorationDayListAdapter?.addChildClickViewIds(R.id.item_commemoration_day_del)
                // Mirrors the birthday handlers: it closes the swipe row, then opens the record in
                // mode 2 or deletes it after confirmation.
                commemorationDayListAdapter?.setOnItemChildClickListener { adapter, view, position ->
                    commemorationDayListAdapter!!.viewBinderHelper!!.closeLayout(
                        commemorationDays[position].id.toString())
                    when (view.id) {
                        R.id.item_commemoration_day_switch, R.id.ll_commemoration_day_all -> {
                            var commemorationDay: CommemorationDay = commemorationDays[position]
                            PlayAddActivity.startCommemorationDay(this,2,commemorationDay)
                        }
                        R.id.item_commemoration_day_del -> {
                            this.commonTipDialogSX =
                                CommonTipDialog(this, "", "您确定要删除这条纪念日信息吗？")
                            commonTipDialogSX!!.setOnConfirmListener(object :
                                CommonTipDialog.OnConfirmListener {
                                override fun onConfirm() {
                                    var commemorationDay: CommemorationDay =
                                        commemorationDays[position]
                                    // Removes the record, cancels its alarm, then reloads, in the
                                    // same order as the birthday delete.
                                    CommemorationDayStore.removeCommemorationDay(commemorationDay)
                                    ReminderAlarms.cancelCommemorationAlarm(commemorationDay, 0)
                                    setupCommemorationDay()
                                }
                            })
                            commonTipDialogSX!!.show()
                        }
                    }
                }
                commemorationDayListAdapter?.setNsSwipeListener(object :
                    CommemorationDayAdapter.NsSwipeListener {

                    override fun onSwipeClosed(id: Int?) {
                        commemorationDaySwipeId = id.toString()
                    }
                })
            }
        }
        // The right title text creates an empty record of the current type and passes typeString
        // as the mode. Values other than 0 to 2 do nothing here.
        TitleBarManager.bindClick(
            findViewById<TextView?>(R.id.tv_right_title)!!,
            object : TitleBarManager.ClickCallback {
                override fun onClick() {
                    when (typeString) {
                        0 -> {
                            ///日程
                            var schedule = ReminderAlarms.createEmptySchedule()
                            PlayAddActivity.startSchedule(this@PlayScheduleActivity,typeString,schedule)
                        }
                        1 -> {
                            var birthday = ReminderAlarms.createEmptyBirthday()
                            PlayAddActivity.startBirthday(this@PlayScheduleActivity,typeString,birthday)
                        }
                        2 -> {
                            var commemorationDay = ReminderAlarms.createEmptyCommemorationDay()
                            PlayAddActivity.startCommemorationDay(this@PlayScheduleActivity,typeString,commemorationDay)
                        }
                    }
                }
            })
        // The empty-state view starts a new record of the list type that is showing.
        TitleBarManager.bindClick(
            findViewById<LinearLayout?>(R.id.ll_schedule_empty)!!,
            object : TitleBarManager.ClickCallback {
                override fun onClick() {
                    when (typeString) {
                        // Unlike the title button, the else branch also covers unknown typeString
                        // values and always passes mode 0 with a new schedule.
                        1 -> PlayAddActivity.startBirthday(this@PlayScheduleActivity,typeString,ReminderAlarms.createEmptyBirthday())
                        2 -> PlayAddActivity.startCommemorationDay(this@PlayScheduleActivity,typeString,ReminderAlarms.createEmptyCommemorationDay())
                        else -> {
                            var schedule = ReminderAlarms.createEmptySchedule()
                            PlayAddActivity.startSchedule(this@PlayScheduleActivity,0,schedule)
                        }
                    }
                }
            })
    }

    ///生日列表
    private fun setupBirthday() {
        // Replaces the list reference on each call, so the click handlers index into the latest
        // loaded records.
        this.birthdays = BirthdayStore.getBirthdays()
        if (this.birthdays.size > 0) {
            findViewById<RecyclerView?>(R.id.rcv_schedule_list)?.visibility = View.VISIBLE
            findViewById<LinearLayout?>(R.id.ll_schedule_empty)?.visibility = View.GONE
            birthdayListAdapter?.setList(this.birthdays)
        } else {
            // When the store is empty, only visibility changes. The adapter is not cleared, so its
            // previous rows stay in it while hidden.
            findViewById<RecyclerView?>(R.id.rcv_schedule_list)?.visibility = View.GONE
            findViewById<LinearLayout?>(R.id.ll_schedule_empty)?.visibility = View.VISIBLE
        }
    }

    ///纪念日
    private fun setupCommemorationDay() {
        this.commemorationDays = CommemorationDayStore.getCommemorationDays()
        if (this.commemorationDays.size > 0) {
            findViewById<RecyclerView?>(R.id.rcv_schedule_list)?.visibility = View.VISIBLE
            findViewById<LinearLayout?>(R.id.ll_schedule_empty)?.visibility = View.GONE
            commemorationDayListAdapter?.setList(this.commemorationDays)
        } else {
            findViewById<RecyclerView?>(R.id.rcv_schedule_list)?.visibility = View.GONE
            findViewById<LinearLayout?>(R.id.ll_schedule_empty)?.visibility = View.VISIBLE
        }
    }

    ///日程
    private fun setupSchedules() {
        this.schedules = CategoryRepository.getSchedules()
        if (this.schedules.size > 0) {
            findViewById<RecyclerView?>(R.id.rcv_schedule_list)?.visibility = View.VISIBLE
            findViewById<LinearLayout?>(R.id.ll_schedule_empty)?.visibility = View.GONE
            // Sorts ascending by parsed date, so the sections built next come out in date order.
            Collections.sort(schedules) { schedule, schedule2 ->
                df.parse(schedule.date).compareTo(df.parse(schedule2.date))
            }
            scheduleAdapter?.setList(initSchedulesDate(this.schedules))
        } else {
            findViewById<RecyclerView?>(R.id.rcv_schedule_list)?.visibility = View.GONE
            findViewById<LinearLayout?>(R.id.ll_schedule_empty)?.visibility = View.VISIBLE
        }
    }

    ///按日期分组，日期顺序与列表中首次出现的顺序一致
    private fun initSchedulesDate(schedules: ArrayList<Schedule>): MutableList<TempSchedule> {
        // Groups by raw date string. For schedules s1, s2, s3 with dates A, B, A, distinct gives
        // [A, B] and the sections are A:[s1, s3] and B:[s2].
        val sections = ArrayList<TempSchedule>()
        val dateList = ArrayList<String>()
        for (schedule in schedules) {
            dateList.add(schedule.date)
        }
        // distinct keeps the order of first appearance. Because the input is already sorted, the
        // sections keep that sorted order.
        val sortedList = dateList.distinct()
        for (date in sortedList) {
            val section = TempSchedule(date, ArrayList())
            sections.add(section)
        }
        // Every schedule lands in exactly one section, because its date string is one of the
        // distinct keys. The cost grows with sections times schedules.
        for (section in sections) {
            for (schedule in schedules) {
                if (schedule.date == section.date) {
                    section.tempScheduleBeanList.add(schedule)
                }
            }
        }
        return sections
    }
    private fun updateSchedule() {
        // Routes to the loader for the active list. Other values leave the views as the layout
        // defines them.
        when (typeString) {
            0 -> {
                setupSchedules()
            }
            1 -> {
                setupBirthday()
            }
            2 -> {
                setupCommemorationDay()
            }
        }
    }

    /**
     * Re-arms the next alarm for every stored schedule whatever list is showing. It does not
     * refresh the UI; onResume does that.
     */
    private fun getData() {
        val newSchedule = CategoryRepository.getSchedules()
        for (schedule in newSchedule) {
            ReminderAlarms.scheduleNextAlarm(schedule)
        }
    }
}
