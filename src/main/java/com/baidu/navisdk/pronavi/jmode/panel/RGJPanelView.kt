/*
 * Builds and drives the voice-assistant panel used during route guidance: a background, a
 * replaceable virtual-human view, a notification area, a voice panel, an all-build icon and a
 * close button, all inflated once in the constructor. LiveData from RGJPanelVM, RGAsrM,
 * VirtualHumanModel and RGNewBottomBarVM is observed on the given lifecycle owner. Display-state
 * changes switch container visibility, voice events become status updates on the view model, and
 * action and voice-packet data drive or replace the IVirtualHumanC controller. The host forwards
 * orientation changes through onConfigurationChanged, and the close button clears notifications,
 * audio and related view-model state.
 */
package com.baidu.navisdk.pronavi.jmode.panel

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.NaviStateUtil
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.InitListenerRegistry
import com.baidu.navisdk.model.datastruct.ScrollStatus
import com.baidu.navisdk.module.asr.AsrStatModule
import com.baidu.navisdk.pronavi.data.model.RGAsrM
import com.baidu.navisdk.pronavi.data.model.VirtualHumanModel
import com.baidu.navisdk.pronavi.data.vm.CurRoadNameViewModel
import com.baidu.navisdk.pronavi.data.vm.RGNewBottomBarVM
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteViewModel
import com.baidu.navisdk.pronavi.jmode.asr.AsrDisplayState
import com.baidu.navisdk.pronavi.jmode.asr.AsrMode
import com.baidu.navisdk.pronavi.jmode.asr.i.IRGJVoiceAnimateListener
import com.baidu.navisdk.pronavi.jmode.asr.view.XDMan
import com.baidu.navisdk.pronavi.jmode.panel.i.IVirtualHumanC
import com.baidu.navisdk.pronavi.jmode.ui.RGJVirtualHumanLayout
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideController
import com.baidu.navisdk.ui.routeguide.asr.RGAsrProxy
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.RGVoiceEvent
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.RouteGuideVoiceViewModel
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceEventType
import com.baidu.navisdk.ui.routeguide.control.RGPanelControl
import com.baidu.navisdk.ui.routeguide.control.RGYawControl
import com.baidu.navisdk.ui.routeguide.mapmode.subview.NotificationItemView
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.util.DimenUtil
import com.baidu.navisdk.ui.widget.BNMockRelativeLayout
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic
import java.lang.ref.WeakReference

/**
 * Owns the inflated panel layout and the current virtual-human controller. The lifecycleOwner
 * bounds every LiveData observer registered in bindVM, and uiContext supplies the view models and
 * models those observers read.
 */
