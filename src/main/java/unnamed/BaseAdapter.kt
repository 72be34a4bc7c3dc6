/*
 * Lets code name BaseQuickAdapter by the shorter BaseAdapter.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

typealias BaseAdapter<T, VH> = BaseQuickAdapter<T, VH>
