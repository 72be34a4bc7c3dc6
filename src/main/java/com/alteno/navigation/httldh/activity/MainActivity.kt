/*
 * Hosts a bottom navigation bar with four tabs, each pairing its views with a fragment factory and
 * two icons. initView builds the tab list first, hides any fragments restored into the container,
 * wires the tab clicks, then opens the tab given by an intent extra. switchFragment hides the
 * shown fragment, resets every tab to normal, marks the chosen tab, shows or adds its fragment,
 * and reapplies the status bar style. currentFragment records which fragment the next switch
 * hides. A back press only finishes the activity when it comes within two seconds of the previous
 * one.
 */
package com.alteno.navigation.httldh.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.base.BaseActivity
import com.alteno.navigation.httldh.fragment.MapLocationFragment
import com.gyf.immersionbar.ImmersionBar
import unnamed.CallHotlineFragment
import unnamed.MemorialFragment
import unnamed.MineFragment
import unnamed.ReminderAlarms

class MainActivity : BaseActivity() {

    companion object {
        /**
         * Example: a press at t=0 shows the toast; a second press at t=1500 finishes; a press at
         * t=2500 instead shows the toast again and restarts the window.
         */
        const val BACK_PRESS_INTERVAL_MS = 2000L
    }

    /**
     * Zero makes the first press always exceed the interval, so it only shows the toast.
     */
    private var firstBackPressTime: Long = 0
    /**
     * Fragment shown last; hidden by the next switch, null until the first switch and after
     * recreation.
     */
    private var currentFragment: Fragment? = null
    /**
     * One tab; fragment is a factory called on every switch, and the icons are swapped between
     * selected and normal.
     */
    data class NavigationItem(
        val container: View,
        val textView: TextView,
        val imageView: ImageView,
        val fragment: () -> Fragment,
        val selectedIcon: Int,
        val normalIcon: Int
    )
    private val fragmentManagerLazy = lazy { supportFragmentManager }

    /**
     * 延迟初始化底部导航项集合
     */
    private var navigationItems: List<NavigationItem>? = null

