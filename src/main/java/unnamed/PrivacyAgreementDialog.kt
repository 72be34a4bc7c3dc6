/*
 * Shows a modal dialog that asks the user to accept the privacy policy and user agreement. The
 * Launcher companion builds the dialog for an activity, attaches the listener and the owner
 * activity, then shows it. onCreate sets up the window and calls initViews, which fills in the
 * title, builds the clickable agreement text and wires both buttons to the listener. Tapping
 * either link goes through LinkOpener, which saves a preference flag and opens the agreement page.
 * The listener must be set before either button is tapped, because both handlers assert it
 * non-null.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.alteno.navigation.httldh.R
import com.bumptech.glide.Glide
import com.alteno.navigation.httldh.util.SpanUtils

// 隐私协议弹窗，管理用户协议和隐私政策的确认
class PrivacyAgreementDialog : Dialog {

    /**
     * Set only through setListener and null until then.
     */
    private var listener: AgreementListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dg_splash_agreement)
        // Touching outside cannot close the dialog, and onKeyDown consumes Back, so the user has
        // to use the buttons or leave the activity.
        setCanceledOnTouchOutside(false)
        // The transparent background shows the layout's own shape instead of the default dialog
        // frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Runs after setContentView, so findViewById can resolve the layout's views.
        initViews()
    }

    private fun initViews() {
        // 加载确认按钮图标
        Glide.with(context)
            .load(R.mipmap.icon_agree)
            .into(findViewById<ImageView?>(R.id.iv_agree))

        // 设置标题文本
        findViewById<TextView>(R.id.tv_title).text =
            "欢迎使用${context.getString(me.jessyan.autosize.R.string.app_name)}"

        // 设置协议文本，包括隐私政策和用户协议的可点击链接
        val agreementTextView: TextView? = findViewById(R.id.tv_agreement)
        // Stops a tapped link from being painted with a highlight background.
        agreementTextView!!.highlightColor = Color.TRANSPARENT

        // 构建包含隐私政策和用户协议链接的文本
        SpanUtils.with(findViewById(R.id.tv_agreement))
            .append("在您使用我们产品前，请仔细阅读")
            .append("《隐私政策》")
            .setForegroundColor(Color.parseColor("#48C9E6"))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    LinkOpener.openPrivacyPolicy(context)
                }

                // ClickableSpan's default drawing applies the link color and an underline, so the
                // colour is set again here after the super call.
                override fun updateDrawState(ds: android.text.TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#48C9E6")
                    ds.isUnderlineText = true // 下划线
                }
            })
            .append("和")
            .append("《用户服务协议》")
            .setForegroundColor(Color.parseColor("#48C9E6"))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    LinkOpener.openUserAgreement(context)
                }

                override fun updateDrawState(ds: android.text.TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#48C9E6")
                    ds.isUnderlineText = true // 下划线
                }
            })
            .append("全部条款。您同意隐私政策仅代表您已了解应用提供的功能。无须个人信息，即可使用基本功能服务。")
            .create()

        // 取消按钮点击事件
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // Cancel only notifies the listener; the dialog stays open unless the listener closes
            // it.
            listener!!.onCancel()
        }

        // 确认按钮点击事件
        findViewById<ImageView>(R.id.iv_agree).setOnClickListener {
            listener!!.onAgree()
            // The listener is told first, then the dialog closes.
            dismiss()
        }
    }

    // 系统返回键事件
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back finishes the owner activity instead of dismissing the dialog; returning true for
        // every key consumes all key events here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ownerActivity?.finish()
        }
        return true
    }

    // 协议点击事件工具类
    object LinkOpener {
        // 打开隐私政策
        fun openPrivacyPolicy(context: Context) {
            // Both links write the same key, which only records that some agreement link was
            // opened.
            PreferenceUtils.put("agreementDialogIsClick", true)
            AgreementPage.open(
                context,
                "privacy_agreement",
                "隐私协议",
                1
            )
        }

        // 打开用户协议
        fun openUserAgreement(context: Context) {
            PreferenceUtils.put("agreementDialogIsClick", true)
            AgreementPage.open(
                context,
                "user_agreement",
                "用户协议",
                1
            )
        }
    }

    // 设置自定义事件监听器
    fun setListener(listener: AgreementListener?) {
        this.listener = listener
    }

    // 确认和取消操作的回调接口
    interface AgreementListener {
        fun onAgree()
        fun onCancel()
    }

    // 弹窗显示的工具类
    companion object Launcher {
        // 显示弹窗，并设置确认和取消事件的监听器
        fun show(activity: Activity?, listener: AgreementListener?) {
            // With a null activity nothing is shown and the listener is dropped.
            activity?.let {
                PrivacyAgreementDialog(it).apply {
                    setListener(listener)
                    // This is the activity that onKeyDown finishes when Back is pressed.
                    ownerActivity = it
                }.show()
            }
        }
    }
}
