/*
 * Hosts the mine fragment in a bare FragmentActivity and drives its service list by label. tap
 * finds the row whose name matches, clicks it and lets the main looper run. confirm clicks the
 * latest dialog's sure button, checking that dialog's title first when one is given. Each test
 * then checks what its entry does: the intent started, the clipboard, a toast, the entries shown,
 * or the host finishing after a delayed account action.
 */
package unnamed

import android.content.ClipboardManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.activity.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().also {
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
        // Registering the host lets the finish-all step reach it, which the revoke and cancel
        // tests observe through isFinishing.
        ActivityStack.getInstance().add(it) // as BaseMapApp does once the user has agreed
        looper.idle()
    }

    private fun FragmentActivity.labels() = findViewById<RecyclerView>(R.id.rv_service).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
    }

    private fun FragmentActivity.tap(label: String) = also {
        // indexOf gives -1 for a label not shown, and getChildAt(-1) returns null, so a wrong
        // label fails here with a NullPointerException.
        findViewById<RecyclerView>(R.id.rv_service).getChildAt(labels().indexOf(label)).performClick()
        looper.idle()
    }

    private fun confirm(title: String? = null) {
        val dialog = ShadowDialog.getLatestDialog()
        // With no title given, the dialog is confirmed without checking its title.
        title?.let { assertEquals(it, dialog.findViewById<TextView>(R.id.tv_title).text.toString()) }
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        looper.idle()
    }

    @Test
    fun aboutUsShowsTheManifestVersion() {
        val mine = host().tap("关于我们")
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        assertEquals("V1.0.0", about.findViewById<TextView>(R.id.tv_version).text.toString())
    }

    @Test
    fun contactServiceCopiesTheQqNumber() {
        val mine = host().tap("联系客服")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_copy).performClick()
        // The copy button puts the number on the system clipboard as the clip's first item.
        assertEquals("100000001", mine.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun checkUpdateSaysUpToDate() {
        host().tap("检测更新")
        assertEquals("您已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun revokeLogsOutAndFinishesAllAfterThreeSeconds() {
        // Login is set first so the last assertion shows that revoking clears it.
        SessionManager.isLogin = true
        val mine = host().tap("撤销协议")
        confirm()
        // The finish waits three seconds after confirming: at 2.9 s the host is still running, and
        // the next 100 ms reaches the delay.
        looper.idleFor(Duration.ofMillis(2900))
        assertFalse(mine.isFinishing)
        looper.idleFor(Duration.ofMillis(100))
        assertTrue(mine.isFinishing)
        assertFalse(SessionManager.isLogin)
    }

    @Test
    fun cancelAccountAsksTwiceThenFinishesAll() {
        val mine = host().tap("注销账号")
        confirm("注销提示")
        // Cancellation needs two dialogs, confirmed in this order and checked by title, before the
        // same three-second delayed finish.
        confirm("确认注销")
        looper.idleFor(Duration.ofSeconds(3))
        assertTrue(mine.isFinishing)
    }

    @Test
    fun vivoChannelHasNoAccountCancellation() {
        val app = RuntimeEnvironment.getApplication()
        // The CHANNEL meta-data is set before host builds the fragment, so the list reflects it.
        // With this value the account-cancellation entry is left out, leaving seven entries.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("CHANNEL", "vivo_store") }
        assertEquals(listOf("用户协议", "隐私协议", "关于我们", "联系客服", "意见反馈", "检测更新", "撤销协议"), host().labels())
    }

    @Test
    fun agreementAndIcpEntriesOpenTheWebPage() {
        val mine = host().tap("用户协议")
        // The agreement entry passes a short key in the url extra, while the record-filing entry
        // below passes a full web address.
        assertEquals("user_agreement", shadowOf(mine).nextStartedActivity.getStringExtra("url"))
        mine.findViewById<View>(R.id.ll_wf_beian).performClick()
        assertEquals("https://beian.miit.gov.cn/#/Integrated/recordQuery", shadowOf(mine).nextStartedActivity.getStringExtra("url"))
    }
}
