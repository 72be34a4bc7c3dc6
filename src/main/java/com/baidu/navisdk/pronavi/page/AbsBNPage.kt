/*
 * Runs a navigation page as a stack of UI frames plus one logic frame, and passes the host's
 * lifecycle calls on to them. The head of uiFrameStack is the frame on screen. onCreate builds the
 * logic frame and pushes the main frame, and onCreateView must come after it to create that frame.
 * showFrame puts a new frame on top, while switchMainUiFrame goes back to a main frame and
 * destroys the others. Each switch hands the new frame its function-switch map, split by
 * handleUiFrameDiffFunc into entries that changed and entries that did not.
 */
package com.baidu.navisdk.pronavi.page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.framework.interfaces.IBNLife
import com.baidu.navisdk.logicframe.LogicContext
import com.baidu.navisdk.logicframe.LogicFrame
import com.baidu.navisdk.pageframe.ui.BNStoreUiContext
import com.baidu.navisdk.pronavi.ui.base.BaseUiFrame
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.uiframe.framework.UiContext
import com.baidu.navisdk.util.common.LogUtil2

abstract class AbsBNPage<U: BaseUiFrame<*>, L: LogicFrame<*>> : IBNLife {

    var mainUiFrame: U? = null
    var logicFrame: L? = null
    var activity: Activity? = null
    // UiFrame使用栈保存
    protected val uiFrameStack by lazy { ArrayDeque<BaseUiFrame<*>>(4) }

    override fun onCreate(context: Context?, savedInstanceState: Bundle?) {
        // The context must be a non-null Activity, otherwise the cast throws.
        activity = context as Activity
        logicFrame = createLogicFrame()
        // The logic frame is created before the main UI frame is built.
        logicFrame!!.create()
        mainUiFrame = createMainUIFrame()
        mainUiFrame?.let {
            // The main frame is only pushed here; its create() runs later in onCreateView, whose
            // !! needs this step done first.
            uiFrameStack.add(it)
        }
    }

