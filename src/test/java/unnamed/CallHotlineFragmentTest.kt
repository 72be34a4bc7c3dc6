/*
 * Hosts the hotline fragment in a bare FragmentActivity and switches to the insurer tab. It checks
 * that tapping a row, or the 122 entry, sends an ACTION_DIAL intent with that number, which opens
 * the dialer rather than placing the call.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alteno.navigation.httldh.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallHotlineFragmentTest {
    @Test
    fun insurerTabListsAndDialsTheTappedNumber() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CallHotlineFragment()).commitNow()
        activity.findViewById<View>(R.id.fl_jydh_bxgs).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rv_jydh_bxgs)
        // Runs the pending main-looper work, such as the list's layout, so that child 1 exists
        // before it is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rv_jydh_dljy).visibility)
        list.getChildAt(1).performClick()
        // nextStartedActivity removes the intent it returns, so the later read sees only the
        // intent started after it.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:95519", dial.dataString)
        activity.findViewById<View>(R.id.ll_call_122).performClick()
        assertEquals("tel:122", shadowOf(activity).nextStartedActivity.dataString)
    }
}
