/*
 * Checks LunarUtil and DateChecker under a plain Application. The lunar conversion goes both ways,
 * including 2023's leap second month, which gives that year 13 months. DateChecker is checked for
 * the days until a date's next anniversary, plain day counts, the western sign and the Chinese
 * zodiac.
 */
package com.alteno.navigation.httldh.rc

import android.app.Application
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DateChecker
import unnamed.LunarUtil
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateRulesTest {
    @Test
    fun lunarConversionBothWaysWithLeapMonth() {
        assertArrayEquals(arrayOf("正月", "初一"), LunarUtil.toLunar(2024, 2, 10))
        assertArrayEquals(arrayOf("闰二月", "初一"), LunarUtil.toLunar(2023, 3, 22))
        assertArrayEquals(arrayOf("腊月", "廿九"), LunarUtil.toLunar(2024, 2, 8))
        assertEquals(13, LunarUtil.monthsOf(2023).size)
        val solar = LunarUtil.toSolar(LunarUtil.LunarDate(2023, 2, true, 1))
        // toSolar returns a Calendar whose MONTH is zero-based, so 2 means March: leap second
        // month, day 1 maps to 22 March 2023, matching the forward conversion above.
        assertEquals(listOf(2023, 2, 22), listOf(solar[Calendar.YEAR], solar[Calendar.MONTH], solar[Calendar.DAY_OF_MONTH]))
    }

    @Test
    fun daysToNextAnniversaryAndSigns() {
        val today = Calendar.getInstance()
        // Moves the year five back and writes a one-based month, so daysSince gets a past date.
        // The checks show the result is the number of days to its next anniversary: today gives 0,
        // three days ahead gives 3.
        fun ymd(c: Calendar) = "${c[Calendar.YEAR] - 5}-${c[Calendar.MONTH] + 1}-${c[Calendar.DAY_OF_MONTH]}"
        assertEquals(0, DateChecker.daysSince(ymd(today)))
        assertEquals(3, DateChecker.daysSince(ymd((today.clone() as Calendar).apply { add(Calendar.DATE, 3) })))
        val yesterday = (today.clone() as Calendar).apply { add(Calendar.DATE, -1) }
        // Yesterday's anniversary is a year away, 364 or 365 days depending on whether a 29
        // February falls in between.
        assertTrue(DateChecker.daysSince(ymd(yesterday)) in 364..365)
        // GregorianCalendar months are zero-based (0 is January, 1 is February), so 1 January to 1
        // February is 31 days.
        assertEquals(31, DateChecker.daysBetween(GregorianCalendar(2024, 0, 1).time, GregorianCalendar(2024, 1, 1).time))
        // getConstellation takes a one-based month and a day; the sign changes between 19 and 20
        // January.
        assertEquals(listOf("摩羯座", "水瓶座", "白羊座"), listOf(DateChecker.getConstellation(1, 19), DateChecker.getConstellation(1, 20), DateChecker.getConstellation(4, 19)))
        assertEquals("龙", DateChecker.getZodiac(2024))
    }
}
