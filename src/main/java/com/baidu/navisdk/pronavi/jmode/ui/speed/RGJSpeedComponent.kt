/*
 * Shows the current speed in a BNLottieSpeedView taken from the parent module's layout. onCreate
 * binds the view and subscribes to SpeedViewVM's speed model, so each update pushes speed text,
 * over-speed flag and unit into it; onDestroy releases the view.
 */
package com.baidu.navisdk.pronavi.jmode.ui.speed

import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.RGSpeedViewVM
import com.baidu.navisdk.pronavi.jmode.vm.SpeedViewVM
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.pronavi.widget.BNLottieSpeedView
import com.baidu.navisdk.util.common.LogUtil2

class RGJSpeedComponent(context: RGUiContext) : RGUiComponent<RGUiContext>(context) {

    private var speedView: BNLottieSpeedView? = null

    override fun onContentViewCreate(
        orientation: Int,
        parentModuleContentView: View?
    ): View? {
        // Returns null when the parent view is null or has no view with this id.
        return parentModuleContentView?.findViewById(R.id.bnav_rg_speed_layout)
    }

    override fun onCreate() {
        super.onCreate()
        // The non-null cast throws if contentView is null or not a BNLottieSpeedView, so the
        // layout must supply that view type.
        speedView = contentView as BNLottieSpeedView

        observeLiveData(context.getViewModel(SpeedViewVM::class.java)?.getSpeedShowModel()) {
            updateSpeedInfo(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        speedView?.release()
    }

    override fun initTriggers(): Array<String> {
        return arrayOf("onCreate")
    }

    private fun updateSpeedInfo(speedShowData: RGSpeedViewVM.RGSpeedViewShowModel) {
        // The check skips building the log string when this log channel is off.
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(tag, "updateSpeedInfo: $speedShowData")
        }
        speedView?.updateSpeed(speedShowData.speedContent, speedShowData.isOverSpeedFlag, speedShowData.speedUnit)
    }

    override fun getFuncName(): String {
        return "RGSpeedComponent"
    }

    fun async(): Boolean {
        return false
    }
}
