/*
 * Shows the commemoration days from CommemorationDayStore as a list, or an empty placeholder when
 * the store returns none, and reloads that list on resume, on lazy load and after each delete. Row
 * child clicks either open the edit screen or confirm a delete that also cancels the entry's
 * alarm. Header entries open the schedule list, the birthday list and the add screens. EventBus
 * registration in initView is paired with unregistration in onDestroyView, and while registered an
 * "addSchedule" message re-arms reminders for every stored schedule.
 */
package unnamed

import com.gyf.immersionbar.ImmersionBar
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.rc.activity.PlayAddActivity
import com.alteno.navigation.httldh.rc.activity.PlayScheduleActivity
import com.alteno.navigation.httldh.rc.bean.CommemorationDay
import com.alteno.navigation.httldh.rc.bean.Schedule
import kotlinx.android.synthetic.main.fragment_memorial.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CommemorationDayAdapter
import unnamed.TempSchedule
import unnamed.TitleBarManager

class MemorialFragment : BaseFragment() {
    private var adapter: CommemorationDayAdapter? = null
    private var commemorationDays = ArrayList<CommemorationDay>()
    private var currentPosition = 0
    private var deleteDialog: CommonTipDialog? = null
    private var name: String? = null

    /**
     * Asks ReminderAlarms to set the next alarm for each schedule CategoryRepository returns; an
     * empty result arms nothing.
     */
    private fun scheduleAlarms() {
        CategoryRepository.getSchedules().forEach { schedule ->
            ReminderAlarms.scheduleNextAlarm(schedule)
        }
    }

    private fun refreshList() {
        updateList()
    }

    private fun updateList() {
        // The field is replaced before the adapter is updated because the click handlers index
        // into this same list, so each row position has to match an entry here.
        commemorationDays = CommemorationDayStore.getCommemorationDays()
        if (commemorationDays.size > 0) {
            rcv_schedule_list.visibility = View.VISIBLE
            ll_schedule_empty.visibility = View.GONE
            adapter?.setList(commemorationDays)
        } else {
            // On an empty result the adapter keeps its previous items; only the visibility
            // switches to the placeholder.
            rcv_schedule_list.visibility = View.GONE
            ll_schedule_empty.visibility = View.VISIBLE
        }
    }

    // Groups the schedules by their date, one group per distinct date
    private fun groupByDate(schedules: ArrayList<Schedule>): List<TempSchedule> {
        val dates = schedules.map { it.date }.distinct().map { TempSchedule(it, arrayListOf()) }
        // Each group is filled by scanning all schedules, so dates A, B, A give groups A with the
        // first and third schedules and B with the second, in order of first appearance.
        for (index in 0 until dates.size) {
            for (scheduleIndex in 0 until schedules.size) {
                if (schedules[scheduleIndex].date == dates[index].date) {
                    dates[index].tempScheduleBeanList.add(schedules[scheduleIndex])
                }
            }
        }
        return dates
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_memorial
    }

    override fun initView() {
        ImmersionBar.setTitleBar(requireActivity(), rl_schedule_top)
        // Registering a subscriber that is already registered makes EventBus throw, so this has to
        // stay paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)

        rcv_schedule_list.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        tv_title.text = "纪念日列表"

        tv_tip.text = """
                    创建纪念日
                    点击创建
                    """.trimIndent()

        adapter = CommemorationDayAdapter()
        rcv_schedule_list.adapter = adapter
        adapter?.addChildClickViewIds(R.id.item_commemoration_day_switch)
        adapter?.addChildClickViewIds(R.id.ll_commemoration_day_all)
        adapter?.addChildClickViewIds(R.id.item_commemoration_day_del)
        adapter?.setOnItemChildClickListener { _, v, index ->
            adapter!!.viewBinderHelper!!.closeLayout(commemorationDays[index].id.toString())
            if (v.id == R.id.item_commemoration_day_switch || v.id == R.id.ll_commemoration_day_all) {
                PlayAddActivity.startCommemorationDayForResult(this, 2, commemorationDays[index])
            } else if (v.id == R.id.item_commemoration_day_del) {
                deleteDialog = CommonTipDialog(requireActivity(), "", "您确定要删除这条纪念日信息吗？")
                deleteDialog!!.setOnConfirmListener {
                    // The listener captures index, so the entry removed and the alarm cancelled
                    // are the ones at that position in the list as it was when the row was tapped.
                    CommemorationDayStore.removeCommemorationDay(commemorationDays[index])
                    ReminderAlarms.cancelCommemorationAlarm(commemorationDays[index], 0)
                    // Reloading replaces commemorationDays, so later taps index into the store's
                    // new list.
                    updateList()
                }
                deleteDialog!!.show()
            }
        }
        adapter?.setNsSwipeListener(object : CommemorationDayAdapter.NsSwipeListener {
            override fun onSwipeClosed(position: Int?) {
                // A null position is stored as the text "null".
                name = position.toString()
            }
        })
        TitleBarManager.bindClick(tv_right_title, object : TitleBarManager.ClickCallback {
            override fun onClick() {
                PlayAddActivity.startBirthdayForResult(this@MemorialFragment, currentPosition, ReminderAlarms.createEmptyBirthday())
            }
        })
        // The schedule and birthday lists, by the typeString that PlayScheduleActivity reads.
        listOf(tv_schedule_list, tv_birthday_list).forEachIndexed { type, entry ->
            TitleBarManager.bindClick(entry) {
                // type is the list index, so tv_schedule_list sends 0 and tv_birthday_list sends
                // 1, put as an Int extra.
                startActivity(Intent(requireActivity(), PlayScheduleActivity::class.java).putExtra("typeString", type))
            }
        }
        TitleBarManager.bindClick(ll_schedule_empty, object : TitleBarManager.ClickCallback {
            override fun onClick() {
                PlayAddActivity.startScheduleForResult(this@MemorialFragment, 2, ReminderAlarms.createEmptySchedule())
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // onResume and onLazyLoad both reload, so returning from the add or edit screens shows the
        // store's current contents.
        refreshList()
    }

    override fun onLazyLoad() {
        refreshList()
    }

    // Re-arms the reminders when a schedule was added elsewhere
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(fromMsg: String) {
        // requireActivity throws when the fragment is not attached; the isFinishing check skips
        // re-arming while the host activity is closing.
        if (fromMsg == "addSchedule" && !requireActivity().isFinishing) {
            scheduleAlarms()
        }
    }
}