class RGJPanelView(
    val lifecycleOwner: LifecycleOwner,
    val context: Context,
    val uiContext: RGUiContext
) : RGJModePanel {

    // 虚拟人数字人数据层
    private lateinit var vm: RGJPanelVM

    // 虚拟人控制器
    private var virtualHumanC: IVirtualHumanC? = null

    // 视图主体
    private lateinit var contentView: View

    // 虚拟人和背景容器
    private var msgContainer: ViewGroup? = null

    // 虚拟人容器
    private var xdContainer: ViewGroup? = null

    // 通知栏全局容器
    private var notificationPanel : BNMockRelativeLayout? = null

    // 通知栏小容器
    private var notificationContainer : ViewGroup?= null

    // 虚拟人背景
    private var bgView: RGJVirtualHumanLayout? = null

    // all build 图标
    private var allBuildIcon : ImageView

    // 虚拟人关闭按钮
    private var closeView: View

    /**
     * Only takes effect in landscape: it picks the notification panel's left margin, the
     * background drawable and the container margins. Setting it does not re-layout anything until
     * the next onConfigurationChanged or setPanelBg call.
     */
    var isICar = false

    // 虚拟人类型
    private var humanType: AsrMode = AsrMode.NORMAL

    // 横竖屏
    private var orientation = Configuration.ORIENTATION_PORTRAIT

    // 语音面板容器
    private var virtualManContainer : ViewGroup? = null

    // 关闭事件向上层传递
    private var closeBtnListenerRef: WeakReference<View.OnClickListener>? = null

    /**
     * Views are looked up before bindVM runs because an observer can receive the current LiveData
     * value as soon as the owner is active. Its handlers touch these views. allBuildIcon and
     * closeView are non-null properties, so they must be assigned here.
     */
    init {
        // 加载布局
        contentView = DimenUtil.inflate(context, R.layout.nsdk_layout_virtual_human)
        // 小白人
        msgContainer = contentView.findViewById(R.id.bnav_rg_virtual_human_ly)
        // 通知栏
        notificationPanel = contentView.findViewById(R.id.bnav_rg_notification_panel_j)
        // hideAllNotification and the notification getters work on this inner container.
        // Visibility changes in onUiStateChange target the outer notificationPanel.
        notificationContainer = contentView.findViewById(R.id.bnav_rg_notification_container_j)
        // 虚拟人背景
        bgView = contentView.findViewById(R.id.bnav_rg_j_bg)

        // 拦截背景点击
        bgView?.setOnClickListener { }

        // all build 图标
        allBuildIcon = contentView.findViewById(R.id.all_build)
        // 关闭按钮
        closeView = contentView.findViewById(R.id.j_close)
        // A click runs the whole close sequence in handleCloseClick. The external listener is
        // notified first, before any local state changes.
        closeView.setOnClickListener {
            handleCloseClick(it)
        }
        // 语音面板容器
        virtualManContainer = contentView.findViewById(R.id.bnav_rg_voice_panel_layout)

        // 初始化监听
        bindVM()
    }

    /**
     * Runs the close sequence in a fixed order: notify the outer listener, drop all notification
     * views and cached data, stop voice audio, then reset panel state on the view model and hide
     * the related bars.
     */
    private fun handleCloseClick(view: View) {
        // 通知外部监听
        val listener = closeBtnListenerRef?.get()
        // The listener is held only weakly. If the caller kept no strong reference and it was
        // collected, this step is silently skipped.
        listener?.onClick(view)

        // 隐藏所有的通知栏view
        hideAllNotification()

        // 关闭语音面板
        closeVoicePanel()

        // The notification flag is cleared only when notifications are the current display state.
        // Closing from IN_ASR or HOLDING leaves that flag as it was.
        if (vm.getUiState().value == AsrDisplayState.SHOW_NOTIFICATION) {
            vm.setNotificationShowing(false)
        }
        vm.setPanelShowing(false)
        // Setting the value fires the observer registered in bindVM, which hides allBuildIcon
        // through setAllBuild. As a direct LiveData setValue, this must run on the main thread, as
        // a click handler does.
        vm.getAllBuildVisible().value = false

        uiContext.getViewModel(RouteGuideVoiceViewModel::class.java)?.setMiniBar(false)
        RouteGuideController.getInstance().getUiContext()?.getViewModel(CurRoadNameViewModel::class.java)
            ?.updateVisibility(false)
        // Notifies RGYawControl that the voice panel is gone; the road-name and multi-route views
        // are hidden around this call.
        RGYawControl.getInstance().onVoicePanelClosed()

        // The multi-route and road-name view models come from RouteGuideController's ui context,
        // not from the uiContext passed to this view.
        RouteGuideController.getInstance().getUiContext()?.getViewModel(MultiRouteViewModel::class.java)?.setVisible(false)
    }

     /**
      * Records the close in statistics, then stops voice media. Which close call is used depends
      * on whether AsrManager still reports its panel as showing.
      */
     private fun closeVoicePanel() {
         LogUtil2.ASR.e("closeBtn clicked")
         UserOpStatistic.getInstance().add("3.c.z.5",null,null,"0")
         val bundle = Bundle()
         AsrStatModule.dispatch("voiceRobotClick.close", bundle)
         val mediaBackUtils = AsrManager.getInstance().getMediaBackUtils()
         if (AsrManager.getInstance().isPanelShowing()) {
             mediaBackUtils?.closeWithPanel()
         } else {
             mediaBackUtils?.closeWithoutPanel()
         }
     }

    /**
     * Resets humanType to NORMAL as well as installing XDMan. A failed digital-human creation
     * therefore ends up with the NORMAL background and NORMAL layout rules in later state changes.
     */
    private fun createDefaultXDMan() {
        humanType = AsrMode.NORMAL
        val xdMan = XDMan(uiContext, lifecycleOwner)
        virtualHumanC = xdMan
        val xdManView = xdMan.onCreateView(context)
        msgContainer?.addView(xdManView)
    }

    // 虚拟人出现动画
    private fun showVirtualManAnim() {
        // With repeatCount 1, the show-in animation runs once and then repeats once, so it plays
        // twice in total.
        val animation = AnimationUtils.loadAnimation(context, R.anim.nsdk_virtual_man_show_in)
        animation.repeatCount = 1
        animation.setAnimationListener(VirtualManAnimationListener())
        msgContainer?.startAnimation(animation)
    }

    override fun getView(): View {
        return contentView
    }

    /**
     * Returns the inner container that holds notification item views; hideAllNotification empties
     * it.
     */
    fun getNotificationContainer() : ViewGroup? {
        return notificationContainer
    }

    fun getNotificationPanel(): ViewGroup? {
        return notificationPanel
    }

    /**
     * Each child is hidden and, if it is a NotificationItemView, told onHide before all children
     * are removed. After that, the shared notification list and cache in RGPanelControl are
     * cleared even when the container is null or empty.
     */
    fun hideAllNotification() {
        if ((notificationContainer?.childCount ?: 0) > 0) {
            notificationContainer?.let {
                for (index in 0 until it.childCount) {
                    val subView = it.getChildAt(index)
                    subView.visibility = View.GONE
                    if (subView is NotificationItemView) {
                        subView.onHide()
                    }
                }
            }
        }
        notificationContainer?.removeAllViews()

        // 清除通知栏数据
        RGPanelControl.getInstance().getNotificationList().clear()
        RGPanelControl.getInstance().getNotificationCache().clear()
    }

    // 隐藏动作虚拟人
    fun hideOnlyActionVirtualMan() {
        // INVISIBLE rather than GONE, so the virtual human keeps its space in the layout while
        // hidden.
        msgContainer?.visibility = View.INVISIBLE
    }

    override fun onPause() {
        virtualHumanC?.onPause()
    }

    override fun onResume() {
        virtualHumanC?.onResume()
    }

    // 调整通知栏和语音面板的边距
    private fun onPanelRightMarginChange(type: Int) {
        // Both notificationPanel and virtualManContainer are expected to carry ConstraintLayout
        // params. These casts need both views present.
        val msgLp = notificationPanel?.layoutParams as ConstraintLayout.LayoutParams
        val virtualLp = virtualManContainer?.layoutParams as ConstraintLayout.LayoutParams

        // In landscape, the notification panel's left margin is 120dp, taken from the iCar
        // dimension set when isICar is true. The voice panel moves to 97dp. Portrait uses 146dp
        // and 123dp. The right margin is 12dp in both cases.
        if (type == Configuration.ORIENTATION_LANDSCAPE) {
            if (isICar) {
                msgLp.leftMargin = context.resources.getDimensionPixelSize(R.dimen.nsdk_icar_dimens_120dp)
            } else {
                msgLp.leftMargin = context.resources.getDimensionPixelSize(R.dimen.navi_dimens_120dp)
            }
            msgLp.rightMargin = context.resources.getDimensionPixelSize(R.dimen.navi_dimens_12dp)
            virtualLp.leftMargin = context.resources.getDimensionPixelSize(R.dimen.navi_dimens_97dp)
        } else {
            msgLp.rightMargin = context.resources.getDimensionPixelSize(R.dimen.navi_dimens_12dp)
            msgLp.leftMargin = context.resources.getDimensionPixelSize(R.dimen.navi_dimens_146dp)
            virtualLp.leftMargin = context.resources.getDimensionPixelSize(R.dimen.navi_dimens_123dp)
        }
        notificationPanel?.layoutParams = msgLp
        virtualManContainer?.layoutParams = virtualLp
    }

    /**
     * Releases the current controller's view through onDestroyView; virtualHumanC itself is kept.
     */
    override fun prepare() {
        virtualHumanC?.onDestroyView()
    }

    // 切换虚拟人背景
    fun setPanelBg(type: Int) {
        bgView?.let {
            // iCar in landscape always gets the iCar drawable, whatever the human type. Otherwise
            // NORMAL uses the jarvis panel background and any other type uses the virtual-man
            // background.
            if (type == Configuration.ORIENTATION_LANDSCAPE && isICar) {
                DimenUtil.setBackground(it, R.drawable.bnav_rg_icar_xd_bg)
            } else {
                if (humanType == AsrMode.NORMAL) {
                    DimenUtil.setBackground(it, R.drawable.bnav_drawable_jarvis_panel_bg)
                } else {
                    DimenUtil.setBackground(it, R.drawable.nsdk_drawable_virtual_man_bg)
                }

            }
        }
    }

    // 动画
    class VirtualManAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }

    // 横屏适配
    fun setLandLayout(type: Int) {
        // Returns early while contentView has no layout params, for example before it is added to
        // a parent. The params are then treated as FrameLayout params.
        val containerLp = contentView.layoutParams ?: return
        val containerFlp = containerLp as FrameLayout.LayoutParams
        var bottomMargin = 0
        if (type == Configuration.ORIENTATION_LANDSCAPE) {
            val sideMargin: Int
            val heardMargin: Int
            if (isICar) {
                sideMargin = context.resources.getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_left)
                bottomMargin = context.resources.getDimensionPixelSize(R.dimen.nsdk_rg_land_bottom_fixed_btn_margin_bottom)
                heardMargin = context.resources.getDimensionPixelSize(R.dimen.nsdk_rg_icar_left_panel_margin_left)
            } else {
                sideMargin = RouteGuideUtils.getRightMargin(false, null)
                heardMargin = 0
            }
            // The width leaves one side margin on each edge, plus the subview width and head margin;
            // for example a 2000px screen with a 40px side margin and no subview gives 1920px.
            containerLp.width = RouteGuideUtils.getScreenWidth() - RGSubviewManager.getInstance().getViewWidth() - heardMargin - sideMargin * 2
            // Left margin: subview width + side margin + head margin. For example, a 300px
            // subview, a 40px side margin and no head margin give 340px on the left and 40px on
            // the right. Outside iCar, the bottom margin stays 0.
            containerFlp.leftMargin = RGSubviewManager.getInstance().getViewWidth() + sideMargin + heardMargin
            containerFlp.rightMargin = sideMargin
            containerFlp.bottomMargin = bottomMargin
        } else {
            // Portrait undoes every landscape adjustment: full width and all three margins back to
            // zero.
            containerLp.width = ViewGroup.LayoutParams.MATCH_PARENT
            containerFlp.leftMargin = 0
            containerFlp.rightMargin = 0
            containerFlp.bottomMargin = 0
        }
        contentView.layoutParams = containerLp
    }

    // 绑定livedata
    fun bindVM() {
        // The !! requires RGJPanelVM to be registered in uiContext; otherwise construction fails
        // here. The other sources are optional and are skipped when their model is absent.
        vm = uiContext.getViewModel(RGJPanelVM::class.java)!!

        // Observers dispatch on the lifecycle owner's terms. Every handler below therefore runs
        // only while the owner is active and stops when it is destroyed.
        vm.getUiState().observe(lifecycleOwner, ::onUiStateObserved)

        vm.getAllBuildVisible().observe(lifecycleOwner) { visible ->
            onAllBuildVisibleChange(visible)
        }

        // 语音事件
        uiContext.getModel(RGAsrM::class.java)?.getVoiceEvent()?.observe(lifecycleOwner, ::onVoiceEventObserved)
        // 动作
        uiContext.getModel(VirtualHumanModel::class.java)?.getActionData()?.observe(lifecycleOwner, ::onActionObserved)
        // 语音包
        uiContext.getModel(VirtualHumanModel::class.java)?.getVoicePacketData()?.observe(lifecycleOwner, ::onVoicePacketObserved)
        // 底部栏状态
        uiContext.getViewModel(RGNewBottomBarVM::class.java)?.bottomStatusChangModel?.observe(lifecycleOwner) {
            // Only reacts while the display state is ONLY_ACTION; see onBottomStateObserved.
            onBottomStateObserved(it)
        }
    }

    private fun setAllBuild(visible: Boolean) {
        allBuildIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // -----------------监听区域-----------------
    private fun onUiStateObserved(uiState: AsrDisplayState) {
        if (LogUtil2.JARVIS.isOpen()) {
            LogUtil2.JARVIS.e("uiState = $uiState")
        }
        onUiStateChange(uiState)
    }

    private fun onAllBuildVisibleChange(visible : Boolean) {
        setAllBuild(visible)
    }

    /**
     * The view model's status is updated from the event before the same event is forwarded to the
     * virtual-human controller.
     */
    private fun onVoiceEventObserved(event: RGVoiceEvent) {
        // 处理语音事件
        onEventChange(event)
        // 同步给虚拟人
        virtualHumanC?.onAsrStatus(event)
    }

    private fun onActionObserved(actionModel: ActionModel) {
        sendAction(actionModel)
    }

    private fun onVoicePacketObserved(voicePacket: VirtualHumanModel.VoicePacket) {
        onVoicePacketChange(voicePacket)
    }

    private fun onBottomStateObserved(status: ScrollStatus?) {
        // Any status other than BOTTOM, null included, hides the action-only virtual human. A
        // BOTTOM status does not show it again.
        if (vm.getUiState().value == AsrDisplayState.ONLY_ACTION) {
            // 仅展示动作时，底部栏不是 BOTTOM 状态则隐藏
            if (status != ScrollStatus.BOTTOM) {
                hideOnlyActionVirtualMan()
            }
        }
    }

    // -----------------处理区域-----------------
    // 根据虚拟人类型调整位置
    private fun adjustHumanPositionByType(type: AsrMode) {
        // NORMAL uses height 0 with top and bottom pinned to the background, so it stretches to
        // the background's height. Other types wrap content and are anchored only to the
        // background's bottom. -1 is ConstraintLayout's unset value, and it is also used when
        // bgView is null.
        val msgLp = msgContainer?.layoutParams
        val flp = msgLp as ConstraintLayout.LayoutParams
        if (type == AsrMode.NORMAL) {
            flp.height = 0
            flp.topToTop = bgView?.id ?:-1
            flp.bottomToBottom = bgView?.id ?: -1
        } else {
            flp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            flp.topToTop = -1
            flp.bottomToBottom = bgView?.id ?: -1
        }
        msgContainer?.layoutParams = msgLp
    }

    private fun sendAction(actionModel: ActionModel) {
        // State DO plays the given action. Any other state stops the controller instead.
        if (actionModel.getState() == ActionModel.State.DO) {
            virtualHumanC?.handleAction(actionModel.getAction())
        } else {
            virtualHumanC?.onStop()
        }
    }

    /**
     * Replaces the displayed human. The order is: clear the container, re-layout for the new type,
     * destroy the old view, store the type, reapply the current display state, create the new
     * controller, then refresh the background.
     */
    private fun onVoicePacketChange(voicePacket: VirtualHumanModel.VoicePacket) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e("RGJPaneView", "onVoicePacketChange: $voicePacket")
        }
        msgContainer?.removeAllViews() // 移除数字人
        adjustHumanPositionByType(voicePacket.getHumanType())
        virtualHumanC?.onDestroyView()
        humanType = voicePacket.getHumanType()
        // 当前状态:state
        val state = vm.getUiState().value
        if (state != null) {
            // The display state is reapplied before a new controller exists. Show calls in
            // onUiStateChange therefore still reach the previous controller, while the HOLDING
            // visibility rule already uses the new humanType.
            onUiStateChange(state)
        }

        if (humanType ==  AsrMode.YE_YOU_YOU) {
            // If the factory returns null, nothing is added and virtualHumanC keeps its previous
            // value. Unlike the digital-human branch, there is no fallback to XDMan here.
            val human = InitListenerRegistry.createYeYouYouHuman()
            if (human != null) {
                virtualHumanC = human as IVirtualHumanC
                val view = virtualHumanC?.onCreateView(context)
                // This controller receives the stored orientation straight away, and its clicks go
                // to vm.onHumanClick. The digital-human branch does neither.
                virtualHumanC?.onConfigurationChanged(orientation)
                msgContainer?.addView(view) // 添加数字人
                virtualHumanC?.setOnClickListener { vm.onHumanClick() }
                virtualHumanC?.addAnimateListener(object : IRGJVoiceAnimateListener {})
            }
        } else if (humanType == AsrMode.DIGITAL_HUMAN) {
            // A null result falls back to XDMan. For example, a DIGITAL_HUMAN packet whose human
            // cannot be created ends with humanType NORMAL and the jarvis background.
            val human = InitListenerRegistry.createDigitalHuman(voicePacket.getHumanId(), voicePacket.getHumanConfig())
            if (human != null) {
                virtualHumanC = human as IVirtualHumanC
                val view = virtualHumanC?.onCreateView(context)
                msgContainer?.addView(view) // 添加数字人
            } else {
                // 展示默认小白人
                createDefaultXDMan()
            }
        } else {
            // 展示预设小白人
            createDefaultXDMan()
        }

        // 更新背景
        setPanelBg(orientation)
    }

    /**
     * Maps each display state to container visibility. closeView and allBuildIcon are left as they
     * were in ONLY_ACTION, and any other state changes nothing.
     */
    private fun onUiStateChange(state: AsrDisplayState) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e("RGJPaneView", "onUiStateChange: $state")
        }
        when(state) {
            AsrDisplayState.SHOW_NOTIFICATION ->{
                // 通知栏展示，展示背景
                bgView?.visibility = View.VISIBLE
                virtualManContainer?.visibility = View.GONE
                xdContainer?.visibility = View.GONE
                // 通知栏
                notificationPanel?.visibility = View.VISIBLE
                // 关闭按钮
                closeView.visibility = View.VISIBLE
                // 虚拟人
                msgContainer?.visibility = View.VISIBLE
                // The controller is asked to show and then immediately to hide. Its container
                // stays visible behind the notifications.
                virtualHumanC?.show(null)
                virtualHumanC?.hide()
            }
            AsrDisplayState.IN_ASR -> {
                if (LogUtil2.PRO_NAV.isOpen()) {
                    LogUtil2.PRO_NAV.e("RGJPaneView", "onUiStateChange: ${vm.getNotificationVisible().value}")
                }
                // 全局展示
                bgView?.visibility = View.VISIBLE
                virtualManContainer?.visibility = View.VISIBLE
                // 通知栏按数据决定是否展示
                notificationPanel?.visibility = if (vm.getNotificationVisible().value == true) View.VISIBLE else View.GONE
                xdContainer?.visibility = View.VISIBLE
                // 关闭按钮
                closeView.visibility = View.VISIBLE
                // 虚拟人
                msgContainer?.visibility = View.VISIBLE
                virtualHumanC?.show(null)
            }
            AsrDisplayState.HOLDING -> {
                bgView?.visibility = View.GONE
                virtualManContainer?.visibility = View.GONE
                xdContainer?.visibility = View.GONE
                // 关闭按钮消失
                closeView.visibility = View.GONE
                // all build 图标消失
                allBuildIcon.visibility = View.GONE
                // 通知栏消失
                notificationPanel?.visibility = View.GONE
                // 普通小白人隐藏，其他虚拟人保留占位
                msgContainer?.visibility =
                    if (humanType == AsrMode.NORMAL) View.GONE else View.INVISIBLE
                // Besides hiding the panel, HOLDING asks the controller to reset through resetMem.
                // A NORMAL human is removed from layout, while other types stay INVISIBLE so their
                // space is kept.
                virtualHumanC?.resetMem()
            }
            AsrDisplayState.ONLY_ACTION -> {
                bgView?.visibility = View.GONE
                virtualManContainer?.visibility = View.GONE
                xdContainer?.visibility = View.GONE
                // 通知栏
                notificationPanel?.visibility = View.GONE
                // 虚拟人展示
                msgContainer?.visibility = View.VISIBLE
                // 播放虚拟人出现动画
                showVirtualManAnim()
            }
            else -> {}
        }
    }

    private fun onEventChange(event: RGVoiceEvent) {
        // When NaviStateUtil reports navigation as disabled, voice events are ignored and the
        // view-model status stays unchanged.
        if (NaviStateUtil.isDisabled()) return

        when (event.getType()) {
            VoiceEventType.START -> {
                // The source code depends on wake-up. A wake-up start sends "1301", and any other
                // start sends "1310", the same code as LISTEN and RELISTEN.
                var source = "1301"
                val isWakeUp = RGAsrProxy.getInstance().isWakeUp()
                if (!isWakeUp) {
                    source = "1310"
                }
                vm.updateStatus(source)
            }
            VoiceEventType.RELISTEN -> {
                vm.updateStatus("1310")
            }
            VoiceEventType.LISTEN -> {
                vm.updateStatus("1310")
            }
            VoiceEventType.CANCEL -> {
                vm.resetStatus()
            }
            VoiceEventType.MUTIPLY_PLAY -> {
                val content = event.getContent()
                // A multi-play event with null or blank content leaves the status unchanged.
                if (!content.isNullOrBlank()) {
                    vm.updateStatus("1301")
                }
            }
            VoiceEventType.MUTIPLY_PLAY_END -> {
                vm.updateStatus("1310")
            }
            VoiceEventType.REJECT -> {
                vm.updateStatus("1312")
            }
            VoiceEventType.FINISH -> {
                vm.resetStatus()
            }
            VoiceEventType.CANCEL_ALL -> {
                vm.resetStatus()
            }
            else -> {}
        }
    }

    // 横竖屏切换
    fun onConfigurationChanged(type: Int) {
        // The orientation is stored first. A human created later in onVoicePacketChange is
        // configured with it, and setPanelBg is called with it.
        orientation = type
        // 调整边距
        onPanelRightMarginChange(type)
        // 更新横竖屏
        setLandLayout(type)
        // 切换背景
        setPanelBg(type)
        // 通知虚拟人
        virtualHumanC?.onConfigurationChanged(type)

        // The voice view model is told last, after the margins, container layout, background and
        // human controller have been updated.
        uiContext.getViewModel(RouteGuideVoiceViewModel::class.java)?.setOrientation(type)
    }

    // 设置关闭按钮点击监听
    fun setCloseBtnClickListener(listener: View.OnClickListener?) {
        // Stores the listener in a WeakReference, so the caller must keep a strong reference for
        // close clicks to reach it. Passing null removes the current listener.
        this.closeBtnListenerRef = listener?.let { WeakReference(it) }
    }

    companion object
}