    protected fun isCurShowedUiFrame(name: String): Boolean {
        // The head is the top of the stack because showFrame pushes with addFirst.
        val topUiFrame = uiFrameStack.firstOrNull()
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("AbsBNPage", "isCurShowedUiFrame: $name, ${topUiFrame?.getFrameName()}")
        }
        return if (topUiFrame == null) {
            false
        } else {
            topUiFrame.getFrameName() == name
        }
    }

    protected abstract fun createMainUIFrame(): U

    protected abstract fun createLogicFrame(): L

    open fun getLogicContext(): LogicContext? {
        return logicFrame?.getContext() as LogicContext?
    }

    open fun getMainUiContext(): UiContext? {
        // If the UI context is non-null but not a BNStoreUiContext, the cast throws instead of
        // returning null.
        return mainUiFrame?.getUiContext() as BNStoreUiContext?
    }

    open fun onBackPressed(): Boolean {
        // With an empty stack no frame consumes the back press, so false is returned.
        return uiFrameStack.firstOrNull()?.onBackPressed() ?: false
    }

    /** The result of an activity the page started goes to the frame on top. */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        uiFrameStack.firstOrNull()?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 切换为主界面ui Frame，隐藏其他ui frame
     */
    protected fun switchMainUiFrame() {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e("AbsBNPage", "switchMainUiFrame: ")
        }
        val oldUiFrame = uiFrameStack.firstOrNull()
        // The top frame is already a main frame, so there is nothing to switch.
        if (oldUiFrame != null && oldUiFrame.isMainUiFrame) {
            return
        }
        uiFrameStack.removeFirst()
        // 找到栈中的主UiFrame
        val newUiFrame = uiFrameStack.firstOrNull {
            it.isMainUiFrame
        }
        oldUiFrame?.onHideBefore4SwitchUiFrame(newUiFrame)
        newUiFrame?.onShowBefore4SwitchUiFrame(oldUiFrame)
        oldUiFrame?.onHide4SwitchUiFrame(newUiFrame)
        // The old frame is paused before the new one starts. The diff runs after the new frame
        // resumes but before the old one is stopped and destroyed, so the old frame's map can
        // still be read.
        oldUiFrame?.pauseForSwitch()
        newUiFrame?.onShow4SwitchUiFrame(oldUiFrame)
        newUiFrame?.start()
        newUiFrame?.resume()
        handleUiFrameDiffFunc(oldUiFrame, newUiFrame)
        oldUiFrame?.stop()
        oldUiFrame?.onHideAfter4SwitchUiFrame(newUiFrame)
        oldUiFrame?.destroy()
        newUiFrame?.onShowAfter4SwitchUiFrame(oldUiFrame)
        // Only non-main frames left in the stack are destroyed here; the stack is then reset to
        // hold just the new frame.
        val iterator = uiFrameStack.iterator()
        while (iterator.hasNext()) {
            val uiFrame = iterator.next()
            if (!uiFrame.isMainUiFrame) {
                uiFrame.destroy()
            }
        }
        uiFrameStack.clear()
        newUiFrame?.let {
            uiFrameStack.add(it)
        }
    }

    // 释放所有uiFrame和logicFrame
    override fun onDestroy() {
        uiFrameStack.forEach {
            it.destroy()
        }
        logicFrame?.destroy()
    }

    override fun onPause() {
        // Every stacked frame is paused, but onStart and onResume reach only the top frame.
        uiFrameStack.forEach {
            it.pause()
        }
        logicFrame?.pause()
    }

    override fun onResume() {
        uiFrameStack.firstOrNull()?.resume()
        logicFrame?.resume()
    }

    override fun onStart() {
        uiFrameStack.firstOrNull()?.start()
        logicFrame?.start()
    }

    override fun onStop() {
        uiFrameStack.forEach {
            // Frames get onPageStop on page stop, while stop() itself is called only during frame
            // switches.
            it.onPageStop()
        }
        logicFrame?.stop()
    }

    override fun onCreateView(activity: Activity?, configParams: Bundle?, mapView: View?): View? {
        mainUiFrame!!.create()
        return null
    }

    fun onConfigurationChanged(newConfig: Configuration?, rootView: ViewGroup) {
        // 顶部frame隐藏/显示通过横竖屏回调进行处理
        uiFrameStack.firstOrNull()?.onConfigurationChanged(newConfig, rootView)
        // The top frame handles the change itself; the frames under it are then told they are
        // hidden and get the change as a background update.
        hideNotShowUiFrame4ConfigChange(newConfig)
    }

    /**
     * 监听横竖屏变化时，显示中的frame不调用，其余都调用onHide并通知配置变化
     */
    private fun hideNotShowUiFrame4ConfigChange(newConfig: Configuration?) {
        val topUiFrame = uiFrameStack.firstOrNull()
        uiFrameStack.forEach {
            if (topUiFrame != it) {
                it.onHide4SwitchUiFrame(null)
                it.onConfigurationChangeBackground(newConfig)
            }
        }
    }

    /**
     * 插入新的UIFrame并置于栈顶
     */
    protected fun showFrame(containerId: Int, newUiFrame: BaseUiFrame<*>) {
        val oldUiFrame = uiFrameStack.firstOrNull()
        // 处理onHide/onShow
        oldUiFrame?.onHideBefore4SwitchUiFrame(newUiFrame)
        newUiFrame.onShowBefore4SwitchUiFrame(oldUiFrame)
        oldUiFrame?.onHide4SwitchUiFrame(newUiFrame)
        oldUiFrame?.pause()
        newUiFrame.onShow4SwitchUiFrame(oldUiFrame)
        // 新frame依次执行create、start、resume
        newUiFrame.create()
        newUiFrame.start()
        newUiFrame.resume()
        // The frame is pushed only after create, start and resume, so isCurShowedUiFrame still
        // reports the old frame during those calls.
        uiFrameStack.addFirst(newUiFrame)

        // 处理功能状态差异，最后再destroy非主界面的旧frame
        handleUiFrameDiffFunc(oldUiFrame, newUiFrame)
        oldUiFrame?.stop()
        oldUiFrame?.onHideAfter4SwitchUiFrame(newUiFrame)
        // A main frame stays below the new frame so switchMainUiFrame can return to it; a non-main
        // old frame is destroyed and dropped from the stack.
        if (oldUiFrame?.isMainUiFrame == false) {
            oldUiFrame.destroy()
            uiFrameStack.remove(oldUiFrame)
        }
        newUiFrame.onShowAfter4SwitchUiFrame(oldUiFrame)
    }

    /**
     * Example: old {a=1,b=2,c=3} and new {a=1,b=5,d=4} give sameMap {b=5,d=4}, the new or changed
     * entries, and diffMap {a=1,c=3}, the old entries that are unchanged or absent from new.
     */
    private fun handleUiFrameDiffFunc(oldUiFrame: BaseUiFrame<*>?, newUiFrame: BaseUiFrame<*>?) {
        if (newUiFrame == null) {
            return
        }
        var diffMap: HashMap<String, Any>? = null
        if (oldUiFrame != null && newUiFrame.isSupportCurFsmState()) {
            val oldMap = oldUiFrame.getMergedFunSwitchMap()
            val newMap = newUiFrame.getMergedFunSwitchMap()
            val sameMap = HashMap<String, Any>(8, 1f)
            // The map is copied so that removing keys leaves the old frame's map untouched; an
            // empty old map gives null, and then every new entry goes to sameMap.
            diffMap = if (oldMap.isNotEmpty()) HashMap(oldMap) else null
            for ((key, value) in newMap) {
                if (diffMap?.containsKey(key) == true) {
                    // 先比对值有无变化
                    if ((diffMap[key] != value)) {
                        sameMap[key] = value
                        diffMap.remove(key)
                    }
                } else {
                    sameMap[key] = value
                }
            }
            newUiFrame.handleNaviMapFun(sameMap, diffMap)
        } else {
            // With no old frame, or when the new frame does not support the current state, the
            // whole merged map is passed and the second argument is null.
            newUiFrame.handleNaviMapFun(newUiFrame.getMergedFunSwitchMap(), null)
        }
    }

    /**
     * 显示主题切换
     */
    fun onUpdateStyle(dayStyle: Boolean) {
        // Frames that are not RGUiFrame are skipped by the safe cast.
        uiFrameStack.forEach {
            (it as? RGUiFrame)?.updateStyle(dayStyle)
        }
    }

    companion object
}
