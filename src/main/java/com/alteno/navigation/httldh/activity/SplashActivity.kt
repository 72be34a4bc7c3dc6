/*
 * Runs the launch screen. initView starts a background fetch of agreement links. If
 * AgreementPreference.agreed is already set, it goes straight to next(); otherwise it shows the
 * privacy dialog first. Agreeing saves the flag, initialises the SDKs and calls next(). Cancelling
 * closes the screen. next() plays a Lottie animation and posts mGoMainTask on handler, which opens
 * MainActivity after three seconds and finishes the splash. onDestroy removes that task, and the
 * back key is swallowed so back cannot close the screen.
 */
package com.alteno.navigation.httldh.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import com.airbnb.lottie.LottieAnimationView
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.base.BaseActivity
import com.alteno.navigation.httldh.base.BaseMapApp
import com.alteno.navigation.httldh.bean.AgreementResponse
import com.alteno.navigation.httldh.bean.NormalObjData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.AgreementPreference
import unnamed.ApiClient
import unnamed.ApiUrls
import unnamed.DialogCallback
import unnamed.PreferenceUtils
import unnamed.PrivacyAgreementDialog
import unnamed.ToastUtils

class SplashActivity : BaseActivity() {
    private val handler = Handler()

    private fun openHome() {
        val intent = Intent(this, MainActivity::class.java)
        // If MainActivity is already in the task, the activities above it are cleared. finish()
        // then removes the splash, so pressing back from home does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    private fun getAgreementList() {
        ApiClient.post(ApiUrls.configUrl)
            .callback(object : DialogCallback {
                private fun showToast(s: String?) {
                    ToastUtils.show(s)
                }

                override fun onCancel() {
                    showToast("网络异常，请稍后重试")
                }

                override fun onDismiss() {
                    showToast("服务异常，请稍后重试")
                }

                override fun onInput(s: String?) {
                    try {
                        // The TypeToken keeps the generic list type, which a plain class literal
                        // would lose to erasure.
                        val type: java.lang.reflect.Type =
                            object : TypeToken<NormalObjData<List<AgreementResponse?>?>?>() {}.getType()
                        val data = Gson().fromJson<NormalObjData<List<AgreementResponse?>?>?>(
                            s,
                            type
                        )
                        if (data == null) return
                        // Any reply other than code 200 with a data list is ignored silently, and
                        // the stored links stay as they were.
                        if (data.code != 200 || data.data == null) return
                        val type1 = data.data
                        for (dataBean in type1!!) {
                            // Type 1 entries go to privacy_agreement and type 2 entries to
                            // user_agreement. When several entries share a type, the last one in
                            // the list wins. Null entries and other types are skipped.
                            if (dataBean != null && dataBean.protocolType != null && dataBean.protocolType == 1) {
                                // 隐私协议
                                val url = dataBean.protocolUrl
                                PreferenceUtils.putString("privacy_agreement", url)
                            }
                            if (dataBean != null && dataBean.protocolType != null && dataBean.protocolType == 2) {
                                // 用户协议
                                val url = dataBean.protocolUrl
                                PreferenceUtils.putString("user_agreement", url)
                            }
                        }
                    } catch (e: Exception) {
                        ToastUtils.show("服务异常，请稍后重试")
                    }
                }
            })
    }


    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending task stops openHome from starting MainActivity after the splash is
        // gone.
        handler.removeCallbacks(mGoMainTask)
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The link fetch runs on every launch, whether or not the dialog is shown.
        getAgreementList()
        // 已同意隐私协议则直接播放启动动画，否则先弹出协议对话框
        if (AgreementPreference.agreed) {
            next()
        } else {
            PrivacyAgreementDialog.show(this, object : PrivacyAgreementDialog.AgreementListener {
                override fun onCancel() {
                    finish()
                }

                override fun onAgree() {
                    // The flag is saved before the SDKs start, so the next launch skips the
                    // dialog.
                    AgreementPreference.agreed = true
                    (BaseMapApp.contextProvider as BaseMapApp).initSDK()
                    (BaseMapApp.contextProvider as BaseMapApp).initBaiDuSdk()
                    next()
                }
            })
        }
    }

    /**
     * 播放3秒启动图
     */
    fun next() {
        findViewById<LottieAnimationView>(R.id.lot_ani)
            .setImageAssetsFolder("progress/images")//设置本地资源文件夹
        findViewById<LottieAnimationView>(R.id.lot_ani)
            .setAnimation("progress/data.json")//设置动画数据
        findViewById<LottieAnimationView>(R.id.lot_ani).playAnimation()

        // 3 秒后进入首页
        handler.postDelayed(mGoMainTask, 3000)
    }


    override fun setLayoutId() = R.layout.ac_splash
    private val mHandler = Handler(Looper.getMainLooper())
    private val mGoMainTask = Runnable {
        openHome()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed so the user cannot leave before the timed task runs; all other keys get
        // the default handling.
        if (event!!.keyCode == KeyEvent.KEYCODE_BACK)
            return true
        else
            return super.onKeyDown(keyCode, event)
    }

    override fun initData() {
        // 不需要预加载数据
    }
}
