/*
 * Shows a web page in a portrait-locked WebView whose title text follows the loaded page's title.
 * onCreate sets the layout and status bar, then initData reads the intent extras and calls
 * initViewsAndEvents, which sets up the WebView and picks what to load. When the "url" extra is
 * "privacy_agreement" or "user_agreement", the real address is read from PreferenceUtils under
 * that same key. If none is stored, getAgreementList posts to the config endpoint, stores the
 * returned addresses and lets loadWebView load from storage. Any other non-empty "url" is loaded
 * directly.
 */
package com.alteno.navigation.httldh.web

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.bean.AgreementResponse
import com.alteno.navigation.httldh.bean.NormalObjData
import unnamed.ApiClient
import unnamed.DialogCallback
import com.google.gson.Gson
import unnamed.PreferenceUtils
import com.gyf.immersionbar.ImmersionBar
import unnamed.ApiUrls
import unnamed.ToastUtils
import com.google.gson.reflect.TypeToken

class WebActivity : AppCompatActivity() {
    private var mInitTitle: String? = null
    /**
     * Holds either a real address or one of the two preference keys; it stays null when the intent
     * has no extras.
     */
    private var mUrl: String? = null
    private var mType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(setLayoutId())
        try {
            // The orientation request sits in a try so an exception from it cannot stop
            // initImmersionBar and initData from running.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (ignored: Exception) {
        }
        initImmersionBar()
        // Must follow setContentView, because initData and the methods it calls look up views by
        // id.
        initData()
    }

    fun initLisenter() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Child views are removed before destroy, and exceptions are swallowed so teardown
            // never throws out of onDestroy.
            findViewById<WebView>(R.id.webView).removeAllViews()
            findViewById<WebView>(R.id.webView).destroy()
        } catch (ex: Exception) {
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back always closes the activity instead of stepping back through WebView history;
            // the event is still passed to super.
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // resumeTimers resumes JavaScript timers for all WebViews in the process, while onResume
        // resumes only this one.
        findViewById<WebView>(R.id.webView).resumeTimers()
        findViewById<WebView>(R.id.webView).onResume()
    }

    protected fun initViewsAndEvents() {
        ImmersionBar.setTitleBar(this, findViewById<RelativeLayout>(R.id.rl_top))
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initWebView()
        // This is a string equality check, so a null mUrl falls through to the last branch.
        if (mUrl == "privacy_agreement") {
            if (!PreferenceUtils.getString("privacy_agreement").isNullOrEmpty()) {
                findViewById<WebView>(R.id.webView)?.loadUrl(PreferenceUtils.getString("privacy_agreement"))
            } else {
                getAgreementList()
            }
        } else if (mUrl == "user_agreement") {
            if (!PreferenceUtils.getString("user_agreement").isNullOrEmpty()) {
                findViewById<WebView>(R.id.webView)?.loadUrl(PreferenceUtils.getString("user_agreement"))
            } else {
                getAgreementList()
            }
        } else {
            if (mUrl.isNullOrEmpty()) {
                findViewById<WebView>(R.id.webView)?.loadUrl("https://error/")
            } else {
                findViewById<WebView>(R.id.webView)?.loadUrl(mUrl!!)
            }
        }
        initLisenter()
    }

    private fun getAgreementList() {
        // The reply arrives through the callback, so the WebView stays blank until onInput runs.
        ApiClient.post(ApiUrls.configUrl).callback(object : DialogCallback {
            private fun showToast(msg: String) {
                ToastUtils.show(msg)
            }

            override fun onInput(result: String?) {
                try {
                    // If parsing yields null, onInput returns without loading any page.
                    val agreement = Gson().fromJson<NormalObjData<List<AgreementResponse>>>(
                        result,
                        object : TypeToken<NormalObjData<List<AgreementResponse>>>() {}.type
                    ) ?: return
                    // Addresses are stored only for code 200, but loadWebView runs either way, so
                    // a non-200 reply shows the error address unless an address was stored
                    // earlier.
                    if (agreement!!.code == 200) {
                        if (agreement!!.data != null) {
                            for (response in agreement!!.data!!) {
                                // Type 1 is stored under "privacy_agreement" and type 2 under
                                // "user_agreement", and other types are ignored. Entries [type 1
                                // "a", type 2 "b"] store "a" and "b" under those keys. A later
                                // entry of the same type overwrites an earlier one.
                                if (response?.protocolType != null && response!!.protocolType?.toInt() == 1)
                                    PreferenceUtils.putString(
                                        "privacy_agreement",
                                        response!!.protocolUrl
                                    )

                                if (response?.protocolType != null && response!!.protocolType?.toInt() == 2)
                                    PreferenceUtils.putString(
                                        "user_agreement",
                                        response!!.protocolUrl
                                    )
                            }
                        }
                    }
                    loadWebView()
                } catch (e: Exception) {
                    // A parse or storage failure still calls loadWebView, which loads whatever is
                    // stored or the error address.
                    ToastUtils.show("服务异常，请稍后重试")
                    loadWebView()
                }

            }

            // Cancel and dismiss only show a toast, and the WebView is left blank.
            override fun onCancel() {
                showToast("网络异常，请稍后重试")
            }

            override fun onDismiss() {
                showToast("服务异常，请稍后重试")
            }
        })
    }

    /**
     * 重新加载协议地址，后加载
     */
    private fun loadWebView() {
        // This uses the same key dispatch as initViewsAndEvents, but empty storage loads the error
        // address instead of sending another request, so one open makes at most one request.
        if (mUrl == "privacy_agreement") {
            if (PreferenceUtils.getString("privacy_agreement").isNullOrEmpty()) {
                findViewById<WebView>(R.id.webView)?.loadUrl("https://error/")
            } else {
                findViewById<WebView>(R.id.webView)?.loadUrl(PreferenceUtils.getString("privacy_agreement"))
            }
        } else if (mUrl == "user_agreement") {
            if (PreferenceUtils.getString("user_agreement").isNullOrEmpty()) {
                findViewById<WebView>(R.id.webView)?.loadUrl("https://error/")
            } else {
                findViewById<WebView>(R.id.webView)?.loadUrl(PreferenceUtils.getString("user_agreement"))
            }
        } else {
            findViewById<WebView>(R.id.webView)?.loadUrl("https://error/")
        }
    }

    private fun initWebView() {
        val settings: WebSettings = findViewById<WebView>(R.id.webView).getSettings()
        settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).setWebViewClient(webClien)
        findViewById<WebView>(R.id.webView).setWebChromeClient(webChomrClient)
        settings.setAppCacheEnabled(false)
        // No cache is used, and cache, form data, history and all cookies are cleared, so each
        // open starts without web state from earlier visits. flush persists the cookie removal.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        findViewById<WebView>(R.id.webView).clearCache(true)
        findViewById<WebView>(R.id.webView).clearFormData()
        findViewById<WebView>(R.id.webView).clearHistory()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        // 支持缩放
        settings.setSupportZoom(true)
        // 自适应屏幕
        settings.useWideViewPort = true
        // SINGLE_COLUMN layout combined with a wide viewport and zoom support.
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.setDisplayZoomControls(true)
        settings.defaultFontSize = 12
    }

    /**
     * Setting a plain WebViewClient keeps link navigation inside this WebView instead of passing
     * it to another app.
     */
    val webClien: WebViewClient = object : WebViewClient() {}

    protected fun getBundleExtras(extras: Bundle) {
        // Missing keys fall back to "" and 0.
        mUrl = extras.getString("url", "")
        mInitTitle = extras.getString("title", "")
        mType = extras.getInt("type", 0)
    }

    val webChomrClient: WebChromeClient = object : WebChromeClient() {
        //当WebView中的网页标题Title发生改变，系统会调用该方法回显网页标题
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            //设置TextView的内容为网页标题
            var tvTitle = findViewById<TextView>(R.id.tv_title)
            // This runs each time the page reports a new title.
            tvTitle.setText(title)
        }
    }

    fun initData() {
        val extras = intent.extras
        // Without extras, no fields are set and mUrl stays null.
        if (extras != null) {
            // 处理extras
            getBundleExtras(extras)
        }
        initViewsAndEvents()
    }

    fun initImmersionBar() {
        // Sets a white status bar with dark icons; initViewsAndEvents later fits rl_top under the
        // status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.color_ffffff).init()
    }

    fun setLayoutId(): Int {
        return R.layout.ac_web
    }
}
