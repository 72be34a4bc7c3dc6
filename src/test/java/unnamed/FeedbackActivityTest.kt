/*
 * Reaches the feedback screen as a user would: from the launcher intent through the consent
 * dialog, the main screen's fourth tab and the service list. AppServer is started first so that a
 * submitted text is posted to it and can be read back from its feedback list. One test checks
 * submission and the other checks the title bar and back button.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.activity.MainActivity
import com.alteno.navigation.httldh.activity.SplashActivity
import com.alteno.navigation.httldh.activity.feedback.FeedbackActivity
import navapp.server.AppServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Feedback from the launcher: consent, home, tab 我的, 意见反馈. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun openFeedback(): FeedbackActivity {
        AppServer.start()
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_agree).performClick()
        // Advances the clock three seconds so the splash, after consent, starts the main screen;
        // that intent is then taken from the splash.
        looper.idleFor(Duration.ofSeconds(3))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        main.findViewById<View>(R.id.ll_four).performClick()
        looper.idle()
        // The row is found by its label, not its position, and single fails if no row or more than
        // one row carries that label.
        val list = main.findViewById<RecyclerView>(R.id.rv_service)
        (0 until list.childCount).map(list::getChildAt).single { it.findViewById<TextView>(R.id.tv_name).text.toString() == "意见反馈" }.performClick()
        return Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun blankTextIsRefusedAndATextReachesTheServer() {
        val activity = openFeedback()
        // The feedback list may already hold posts from earlier tests, so its size is taken first
        // and drop keeps only this test's posts.
        val posted = AppServer.feedback.size
        // Text made only of spaces counts as empty, so submit is refused with a toast.
        activity.findViewById<EditText>(R.id.et_feedback).setText("  ")
        activity.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        // Clears that toast so the wait below sees null until the submit's reply shows its toast.
        ShadowToast.reset()
        activity.findViewById<EditText>(R.id.et_feedback).setText("路线很准")
        activity.findViewById<View>(R.id.tv_submit).performClick()
        // The reply comes from work off the main looper. Up to 250 rounds, each sleeping 20 ms
        // while no toast has been shown and then idling the looper, allow about 5 seconds.
        repeat(250) {
            if (ShadowToast.getTextOfLatestToast() == null) Thread.sleep(20)
            looper.idle()
        }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // The body posted is JSON with the typed text under "content".
        assertEquals(listOf("""{"content":"路线很准"}"""), AppServer.feedback.drop(posted))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun titleBarNamesTheScreenAndBackClosesIt() {
        val activity = openFeedback()
        assertEquals("意见反馈", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        activity.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
