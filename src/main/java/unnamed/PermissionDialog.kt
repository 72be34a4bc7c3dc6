/*
 * Shows a full-screen, top-aligned dialog that explains why a permission is needed, picking its
 * title, message and icon from permissionType. onCreate inflates the layout and sizes the window,
 * then show() fills the views, so permissionType can be changed between shows and the next show
 * uses the new value.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alteno.navigation.httldh.R

class PermissionDialog(private val mContext: Context, var permissionType: Int) :
        Dialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dg_top_permission)
        // This dimmed background is replaced by the transparent one set a few lines below, so the
        // window ends up transparent.
        window!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        // 将属性设置给窗体
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setGravity(Gravity.TOP)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun show() {
        // Must come first, because the views only exist after onCreate has run, which happens on
        // the first show.
        super.show()
        when (permissionType) {

            // Type 1 shows the camera explanation.
            1 -> {
                findViewById<TextView>(R.id.tv_title).text = "相机权限使用说明"
                findViewById<TextView>(R.id.tv_content).text = "用于拍摄图片和视频，请开启权限，方便您继续使用功能"
                findViewById<ImageView>(R.id.im_image).setImageResource(R.mipmap.im_permission_carme)
            }
            // Types 2 and 5 share the same storage text and icon.
            2, 5 -> {
                findViewById<TextView>(R.id.tv_title).text = "存储权限使用说明"
                findViewById<TextView>(R.id.tv_content).text = "用于读取和写入相册内容，请开启权限"
                findViewById<ImageView>(R.id.im_image).setImageResource(R.mipmap.im_permission_external)
            }
            3 -> {
                findViewById<TextView>(R.id.tv_title).text = "位置权限使用说明"
                findViewById<TextView>(R.id.tv_content).text = "用于提供精确的定位导航类服务，请开启权限"
                findViewById<ImageView>(R.id.im_image).setImageResource(R.mipmap.im_permission_location)
            }
            else -> {

            }
        }
    }
}
