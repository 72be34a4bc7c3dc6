/*
 * Fills rows of a swipe-reveal list with CommemorationDay items. Each bind sets the checkbox
 * visibility and state, the name, a date line in lunar or Gregorian form with or without the year,
 * a zodiac and constellation line, and a days-remaining label. It then configures the row's
 * SwipeRevealLayout. A ViewBinderHelper made in init is kept for the adapter's life and keyed by
 * item id, so rows keep their open or closed state across recycling, and single-open mode closes
 * other rows when one opens.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.rc.bean.CommemorationDay

class CommemorationDayAdapter :
    BaseAdapter<CommemorationDay, BaseViewHolder>(R.layout.item_commemoration_day) {

    private var swipeListener: NsSwipeListener? = null

    /**
     * Read during every convert and passed to that row's swipe layout; true stops the row from
     * being dragged open, and a change reaches only rows bound afterward.
     */
    private var lockDrag = false
    var viewBinderHelper: ViewBinderHelper? = null

    init {
        viewBinderHelper = ViewBinderHelper()
        viewBinderHelper!!.setSingleOpen(true)
    }

    interface NsSwipeListener {
        fun onSwipeClosed(id: Int?)
    }

    fun setLockDrag(lockDrag: Boolean) {
        this.lockDrag = lockDrag
    }

    fun setNsSwipeListener(nsSwipeListener: NsSwipeListener) {
        swipeListener = nsSwipeListener
    }


    override fun convert(holder: BaseViewHolder, item: CommemorationDay) {
        val closedSwipeLayoutId = item.id

        // Must run on every bind so a recycled view takes the saved state for this item's id
        // instead of the one it showed before.
        viewBinderHelper!!.bind(
            holder.getView(R.id.commemoration_day_swipe_layout),
            closedSwipeLayoutId.toString()
        )

        val switch = holder.getView<CheckBox>(R.id.item_commemoration_day_switch)
        switch.visibility = if (item.iShowed) View.VISIBLE else View.GONE
        switch.isChecked = item.isSelected
        holder.setText(R.id.item_commemoration_day_name,item.nickName)

        // Hiding the year also drops the zodiac, which depends on the lunar year of the date.
        if (item.isGoneYear) {
            // Example with the year hidden and a lunar date: ss[0] and ss[1] are joined, then the
            // stored month and day follow in parentheses, such as (8月15日).
            if (item.isLunar) {
                val ss = LunarUtil.toLunar(item.mYear, item.mMonth, item.mDay)
                holder.setText(
                    R.id.item_commemoration_day_time,
                    "${ss[0]}${ss[1]} (${item.mMonth}月${item.mDay}日)"
                )
            } else {
                holder.setText(R.id.item_commemoration_day_time, "${item.mMonth}月${item.mDay}日")
            }
            holder.setText(
                R.id.item_commemoration_day_constellation,
                DateChecker.getConstellation(item.mMonth, item.mDay)
            )
        } else {
            if (item.isLunar) {
                val ss = LunarUtil.toLunar(item.mYear, item.mMonth, item.mDay)
                holder.setText(
                    R.id.item_commemoration_day_time,
                    "${LunarUtil.lunarYear(item.mYear, item.mMonth, item.mDay)}年${ss[0]}${ss[1]} (${item.mMonth}月${item.mDay}日)"
                )
            } else {
                holder.setText(
                    R.id.item_commemoration_day_time,
                    "${item.mYear}年${item.mMonth}月${item.mDay}日"
                )
            }

            holder.setText(
                R.id.item_commemoration_day_constellation,
                "${DateChecker.getZodiac(LunarUtil.lunarYear(item.mYear, item.mMonth, item.mDay))}，${DateChecker.getConstellation(item.mMonth, item.mDay)}"
            )
        }

        // Month and day are not zero-padded, for example 2010-8-15; any value that is not
        // positive, including zero, shows the anniversary-today text.
        val daysUntil = DateChecker.daysSince("${item.mYear}-${item.mMonth}-${item.mDay}", item.isLunar)
        if (daysUntil > 0) {
            holder.setText(R.id.item_commemoration_day_surplus, "$daysUntil 天后")
        } else {
            holder.setText(R.id.item_commemoration_day_surplus, "今天纪念日")
        }


        //侧滑菜单
        val sllt3: SwipeRevealLayout = holder.getView(R.id.commemoration_day_swipe_layout)
        sllt3.setLockDrag(lockDrag)
        // The listener is set again on each bind and closes over this item, so onClosed passes the
        // id of the item currently bound to the row.
        sllt3.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
            override fun onClosed(view: SwipeRevealLayout?) {
                if (swipeListener != null) {
                    swipeListener?.onSwipeClosed(item.id)
                }
            }


            override fun onOpened(view: SwipeRevealLayout?) {

            }


            override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {

            }


        })

    }
}
