/*
 * Hosts a three-tab editor for creating a schedule, a birthday or a commemoration day, with one
 * fragment per tab held in the fragments array. Callers go through the companion start methods,
 * which store the tab index and the item in static fields before launching. initView reads those
 * fields to pick the opening tab, and each tab method hands the stored item, or a new empty one
 * from ReminderAlarms, to its fragment. The title bar's right action forwards saving to whichever
 * fragment is current, while both back routes go through a confirmation dialog that finishes the
 * screen. The static fields stay set until onDestroy clears them on finishing.
 */
package com.alteno.navigation.httldh.rc.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.base.BaseActivity
import com.alteno.navigation.httldh.rc.bean.Birthday
import com.alteno.navigation.httldh.rc.bean.CommemorationDay
import com.alteno.navigation.httldh.rc.bean.Schedule
import unnamed.AddBirthdayFragment
import unnamed.AddCommemorationDayFragment
import unnamed.AddScheduleFragment
import unnamed.FragmentSwitcher
import unnamed.IndicatorStyle
import unnamed.MemorialFragment
import com.gyf.immersionbar.ImmersionBar
import unnamed.ReminderAlarms
import unnamed.SignOutDialog
import unnamed.TitleBarManager

/**
 * 新建纪念日 日程 生日
 */
