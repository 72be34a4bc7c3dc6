/*
 * Shows a profile screen whose list rows open agreements, other pages, a contact dialog, account
 * revocation and account cancellation. initView creates the adapter before loadServiceItems fills
 * it, and that order is required because the adapter is lateinit. A row tap is routed by its label
 * string to one action. The revoke flow and the two-step cancel flow both end in a toast and a
 * delayed exit that finishes all activities. Dialogs are created on first use, cached in nullable
 * fields and reused, and the sheets are dismissed and cleared in onDestroy.
 */
package unnamed

import com.gyf.immersionbar.ImmersionBar
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.activity.AboutUsActivity
import com.alteno.navigation.httldh.activity.feedback.FeedbackActivity
import com.alteno.navigation.httldh.bean.ServiceBean
import unnamed.RevokeUserDialog

class MineFragment : BaseFragment() {
    /**
     * Assigned in initView; loadServiceItems reads it, so calling that method before initView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ServiceAdapter
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One stored Runnable instance, so every scheduled exit posts the same object to mainHandler.
     */
    private val exitRunnable = Runnable { exitApp() }
    /**
     * Built by createServiceDialog on the first request and reused afterwards.
     */
    private var serviceDialog: Dialog? = null
    /**
     * contactSheet is built with LOGOUT_TYPE_FIRST and cancelAccountSheet with LOGOUT_TYPE_SECOND;
     * confirming the first opens the second.
     */
    private var cancelAccountSheet: LogoutDialog? = null
    private var contactSheet: LogoutDialog? = null
    private var revokeSheet: RevokeUserDialog? = null
    /**
     * The labels stored here are also the keys that onItemClick matches on, so renaming a row here
     * needs the same change there.
     */
    private var serviceList: MutableList<ServiceBean> = mutableListOf()

    override fun getLayoutId(): Int = R.layout.ac_mine

    override fun initView() {
        setDarkStatusBarFont()
        setupIcpLink()

        adapter = ServiceAdapter()

        requireView().findViewById<RecyclerView>(R.id.rv_service).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_service).adapter = adapter

