/*
 * Subclasses the panel and the card notification views so that resetState records, at the moment
 * it runs, whether the view was showing or its model was active.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview

import android.app.Application
import android.widget.FrameLayout
import com.baidu.navisdk.ui.routeguide.model.NotificationModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A notification's reset runs on each hide while its state still tells whether it was showing (J mode relies on it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationSubviewTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun resetSeesWhetherThePanelWasShowing() {
        val seen = ArrayList<Boolean>()
        val panel = object : NotificationPanelSubview(context, FrameLayout(context), 1) {
            override fun resetState() {
                seen.add(isShowing)
            }
        }
        panel.show()
        panel.hide()
        // This hide comes when nothing is showing, yet reset still runs and records false, so hide
        // does not skip reset when already hidden.
        panel.hide()
        assertEquals(listOf(true, false), seen)
        assertFalse(panel.isShowing)
    }

    @Test
    fun resetSeesWhetherTheModelWasActive() {
        val seen = ArrayList<Boolean>()
        val model = NotificationModel(2)
        val card = object : NotificationSubview(context, FrameLayout(context), model) {
            override fun resetState() {
                seen.add(notificationModel.isActive)
            }
        }
        card.show()
        // One hide gives one entry. Its true value shows the model is still active while reset
        // runs and is switched off only afterwards.
        card.hide()
        assertEquals(listOf(true), seen)
        assertFalse(model.isActive)
    }
}
