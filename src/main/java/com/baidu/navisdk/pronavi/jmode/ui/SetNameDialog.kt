/*
 * A bottom-anchored dialog lets the user type or pick a name, checks it with a server request and,
 * once it is accepted, turns on J mode in the route guider and closes. Construction inflates the
 * layout, binds its views, fills the input from the saved setting, keeps the keyboard visible and
 * wires the click listeners. The submit button skips the check for an empty name, but the keyboard
 * Done action always sends the request. The loading bar is shown for each request and hidden again
 * in every callback, and dismiss always hides the keyboard first.
 */
package com.baidu.navisdk.pronavi.jmode.ui

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisResManager
import com.baidu.navisdk.network.NameLegalRequest
import com.baidu.navisdk.ugc.dialog.UgcBaseDialog
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.ui.widget.BNSetNameListView
import com.baidu.navisdk.util.common.AbTestStore
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic

class SetNameDialog(val mContext: Context) : UgcBaseDialog(mContext, R.style.BNDialog) {

    /**
     * Inflated with no parent, so the window width is set to match the parent in init instead of
     * coming from the layout's root parameters.
     */
    private val mLayout: View = LayoutInflater.from(mContext).inflate(R.layout.nsdk_layout_set_name_dialog, null)
    private val mTitleView: TextView
    val mNameListView: BNSetNameListView
    private val mCloseView: ImageView
    private val mSubmitBtn: Button
    val mLoadingView: ProgressBar

    /**
     * Used only by hideInput to close the keyboard through a view's window token.
     */
    private val inputManager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    init {
        setContentView(mLayout)
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT

        mTitleView = mLayout.findViewById(R.id.my_name)
        mNameListView = mLayout.findViewById(R.id.set_name_list_view)
        mCloseView = mLayout.findViewById(R.id.set_name_close_icon)
        mSubmitBtn = mLayout.findViewById(R.id.submit_name)
        mLoadingView = mLayout.findViewById(R.id.set_name_loading)

        initInputView()

        // Each label click records two statistic events, and the first one carries the name the
        // list view holds at that moment.
        mNameListView.setData(JarvisResManager.SingleHolder.resManager.getRecCallList(), object : BNSetNameListView.LabelClickCallback {
            override fun onClick() {
                UserOpStatistic.getInstance().add("20.0.1.1389", "2", mNameListView.name, "1")
                UserOpStatistic.getInstance().add("31.0.1.1605", "2")
            }
        })

        mLayout.setOnClickListener(this::onLayoutClick)
        mSubmitBtn.setOnClickListener(this::onSubmitClick)
        mCloseView.setOnClickListener(this::onCloseClick)

        // Tells AsrManager that a dialog is on screen as soon as this one is built, before it is
        // shown.
        AsrManager.getInstance().setDialogShowing(true)
    }

    private fun initInputView() {
        // The input is filled only when a non-empty value is saved, so it otherwise keeps its
        // layout default.
        val jCall = BNSettingManager.getJCall()
        if (!TextUtils.isEmpty(jCall)) {
            mNameListView.inputView.setText(jCall)
        }
        mNameListView.inputView.setImeOptions(EditorInfo.IME_ACTION_DONE)
        mNameListView.inputView.setOnEditorActionListener(this::onEditorAction)
        // The int overload of setFocusable exists only from API 26, so older versions rely on the
        // touch-mode focus and requestFocus calls below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNameListView.inputView.setFocusable(View.FOCUSABLE)
        }
        mNameListView.inputView.setFocusableInTouchMode(true)
        mNameListView.inputView.requestFocus()

        // Asks for the keyboard to open when the dialog window gains focus, so the user can type
        // at once.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    fun requestNameLegal() {
        // The name is read once before the request, so onLegal stores this value even if the input
        // changes while the check runs.
        val name = mNameListView.name
        mLoadingView.setVisibility(View.VISIBLE)
        NameLegalRequest.checkName(name, object : NameLegalRequest.Callback {
            override fun onNetworkError() {
                mLoadingView.setVisibility(View.GONE)
                TipTool.onCreateToastDialog(mContext, "网络状况不佳，请稍后重试", true)
            }

            override fun onLegal() {
                mLoadingView.setVisibility(View.GONE)
                AbTestStore.getInstance(mContext).putString("j_mode_name", name)
                // J mode is switched on with the style and call taken from BNSettingManager, not
                // with the name stored on the line above.
                BNRouteGuider.getInstance().setJMode(true, true, BNSettingManager.getJStyle(), BNSettingManager.getJCall())
                UserOpStatistic.getInstance().add("31.0.16.1614", "1", "1", BNSettingManager.getJCall())
                dismiss()
            }

            override fun onIllegal() {
                mLoadingView.setVisibility(View.GONE)
                TipTool.onCreateToastDialog(mContext, "昵称不合适，换一个试试吧", true)
            }
        })
    }

    override fun dismiss() {
        // The keyboard is hidden while the list view is still attached, so its window token still
        // refers to this dialog's window.
        hideInput(mNameListView)
        super.dismiss()
    }

    fun setTitleText(title: String) {
        mTitleView.text = title
    }

    private fun onLayoutClick(view: View?) {
        // A tap on the layout outside the input closes the keyboard but leaves the dialog open.
        hideInput(mLayout)
    }

    private fun onSubmitClick(view: View?) {
        val name = mNameListView.name
        UserOpStatistic.getInstance().add("20.0.1.1389", "0", name, "1")
        UserOpStatistic.getInstance().add("31.0.1.1605", "3")
        // An empty name is saved directly without the server check
        if (TextUtils.isEmpty(name)) {
            AbTestStore.getInstance(mContext).putString("j_mode_name", name)
            BNRouteGuider.getInstance().setJMode(true, true, BNSettingManager.getJStyle(), BNSettingManager.getJCall())
            UserOpStatistic.getInstance().add("31.0.16.1614", "1", "1", BNSettingManager.getJCall())
            dismiss()
        } else {
            requestNameLegal()
        }
    }

    private fun onCloseClick(view: View?) {
        dismiss()
        // The statistic is recorded after dismiss, which has already hidden the keyboard.
        UserOpStatistic.getInstance().add("31.0.1.1605", "4")
    }

    private fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true only for Done consumes that action, while other actions return false and
        // get the default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            requestNameLegal()
            return true
        }
        return false
    }

    fun hideInput(clickView: View) {
        // A flags value of 0 requests no special hide behaviour.
        inputManager.hideSoftInputFromWindow(clickView.windowToken, 0)
    }

    companion object
}
