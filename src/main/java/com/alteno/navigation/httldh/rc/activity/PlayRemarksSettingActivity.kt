/*
 * Lets the user edit a remark and hands it back to the caller as an activity result. start keeps
 * the text in a companion field and launches the screen for a result. initView fills the editor
 * and the "n/30" counter from that field, and the counter is updated after every edit. The right
 * title action returns the edited text with RESULT_OK. The back text and the back key close the
 * screen without setting a result.
 */
package com.alteno.navigation.httldh.rc.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import unnamed.TitleBarManager

/**
 * 备注设置
 */
class PlayRemarksSettingActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_remarks_setting
    override fun initData() {

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, findViewById<RelativeLayout>(R.id.remarks_setting_rl_top))
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // Reads the companion field, so the editor shows whatever the last start call passed in;
        // edits made here are never written back to that field.
        findViewById<EditText>(R.id.remarks_setting_edit_remarks).setText(remarks)
        findViewById<TextView>(R.id.remarks_setting_remarks_quantity).setText(String.format("%s/30", remarks.length))


        findViewById<TextView>(R.id.remarks_setting_back).setOnClickListener { finish() }


        TitleBarManager.bindClick(findViewById<TextView>(R.id.remarks_setting_right_title), object : TitleBarManager.ClickCallback {
            override fun onClick() {
                val intent = Intent()
                // The caller reads the new text from this extra in its onActivityResult, under the
                // request code it passed to start.
                intent.putExtra("remarkString", findViewById<EditText>(R.id.remarks_setting_edit_remarks).text.toString())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })


        findViewById<EditText>(R.id.remarks_setting_edit_remarks).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Shows only the current length against 30; nothing in this listener blocks input
                // past that count.
                findViewById<TextView>(R.id.remarks_setting_remarks_quantity).text = String.format("%s/30", editable?.length)
            }
        })

    }

    companion object {
        private var remarks = ""

        /**
         * Callers must use this rather than a plain launch, because the remark travels through the
         * static field and not through the intent.
         */
        fun start(activity: Activity, requestCode: Int, remarks: String) {
            this.remarks = remarks
            val intent = Intent(activity, PlayRemarksSettingActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
