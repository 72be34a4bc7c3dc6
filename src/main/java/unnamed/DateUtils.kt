/*
 * Date strings go through one pattern, which throws ParseException on text it cannot read. The
 * weekday and today's parts use the device's default calendar.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar

/** 日期小工具：今天的年月日、星期几、"y-M-d H:m" 形式的时间比较。 */
object DateUtils {
    /**
     * Indexed by DAY_OF_WEEK − 1, since Calendar counts Sunday as 1.
     */
    private val WEEKDAYS = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /** [年, 月(1..12), 日] */
    fun todayParts(): IntArray? = Calendar.getInstance().let {
        intArrayOf(it[Calendar.YEAR], it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH])
    }

    /** 形如 "周三"；month 从 1 起。 */
    fun getChineseWeekdayOfDate(year: Int, month: Int, day: Int): String =
        WEEKDAYS[Calendar.getInstance().apply { set(year, month - 1, day) }[Calendar.DAY_OF_WEEK] - 1]

    private fun parse(dateTime: String) = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateTime)!!

    fun isBefore(first: String, second: String): Boolean = parse(first).before(parse(second))

    /**
     * Also true when both strings name the same minute.
     */
    fun isBeforeOrEqual(first: String, second: String): Boolean = !parse(second).before(parse(first))
}
