/*
 * Drives the shared route-guide state machine with its command strings while a listener records
 * each UI state change as "from>to". The first command is refused, and entering the dynamic-layer
 * state puts it on top. A second enter of that state is refused, and leaving returns to the base
 * state. The refused commands report nothing, so exactly two changes are recorded.
 */
package com.baidu.navisdk.ui.routeguide.fsm

import android.app.Application
import android.os.Bundle
import com.baidu.navisdk.pronavi.state.UiStateListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteGuideFSMTest {
    @Test
    fun commandsEnterAndLeaveStatesOnTheBaseState() {
        val fsm = RouteGuideFSM.getInstance()
        val changes = ArrayList<String>()
        val listener = object : UiStateListener {
            override fun onUiStateChanged(from: String?, to: String?, cmd: String?, bundle: Bundle?) {
                changes.add("$from>$to")
            }
        }
        // The machine is a process-wide singleton, so the listener is removed in finally to keep
        // it from collecting changes in other tests.
        fsm.addUiStateListener(listener)
        try {
            assertFalse(fsm.run("退出游览态"))
            assertTrue(fsm.run("进入动态图层状态", Bundle()))
            assertTrue(fsm.isTopState("DynamicLayer"))
            assertTrue(fsm.hasState("NearbySearch", "DynamicLayer"))
            assertFalse(fsm.run("进入动态图层状态"))
            assertTrue(fsm.run("退出动态图层状态"))
            assertEquals(RouteGuideFSM.BASE_STATE, fsm.currentState)
            assertEquals(listOf("SimpleGuide>DynamicLayer", "DynamicLayer>SimpleGuide"), changes)
        } finally {
            fsm.removeUiStateListener(listener)
        }
    }
}
