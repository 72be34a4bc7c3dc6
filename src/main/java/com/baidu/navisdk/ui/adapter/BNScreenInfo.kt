/*
 * Caches the activity's usable display size in pixels. On Lollipop and later it also reads the
 * real full-screen size and records whether a navigation bar takes up space. The getters return 0
 * until init succeeds. init returns early on a null activity, on null metrics, or when the usable
 * size has not changed, so every earlier value is kept in those cases.
 */
package com.baidu.navisdk.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.baidu.navisdk.util.i.IBNScreenInfo

/**
 * 屏幕基本参数
 */
class BNScreenInfo : IBNScreenInfo {
    private var displayMetrics: DisplayMetrics? = null
    private var widthPixels = 0
    private var heightPixels = 0
    private var absoluteWidth = 0
    private var absoluteHeight = 0
    private var isNaviBarShown = false

    override fun getWidthPixels(): Int {
        return widthPixels
    }

    override fun getHeightPixels(): Int {
        return heightPixels
    }

    override fun init(activity: Activity?, orientation: Int) {
        if (activity == null) {
            return
        }
        val resources = activity.resources
        displayMetrics = resources.displayMetrics
        if (displayMetrics == null) {
            return
        }
        // A call whose usable size equals the cached one changes nothing, including
        // isNaviBarShown, even if a different orientation is passed.
        if (displayMetrics!!.widthPixels == widthPixels &&
            displayMetrics!!.heightPixels == heightPixels
        ) {
            return
        }
        widthPixels = displayMetrics!!.widthPixels
        heightPixels = displayMetrics!!.heightPixels
        val density = displayMetrics!!.density
        val densityDpi = displayMetrics!!.densityDpi
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val dm = DisplayMetrics()
            val windowManager =
                activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getRealMetrics(dm)
            absoluteWidth = dm.widthPixels
            absoluteHeight = dm.heightPixels
            // The navigation bar is shown when the real screen is larger than the usable area
            if (orientation == ORIENTATION_LANDSCAPE) {
                isNaviBarShown = absoluteWidth > widthPixels
            } else {
                isNaviBarShown = absoluteHeight > heightPixels
            }
        } else {
            absoluteWidth = widthPixels
            absoluteHeight = heightPixels
        }
    }

    companion object
}
