package unnamed

import com.alteno.navigation.httldh.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows of the hotline lists: the name and the number as shown (firstValue, secondValue).
 */
class HotlineAdapter : BaseAdapter<JydhBean, BaseViewHolder>(R.layout.item_jydh) {
    /** Shows [list] itself, so rows added to it later show after a notify. */
    fun setData(list: MutableList<JydhBean>) = setNewInstance(list)

    /**
     * Both texts are set on every bind, so a recycled row never keeps an old entry's values.
     */
    override fun convert(holder: BaseViewHolder, item: JydhBean) {
        holder.setText(R.id.tv_jydh_name, item.firstValue)
        holder.setText(R.id.tv_jydh_phone, item.secondValue)
    }
}
