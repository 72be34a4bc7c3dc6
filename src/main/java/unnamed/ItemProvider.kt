package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

/**
 * 把 不同的viewType绘制代码抽离到不同的 ItemProvider
 * 这里称为item provider，用于Item的绘制，传入不同的item provider，便可以扩展其他的布局的绘制
 * 注意实现 itemViewType 和 layoutRes 方法即可
 */
abstract class ItemProvider<T> {
    /**
     * Must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * 持有外部依赖WeakReference，避免造成内存泄露
     */
    private var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null

    /**
     * The associated [BaseProviderMultiAdapter].
     */
    open val adapter: BaseProviderMultiAdapter<T>?
        get() = adapterRef?.get()

    /**
     * Only a weak reference is kept, so adapter turns null once the adapter is garbage collected;
     * a later call replaces the previous one.
     */
    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        adapterRef = WeakReference(adapter)
    }


    /**
     * Created on first access without locking, so touch these lists from one thread only.
     */
    val clickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }
    val longClickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }

    /**
     * Ids are appended as given; duplicates are not filtered out.
     */
    fun addLongClickViewIds(@IdRes vararg viewIds: Int) {
        for (viewId in viewIds) {
            longClickViewIds.add(viewId)
        }
    }

    fun addClickViewIds(@IdRes vararg viewIds: Int) {
        for (viewId in viewIds) {
            clickViewIds.add(viewId)
        }
    }

    /**
     * override this method if you need to have a custom ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflates layoutRes() against parent; override this method to supply a different holder.
        return BaseViewHolder(parent.getItemView(layoutRes()))
    }

    /**
     * @return the viewType id of this provider, ItemProvider需实现此方法
     */
    public abstract fun itemViewType(): Int

    /**
     * @return this provider's layout resource id, ItemProvider需实现此方法
     */
    @LayoutRes
    public abstract fun layoutRes(): Int

    /**
     * 通常我们请求接口后，获取数据实体类为T类型集合，那么convert方法中，我们可以初始化view与加载数据
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * 初始化view与加载数据，带payloads的方法，用于adapter.notifyItemChanged(position,Payload);调用，可以做局部刷新操作
     */
    open fun convert(helper: BaseViewHolder, item: T, payloads: List<Any?>) {}

    /**
     * 注册点击事件回调
     */
    open fun onItemClick(helper: BaseViewHolder, view: View, item: T, position: Int) {}

    /**
     * 注册孩子点击事件回调
     */
    open fun onItemChildClick(helper: BaseViewHolder, view: View, item: T, position: Int) {}

    /**
     * 注册长按事件回调
     */
    open fun onItemLongClick(helper: BaseViewHolder, view: View, item: T, position: Int) = false

    /**
     * 注册孩子长按事件回调
     */
    open fun onItemChildLongClick(helper: BaseViewHolder, view: View, item: T, position: Int) = false

    /**
     * Called when the view holder of the specific item is created.
     */
    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {}
}
