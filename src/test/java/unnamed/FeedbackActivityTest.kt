package unnamed

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.activity.feedback.FeedbackActivity
import navapp.server.AppServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    @Test
    fun submitPostsTheTextToTheServer() {
        AppServer.start()
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_feedback).setText("路线很准")
        activity.findViewById<View>(R.id.tv_submit).performClick()
        repeat(250) {
            if (ShadowToast.getTextOfLatestToast() == null) Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertEquals("""{"content":"路线很准"}""", AppServer.feedback.last())
    }
}
