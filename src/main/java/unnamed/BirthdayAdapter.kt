/*
 * Binds each Birthday to a row that has a swipe-reveal layout. convert fills a selection checkbox,
 * the name, a date line, a zodiac/constellation line and a days-remaining label, then sets up the
 * row's swipe layout. One ViewBinderHelper, created in init in single-open mode, keeps every row's
 * open or closed state by item id and lets only one row stay open at a time. setLockDrag and
 * setNsSwipeListener only store state that convert reads on each bind, so they affect rows bound
 * after the call.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.rc.bean.Birthday

class BirthdayAdapter :
    BaseAdapter<Birthday, BaseViewHolder>(R.layout.item_birthday) {

    private var swipeListener: NsSwipeListener? = null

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


    override fun convert(holder: BaseViewHolder, item: Birthday) {
        val closedSwipeLayoutId = item.id

        // Binding restores this row's saved swipe state when its view is reused; the key is the id
        // as text, so items with the same id share one saved state.
        viewBinderHelper!!.bind(holder.getView(R.id.birthday_swipe_layout), closedSwipeLayoutId.toString())

        val switch = holder.getView<CheckBox>(R.id.item_birthday_switch)
        // GONE, not INVISIBLE, so the hidden checkbox takes no space in the row.
        switch.visibility = if (item.iShowed) View.VISIBLE else View.GONE
        switch.isChecked = item.isSelected
        holder.setText(R.id.item_birthday_name,item.nickName)

        // With the year hidden, the zodiac is omitted too because it is derived from the lunar year.
        if (item.isGoneYear) {
            if (item.isLunar) {
                val ss = LunarUtil.toLunar(item.mYear, item.mMonth, item.mDay)
                holder.setText(
                    R.id.item_birthday_time,
                    "${ss[0]}${ss[1]} (${item.mMonth}月${item.mDay}日)"
                )
            } else {
                holder.setText(R.id.item_birthday_time, "${item.mMonth}月${item.mDay}日")
            }
            holder.setText(
                R.id.item_birthday_constellation,
                DateChecker.getConstellation(item.mMonth, item.mDay)
            )
        } else {
            if (item.isLunar) {
                val ss = LunarUtil.toLunar(item.mYear, item.mMonth, item.mDay)
                holder.setText(
                    R.id.item_birthday_time,
                    "${LunarUtil.lunarYear(item.mYear, item.mMonth, item.mDay)}年${ss[0]}${ss[1]} (${item.mMonth}月${item.mDay}日)"
                )
            } else {
                // Gregorian example: year 1990, month 5, day 20 gives 1990年5月20日, with no zero
                // padding.
                holder.setText(
                    R.id.item_birthday_time,
                    "${item.mYear}年${item.mMonth}月${item.mDay}日"
                )
            }

            holder.setText(
                R.id.item_birthday_constellation,
                "${DateChecker.getZodiac(LunarUtil.lunarYear(item.mYear, item.mMonth, item.mDay))}，${DateChecker.getConstellation(item.mMonth, item.mDay)}"
            )
        }

        // The date string is built without padding, such as 1990-5-20; a result of zero or below
        // falls through to the today label.
        val daysUntil = DateChecker.daysSince("${item.mYear}-${item.mMonth}-${item.mDay}", item.isLunar)
        if (daysUntil > 0) {
            holder.setText(R.id.item_birthday_surplus, "$daysUntil 天后")
        } else {
            holder.setText(R.id.item_birthday_surplus, "今天出生")
        }


        //侧滑菜单
        val sllt3: SwipeRevealLayout = holder.getView(R.id.birthday_swipe_layout)
        sllt3.setLockDrag(lockDrag)
        // Each bind replaces the listener and captures this item, so a recycled row reports the id
        // of the item bound to it most recently.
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