    override fun setLayoutId(): Int = R.layout.ac_main

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before setupNavigation and switchFragment, which read navigationItems;
        // switchFragment's !! throws if the list is still null.
        createNavigationItems() // 一次性初始化
        // On recreation the manager brings back earlier fragments in fl_container, but
        // currentFragment starts null, so hideCurrentFragment would not hide them; hiding them all
        // here keeps only the selected tab visible.
        savedInstanceState?.let {
            obtainFragmentManager().beginTransaction().apply {
                obtainFragmentManager().fragments.filter { f -> f.id == R.id.fl_container }.forEach { f -> hide(f) }
            }.commit()
        }
        setupNavigation()
        setDefaultFragment()
    }

    override fun initData() {
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        when {
            // A gap of exactly 2000 ms is not greater than the interval, so it finishes.
            currentTime - firstBackPressTime > BACK_PRESS_INTERVAL_MS -> {
                Toast.makeText(this, "请再按一次退出程序", Toast.LENGTH_SHORT).show()
                firstBackPressTime = currentTime
            }
            else -> finish()
        }
    }

    /**
     * 创建底部导航项
     */
    private fun createNavigationItems() {
        // List order fixes the index used by switchFragment and by the intent extra: 0 to 3.
        navigationItems = listOf(
            NavigationItem(
                container = findViewById<RelativeLayout>(R.id.ll_one),
                textView = findViewById(R.id.tv_one),
                imageView = findViewById(R.id.iv_one),
                fragment = ::MapLocationFragment,
                selectedIcon = R.mipmap.icon_map_selected,
                normalIcon = R.mipmap.icon_map_normal
            ),
            NavigationItem(
                container = findViewById<RelativeLayout>(R.id.ll_two),
                textView = findViewById(R.id.tv_two),
                imageView = findViewById(R.id.iv_two),
                fragment = ::MemorialFragment,
                selectedIcon = R.mipmap.icon_jlr_selected,
                normalIcon = R.mipmap.icon_jlr_normal
            ),
            NavigationItem(
                container = findViewById<RelativeLayout>(R.id.ll_three),
                textView = findViewById(R.id.tv_three),
                imageView = findViewById(R.id.iv_three),
                fragment = ::CallHotlineFragment,
                selectedIcon = R.mipmap.icon_call_selected,
                normalIcon = R.mipmap.icon_call_normal
            ),
            NavigationItem(
                container = findViewById<RelativeLayout>(R.id.ll_four),
                textView = findViewById(R.id.tv_four),
                imageView = findViewById(R.id.iv_four),
                fragment = ::MineFragment,
                selectedIcon = R.mipmap.icon_mine_selected,
                normalIcon = R.mipmap.icon_mine_normal
            )
        )
    }

    /**
     * 设置底部导航点击事件
     */
    private fun setupNavigation() {
        navigationItems?.forEachIndexed { index, item ->
            item.container.setOnClickListener {
                // isSelected is set in setNavigationItemSelected, so tapping the current tab does
                // nothing.
                if (!item.container.isSelected) {
                    switchFragment(index)
                }
            }
        }
    }


    /**
     * 默认第一个导航页 且对当前控件设置为选中状态
     */
    private fun setDefaultFragment() {
        // switchFragment calls setupStatusBar again, so the status bar is set up twice on
        // start.
        setupStatusBar()
        // Falls back to tab 0 when the extra is absent; with four tabs, the value must be 0 to 3.
        switchFragment(intent.getIntExtra(ReminderAlarms.OPEN_TAB_KEY, 0))
    }

    /**
     * 根据position设置Fragment
     * @param position Int 指定下标
     */
    private fun switchFragment(position: Int) {
        // The old fragment must be hidden before showFragment replaces currentFragment, otherwise
        // the previous one stays visible.
        val targetItem = navigationItems!![position]

        // 隐藏当前Fragment
        hideCurrentFragment()

        // 重置所有导航项状态
        resetNavigationState()

        // 设置选中状态
        setNavigationItemSelected(targetItem)

        // 显示目标Fragment
        showFragment { targetItem.fragment() }

        // 设置状态栏
        setupStatusBar()
    }


    /**
     * 设置导航项为选中状态
     * @param item 选中的 NavigationItem
     */
    private fun setNavigationItemSelected(item: NavigationItem) {
        // This flag is what the click guard in setupNavigation checks.
        item.container.isSelected = true
        item.textView.setTextColor(resources.getColor(R.color.colorAccent))
        item.imageView.setImageResource(item.selectedIcon)
    }

    /**
     * 恢复所有导航项 重置UI状态
     *
     */
    private fun resetNavigationState() {
        // Every tab is reset, including the target, which setNavigationItemSelected then marks
        // again.
        navigationItems?.forEach { item ->
            item.container.isSelected = false
            item.textView.setTextColor(resources.getColor(R.color.color_c7c7c7))
            item.imageView.setImageResource(item.normalIcon)
        }
    }

    /**
     * 显示Fragment
     * @param fragmentCreator 创建Fragment的函数
     */
    private fun showFragment(fragmentCreator: () -> Fragment) {
        // The creator builds a new fragment instance on every call; an already added fragment of
        // the same class is looked up by its tag and shown again instead of adding another one.
        val created = fragmentCreator()
        // The tag is the class name, so each class has at most one added instance; when one is
        // found, the freshly created instance is dropped unused.
        val fragment = (obtainFragmentManager().findFragmentByTag(created.javaClass.name) ?: created)
            .also { currentFragment = it }
        obtainFragmentManager().beginTransaction().apply {
            // A fragment found by tag is already added and is only shown again; a new one is added
            // under its class-name tag.
            if (fragment.isAdded) {
                show(fragment)
            } else {
                add(R.id.fl_container, fragment, fragment.javaClass.name)
            }
            commit()
        }
    }

    /**
     * 隐藏当前Fragment
     *
     */
    private fun hideCurrentFragment() {
        // On the first switch nothing is shown yet, so nothing is hidden.
        currentFragment?.let {
            obtainFragmentManager().beginTransaction().hide(it).commit()
        }
    }

    /**
     * 初始化设置状态栏
     *
     */
    private fun setupStatusBar() {
        // Runs again on every switch, so the light status bar text stays after each tab change.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * 获取 FragmentManager 实例
     */
    private fun obtainFragmentManager(): FragmentManager =
        fragmentManagerLazy.value
}
