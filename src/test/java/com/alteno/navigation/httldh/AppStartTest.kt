/*
 * Robolectric tests of the whole start flow against a local AppServer: the splash from the
 * launcher intent, the consent dialog, and the agreement fetch that stores both URLs. They also
 * cover the home tabs and revoking consent from the fourth tab. Helpers launch the splash, find a
 * showing dialog, and wait on the server's answer counter before running the main looper. Tests
 * that swap the server reply restore it in finally.
 */
package com.alteno.navigation.httldh

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.alteno.navigation.httldh.activity.MainActivity
import com.alteno.navigation.httldh.activity.SplashActivity
import com.alteno.navigation.httldh.fragment.MapLocationFragment
import com.alteno.navigation.httldh.web.WebActivity
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import navapp.server.AppServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AgreementPreference
import unnamed.CallHotlineFragment
import unnamed.PreferenceUtils
import java.time.Duration

/** The start from the manifest's launcher, the privacy consent on first start, the home tabs, revoking. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val base = AppServer.start()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Launches with the intent the manifest's launcher entry yields.
     */
    private fun launch(): Activity = Robolectric.buildActivity(
        SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
    ).setup().get()

    /**
     * Null when no dialog has been shown or the latest one is closed.
     */
    private fun consentDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Waits for the server's answer to the agreement-list request of a launch, then runs [ms] of app time. */
    private fun settle(answersBefore: Int, ms: Long = 0) {
        val end = System.currentTimeMillis() + 10_000
        // Waits up to ten real seconds for the server to count a new answer. The request is served
        // off the main thread, so idling the looper alone would not wait for it.
        while (AppServer.agreementAnswers == answersBefore && System.currentTimeMillis() < end) Thread.sleep(10)
        // Twenty rounds of sleep and idle let the response callback reach the main looper and run.
        repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        // Then advances the looper clock by ms so that delayed main-thread posts fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    private fun agreeAndWait(): Activity {
        // The counter is read before launch, since launching sends the request.
        val answers = AppServer.agreementAnswers
        val splash = launch()
        consentDialog()!!.findViewById<View>(R.id.iv_agree).performClick()
        settle(answers, 3000)
        return splash
    }

    @Test
    fun firstStartAsksConsentThenOpensHomeAndNextStartDoesNot() {
        val splash = agreeAndWait()
        assertTrue(AgreementPreference.agreed)
        // Consent also initialises the navigation manager and loads the splash animation.
        assertTrue(BaiduNaviManagerFactory.getBaiduNaviManager().isInited)
        assertNotNull(splash.findViewById<LottieAnimationView>(R.id.lot_ani).composition)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // Both agreement URLs come from the one list request.
        assertEquals("${base}pages/privacy.html", PreferenceUtils.getString("privacy_agreement"))
        assertEquals("${base}pages/user.html", PreferenceUtils.getString("user_agreement"))

        // Reset so the first launch's dialog is not taken for a new one.
        ShadowDialog.reset()
        launch()
        // The stored consent skips the dialog on the second start.
        assertNull(consentDialog())
    }

    @Test
    fun revokeInMineAsksConsentAgainOnTheNextStart() {
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(agreeAndWait()).nextStartedActivity).setup().get()
        // ll_four is the fourth home tab, which holds the revoke row.
        main.findViewById<View>(R.id.ll_four).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only rows currently laid out are children, so the revoke row must be on screen.
        val list = main.findViewById<RecyclerView>(R.id.rv_service)
        (0 until list.childCount).map(list::getChildAt).single { it.findViewById<TextView>(R.id.tv_name).text.toString() == "撤销协议" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        // Three seconds of app time let the delayed close of the home screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(main.isFinishing)

        ShadowDialog.reset()
        launch()
        // Revoking cleared the consent, so the dialog asks again.
        assertNotNull(consentDialog()!!.findViewById<View>(R.id.iv_agree))
    }

    @Test
    fun cancelOrBackClosesTheApp() {
        val splash = launch()
        // Cancel finishes the splash at once, without any looper idle.
        consentDialog()!!.findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(splash.isFinishing)
        val again = launch()
        // The back key on the dialog does the same and leaves consent unset.
        consentDialog()!!.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(again.isFinishing)
        assertFalse(AgreementPreference.agreed)
    }

    @Test
    fun consentLinkOpensTheAgreementPage() {
        val splash = launch()
        // The second clickable span is the user agreement link; WebActivity receives the key, not
        // an address.
        val text = consentDialog()!!.findViewById<TextView>(R.id.tv_agreement)
        (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java)[1].onClick(text)
        val page = shadowOf(splash).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals("user_agreement", page.getStringExtra("url"))
    }

    @Test
    fun agreementAnswerOtherThan200StoresNothing() {
        val reply = AppServer.agreementReply
        // Changes the reply only if its text contains "code": 200 with exactly that spacing.
        AppServer.agreementReply = reply.replace("\"code\": 200", "\"code\": 401")
        try {
            val answers = AppServer.agreementAnswers
            launch()
            // No extra time is needed: handling the answer is enough to show that nothing was
            // stored.
            settle(answers)
            assertNull(PreferenceUtils.getString("privacy_agreement"))
            assertNull(PreferenceUtils.getString("user_agreement"))
        } finally {
            AppServer.agreementReply = reply
        }
    }

    @Test
    fun homeSwitchesTabsAndDoubleBackExits() {
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(agreeAndWait()).nextStartedActivity).setup()
        var main = home.get()
        // The one visible fragment in the tab container; hidden tabs stay added.
        fun shown() = main.supportFragmentManager.fragments.single { it.id == R.id.fl_container && !it.isHidden }
        val map = shown()
        assertTrue(map is MapLocationFragment)
        main.findViewById<View>(R.id.ll_three).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is CallHotlineFragment)
        assertTrue(main.findViewById<View>(R.id.ll_three).isSelected && !main.findViewById<View>(R.id.ll_one).isSelected)
        // Tapping the tab already shown must add no fragment.
        val count = main.supportFragmentManager.fragments.size
        main.findViewById<View>(R.id.ll_three).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(count, main.supportFragmentManager.fragments.size)
        // Coming back to a tab shows its fragment again; a recreated home shows one tab.
        main.findViewById<View>(R.id.ll_one).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Same instance: the map tab was hidden, not replaced.
        assertSame(map, shown())
        assertEquals(count, main.supportFragmentManager.fragments.size)
        // Recreation rebuilds the activity from saved state, and exactly one tab, the map, is
        // visible.
        main = home.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is MapLocationFragment)

        main.onBackPressed()
        // The first back press only shows the toast.
        assertEquals("请再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        // A second back press with no time passed closes the home screen.
        assertTrue(main.isFinishing)
    }
}
