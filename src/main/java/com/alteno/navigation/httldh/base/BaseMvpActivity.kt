/*
 * Ties an MVP presenter to the activity's lifecycle. initActivity creates the presenter and
 * attaches this activity as its view before base initialization runs. onDestroy detaches the view
 * after base teardown.
 */
package com.alteno.navigation.httldh.base

import android.os.Bundle

abstract class BaseMvpActivity<V, T : BasePresenterImpl<V>> : BaseActivity() {
    var mPresenter:T? = null
    abstract fun createPresenter():T?
    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.detachView()
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        mPresenter = createPresenter()
        mPresenter?.attachView(this as V)
        super.initActivity(savedInstanceState)
    }




}
