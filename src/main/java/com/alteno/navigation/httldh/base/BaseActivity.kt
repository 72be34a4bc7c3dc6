package com.alteno.navigation.httldh.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens: sets the layout from [setLayoutId], then runs initView, initData and
 * onPostInit in that order.
 */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun setLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    open fun onPostInit() {}

    /**
     * initView must run after setContentView so its findViewById calls find the layout's views; an
     * override has to keep this order.
     */
    open fun initActivity(savedInstanceState: Bundle?) {
        setContentView(setLayoutId())
        initView(savedInstanceState)
        initData()
        onPostInit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivity(savedInstanceState)
    }
}
