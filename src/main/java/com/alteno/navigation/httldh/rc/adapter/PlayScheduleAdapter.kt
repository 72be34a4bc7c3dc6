/*
 * Binds one date group per list item: the date title, followed by one generated TextView per
 * schedule showing its start time and content.
 */
package com.alteno.navigation.httldh.rc.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.rc.activity.PlayScheduleDetailsActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.BaseAdapter
import unnamed.TempSchedule

/** 按日期分组的日程：每组一个日期标题，下面每条日程一行，点开详情。 */
class PlayScheduleAdapter : BaseAdapter<TempSchedule, BaseViewHolder>(R.layout.item_schedule_group) {
    override fun convert(holder: BaseViewHolder, item: TempSchedule) {
        holder.setText(R.id.item_schedule_date, item.date)
        val rows = holder.getView<LinearLayout>(R.id.item_schedule_rows)
        // A recycled holder still carries the rows of the group it showed before, so those rows
        // are cleared first; without this, rows would pile up across groups.
        rows.removeAllViews()
        for (schedule in item.tempScheduleBeanList) {
            rows.addView(TextView(rows.context).apply {
                // Minutes are zero-padded but hours are not, so 9 and 5 read "9:05" before the
                // content.
                text = String.format("%d:%02d  %s", schedule.beginHour, schedule.beginMinute, schedule.content)
                setPadding(0, 16, 0, 16)
                // Schedules with iSign set are drawn at 40% opacity.
                alpha = if (schedule.iSign) 0.4f else 1f
                setOnClickListener { PlayScheduleDetailsActivity.start(context, schedule) }
            })
        }
    }
}
