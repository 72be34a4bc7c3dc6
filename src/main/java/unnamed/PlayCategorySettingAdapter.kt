/*
 * Category grid rows. setSelectedId only stores the id, so rows redraw with the new highlight only
 * after a notify.
 */
package unnamed

import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.rc.bean.CategorySettingBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 类别网格：图标和名称，选中的类别高亮。 */
class PlayCategorySettingAdapter : BaseAdapter<CategorySettingBean, BaseViewHolder>(R.layout.item_category_setting) {
    /**
     * -1 highlights no row, as long as no category has that id.
     */
    private var selectedId = -1

    fun setSelectedId(id: Int) {
        selectedId = id
    }

    override fun convert(holder: BaseViewHolder, item: CategorySettingBean) {
        holder.setImageResource(R.id.item_category_icon, item.img)
        holder.setText(R.id.item_category_name, item.data)
        holder.itemView.isSelected = item.id == selectedId
    }
}
