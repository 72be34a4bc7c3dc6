/*
 * Shows a confirmation dialog with no in or out animators, whose wording depends on the
 * constructor's type. initView fills the button, title and content texts from that type. It then
 * makes the confirm button notify the listener and dismiss, and the cancel button dismiss only.
 */
package unnamed

import android.animation.AnimatorSet
import android.content.Context
import android.text.Html
import android.widget.TextView
import com.alteno.navigation.httldh.R

class LogoutDialog(context: Context, private val type: Int) : BaseDialog(context) {
    /**
     * Optional; while null, confirming just dismisses without notifying anyone.
     */
    var deleteDialog : ConfirmListener? = null

    fun setOnClickListen(onClickListen: ConfirmListener) {
        deleteDialog = onClickListen
    }

    override fun getWidthRatio(): Float = 0.8f

    override fun getInAnimator(): AnimatorSet? = null

    override fun getOutAnimator(): AnimatorSet? = null

    override fun getLayoutId(): Int = R.layout.dg_logout

    override fun initView() {
        // Only type 1 gets the permanent-deletion wording; every other value falls through to the
        // notice wording.
        if(type == 1) {
            findViewById<TextView>(R.id.tv_sure).text = "确定"
            findViewById<TextView>(R.id.tv_title).text = "确认注销"
            findViewById<TextView>(R.id.tv_content).text = Html.fromHtml("我们将<font color=\"#FF3E3E\">彻底删除你的相关信息</font>，一旦删除将不可恢复，请确认是否注销")
        }else{
            findViewById<TextView>(R.id.tv_sure).text = "注销"
            findViewById<TextView>(R.id.tv_title).text = "注销提示"
            findViewById<TextView>(R.id.tv_content).text = Html.fromHtml("注销账号是<font color=\"#FF3E3E\">不可恢复的操作，</font>操作之前请确认与账号相关的服务均可进行妥善处理")
        }
        // The listener is called before dismiss, so it runs while the dialog is still open.
        onClick(findViewById<TextView>(R.id.tv_sure)){
            deleteDialog?.onConfirm()
            dismiss()
        }
        onClick(findViewById<TextView>(R.id.tv_cancel)){
            dismiss()
        }
    }

    interface ConfirmListener {
        fun onConfirm()
    }
}
