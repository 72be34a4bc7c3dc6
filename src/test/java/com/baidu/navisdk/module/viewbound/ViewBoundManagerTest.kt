/*
 * Registers a 200×100 panel with ViewBoundManager and checks what reaches
 * BNMapController.uiViewBounds. After the update delay, the map gets the panel's visible bounds
 * shifted by the offset. An update made while hidden leaves one bound in place, and a reset
 * empties the list. The manager and the map controller are singletons, so their state carries from
 * step to step.
 */
package com.baidu.navisdk.module.viewbound

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.framework.interfaces.IPictureProcessing
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewBoundManagerTest {
    @Test
    fun coveredAreasReachTheMapUnlessHidden() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val panel = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(panel, FrameLayout.LayoutParams(200, 100)) })
        // Idling lets the layout run, so getGlobalVisibleRect returns the panel's real position.
        shadowOf(Looper.getMainLooper()).idle()
        val part = object : IPictureProcessing { override fun getViews() = arrayOf(panel) }
        val manager = ViewBoundManager.getInstance()
        val map = BNMapController.getInstance()

        // An offset of (0, -10) moves top and bottom up by 10 pixels: a panel shown at 50 to 150
        // would be sent as 40 to 140.
        manager.setOffset(0, -10).addBounds(arrayOf(part)).updateDelayed(500)
        // Idling exactly the 500 ms delay is enough for the delayed update to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1, map.uiViewBounds.size)
        val shown = android.graphics.Rect().also { panel.getGlobalVisibleRect(it) }
        assertEquals(shown.top - 10, map.uiViewBounds[0].getInt("top"))
        assertEquals(shown.bottom - 10, map.uiViewBounds[0].getInt("bottom"))

        manager.hide()
        // While hidden, an update listing the part twice still leaves exactly one bound on the
        // map.
        manager.setOffset(0, 0).addBounds(arrayOf(part, part)).updateDelayed(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, map.uiViewBounds.size)

        manager.show()
        // Once shown again, reset empties the map's bounds list.
        manager.reset()
        assertEquals(0, map.uiViewBounds.size)
    }
}
