/*
 * Renders reminder rows for one scheduled event: setDateTime stores the event's date and time, and
 * convert picks a label from the item's type and shows the event time moved back by that
 * reminder's offset. For shifted times it formats the stored fields as text, parses them back
 * through parseDateOffset, adds negative seconds, and reads the result out of a shared Calendar.
 * setDateTime must run before rows bind, since convert reads only those fields.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.rc.bean.RemindSettingBean
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ScheduleReminderAdapter : BaseAdapter<RemindSettingBean, BaseViewHolder>(R.layout.item_add_schedule) {
    /**
     * Event date and time from setDateTime; month is treated as 1-based, since it fills the MM
     * field when parsed.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    private var hour = 0
    private var minute = 0
    /**
     * Pads minutes to two digits, so 5 shows as 05.
     */
    private var decimalFormat : DecimalFormat = DecimalFormat("00")
    /**
     * Reused by every bind to read out the shifted time, so it holds only the last row's result.
     */
    private var calendar : Calendar = Calendar.getInstance()

    fun setDateTime(year:Int,month:Int,day:Int,hour:Int,minute:Int){
        this.year = year
        this.month = month
        this.day = day
        this.hour = hour
        this.minute = minute
    }

    /**
     * Parses yyyy-MM-dd HH:mm text and adds offset seconds, e.g. 10:03 with -300 gives 9:58; on
     * ParseException it prints the trace and returns the current time unshifted.
     */
    fun parseDateOffset(date: String?,offset:Int):Date?{
        val format =
            SimpleDateFormat("yyyy-MM-dd HH:mm")

        val time = Calendar.getInstance()
        try {
            time.time = format.parse(date)
            time.add(Calendar.SECOND, offset)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return time.time
    }

    override fun convert(holder: BaseViewHolder, item: RemindSettingBean) {
        // Types 2 to 9 select the offset; any other type sets neither text.
        when(item.type){
            2->{
                holder.setText(R.id.add_schedule_name,"正点提醒:")
                // The on-time reminder prints the stored fields directly without parsing; only
                // minutes are zero-padded.
                holder.setText(R.id.add_schedule_time,"${year}-${month}-$day  $hour:${decimalFormat.format(minute)}")
            }
            3->{
                holder.setText(R.id.add_schedule_name,"5分钟前提醒:")
                // Offsets are in seconds, so -300 is five minutes earlier.
                val date = parseDateOffset("${year}-${month}-$day  $hour:${minute}", -60 * 5)
                calendar.time = date
                // Calendar.MONTH is 0-based, hence +1 to match the 1-based month put in.
                holder.setText(R.id.add_schedule_time,"${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH)+1}-${calendar.get(Calendar.DAY_OF_MONTH)}  ${calendar.get(Calendar.HOUR_OF_DAY)}:${decimalFormat.format(calendar.get(Calendar.MINUTE))}")

            }
            4->{
                holder.setText(R.id.add_schedule_name,"10分钟前提醒:")
                val date = parseDateOffset("${year}-${month}-$day $hour:${minute}", -60 * 10)
                calendar.time = date
                holder.setText(R.id.add_schedule_time,"${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH)+1}-${calendar.get(Calendar.DAY_OF_MONTH)}  ${calendar.get(Calendar.HOUR_OF_DAY)}:${decimalFormat.format(calendar.get(Calendar.MINUTE))}")

            }
            5->{
                holder.setText(R.id.add_schedule_name,"30分钟前提醒:")
                val date = parseDateOffset("${year}-${month}-$day $hour:${minute}", -60 * 30)
                calendar.time = date
                holder.setText(R.id.add_schedule_time,"${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH)+1}-${calendar.get(Calendar.DAY_OF_MONTH)}  ${calendar.get(Calendar.HOUR_OF_DAY)}:${decimalFormat.format(calendar.get(Calendar.MINUTE))}")
            }
            6->{
                holder.setText(R.id.add_schedule_name,"1小时前提醒:")
                val date = parseDateOffset("${year}-${month}-$day $hour:${minute}", -60 * 60)
                calendar.time = date
                holder.setText(R.id.add_schedule_time,"${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH)+1}-${calendar.get(Calendar.DAY_OF_MONTH)}  ${calendar.get(Calendar.HOUR_OF_DAY)}:${decimalFormat.format(calendar.get(Calendar.MINUTE))}")
            }
            7->{
                holder.setText(R.id.add_schedule_name,"1天前提醒:")
                // Minus 86400 seconds; the Calendar rolls day, month and year back as needed.
                val date = parseDateOffset("${year}-${month}-$day $hour:${minute}", -60 * 60 * 24)
                calendar.time = date
                holder.setText(R.id.add_schedule_time,"${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH)+1}-${calendar.get(Calendar.DAY_OF_MONTH)}  ${calendar.get(Calendar.HOUR_OF_DAY)}:${decimalFormat.format(calendar.get(Calendar.MINUTE))}")
            }
            8->{
                holder.setText(R.id.add_schedule_name,"3天前提醒:")
                // Three days is 259200 seconds back.
                val date = parseDateOffset("${year}-${month}-$day $hour:${minute}", -60 * 60 * 24 * 3)
                calendar.time = date
                holder.setText(R.id.add_schedule_time,"${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH)+1}-${calendar.get(Calendar.DAY_OF_MONTH)}  ${calendar.get(Calendar.HOUR_OF_DAY)}:${decimalFormat.format(calendar.get(Calendar.MINUTE))}")
            }
            9->{
                // Custom offset in minutes; it stays 0 for an unknown customType, so the time then
                // shows unshifted and the label is not set.
                var time = 0
                when (item.customType){
                    1 ->{
                        holder.setText(R.id.add_schedule_name,"${item.data}分钟前提醒")
                        time = item.data
                    }
                    2->{
                        holder.setText(R.id.add_schedule_name,"${item.data}小时前提醒")
                        // Hours to minutes, e.g. data 2 gives 120.
                        time = item.data*60
                    }
                    3->{
                        holder.setText(R.id.add_schedule_name,"${item.data}天前提醒")
                        // Days to minutes, e.g. data 3 gives 4320.
                        time = item.data*60*24
                    }
                }
                // Minutes become seconds and are negated to move earlier, e.g. 4320 minutes
                // becomes -259200.
                val date = parseDateOffset(
                    "${year}-${month}-$day $hour:${minute}",
                    -(time * 60)
                )
                calendar.time = date
                holder.setText(R.id.add_schedule_time,"${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH)+1}-${calendar.get(Calendar.DAY_OF_MONTH)}  ${calendar.get(Calendar.HOUR_OF_DAY)}:${decimalFormat.format(calendar.get(Calendar.MINUTE))}")
            }
        }

    }
}
