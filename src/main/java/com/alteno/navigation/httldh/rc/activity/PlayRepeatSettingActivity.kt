/*
 * Lets the user pick one of three repeat modes (0, 1 or 2) and returns the choice as an activity
 * result. start stores the initial mode, the working mode and three custom values in companion
 * fields, then launches the screen for a result. initView checks the matching radio button and
 * sets a label, and the radio group listener rewrites the working mode and label on each change.
 * If the working mode still equals the initial one, the cancel text and the back key close the
 * screen at once; otherwise they first ask for confirmation, and neither path sets a result. The
 * right title action returns the working mode under "repeatSettingState".
 */
package com.alteno.navigation.httldh.rc.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.base.BaseActivity
import unnamed.DateUtils
import com.gyf.immersionbar.ImmersionBar
import unnamed.SignOutDialog
import unnamed.TitleBarManager

/**
 * 重复设置
 */
class PlayRepeatSettingActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_repeat_setting
    override fun initData() {

    }

    /**
     * A new dialog is built each time initReminderSettingDialog runs; its confirm callback
     * finishes the activity without setting a result.
     */
    private var reminderSettingDialog: SignOutDialog? = null

    private fun initReminderSettingDialog() {
        reminderSettingDialog = SignOutDialog(this@PlayRepeatSettingActivity)
        reminderSettingDialog?.setOnConfirmListener(object  : SignOutDialog.ConfirmListener{
            override fun onConfirm() {
                finish()
            }

        })
        reminderSettingDialog?.show()
    }

    /**
     * Does not call super, so the back key is handled only here. Only the final mode is compared:
     * picking mode 1 and then mode 0 again, starting from 0, counts as unchanged and closes
     * without a prompt.
     */
    override fun onBackPressed() {
        if (initialRepeatState == repeatState) {
            finish()
        } else {
            initReminderSettingDialog()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.setTitleBar(this, findViewById<RelativeLayout>(R.id.rl_repeat_setting_top))
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            if (initialRepeatState == repeatState) {
                finish()
            } else {
                initReminderSettingDialog()
            }
        }

        TitleBarManager.bindClick(findViewById<TextView>(R.id.tv_right_title), object : TitleBarManager.ClickCallback {
            override fun onClick() {
                val intent = Intent()
                intent.putExtra("repeatSettingState", repeatState)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })

        // This listener is registered before the initial when block below, so checking the
        // starting radio there also runs it; it then writes the same mode back and sets the same
        // label.
        findViewById<RadioGroup>(R.id.schedule_repeat_radio_all).setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.schedule_repeat_radio_one -> {
                    repeatState = 0
                    findViewById<TextView>(R.id.repeat_setting_checked).text = "不重复"
                }
                R.id.schedule_repeat_radio_two -> {
                    repeatState = 1
                    findViewById<TextView>(R.id.repeat_setting_checked).text = "每天"
                }
                R.id.schedule_repeat_radio_three -> {
                    repeatState = 2
                    // Mode 2's label is "每" followed by the text DateUtils builds from the three
                    // custom values passed to start.
                    findViewById<TextView>(R.id.repeat_setting_checked).text = "每" + DateUtils.getChineseWeekdayOfDate(customInterval, customUnit, customExtra)
                }
                else -> {
                }
            }
        }
        // A mode other than 0, 1 or 2 checks no button and leaves the label as the layout set it.
        when (repeatState) {
            0 -> {
                findViewById<RadioButton>(R.id.schedule_repeat_radio_one).isSelected = true
                findViewById<RadioButton>(R.id.schedule_repeat_radio_one).isChecked = true
                findViewById<TextView>(R.id.repeat_setting_checked).text = "不重复"
            }
            1 -> {
                findViewById<RadioButton>(R.id.schedule_repeat_radio_two).isSelected = true
                findViewById<RadioButton>(R.id.schedule_repeat_radio_two).isChecked = true
                findViewById<TextView>(R.id.repeat_setting_checked).text = "每天"
            }
            2 -> {
                findViewById<RadioButton>(R.id.schedule_repeat_radio_three).isSelected = true
                findViewById<RadioButton>(R.id.schedule_repeat_radio_three).isChecked = true
                findViewById<TextView>(R.id.repeat_setting_checked).text = "每" + DateUtils.getChineseWeekdayOfDate(customInterval, customUnit, customExtra)
            }
        }

    }

    companion object {
        /**
         * Working mode. It stays in the companion after the screen closes and keeps its value
         * until the next start call resets it.
         */
        private var repeatState = 0
        private var initialRepeatState = 0
        private var customInterval = 0
        private var customUnit = 0
        private var customExtra = 0

        /**
         * 开启重复设置界面
         */
        fun start(activity: Activity, requestCode: Int, repeatState: Int, interval: Int, unit: Int, extra: Int) {
            initialRepeatState = repeatState
            this.repeatState = repeatState
            customInterval = interval
            customUnit = unit
            customExtra = extra
            val intent = Intent(activity, PlayRepeatSettingActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
