/*
 * Runs the feedback screen. The title bar is padded for the status bar with dark status icons,
 * Back closes the screen, and the submit button reads the text field and posts it. Gson parses the
 * reply into the envelope, and a toast reports the outcome. The callback's onDismiss shows the
 * failure toast too.
 */
package com.alteno.navigation.httldh.activity.feedback

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.base.BaseActivity
import com.alteno.navigation.httldh.bean.NormalObjData
import com.google.gson.Gson
import unnamed.ApiClient
import unnamed.ApiUrls
import unnamed.DialogCallback
import com.gyf.immersionbar.ImmersionBar
import unnamed.ToastUtils

/**
 * 意见反馈: the text is posted as JSON {"content": text} to ApiUrls.feedbackUrl; code 200 in the reply means it was saved.
 * A blank text is not posted.
 */
class FeedbackActivity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.ac_feedback

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "意见反馈"
        ImmersionBar.setTitleBar(this, findViewById<RelativeLayout>(R.id.rl_top))
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener { submit() }
    }

    override fun initData() {}

    private fun submit() {
        val content = findViewById<EditText>(R.id.et_feedback).text.toString()
        if (content.isBlank()) {
            ToastUtils.show(getString(R.string.feedback_empty))
            return
        }
        ApiClient.post(ApiUrls.feedbackUrl).setParams(mapOf("content" to content)).callback(object : DialogCallback {
            override fun onInput(input: String?) {
                // A null reply makes Gson return null, and the safe call turns that into not
                // saved. For example {"code":200} counts as saved, and {"code":500} or a missing
                // code (default 0) does not.
                val saved = Gson().fromJson(input, NormalObjData::class.java)?.code == 200
                ToastUtils.show(if (saved) "提交成功" else "提交失败")
                // The screen finishes only on success, so after a failure the typed text stays in
                // place for another try.
                if (saved) finish()
            }

            override fun onDismiss() = ToastUtils.show("提交失败")
        })
    }
}
