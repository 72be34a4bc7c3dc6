/*
 * Builds DynamicButtonBuilder's buttons against CloudConfigManager's trip-share config and
 * compares the button names in order. The config belongs to a singleton that every test shares, so
 * its type is set by one test and cleared after each.
 */
package com.baidu.navisdk.pronavi.icar.ui.buttoncollect.dynamic

import android.app.Application
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The in-car dynamic buttons keep their order; the trip-share button moves first only when the cloud says "share". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DynamicButtonBuilderTest {
    /**
     * The very object the singleton holds, so a type set here is what initButtons reads.
     */
    private val shareConfig = CloudConfigManager.getInstance().tripShareConfig

    @Before
    fun setUp() {
        // The app context holder is filled before any builder is created.
        AppContextHolder.getInstance().init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Clearing the type keeps "share" from reaching the default-order test.
        shareConfig.type = null
    }

    /**
     * Each call uses a fresh builder; currentData!! fails the test if any button has no data.
     */
    private fun buttons(): List<String> {
        val builder = DynamicButtonBuilder()
        builder.initButtons()
        return builder.buttonList.map { it.currentData!!.name }
    }

    @Test
    fun shareFollowsTheRoadButtonsByDefault() {
        assertEquals(
            listOf("parkBtn", "saveParkBtn", "mapSwitch", "bridgeOnUnder", "mainAuxiliaryRoad", "tripShare", "weatherBtn",
                "scenicBroadcast"),
            buttons()
        )
    }

    @Test
    fun shareGoesFirstWhenTheCloudSaysShare() {
        shareConfig.type = "share"
        val buttons = buttons()
        assertEquals("tripShare", buttons.first())
        assertEquals(8, buttons.size)
        // Moving the share button first keeps all eight buttons and does not add a second share
        // button.
        assertEquals(1, buttons.count { it == "tripShare" })
    }
}
