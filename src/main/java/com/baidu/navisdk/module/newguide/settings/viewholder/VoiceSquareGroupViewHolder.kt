/*
 * Shows a horizontal list of voice packs in a settings page, switching to or downloading a pack
 * when it is tapped, and offers a naming row when the selected pack is a YeYouYou one. On
 * construction it looks up the child views, sets up the adapter and click handlers, then
 * subscribes to the view model's voice list and selected voice. Observers are registered only when
 * NaviStateUtil.isFeatureEnabled() is true, so otherwise the content stays hidden. Each new list
 * is diffed against the adapter's current data, and the name label is reread from AbTestStore
 * whenever the naming dialog closes.
 */
package com.baidu.navisdk.module.newguide.settings.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.baidu.navisdk.NaviStateUtil
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.InterfaceManager
import com.baidu.navisdk.module.newguide.settings.RGSettingsPageAdapter
import com.baidu.navisdk.module.newguide.settings.i.ViewHolderCallback
import com.baidu.navisdk.module.newguide.settings.voice.NavVoiceDataBean
import com.baidu.navisdk.module.newguide.settings.voice.VoiceDiffCallback
import com.baidu.navisdk.module.newguide.settings.voice.VoiceSquareAdapter
import com.baidu.navisdk.module.vehiclemanager.widgets.BNSettingNewTextRadioGroup
import com.baidu.navisdk.pronavi.jmode.ui.SetNameDialog
import com.baidu.navisdk.ui.util.DimenUtil
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.ui.widget.recyclerview.RecycleViewDivider
import com.baidu.navisdk.util.common.AbTestStore
import com.baidu.navisdk.util.common.NetworkUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic

/**
 * 地图语音广场
 */
