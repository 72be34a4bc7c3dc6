/*
 * Shows a static about screen: initView fits the status bar to the top bar and makes the back
 * arrow close the activity, and initData fills in the title and a version label such as V1.2.0
 * built from AppBuildConfig.versionName().
 */
package com.alteno.navigation.httldh.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.base.BaseActivity
import unnamed.AppBuildConfig
import com.gyf.immersionbar.ImmersionBar

/**
 * 关于我们
 */
class AboutUsActivity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.ac_about_us

    override fun initData() {
        findViewById<TextView>(R.id.tv_title).text = "关于我们"
        // 获取版本号
        findViewById<TextView>(R.id.tv_version).text = "V${AppBuildConfig.versionName()}"
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupStatusBar()
        setupClickListeners()
    }

    private fun setupStatusBar() {
        // 状态栏适配
        val topBar = findViewById<RelativeLayout>(R.id.rl_top)
        // Pads the top bar so it sits below the status bar rather than under it.
        ImmersionBar.setTitleBar(this, topBar)
        // 设置浅色状态栏（黑色文字）
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    private fun setupClickListeners() {
        // 返回按钮
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }
}
