/*
 * Converts between solar and lunar dates through ICU's ChineseCalendar and names lunar months and
 * days. Conversions in both directions pin the time to noon, and toSolar trims its result back to
 * local midnight.
 */
package unnamed

import android.icu.util.ChineseCalendar
import java.util.Calendar
import java.util.GregorianCalendar

/** 公历与农历互换（ICU 的中国历法）。 */
object LunarUtil {
    private const val MONTHS = "正二三四五六七八九十冬腊"
    private const val DIGITS = "一二三四五六七八九十"
    private const val EPOCH = 2637 // ChineseCalendar 的 EXTENDED_YEAR 减此数为所在公历年

    /** 农历月、日：month 从 1 起。 */
    class LunarDate(val year: Int, val month: Int, val isLeap: Boolean, val day: Int)

    /**
     * Indexed by month − 1, so months 11 and 12 read 冬 and 腊; a leap month gets the 闰 prefix.
     */
    fun monthName(month: Int, leap: Boolean) = (if (leap) "闰" else "") + MONTHS[month - 1] + "月"

    /**
     * Other days take a tens prefix and a units digit. Example: 15 gives 14 / 10 = 1 → 十 and 14 %
     * 10 = 4 → 五, so 十五; 21 gives 廿一.
     */
    fun dayName(day: Int) = when (day) {
        10 -> "初十"
        20 -> "二十"
        30 -> "三十"
        else -> "初十廿"[(day - 1) / 10].toString() + DIGITS[(day - 1) % 10]
    }

    fun toLunarDate(solar: Calendar): LunarDate = ChineseCalendar().run {
        // Rebuilds the date at noon so the instant stays well inside that day.
        timeInMillis = GregorianCalendar(solar[Calendar.YEAR], solar[Calendar.MONTH], solar[Calendar.DAY_OF_MONTH], 12, 0).timeInMillis
        LunarDate(get(ChineseCalendar.EXTENDED_YEAR) - EPOCH, get(ChineseCalendar.MONTH) + 1, get(ChineseCalendar.IS_LEAP_MONTH) == 1, get(ChineseCalendar.DAY_OF_MONTH))
    }

    /** 公历 y-M-d（month 从 1 起）所在的农历年。 */
    fun lunarYear(year: Int, month: Int, day: Int): Int = toLunarDate(GregorianCalendar(year, month - 1, day)).year

    /** [农历月名, 农历日名]，例如 2024-2-10 为 ["正月", "初一"]；month 为公历月，从 1 起。 */
    fun toLunar(year: Int, month: Int, day: Int): Array<String> =
        toLunarDate(GregorianCalendar(year, month - 1, day)).let { arrayOf(monthName(it.month, it.isLeap), dayName(it.day)) }

    private fun chinese(lunar: LunarDate) = ChineseCalendar().apply {
        // clear() drops the fields of the current time, so only the fields set below count.
        clear()
        set(ChineseCalendar.EXTENDED_YEAR, lunar.year + EPOCH)
        set(ChineseCalendar.MONTH, lunar.month - 1)
        set(ChineseCalendar.IS_LEAP_MONTH, if (lunar.isLeap) 1 else 0)
        set(ChineseCalendar.DAY_OF_MONTH, 1)
        set(ChineseCalendar.HOUR_OF_DAY, 12)
    }

    /** 农历年里按顺序的各月（含闰月）。 */
    fun monthsOf(lunarYear: Int): List<LunarDate> {
        val months = ArrayList<LunarDate>()
        val c = chinese(LunarDate(lunarYear, 1, false, 1))
        // Stops once adding a month crosses into the next lunar year. A leap month follows its
        // ordinary month, giving 12 or 13 entries.
        while (c.get(ChineseCalendar.EXTENDED_YEAR) - EPOCH == lunarYear) {
            months.add(LunarDate(lunarYear, c.get(ChineseCalendar.MONTH) + 1, c.get(ChineseCalendar.IS_LEAP_MONTH) == 1, 1))
            c.add(ChineseCalendar.MONTH, 1)
        }
        return months
    }

    /**
     * 29 or 30 for a lunar month.
     */
    fun daysIn(month: LunarDate): Int = chinese(month).getActualMaximum(ChineseCalendar.DAY_OF_MONTH)

    /** 农历日期对应的公历日期。 */
    fun toSolar(lunar: LunarDate): Calendar = Calendar.getInstance().apply {
        // Sets the day on the day-1 noon calendar; the next line keeps only the local date at
        // midnight.
        timeInMillis = chinese(lunar).apply { set(ChineseCalendar.DAY_OF_MONTH, lunar.day) }.timeInMillis
        set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), 0, 0, 0)
    }
}
