/*
 * Shows a dialog asking the user to confirm revoking consent to the privacy policy and user
 * agreement. Confirming notifies the optional listener and then dismisses the dialog, while
 * cancelling only dismisses it.
 */
package unnamed

import android.animation.AnimatorSet
import android.content.Context

import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.util.SpanUtils
import kotlinx.android.synthetic.main.dg_revoke_user.*

/**
 * 撤回用户隐私-弹窗
 */
class RevokeUserDialog(context: Context) : BaseDialog(context) {

    // Optional callback; while null, the confirm button only closes the dialog.
    var deleteDialog: ConfirmListener? = null

    override fun initView() {
        tv_sure.onClick {
            // The listener runs before dismiss(), so it is called while the dialog is still
            // showing.
            deleteDialog?.onConfirm()
            dismiss()
        }
        tv_cancel.onClick { dismiss() }
        // Builds the consent-revocation message, inserting the app name string at three points.
        SpanUtils.with(tv_content)
                .append("撤销同意隐私政策及用户协议后，将清空当前所有信息并退出应用。如果您撤回对").append(context.getString(R.string.app_name)).append("隐私政策的同意，我们将会停止收集您的个人信息，并按照法律规定删除应用所收集的个人信息，但其他法律法规对于个人信息保存期限有明确规定的除外。因为")
                .append(context.getString(R.string.app_name)).append("服务的提供依赖于必要的个人信息收集，如您撤销同意，则视为您不同意我们继续向您提供").append(context.getString(R.string.app_name)).append("的服务。确定撤销?")
                .create()

    }

    override fun enterAnim(): AnimatorSet? = null

    override fun exitAnim(): AnimatorSet? = null

    override fun getLayoutId(): Int {
        return R.layout.dg_revoke_user
    }

    override fun getDimAmount(): Float {
        return 0.8f
    }

    interface ConfirmListener {
        fun onConfirm()
    }

    // Replaces any previously set listener, the same as assigning deleteDialog directly.
    fun setConfirmListener(onClickListen: ConfirmListener) {
        deleteDialog = onClickListen
    }
}
