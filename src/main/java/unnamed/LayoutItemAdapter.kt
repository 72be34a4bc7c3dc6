/*
 * Base item binder that inflates each item's view from the layout resource a subclass returns from
 * getLayoutRes, and wraps it in a BaseViewHolder.
 */
package unnamed

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LayoutItemAdapter<T> : BaseItemBinder<T, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.getItemView(getLayoutRes()))
    }

    @LayoutRes
    abstract fun getLayoutRes(): Int
}
