package com.baidu.navisdk.ugc.report.ui.innavi.main

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.ugc.replenishdetails.UgcReplenishDetailsH5Controller
import navsdk.server.UgcReportServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A report made on the in-navigation panel (a type on the grid, then one of its sub types) reaches the report
 * server with both; once taken, the panel closes and the reported event's id is kept for the records page.
 */
@RunWith(RobolectricTestRunner::class)
class NaviReportPanelTest {
    @Test
    fun aChosenSubTypeIsReportedAndItsEventKept() {
        // The local report server records every report it receives.
        UgcReportServer.start()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppContextHolder.getInstance().init(activity)
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val presenter = ReportPresenter(NaviReportPanel(activity, 1, container, null), ReportHost(), 4, 0)
        presenter.start(false)
        // Reports from earlier tests may still be held, so only those after this count are looked
        // at.
        val sent = UgcReportServer.reports.size

        presenter.onItemClick(1)
        // Taps the second sub option of the grid item chosen just above.
        container.findViewById<LinearLayout>(R.id.ugc_sub_options).getChildAt(1).performClick()
        // Up to 250 rounds of 20 ms, about five seconds, while the panel is still attached; after
        // it closes, each round only runs main-thread work.
        repeat(250) {
            if (container.childCount > 0) Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // single() fails if the tap sent no report or more than one.
        val report = UgcReportServer.reports.drop(sent).single().fields
        assertEquals(listOf("1", "2", "1", "4"), listOf(report["type"], report["sub_type"], report["report_from"], report["come_from"]))
        assertEquals(0, container.childCount)
        // A positive id means the reported event was kept.
        assertTrue(UgcReplenishDetailsH5Controller.getLastId() > 0)
    }
}
