/*
 * Lets the user pick which reminders a schedule gets and hands the choice back to the caller. The
 * caller passes its list through the companion's start, which keeps it in a static field and
 * starts the screen for a result. initData ticks boxes from that list. The listeners keep box 1
 * apart from boxes 2 to 9 and never let all boxes be clear. On save, remindSettingList() rewrites
 * the same list from the boxes and returns it as a Serializable extra.
 */
package com.alteno.navigation.httldh.rc.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.base.BaseActivity
import com.alteno.navigation.httldh.rc.bean.RemindSettingBean
import unnamed.CustomDateDialog
import unnamed.SignOutDialog
import java.io.Serializable
import com.gyf.immersionbar.ImmersionBar
import unnamed.TitleBarManager

/**
 * Leaving by the back key or tv_cancel goes through a confirm dialog and finishes without setting
 * a result; only the right title button can return data.
 */
class PlayReminderSettingActivity : BaseActivity() {

    companion object {
        /**
         * Holds the caller's own list object, not a copy, so the clear and add calls in
         * remindSettingList() change the caller's list in place; it stays set after the screen
         * closes until start is called again.
         */
        private var remindSettingList: MutableList<RemindSettingBean>? = null
        /**
         * Must run before the screen is shown, since initData and the save callback read the list
         * stored here rather than any Intent extra.
         */
        fun start(activity: Activity, requestCode: Int, remindSettingList: MutableList<RemindSettingBean>?) {
            this.remindSettingList = remindSettingList
            val intent = Intent(activity, PlayReminderSettingActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }
    private var reminderSettingDialog: SignOutDialog? = null
    private var customDateDialog: CustomDateDialog? = null

    /**
     * Custom option values, fed into CustomDateDialog and saved with option 9; they start at 1
     * each when the list has no type 9 entry.
     */
    private var customType = 1

    private var customTime = 1

    override fun setLayoutId(): Int {
        return R.layout.activity_reminder_setting
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        val container: RelativeLayout = findViewById(R.id.rl_reminder_top)
        ImmersionBar.setTitleBar(this, container)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Builds the notice text with the app name in it twice, once for the system notification
        // setting and once for the whitelist of phone manager apps.
        findViewById<TextView>(R.id.reminder_setting_tip)
            .text = "提示：只有当您开启了" + resources.getString(R.string.app_name) + "的系统通知，并且将" + resources.getString(R.string.app_name) + "加入了360手机助手、手机管家等管理软件的通知白名单，您才能收到日程提醒"
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            initReminderSettingDialog()
        }
        // Save path: rebuild the list from the boxes, then return it only if it has entries; a
        // null list gives a plain finish with no result data.
        val callback = object : TitleBarManager.ClickCallback {
            override fun onClick() {
                remindSettingList()
                if (remindSettingList != null && remindSettingList?.size!! > 0) {
                    val intent = Intent()
                    intent.putExtra("remindSettingList", remindSettingList as Serializable)
                    // 设置要返回的数据
                    setResult(RESULT_OK, intent)
                }
                finish()
            }
        }
        val right_title = findViewById<TextView>(R.id.tv_right_title)
        TitleBarManager.bindClick(right_title, callback)

        // Box 1 is exclusive: checking it clears boxes 2 to 9, and clearing it, by the user or
        // because another box was checked, calls settingReminder1 so that one box always stays
        // checked.
        findViewById<CheckBox>(R.id.reminder_setting_state1).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<CheckBox>(R.id.reminder_setting_state2).isChecked = false
                findViewById<CheckBox>(R.id.reminder_setting_state3).isChecked = false
                findViewById<CheckBox>(R.id.reminder_setting_state4).isChecked = false
                findViewById<CheckBox>(R.id.reminder_setting_state5).isChecked = false
                findViewById<CheckBox>(R.id.reminder_setting_state6).isChecked = false
                findViewById<CheckBox>(R.id.reminder_setting_state7).isChecked = false
                findViewById<CheckBox>(R.id.reminder_setting_state8).isChecked = false
                findViewById<CheckBox>(R.id.reminder_setting_state9).isChecked = false
            } else {
                settingReminder1()
            }
        }
        // The isPressed check makes boxes 2 to 9 react only to the user's own touch, so when box
        // 1's listener clears them in code they don't call settingReminder1 or touch box 1 again.
        // For example, the user checks box 3, box 1 is cleared in code, box 1's listener runs
        // settingReminder1, sees box 3 checked and does nothing.
        findViewById<CheckBox>(R.id.reminder_setting_state2).setOnCheckedChangeListener { _, isChecked ->
            if (findViewById<CheckBox>(R.id.reminder_setting_state2).isPressed) {
                if (isChecked) {
                    findViewById<CheckBox>(R.id.reminder_setting_state1).isChecked = false
                } else {
                    settingReminder1()
                }
            }
        }
        findViewById<CheckBox>(R.id.reminder_setting_state3).setOnCheckedChangeListener { _, isChecked ->
            if (findViewById<CheckBox>(R.id.reminder_setting_state3).isPressed) {
                if (isChecked) {
                    findViewById<CheckBox>(R.id.reminder_setting_state1).isChecked = false
                } else {
                    settingReminder1()
                }
            }
        }
        findViewById<CheckBox>(R.id.reminder_setting_state4).setOnCheckedChangeListener { _, isChecked ->
            if (findViewById<CheckBox>(R.id.reminder_setting_state4).isPressed) {
                if (isChecked) {
                    findViewById<CheckBox>(R.id.reminder_setting_state1).isChecked = false
                } else {
                    settingReminder1()
                }
            }
        }
        findViewById<CheckBox>(R.id.reminder_setting_state5).setOnCheckedChangeListener { _, isChecked ->
            if (findViewById<CheckBox>(R.id.reminder_setting_state5).isPressed) {
                if (isChecked) {
                    findViewById<CheckBox>(R.id.reminder_setting_state1).isChecked = false
                } else {
                    settingReminder1()
                }
            }
        }
        findViewById<CheckBox>(R.id.reminder_setting_state6).setOnCheckedChangeListener { _, isChecked ->
            if (findViewById<CheckBox>(R.id.reminder_setting_state6).isPressed) {
                if (isChecked) {
                    findViewById<CheckBox>(R.id.reminder_setting_state1).isChecked = false
                } else {
                    settingReminder1()
                }
            }
        }
        findViewById<CheckBox>(R.id.reminder_setting_state7).setOnCheckedChangeListener { _, isChecked ->
            if (findViewById<CheckBox>(R.id.reminder_setting_state7).isPressed) {
                if (isChecked) {
                    findViewById<CheckBox>(R.id.reminder_setting_state1).isChecked = false
                } else {
                    settingReminder1()
                }
            }
        }
        findViewById<CheckBox>(R.id.reminder_setting_state8).setOnCheckedChangeListener { _, isChecked ->
            if (findViewById<CheckBox>(R.id.reminder_setting_state8).isPressed) {
                if (isChecked) {
                    findViewById<CheckBox>(R.id.reminder_setting_state1).isChecked = false
                } else {
                    settingReminder1()
                }
            }
        }
        findViewById<CheckBox>(R.id.reminder_setting_state9).setOnCheckedChangeListener { _, isChecked ->
            if (findViewById<CheckBox>(R.id.reminder_setting_state9).isPressed) {
                if (isChecked) {
                    findViewById<CheckBox>(R.id.reminder_setting_state1).isChecked = false
                } else {
                    settingReminder1()
                }
            }
        }
        // Every click leaves box 9 checked and opens the custom dialog, seeded with the current
        // customType and customTime so a second edit starts from the last values.
        findViewById<CheckBox>(R.id.reminder_setting_state9).setOnClickListener {
            findViewById<CheckBox>(R.id.reminder_setting_state9).isChecked = true
            customDateDialog = CustomDateDialog(this, customType, customTime)
            customDateDialog?.setDateSelectListener(object : CustomDateDialog.DateSelectListener {
                // Cancelling drops the custom option; settingReminder1 then re-checks box 1 if
                // nothing else is left.
                override fun cancel() {
                    findViewById<CheckBox>(R.id.reminder_setting_state9).isChecked = false
                    settingReminder1()
                }

                // Checked stays true and the chosen values are kept only in these fields; they
                // reach the list only when the user saves.
                override fun onDateSelected(type: Int, time: Int) {
                    findViewById<CheckBox>(R.id.reminder_setting_state9).isChecked = true
                    customType = type
                    customTime = time
                }
            })
            customDateDialog?.show()
        }
    }

    override fun initData() {
        // Each entry's type picks the box with the same number; types outside 1 to 9 match no
        // branch and are skipped. A null or empty list falls to the else branch and checks box 1.
        if (remindSettingList !=null && remindSettingList?.size!! > 0) {
            for (i in remindSettingList?.indices!!) {
                when {
                    remindSettingList!![i].type == 1 -> {
                        findViewById<CheckBox>(R.id.reminder_setting_state1).isChecked = true
                    }
                    remindSettingList!![i].type == 2 -> {
                        findViewById<CheckBox>(R.id.reminder_setting_state2).isChecked = true
                    }
                    remindSettingList!![i].type == 3 -> {
                        findViewById<CheckBox>(R.id.reminder_setting_state3).isChecked = true
                    }
                    remindSettingList!![i].type == 4 -> {
                        findViewById<CheckBox>(R.id.reminder_setting_state4).isChecked = true
                    }
                    remindSettingList!![i].type == 5 -> {
                        findViewById<CheckBox>(R.id.reminder_setting_state5).isChecked = true
                    }
                    remindSettingList!![i].type == 6 -> {
                        findViewById<CheckBox>(R.id.reminder_setting_state6).isChecked = true
                    }
                    remindSettingList!![i].type == 7 -> {
                        findViewById<CheckBox>(R.id.reminder_setting_state7).isChecked = true
                    }
                    remindSettingList!![i].type == 8 -> {
                        findViewById<CheckBox>(R.id.reminder_setting_state8).isChecked = true
                    }
                    // Only type 9 restores extra values: the entry's customType and its data field
                    // go back into the dialog seeds.
                    remindSettingList!![i].type == 9 -> {
                        findViewById<CheckBox>(R.id.reminder_setting_state9).isChecked = true
                        customType = remindSettingList!![i].customType
                        customTime = remindSettingList!![i].data
                    }
                }
            }
        } else {
            findViewById<CheckBox>(R.id.reminder_setting_state1).isChecked = true
        }
    }

    /**
     * Back key opens the same confirm dialog as tv_cancel instead of closing at once.
     */
    override fun onBackPressed() {
        initReminderSettingDialog()
    }

    /**
     * A new SignOutDialog is built on every call; confirming finishes with no result set, so the
     * caller's list is left as it was.
     */
    private fun initReminderSettingDialog() {
        reminderSettingDialog = SignOutDialog(this)
        reminderSettingDialog?.setOnConfirmListener(object : SignOutDialog.ConfirmListener {
            override fun onConfirm() {
                finish()
            }
        })
        reminderSettingDialog?.show()
    }

    // 其他选项均未选中时，重新选中第一项
    private fun settingReminder1() {
        // The if branch is empty on purpose; only the else branch does anything, by re-checking
        // box 1.
        if (findViewById<CheckBox>(R.id.reminder_setting_state2).isChecked || findViewById<CheckBox>(R.id.reminder_setting_state3).isChecked || findViewById<CheckBox>(R.id.reminder_setting_state4).isChecked || findViewById<CheckBox>(R.id.reminder_setting_state5).isChecked || findViewById<CheckBox>(R.id.reminder_setting_state6).isChecked || findViewById<CheckBox>(R.id.reminder_setting_state7).isChecked || findViewById<CheckBox>(R.id.reminder_setting_state8).isChecked || findViewById<CheckBox>(R.id.reminder_setting_state9).isChecked) {
        } else {
            findViewById<CheckBox>(R.id.reminder_setting_state1).isChecked = true
        }
    }

    /**
     * Rebuilds the stored list from the boxes in box order, not in the order they were clicked.
     * For example, boxes 7 and 4 checked give (4, 10) then (7, 1440). When the stored list is null
     * every add is skipped, so nothing is built.
     */
    private fun remindSettingList() {
        // Clearing first means boxes the user has cleared since initData are dropped from the
        // list.
        remindSettingList?.clear()
        if (findViewById<CheckBox>(R.id.reminder_setting_state1).isChecked) {
            // Box 1 is saved with -1 as its second value, where the boxes that follow save a count
            // of minutes.
            remindSettingList?.add(RemindSettingBean(1, -1))
        }
        if (findViewById<CheckBox>(R.id.reminder_setting_state2).isChecked) {
            // 日程开始时
            remindSettingList?.add(RemindSettingBean(2, 0))
        }
        if (findViewById<CheckBox>(R.id.reminder_setting_state3).isChecked) {
            // 日程开始前5分钟提醒
            remindSettingList?.add(RemindSettingBean(3, 5))
        }
        if (findViewById<CheckBox>(R.id.reminder_setting_state4).isChecked) {
            // 日程开始前10分钟提醒
            remindSettingList?.add(RemindSettingBean(4, 10))
        }
        if (findViewById<CheckBox>(R.id.reminder_setting_state5).isChecked) {
            // 日程开始前半小时提醒
            remindSettingList?.add(RemindSettingBean(5, 30))
        }
        if (findViewById<CheckBox>(R.id.reminder_setting_state6).isChecked) {
            // 日程开始前1小时提醒
            remindSettingList?.add(RemindSettingBean(6, 60))
        }
        if (findViewById<CheckBox>(R.id.reminder_setting_state7).isChecked) {
            // 日程开始前1天提醒
            remindSettingList?.add(RemindSettingBean(7, 60 * 24))
        }
        if (findViewById<CheckBox>(R.id.reminder_setting_state8).isChecked) {
            // 日程开始前3天提醒
            remindSettingList?.add(RemindSettingBean(8, 60 * 24 * 3))
        }
        if (findViewById<CheckBox>(R.id.reminder_setting_state9).isChecked) {
            // Option 9 carries the two custom values from the dialog instead of a fixed number of
            // minutes: the count as data, the unit (1 minutes, 2 hours, 3 days) as customType.
            remindSettingList?.add(RemindSettingBean(9, customTime, customType))
        }
    }
}
