package unnamed

import android.view.ViewGroup
import androidx.annotation.LayoutRes as LayoutResource
import com.chad.library.adapter.base.binder.BaseItemBinder as BaseListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Subclasses supply only a layout resource; every view type is inflated from that one layout.
 */
abstract class LayoutItemAdapter<T> : BaseListAdapter<T, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.getItemView(getLayoutRes()))
    }

    @LayoutResource
    abstract fun getLayoutRes(): Int
}
