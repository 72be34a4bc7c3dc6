/*
 * Sets up the application process. It stores the application context in a shared companion
 * property and initializes MMKV. On Android P and later, it gives WebView a per-process data
 * directory suffix in any process whose name differs from the package name. Only the process named
 * PROCESSNAME saves the channel preference. Once the agreement preference is set, that process
 * also registers for activity lifecycle callbacks and starts the Baidu location, map and
 * navigation SDKs. After registration, resumed activities are added to ActivityStack and destroyed
 * ones are removed.
 */
package com.alteno.navigation.httldh.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView

import com.baidu.location.LocationClient
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.IBaiduNaviManager
import com.baidu.navisdk.adapter.struct.BNTTsInitConfig
import com.baidu.navisdk.adapter.struct.BNaviInitConfig
import com.tencent.mmkv.MMKV
import androidx.multidex.MultiDex

import java.io.BufferedReader
import java.io.File
import java.io.FileReader

import kotlin.properties.Delegates

import unnamed.ActivityStack
import unnamed.ChannelUtils
import unnamed.AgreementPreference
import unnamed.PreferenceUtils

class BaseMapApp : Application(), Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns
         * it.
         */
        var contextProvider : Context by Delegates.notNull()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes in secondary dex files are loadable by the time
        // onCreate starts.
        MultiDex.install(base)
    }

    val PROCESSNAME = "com.alteno.navigation.httldh"

    override fun onActivityDestroyed(activity: Activity) {
        // Pairs with the add in onActivityResumed, so a destroyed activity leaves the stack.
        ActivityStack.getInstance().remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Adding on resume rather than on creation means an activity enters the stack only once it
        // first reaches the foreground.
        ActivityStack.getInstance().add(activity)
    }

    override fun onCreate() {
        super.onCreate()
        //context委托的赋值
        contextProvider = getApplicationContext()
        //初始化MMKV
        MMKV.initialize(this)
        // From Android P, processes of one app may not share a WebView data directory, and
        // setDataDirectorySuffix exists only from this level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName(this)
            val packageName = packageName
            if (packageName != processName) {
                // If getProcessName returned null, the !! throws here and onCreate stops.
                WebView.setDataDirectorySuffix(processName!!)
            }
        }

        // TextUtils.equals is false for a null name, so a failed read also skips channel saving
        // and SDK setup.
        if (TextUtils.equals(PROCESSNAME, getProcessName(this))) {
            //保存渠道配置
            initJLConfig()
            // Until the user has agreed, neither lifecycle tracking nor any Baidu SDK starts in
            // this launch.
            if (AgreementPreference.agreed) {
                //初始化百度sdk
                initSDK()
                initBaiDuSdk()
            }
        } else {
            return
        }

    }

    fun initSDK() {
        registerActivityLifecycleCallbacks(this)
    }

    /**
     * 读取当前进程名
     *
     * @return 进程名
     */
    private fun getProcessName(context: Context): String? {
        var processName: String? = null
        try {
            val reader = BufferedReader(FileReader(File("/proc/self/cmdline")))
            val buffer = reader.readLine()
            // Strip leading and trailing whitespace and control characters
            processName = buffer.trim { it <= ' ' }
            reader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return processName
    }

    fun initBaiDuSdk() {
        // Privacy consent is set before SDKInitializer.initialize, which the Baidu SDKs require.
        LocationClient.setAgreePrivacy(true)
        SDKInitializer.setAgreePrivacy(this@BaseMapApp, true)
        SDKInitializer.initialize(this@BaseMapApp)
        // Coordinates passed to the map SDK are read as BD09 latitude/longitude.
        SDKInitializer.setCoordType(CoordType.BD09LL)
        // A repeat call only reapplies the map settings above and leaves an already initialized
        // navigation manager alone.
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited) {
            return
        }
        val builder = BNaviInitConfig.Builder()
            .naviInitListener(object : IBaiduNaviManager.INaviInitListener {
                override fun initStart() {
                    // 百度导航SDK初始化开始
                    BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(true)
                }

                override fun initSuccess() {
                    val config = BNTTsInitConfig.Builder()
                        .context(getApplicationContext()).authSn("YOUR_BAIDU_TTS_AUTH_SN").build()
                    BaiduNaviManagerFactory.getTTSManager().initTTS(config)
                    // Only a successful init sends this broadcast. initFailed and onAuthResult do
                    // nothing, so receivers never hear of failure.
                    sendBroadcast(Intent("com.navi.ready"))
                }

                override fun initFailed(status: Int) {}
                override fun onAuthResult(status: Int, msg: String) {}
            })
        BaiduNaviManagerFactory.getBaiduNaviManager().init(this, builder.build())
    }

    /**
     * 保存渠道配置
     */
    private fun initJLConfig() {
        //替换共享参数,渠道包替换
        PreferenceUtils.putString("dst_chl", ChannelUtils.getChannel(this))
    }
}
