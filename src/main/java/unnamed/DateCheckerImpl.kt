package unnamed

import java.text.SimpleDateFormat
import java.util.Date

/** 日期有效性检查；字符串为不补零的 "y-M-d" 或 "y-M-d H:m"。 */
object DateCheckerImpl {
    /** 日期不晚于今天（纪念日、生日不能选未来）。 */
    fun isNotFutureDate(date: String): Boolean = !SimpleDateFormat("yyyy-MM-dd").parse(date)!!.after(Date())

    /** 时刻尚未过去。 */
    fun isValidDate(dateTime: String): Boolean = !SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateTime)!!.before(Date())
}
