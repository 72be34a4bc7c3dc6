package unnamed

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Subclasses supply only a layout resource; every view type is inflated from that one layout.
 */
abstract class LayoutItemAdapter<T> : BaseListAdapter<T, BaseViewHolder>() {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(ViewInflater.inflate(parent, getLayoutRes()))
    }

    @LayoutResource
    abstract fun getLayoutRes(): Int
}