class PlayAddActivity : BaseActivity() {
    /**
     * Taken from supportFragmentManager in initView and passed to FragmentSwitcher; it is null
     * until then.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * The fragment now shown; its runtime type decides which save method runs, and each tab method
     * casts it right after switching.
     */
    private var currentFragment: Fragment? = null
    private var currentIndex: Int = 0
    private var indicatorDrawable: Drawable? = null
    /**
     * Indexed by tab: 0 schedule, 1 birthday, 2 commemoration day, matching the indexes given to
     * doOnTabSelected; filled by addFragment.
     */
    private val fragments = arrayOfNulls<Fragment>(3)
    /**
     * Rebuilt on every back request, so each tap shows a fresh dialog.
     */
    private var addSignOutDialog: SignOutDialog? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_add
    }

    override fun onPostInit() {

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView(savedInstanceState: Bundle?) {
        fragmentManager = supportFragmentManager
        // Clears any fragments the manager already holds, such as ones the system restored from
        // saved state, before the new instances are created, so the frame only hosts fragments
        // from this array.
        releaseFragment()
        addFragment()
        ImmersionBar.setTitleBar(this, findViewById<RelativeLayout>(R.id.rl_add_top))
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        val indicatorId =
            IndicatorStyle.getDrawableId(this)
        indicatorDrawable = resources.getDrawable(indicatorId, null)
        indicatorDrawable?.let {
            val minWidth = it.minimumWidth
            val minHeight = it.minimumHeight
            // setCompoundDrawables draws nothing for a drawable without bounds, so the indicator
            // is sized once to its minimum size and then reused under whichever tab is selected.
            it.setBounds(0, 0, minWidth, minHeight)
        }

        // Both the back icon and the system back key ask for confirmation instead of leaving at
        // once.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            initReminderSettingDialog()
        }
        TitleBarManager.bindClick(findViewById<TextView>(R.id.tv_right_title), object : TitleBarManager.ClickCallback {
            override fun onClick() {
                saveCommemorationDay()
            }
        })
        // User taps route to the same tab methods that choose the opening tab below.
        findViewById<RadioGroup>(R.id.add_radio_group).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.add_schedule -> addSchedule()
                R.id.add_commemoration_day -> addCommemorationDay()
                R.id.add_birthday -> addBirthday()
            }
        }
        // The screen opens on the tab the launcher asked for: 0 schedule, 1 birthday, 2 commemoration
        // day.
        when (startTab) {
            0 -> addSchedule()
            1 -> addBirthday()
            else -> addCommemorationDay()
        }
    }

    private fun releaseFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach {
            if (it != null) {
                transaction.hide(it)
                transaction.remove(it)
            }
        }
        // Committed synchronously so the removal is complete before the first switch; allowing
        // state loss lets the commit run even after state has been saved.
        transaction.commitNowAllowingStateLoss()
    }

    /**
     * 添加日程
     */
    private fun addSchedule() {
        findViewById<TextView>(R.id.tv_title).text = "添加日程"
        findViewById<RadioButton>(R.id.add_schedule).isSelected = true
        findViewById<RadioButton>(R.id.add_schedule).isChecked = true
        findViewById<RadioButton>(R.id.add_schedule).setTypeface(null, Typeface.BOLD)
        findViewById<RadioButton>(R.id.add_birthday).setTypeface(null, Typeface.NORMAL)
        findViewById<RadioButton>(R.id.add_commemoration_day).setTypeface(null, Typeface.NORMAL)
        findViewById<RadioButton>(R.id.add_schedule).setCompoundDrawables(
            null,
            null,
            null,
            indicatorDrawable
        )
        findViewById<RadioButton>(R.id.add_birthday).setCompoundDrawables(
            null,
            null,
            null,
            null
        )
        findViewById<RadioButton>(R.id.add_commemoration_day).setCompoundDrawables(
            null,
            null,
            null,
            null
        )
        // Switching comes first because the cast below reads currentFragment, which
        // doOnTabSelected has just replaced.
        doOnTabSelected(0)
        // With no schedule passed in by a start method, an empty one is created once and kept in
        // the companion, so later visits to this tab bind that same object.
        if (schedule == null) {
            schedule = ReminderAlarms.createEmptySchedule()
        }
        (currentFragment as AddScheduleFragment).setSchedule(schedule!!)
    }

    private fun doOnTabSelected(@IntRange(from = 0, to = 2) index: Int) {
        // The previous and target fragments go to switchFragment, and its return value becomes the
        // new current fragment; index selects both the target in fragments and the value kept in
        // currentIndex.
        currentFragment = FragmentSwitcher.switchFragment(
            fragmentManager, currentFragment, fragments[index],
            R.id.add_frame, index, false
        )


        currentIndex = index
    }

    /**
     * 预添加fragment
     */
    private fun addFragment() {
        fragments[0] = AddScheduleFragment()
        fragments[1] = AddBirthdayFragment()
        fragments[2] = AddCommemorationDayFragment()

    }

    private fun initReminderSettingDialog() {
        addSignOutDialog = SignOutDialog(this)
        // Only the confirm callback is set here, and it finishes the activity.
        addSignOutDialog?.setOnConfirmListener(object :
            SignOutDialog.ConfirmListener {
            override fun onConfirm() {
                finish()
            }

        })
        addSignOutDialog?.show()
    }

    /**
     * 添加纪念日事件
     */
    private fun addCommemorationDay() {
        findViewById<TextView>(R.id.tv_title).text = "创建纪念日"
        findViewById<RadioButton>(R.id.add_commemoration_day).isSelected = true
        findViewById<RadioButton>(R.id.add_commemoration_day).isChecked = true
        findViewById<RadioButton>(R.id.add_schedule).setTypeface(null, Typeface.NORMAL)
        findViewById<RadioButton>(R.id.add_birthday).setTypeface(null, Typeface.NORMAL)
        findViewById<RadioButton>(R.id.add_commemoration_day).setTypeface(null, Typeface.BOLD)
        findViewById<RadioButton>(R.id.add_schedule).setCompoundDrawables(
            null,
            null,
            null,
            null
        )
        findViewById<RadioButton>(R.id.add_birthday).setCompoundDrawables(
            null,
            null,
            null,
            null
        )
        findViewById<RadioButton>(R.id.add_commemoration_day).setCompoundDrawables(
            null,
            null,
            null,
            indicatorDrawable
        )

        // Index 2 is the AddCommemorationDayFragment slot that the cast below expects.
        doOnTabSelected(2)
        if (commemorationDay== null){
            commemorationDay= ReminderAlarms.createEmptyCommemorationDay()
        }

        (currentFragment as AddCommemorationDayFragment).setCommemorationDay(
            commemorationDay!!

        )
    }

    /**
     * 添加生日
     */
    private fun addBirthday() {
        findViewById<TextView>(R.id.tv_title).text = "创建生日"
        findViewById<RadioButton>(R.id.add_birthday).isSelected = true
        findViewById<RadioButton>(R.id.add_birthday).isChecked = true
        findViewById<RadioButton>(R.id.add_schedule).setTypeface(null, Typeface.NORMAL)
        findViewById<RadioButton>(R.id.add_birthday).setTypeface(null, Typeface.BOLD)
        findViewById<RadioButton>(R.id.add_commemoration_day).setTypeface(null, Typeface.NORMAL)
        findViewById<RadioButton>(R.id.add_schedule).setCompoundDrawables(
            null,
            null,
            null,
            null
        )
        findViewById<RadioButton>(R.id.add_birthday).setCompoundDrawables(
            null,
            null,
            null,
            indicatorDrawable
        )
        findViewById<RadioButton>(R.id.add_commemoration_day).setCompoundDrawables(
            null,
            null,
            null,
            null
        )
        // Index 1 is the birthday slot; as in the other tabs, the item is bound only after the
        // switch, here through bindBirthday.
        doOnTabSelected(1)
        if (birthday== null){
            birthday= ReminderAlarms.createEmptyBirthday()
        }
        (currentFragment as AddBirthdayFragment).bindBirthday(birthday!!)

    }

    /**
     * 保存当前页签的纪念日、日程或生日
     */
    private fun saveCommemorationDay() {
        // When currentFragment is null or of another type, no branch matches and nothing is saved.
        when (val fragment = currentFragment) {
            is AddScheduleFragment -> fragment.onSaveClicked()
            is AddBirthdayFragment -> fragment.onSaveClick()
            is AddCommemorationDayFragment -> fragment.save()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment receives the result whatever its request code, so each fragment
        // checks the code itself.
        if (supportFragmentManager.fragments.size > 0) {
            supportFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        initReminderSettingDialog()
    }

    /**
     * The companion fields outlive the activity, so they are reset here once the screen is
     * finishing; otherwise the next launch would reopen the previous item.
     */
    override fun onDestroy() {
        super.onDestroy()
        // A destroy without finishing, such as a configuration change, keeps the values, so the
        // recreated screen reopens the same tab and item.
        if (isFinishing) {
            startTab = 0
            schedule = null
            birthday = null
            commemorationDay = null
        }
    }

    companion object {
        /**
         * Read once in initView; any value other than 0 or 1 opens the commemoration day tab.
         */
        private var startTab = 0

        /**
         * The item is handed over by reference in this static field rather than through Intent
         * extras, so it need not be parcelable.
         */
        private var schedule: Schedule? = null

        private var commemorationDay: CommemorationDay? = null

        private var birthday: Birthday? = null

        /**
         * Each start method writes the tab and the item before startActivity, because initView
         * reads them when the new screen is created.
         */
        fun startSchedule(activity: Activity, tab: Int, schedule: Schedule) {
            startTab = tab
            this.schedule = schedule
            val intent = Intent(activity, PlayAddActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Launched from the fragment so that its onActivityResult gets the outcome; all three
         * ForResult variants use request code 888, so the code alone does not tell which item type
         * was edited.
         */
        fun startScheduleForResult(activity: MemorialFragment, tab: Int, createNewSchedule: Schedule) {
            startTab = tab
            schedule = createNewSchedule
            val intent = Intent(activity.context, PlayAddActivity::class.java)
            activity.startActivityForResult(intent, 888)
        }

        fun startBirthday(activity: Activity, tab: Int, birthday: Birthday) {
            startTab = tab
            this.birthday = birthday
            val intent = Intent(activity, PlayAddActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Same flow as startScheduleForResult, with the birthday field filled instead.
         */
        fun startBirthdayForResult(activity: MemorialFragment, tab: Int, createNewBirthday: Birthday) {
            startTab = tab
            birthday = createNewBirthday
            val intent = Intent(activity.context, PlayAddActivity::class.java)
            activity.startActivityForResult(intent, 888)
        }

        /**
         * Same flow as the other ForResult starters, filling the commemorationDay field.
         */
        fun startCommemorationDayForResult(
            activity: MemorialFragment,
            tab: Int,
            commemorationDay: CommemorationDay
        ) {
            startTab = tab
            this.commemorationDay = commemorationDay
            val intent = Intent(activity.context, PlayAddActivity::class.java)
            activity.startActivityForResult(intent, 888)
        }

        /**
         * Plain launch with no result; the tab argument still chooses the opening tab, so passing
         * 0 would show the schedule tab.
         */
        fun startCommemorationDay(activity: Activity, tab: Int, commemorationDay: CommemorationDay) {
            startTab = tab
            this.commemorationDay = commemorationDay
            val intent = Intent(activity, PlayAddActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