        loadServiceItems()
    }

    override fun initListener() {
    }

    private fun setDarkStatusBarFont() {
        ImmersionBar.with(requireActivity()).statusBarDarkFont(true).init()
    }

    /**
     * Showing a hidden fragment does not run initView again, so the dark status-bar font is
     * applied again each time this fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) setDarkStatusBarFont()
    }

    private fun setupIcpLink() {
        requireView().findViewById<TextView>(R.id.ll_wf_beian).paint.flags = Paint.UNDERLINE_TEXT_FLAG

        TitleBarManager.bindClick(requireView().findViewById<TextView>(R.id.ll_wf_beian), object : TitleBarManager.ClickCallback {
            override fun onClick() {
                WebLauncher.open(requireContext(), "https://beian.miit.gov.cn/#/Integrated/recordQuery", "备案", 1)
            }
        })

    }

    /**
     * Clears the list first, so calling this again rebuilds the rows instead of appending
     * duplicates.
     */
    fun loadServiceItems() {
        serviceList.clear()
        serviceList.add(ServiceBean("用户协议", R.mipmap.icon_pro_user))
        serviceList.add(ServiceBean("隐私协议", R.mipmap.icon_pro_privacy))
        serviceList.add(ServiceBean("关于我们", R.mipmap.icon_pro_regards))
        serviceList.add(ServiceBean("联系客服", R.mipmap.icon_pro_lxkf))
        serviceList.add(ServiceBean("意见反馈", R.mipmap.icon_pro_opinion))
        serviceList.add(ServiceBean("检测更新", R.mipmap.icon_mine_updata))
        serviceList.add(ServiceBean("撤销协议", R.mipmap.icon_logout))
        val channel = ChannelUtils.getChannel(requireContext())
        // For example, a channel string containing "vivo" gives seven rows; any other channel
        // gives eight, with 注销账号 last.
        if (!channel.contains("vivo")) serviceList.add(ServiceBean("注销账号", R.mipmap.icon_revoke))

        adapter.setList(serviceList)
        adapter.notifyDataSetChanged()
    }

    /**
     * Creates the dialog only when the cached field is null; later calls show the same instance.
     */
    private fun showServiceDialog() {
        if (serviceDialog == null) {
            createServiceDialog()
        }
        serviceDialog?.show()
    }

    private fun showCancelAccountSheet() {
        if (cancelAccountSheet == null) {
            cancelAccountSheet = LogoutDialog(requireActivity(), LOGOUT_TYPE_SECOND)
        }
        // The confirm listener is set again on every show, and confirming calls
        // showCancelToastAndExit.
        cancelAccountSheet?.apply {
            setOnClickListen(object : LogoutDialog.ConfirmListener {
                override fun onConfirm() {
                    showCancelToastAndExit()
                }
            })
            show()
        }
    }

    // First confirmation for cancelling the account; confirming opens the second one
    private fun showContactSheet() {
        if (contactSheet == null) {
            contactSheet = LogoutDialog(requireActivity(), LOGOUT_TYPE_FIRST)
        }
        contactSheet?.apply {
            setOnClickListen(object : LogoutDialog.ConfirmListener {
                override fun onConfirm() {
                    showCancelAccountSheet()
                }
            })
            show()
        }
    }

    /**
     * The revoke flow has a single confirmation, which leads straight to the toast and the
     * scheduled exit.
     */
    private fun showRevokeSheet() {
        if (revokeSheet == null) {
            revokeSheet = RevokeUserDialog(requireActivity())
        }
        revokeSheet?.apply {
            setConfirmListener(object : RevokeUserDialog.ConfirmListener {
                override fun onConfirm() {
                    showRevokeToastAndExit()
                }
            })
            show()
        }
    }

    private fun showRevokeToastAndExit() {
        // The toast promises 3 s, which matches EXIT_DELAY_MS of 3000 ms, so change both together.
        Toast.makeText(requireActivity(), "已撤销协议，3s后将自动退出应用", Toast.LENGTH_SHORT).show()
        scheduleExit()
    }

    private fun showCancelToastAndExit() {
        Toast.makeText(requireActivity(), "已注销，3s后将自动退出应用", Toast.LENGTH_SHORT).show()
        scheduleExit()
    }

    private fun createServiceDialog() {
        val dialog = Dialog(requireActivity(), R.style.DialogTheme2)
        dialog.setContentView(R.layout.dg_service)
        dialog.setCanceledOnTouchOutside(true)
        // iv_fock only closes the dialog; tv_copy copies the number, which also closes it.
        dialog.findViewById<View>(R.id.iv_fock).setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        dialog.findViewById<View>(R.id.tv_copy).setOnClickListener(View.OnClickListener {
            copyServiceQq()
        })
        serviceDialog = dialog
    }

    private fun scheduleExit() {
        // If the user confirms twice within 3000 ms, the runnable is posted twice, but the first
        // run's removeCallbacksAndMessages(null) drops the second before it fires.
        mainHandler.postDelayed(exitRunnable, EXIT_DELAY_MS)
    }

    private fun exitApp() {
        // A null token removes every pending callback and message on this handler, not only
        // exitRunnable.
        mainHandler.removeCallbacksAndMessages(null)
        SessionManager.isLogin = false
        AppStack.getInstance().finishAll()
    }

    /**
     * Inner class, so it can reach the fragment's private show methods through this@MineFragment.
     */
    inner class ServiceAdapter : BaseAdapter<ServiceBean, BaseViewHolder>(R.layout.item_mine_service) {

        override fun convert(holder: BaseViewHolder, item: ServiceBean) {
            holder.setText(R.id.tv_name, item.name)
            holder.setImageResource(R.id.iv_service, item.img)

            // 设置点击事件
            holder.itemView.setOnClickListener {
                onItemClick(item, this@MineFragment)
            }
        }

        private fun onItemClick(item: ServiceBean, fragment: MineFragment) {
            // A label with no matching branch falls through and the tap does nothing.
            when (item.name) {
                "用户协议" -> WebLauncher.open(fragment.requireContext(), "user_agreement", "用户协议")
                "隐私协议" -> {
                    WebLauncher.open(fragment.requireContext(), "privacy_agreement", "隐私政策")
                }
                "关于我们" -> {
                    fragment.requireActivity().launch<AboutUsActivity>()
                }
                "联系客服" -> {
                   fragment.showServiceDialog()
                }
                "意见反馈" -> {
                    fragment.requireActivity().launch<FeedbackActivity>()
                }
                "检测更新" -> {
                    ToastUtils.show("您已是最新版本")
                }
                "撤销协议" -> {
                    fragment.showRevokeSheet()
                }
                "注销账号" -> {
                    fragment.showContactSheet()
                }
            }
        }
    }

    /**
     * EXIT_DELAY_MS is in milliseconds; the two type values are passed as LogoutDialog's second
     * constructor argument.
     */
    companion object {
        const val LOGOUT_TYPE_FIRST = 0
        const val EXIT_DELAY_MS = 3000L
        const val LOGOUT_TYPE_SECOND = 1
    }

    private fun copyServiceQq() {
        // 1. 获取系统剪贴板管理器
        val clipboard = requireActivity().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Puts a fixed number on the clipboard with the label 客服QQ, then confirms with a toast.
        val clipData = ClipData.newPlainText("客服QQ", "100000001")
        clipboard.setPrimaryClip(clipData)
        ToastUtils.show("复制成功")
        // Closes the contact dialog after copying, so one tap both copies and dismisses.
        serviceDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the three sheets are dismissed here; serviceDialog and any pending exit runnable
        // are not touched.
        dismissSheets()
    }

    /**
     * Each sheet is dismissed and its field set to null, so the next show call builds a new
     * dialog.
     */
    private fun dismissSheets() {
        revokeSheet?.let {
            it.dismiss()
            revokeSheet = null
        }
        contactSheet?.let {
            it.dismiss()
            contactSheet = null
        }
        cancelAccountSheet?.let {
            it.dismiss()
            cancelAccountSheet = null
        }
    }
}
