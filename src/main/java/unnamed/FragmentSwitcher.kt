/*
 * Does each switch in one transaction, and tags an added fragment with its index so it can be
 * found by tag.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** 同一容器里的页签切换：藏起当前的，显示（头一次则加入）目标，返回当前显示的那个。 */
object FragmentSwitcher {
    fun switchFragment(
        manager: FragmentManager?, from: Fragment?, to: Fragment?, containerId: Int, index: Int, addToBackStack: Boolean
    ): Fragment? {
        // Tapping the tab already shown does nothing, so no duplicate is added.
        if (manager == null || to == null || from === to) return to ?: from
        val transaction = manager.beginTransaction()
        from?.let { transaction.hide(it) }
        if (to.isAdded) transaction.show(to) else transaction.add(containerId, to, index.toString())
        if (addToBackStack) transaction.addToBackStack(null)
        // commit runs the change later on the main thread, not at once.
        transaction.commit()
        return to
    }
}
