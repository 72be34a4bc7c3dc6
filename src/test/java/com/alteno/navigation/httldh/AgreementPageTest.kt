/*
 * Robolectric tests that open WebActivity with an agreement key and wait for its WebView to load.
 * They run against a local AppServer whose agreement reply can be swapped.
 */
package com.alteno.navigation.httldh

import android.os.Looper
import android.webkit.WebView
import com.alteno.navigation.httldh.web.WebActivity
import navapp.server.AppServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PreferenceUtils
import unnamed.WebLauncher

/** An agreement key opens WebActivity, which fetches the agreement list from the server when none is stored. */
@RunWith(RobolectricTestRunner::class)
class AgreementPageTest {
    /**
     * Base URL of the local server, to which the page paths are appended directly.
     */
    private val base = AppServer.start()

    private fun openAndWait(key: String): String? {
        val app = RuntimeEnvironment.getApplication()
        WebLauncher.open(app, key, "协议")
        // Opening from the application context adds the new-task flag; the started intent is then
        // built into a real activity.
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            .findViewById<WebView>(R.id.webView)
        // Polls up to 250 times, 20 ms apart (about five seconds), idling the main looper so
        // callbacks posted there run. Returns null if nothing loads.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(web).lastLoadedUrl?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun fetchesStoresAndLoadsTheAgreement() {
        assertEquals("${base}pages/privacy.html", openAndWait("privacy_agreement"))
        assertEquals("${base}pages/user.html", PreferenceUtils.getString("user_agreement"))
    }

    @Test
    fun nonSuccessCodeStoresNothingAndShowsTheErrorPage() {
        val reply = AppServer.agreementReply
        AppServer.agreementReply = """{"code":500,"data":[{"protocolType":2,"protocolUrl":"${base}pages/user.html"}]}"""
        try {
            assertEquals("https://error/", openAndWait("user_agreement"))
            assertNull(PreferenceUtils.getString("user_agreement"))
        } finally {
            // AppServer's reply is shared state, so it is restored for later tests.
            AppServer.agreementReply = reply
        }
    }
}
