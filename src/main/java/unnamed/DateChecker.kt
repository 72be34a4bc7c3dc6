/*
 * Counts days between dates and until a date's next yearly return, solar or lunar through
 * LunarUtil. It also looks up the star sign and zodiac animal, and checker exposes
 * DateCheckerImpl's validity checks.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlin.math.roundToInt

/** 纪念日、生日、日程用到的日期计算。 */
object DateChecker {
    val checker = DateCheckerImpl

    private val CONSTELLATION_STARTS = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)
    private val CONSTELLATIONS = arrayOf(
        "摩羯", "水瓶", "双鱼", "白羊", "金牛", "双子", "巨蟹", "狮子", "处女", "天秤", "天蝎", "射手", "摩羯"
    )
    private const val ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪"

    /** 从 from 到 to 的天数（to 在后为正）。 */
    fun daysBetween(from: Date, to: Date): Int = ((to.time - from.time) / 86_400_000.0).roundToInt()

    /** 今天到 "y-M-d" 的月日下一次到来还有几天，今天为 0；lunar 时数到这天的农历月日下一次对应的公历日。 */
    fun daysSince(date: String, lunar: Boolean = false): Int {
        // Today at 00:00:00; next is cloned from it, so both share the same time of day and differ
        // by whole days.
        val today = Calendar.getInstance().apply { set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), 0, 0, 0) }
        // Expects three integer parts; any other text throws NumberFormatException.
        val parts = date.split("-").map { it.toInt() }
        if (lunar) {
            // 今年或明年（农历）的同月同日；闰月按平月，当年该月无三十则按廿九。
            val day = LunarUtil.toLunarDate(GregorianCalendar(parts[0], parts[1] - 1, parts[2]))
            val year = LunarUtil.toLunarDate(today).year
            return (year..year + 1).map { LunarUtil.LunarDate(it, day.month, false, 1) }.map {
                // Clamps the day to that year's month length, so a 30th maps to the 29th in a
                // 29-day month. first then takes this lunar year's date unless it has already
                // passed.
                daysBetween(today.time, LunarUtil.toSolar(LunarUtil.LunarDate(it.year, it.month, false, minOf(day.day, LunarUtil.daysIn(it)))).time)
            }.first { it >= 0 }
        }
        val next = (today.clone() as Calendar).apply { set(Calendar.MONTH, parts[1] - 1); set(Calendar.DAY_OF_MONTH, parts[2]) }
        // A date equal to today is not before it, so it yields 0 rather than a year ahead.
        if (next.before(today)) next.add(Calendar.YEAR, 1)
        return daysBetween(today.time, next.time)
    }

    /**
     * Example: month 3, day 25 is not below CONSTELLATION_STARTS[2] = 21, so CONSTELLATIONS[3],
     * 白羊, plus 座. Late December uses index 12, the repeated 摩羯.
     */
    fun getConstellation(month: Int, day: Int): String =
        CONSTELLATIONS[if (day < CONSTELLATION_STARTS[month - 1]) month - 1 else month] + "座"

    /**
     * Example: 2024 gives floorMod(2020, 12) = 4, which is 龙.
     */
    fun getZodiac(year: Int): String = ZODIAC[Math.floorMod(year - 4, 12)].toString()

    /**
     * Inclusive at both ends.
     */
    fun isWithin(time: Date, start: Date, end: Date): Boolean = !time.before(start) && !time.after(end)

    /** 解析 "y-M-d H:m" 并加上 seconds 秒。 */
    fun parseDateTimeOffset(dateTime: String, seconds: Int): Date =
        Calendar.getInstance().apply { time = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateTime)!!; add(Calendar.SECOND, seconds) }.time
}
