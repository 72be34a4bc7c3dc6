/*
 * Wraps a CommonTipDialog for one category; the listener gets that same category back when the
 * user confirms.
 */
package unnamed

import android.app.Activity
import com.alteno.navigation.httldh.rc.bean.CategorySettingBean

/** 长按自定义类别时询问是否删除它。 */
class UpdateCategoryDialog(activity: Activity, private val category: CategorySettingBean) {
    interface OnCategoryClickListener {
        fun onCategoryClick(category: CategorySettingBean)
    }

    /**
     * The message quotes category.data, the name the category grid shows.
     */
    private val dialog = CommonTipDialog(activity, "删除类别", "确定删除“${category.data}”吗？", confirmText = "删除")

    fun setOnCategoryClickListener(listener: OnCategoryClickListener) =
        dialog.setOnConfirmListener { listener.onCategoryClick(category) }

    fun show() = dialog.show()
}