class VoiceSquareGroupViewHolder(
    val context: Context,
    val itemView: View?,
    listener: RGSettingsPageAdapter.OnLongPressSortListener?,
    clickListener: View.OnClickListener,
    mCheckListener: BNSettingNewTextRadioGroup.OnRadioCheckedChangedListener,
    val callback: ViewHolderCallback
) : RGSettingsPageAdapter.RGGroupContentBaseItem(
    7, itemView, listener
) {

    /**
     * itemView must be non-null, since every lookup here dereferences it with !! and would throw
     * otherwise.
     */
    val moreTv: TextView = itemView!!.findViewById(R.id.more)
    val recycleView: RecyclerView = itemView!!.findViewById(R.id.recyclerview)
    val contentView: View = itemView!!.findViewById(R.id.contentView)
    private val groupView: Group = itemView!!.findViewById(R.id.set_name_group)
    val toSetTv: TextView = itemView!!.findViewById(R.id.to_set)
    val voiceClickListener: VoiceSquareAdapter.ClickListener = object : VoiceSquareAdapter.ClickListener {
        override fun onItemClick(voiceBean: NavVoiceDataBean) {
            // With no voice proxy the tap does nothing, not even the statistic; tapping the voice
            // already in use skips switching but is still recorded.
            val voiceControl = InterfaceManager.getInstance().getVoiceProxy() ?: return
            //点击音频头像
            if (voiceControl.getCurrentVoice() != voiceBean.id) {
                //是高级语音包 但是语音文件还没下载
                if (voiceBean.isYeYouYou && !voiceControl.isTaskDownloadFinish(voiceBean.id)) {
                    // A YeYouYou pack that is not yet downloaded is only queued for download; no
                    // switch happens on this tap.
                    voiceControl.downloadVoice(voiceBean.id, 8, "BNRouteGuideFragment")
                } else if ("putonghua99" == voiceBean.id) {
                    // This id is switched to without checking download state; TTS output is
                    // stopped first, as in the downloaded branch below.
                    TTSPlayerControl.stopVoiceTTSOutput()
                    voiceControl.switchVoice(voiceBean.id)
                } else {
                    if (voiceControl.isTaskDownloadFinish(voiceBean.id)) {
                        TTSPlayerControl.stopVoiceTTSOutput()
                        voiceControl.switchVoice(voiceBean.id)
                    } else {
                        // When offline a toast is shown and the method returns before the
                        // statistic is added.
                        if (!NetworkUtils.isNetworkAvailable(context)) {
                            TipTool.onCreateToastDialog(context, "当前网络异常 ")
                            return
                        }
                        voiceControl.downloadVoice(voiceBean.id)
                    }
                }

            }

            //个性语音包 秘书声音点击（31.0.1.1606）
            UserOpStatistic.getInstance().add(
                "31.0.1.1606",
                "2",
                voiceBean.id
            )
        }
    }
    /**
     * Property initializers run in order, so voiceClickListener already exists when the adapter is
     * built.
     */
    val adapter: VoiceSquareAdapter = VoiceSquareAdapter(context, voiceClickListener)

    /**
     * Runs after all property initializers above, so the views and adapter are ready.
     */
    init {
        initView()
        addObserver()
    }

    private fun initView() {
        // Hidden until the first non-null voice list arrives in onDataChanged.
        contentView.visibility = View.GONE
        (recycleView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Stable ids require the adapter's getItemId to return a distinct, unchanging id per
        // voice.
        adapter.setHasStableIds(true)
        recycleView.adapter = adapter
        recycleView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        recycleView.addItemDecoration(
            RecycleViewDivider(
                context,
                LinearLayoutManager.HORIZONTAL,
                DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_6dp),
                DimenUtil.getColor(R.color.nsdk_rg_navi_frame_transparent)
            )
        )
        // Sets the label once at startup; showNameDialog refreshes it later.
        updateNameShow()
        moreTv.setOnClickListener {
            callback.getViewModel().onMoreClick()
            //个性语音包 群组管理二级页面曝光（31.0.1.1604）
            UserOpStatistic.getInstance().add(
                "31.0.1.1604",
                "2",
                "2",
                "1"
            )
        }
        // A Group is not a click target itself, so the listener is attached to each view it
        // references.
        setAllClickListener(groupView) {
            showNameDialog()
        }
    }

    private fun updateNameShow() {
        // An empty default means no name was saved; for a stored name such as "X" the label reads
        // "X >", otherwise the setup prompt is shown.
        val jModeName: String = AbTestStore.getInstance(context).getString("j_mode_name", "")
        if (jModeName.isNullOrEmpty().not()) {
            toSetTv.text = "${jModeName} >"
        } else {
            toSetTv.text = "去设置 >"
        }
    }

    private fun showNameDialog() {
        //个性语音包 群组管理二级页面点击（31.0.1.1604）
        UserOpStatistic.getInstance().add(
            "31.0.1.1604",
            "2",
            "2",
            "2"
        )
        val dialog = SetNameDialog(context)
        dialog.setTitleText("希望叶悠悠如何称呼我")
        // Rereads the name after the dialog closes so a newly saved name is shown.
        dialog.setOnDismissListener { updateNameShow() }
        dialog.show()
        //个性语音包 群组管理三级页面曝光（31.0.1.1605）
        UserOpStatistic.getInstance().add(
            "31.0.1.1605",
            "1"
        )
    }

    fun addObserver() {
        val pageViewModel = callback.getViewModel()
        val owner = callback.getLifecycleOwner()
        if (NaviStateUtil.isFeatureEnabled()) {
            pageViewModel.getVoiceList().observe(owner, Observer { onDataChanged(it) })
            pageViewModel.getSelectedVoice().observe(owner, Observer {
                // A null selection counts as not YeYouYou and hides the naming row.
                if (it?.isYeYouYou == true) {
                    groupView.visibility = View.VISIBLE
                } else {
                    groupView.visibility = View.GONE
                }
            })
        }
    }

    /**
     * A null list hides the whole content area; a non-null list, even empty, shows it.
     */
    private fun onDataChanged(voices: ArrayList<NavVoiceDataBean>?) {
        if (voices != null) {
            // The adapter receives a copy, so its data and the diff are not tied to the observed
            // list instance.
            val list = ArrayList(voices)
            contentView.visibility = View.VISIBLE
            // Old list is the adapter's current data, new list the copy; move detection is on.
            val diff = DiffUtil.calculateDiff(VoiceDiffCallback(
                adapter.getData(), list), true)
            // New data is set before dispatching, so the notify calls are made on an adapter that
            // already holds the new list.
            adapter.setData(list)
            diff.dispatchUpdatesTo(adapter)
        } else {
            contentView.visibility = View.GONE
        }
    }

    private fun setAllClickListener(group: Group, listener: View.OnClickListener?) {
        val ids = group.referencedIds
        for (id in ids) {
            group.rootView.findViewById<View>(id).setOnClickListener(listener)
        }
    }

    companion object

}
