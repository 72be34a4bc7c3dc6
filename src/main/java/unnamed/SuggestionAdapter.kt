/*
 * Shows map search suggestions in a list: each row's title is the suggestion key, and its second
 * line is the address, or the key again when the address is empty. A tap on the row's registered
 * child view is looked up by position and passed to the assigned listener, if one is set.
 */
package unnamed

import com.baidu.mapapi.search.sug.SuggestionResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alteno.navigation.httldh.R

class SuggestionAdapter:BaseAdapter<SuggestionResult.SuggestionInfo,BaseViewHolder> (R.layout.item_search_result) {
    var itemClickListener: ((SuggestionResult.SuggestionInfo) -> Unit)? = null

    init{
        // A position outside the current data gives null, so the listener is skipped instead of
        // indexing out of bounds.
        setOnItemChildClickListener { _, _, position ->
            getSuggestion(position)?.let { itemClickListener?.invoke(it) }
        }
        // Only clicks on this child id reach the handler above.
        addChildClickViewIds(R.id.rl_result_pre_navigation)
    }

    private fun getSuggestion(position: Int): SuggestionResult.SuggestionInfo? {
        return if (position >= 0 && position < data.size) {
            data[position]
        } else {
            null
        }
    }

    private fun fillViews(helper: BaseViewHolder,item: SuggestionResult.SuggestionInfo){
        helper.run {
            setText(R.id.tv_search_result_title, item.key)
            setText(R.id.tv_search_result_address, item.address.let { if (it.isEmpty()) item.key else it })
        }
    }

    fun setData(list: List<SuggestionResult.SuggestionInfo>) = setList(list)

    fun setOnSuggestionClickListener(listener: (SuggestionResult.SuggestionInfo) -> Unit) {
        itemClickListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: SuggestionResult.SuggestionInfo) {
        fillViews(helper,item)
    }


}
