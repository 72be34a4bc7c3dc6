/*
 * Shows a tip that a permission was not granted, taking its title and its settings-path text from
 * permissionType and the host's app_name string. The settings button either runs the callback
 * registered through setOnSettingsClick or, when none is set, opens the system app-details page
 * for the host activity's package, and then closes the dialog; cancel only closes it.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.FrameLayout
import android.widget.TextView
import com.alteno.navigation.httldh.R

/**
 * 用户没有授予权限提示弹框
 */
class PermissionTipDialog(context: Context, var permissionType: Int) :
    BaseDialog(context) {

    /**
     * Set through setOnSettingsClick; when non-null it replaces opening the app-details page.
     */
    var callback: Callback? = null

    var hostContext: Context? = context

    fun setOnSettingsClick(listener: Callback?) {
        callback = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dg_no_permission_tip
    }

    override fun getDimAmount(): Float {
        return 0.8f
    }

    override fun getHeader(): Void? {
        return null
    }

    override fun getFooter(): Void? {
        return null
    }

    fun interface Callback {
        fun onAction()
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // 1: 相机, 2 / 5: 存储, 3: 位置
        when (permissionType) {
            // Types 2 and 5 share the storage text; any type other than 1, 2, 3 or 5 leaves the
            // layout's own text unchanged.
            2, 5 -> {
                findViewById<TextView>(R.id.permission_tip_wm_title).text = "无法使用存储权限"
                findViewById<TextView>(R.id.tv_permission_content).text =
                    "在【设置】>【应用程序】>【${hostContext?.resources?.getString(me.jessyan.autosize.R.string.app_name)}】>【权限】>【存储】中启用存储权限"
            }
            3 -> {
                findViewById<TextView>(R.id.permission_tip_wm_title).text = "无法使用位置权限"
                findViewById<TextView>(R.id.tv_permission_content).text =
                    "在【设置】>【应用程序】>【${hostContext?.resources?.getString(me.jessyan.autosize.R.string.app_name)}】>【权限】>【位置】中启用位置权限"
            }
            1 -> {
                findViewById<TextView>(R.id.permission_tip_wm_title).text = "无法使用相机"
                findViewById<TextView>(R.id.tv_permission_content).text =
                    "在【设置】>【应用程序】>【${hostContext?.resources?.getString(me.jessyan.autosize.R.string.app_name)}】>【权限】>【相机】中启用照相机"
            }
        }
        // The package URI is built from the host activity before the callback check, so the host
        // is cast to Activity even when a callback handles the tap.
        findViewById<TextView>(R.id.bt_setting).setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            //将包明携带到设置页中的"应用信息"界面
            intent.data = Uri.fromParts("package", (hostContext as Activity).packageName, null)
            // A caller's settings action opens its own page in place of the app details.
            if (callback != null) callback?.onAction() else (hostContext as Activity).startActivity(intent)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancle).setOnClickListener {
            dismiss()
        }
        // A null host skips ensureViewGroup on the container; a non-null host must be an Activity
        // for this cast to pass.
        val activity = hostContext as Activity?
        if(activity !=null){
            val flContainer = findViewById<FrameLayout>(R.id.fl_container)
            activity.ensureViewGroup(flContainer, 1)
        }
    }


}
