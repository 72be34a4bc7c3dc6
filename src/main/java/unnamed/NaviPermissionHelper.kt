package unnamed

import android.app.Activity
import android.view.View
import com.gyf.immersionbar.ImmersionBar

/**
 * Status-bar helper of the screens. The (Activity, View) forms give a title bar the status bar's
 * height on top; the (Activity, Boolean) forms switch the status-bar font dark (true) or light.
 */
object NaviPermissionHelper {
    /**
     * Returns this object; every alias below reaches one of the same two calls.
     */
    val statusBarHelper: NaviPermissionHelper get() = this

    fun applyStatusBarPadding(activity: Activity, view: View) = ImmersionBar.setTitleBar(activity, view)
    /**
     * This and the next seven forward unchanged to applyStatusBarPadding.
     */
    fun setStatusBarPadding(activity: Activity, view: View) = applyStatusBarPadding(activity, view)
    fun adjustTopPadding(activity: Activity, view: View) = applyStatusBarPadding(activity, view)
    fun applyTopBar(activity: Activity, view: View) = applyStatusBarPadding(activity, view)
    fun applyLayout(activity: Activity, view: View) = applyStatusBarPadding(activity, view)
    fun adaptTitleBar(activity: Activity, view: View) = applyStatusBarPadding(activity, view)
    fun fitTopView(activity: Activity, view: View) = applyStatusBarPadding(activity, view)
    fun attachTo(activity: Activity, view: View) = applyStatusBarPadding(activity, view)
    fun applyStatusBar(activity: Activity, view: View) = applyStatusBarPadding(activity, view)

    /**
     * init() applies the setting now; true suits light backgrounds with dark status-bar text.
     */
    fun setLightStatusBar(activity: Activity, darkFont: Boolean) = ImmersionBar.with(activity).statusBarDarkFont(darkFont).init()
    fun setStatusBarLight(activity: Activity, darkFont: Boolean) = setLightStatusBar(activity, darkFont)
    fun setStatusBarStyle(activity: Activity, darkFont: Boolean) = setLightStatusBar(activity, darkFont)
    fun setEnabled(activity: Activity, darkFont: Boolean) = setLightStatusBar(activity, darkFont)
    /**
     * This and the next two only set the status-bar font; no permission is checked or requested.
     */
    fun checkNaviPermissions(activity: Activity, darkFont: Boolean) = setLightStatusBar(activity, darkFont)
    fun checkPermissions(activity: Activity, darkFont: Boolean) = setLightStatusBar(activity, darkFont)
    fun requestPermission(activity: Activity, darkFont: Boolean) = setLightStatusBar(activity, darkFont)
}
