/*
 * Shows a 3D lane line view inside the guide car container and keeps it in step with lane data
 * from RGLaneLineViewVM. initLiveData subscribes to the lane items. Each delivery is cached in
 * curLineItems and pushed to the view through updateLaneLine, and configuration changes and view
 * size changes replay the cached list through the same path. A second subscription to the guide
 * panel mode hides the lane layer when the mode is 2; for other modes it shows layer 7 only when
 * lane lines are enabled and guide info is valid. onDestroy drops the lane observer and disposes
 * the view.
 */
package com.baidu.navisdk.pronavi.ui.lane

import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.Observer
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.RGLaneLineViewVM
import com.baidu.navisdk.pronavi.data.vm.routeguide.RGGuidePanelModeViewVM
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.ui.routeguide.mapmode.RGMapModeController
import com.baidu.navisdk.ui.routeguide.model.RGGuideInfoModel
import com.baidu.navisdk.ui.routeguide.model.RGLaneInfoNewModel
import com.baidu.navisdk.util.common.LogUtil2

open class RG3DLaneComponent(context: RGUiContext): RGUiModuleGroup<RGUiContext>(context),
    RG3DLaneLineView.OnSizeChangeCallback {

    /**
     * Created lazily on the first onContentViewCreate and reused afterwards; it is null again
     * after onDestroy, so every use goes through a safe call.
     */
    protected var mLaneView: RG3DLaneLineView? = null
    /**
     * Looked up once at construction; when it is null, observation and all lane drawing are
     * skipped.
     */
    protected val laneLineVM: RGLaneLineViewVM? = context.getViewModel(RGLaneLineViewVM::class.java)
    /**
     * Caches each delivery before drawing so later redraws can replay it; a null or empty list is
     * cached too, which turns the next replay into a no-op.
     */
    protected val laneLineDataObserver = Observer<ArrayList<Int>?> { data ->
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(logTag, "onLaneDataChange===")
        }
        curLineItems = data
        updateLaneLine(data)
    }
    /**
     * Last list received from the view model; it starts null, so replays before the first delivery
     * draw nothing.
     */
    private var curLineItems: ArrayList<Int>? = null

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lane observer is removed before the view is released, so later deliveries no longer
        // reach updateLaneLine on this component.
        laneLineVM?.getLaneLineItems()?.removeObserver(laneLineDataObserver)
        mLaneView?.dispose()
        mLaneView = null
    }

    override fun containerId(): Int {
        return R.id.bn_rg_main_guide_car_container
    }

    override fun onContentViewCreate(orientation: Int, parentModuleContentView: View?): View? {
        // A view that already exists is returned again as it is, keeping its size callback pointed
        // at this component.
        if (mLaneView == null) {
            mLaneView = RG3DLaneLineView(context.context).apply {
                this.mOnSizeChangeCallback = this@RG3DLaneComponent
            }
        }
        // The explicit cast is needed because mLaneView is a mutable property; the branch above
        // guarantees it is set.
        return mLaneView as RG3DLaneLineView
    }

    override fun initLiveData() {
        // Bound to this component's lifecycle; LiveData hands the current value, if any, to the
        // new observer once the owner is active, which triggers the first draw.
        laneLineVM?.getLaneLineItems()?.observe(this, laneLineDataObserver)
        (uiContext as RGUiContext).getViewModel(RGGuidePanelModeViewVM::class.java)?.run {
            guidePanelMode.observe(this@RG3DLaneComponent, Observer {state->
                if (LogUtil2.PRO_NAV.isOpen()) {
                    LogUtil2.PRO_NAV.e(logTag, "getCurrentTypeState: state = $state")
                }
                // State 2 hides the lane layer. Any other state shows layer 7 only when lane lines
                // are enabled and guide info is valid; otherwise the layer is left as it was.
                when (state) {
                    2 -> {
                        RGMapModeController.getInstance().setLayerVisible(RGMapModeController.LAYER_LANE, false, 2)
                    }
                    else -> {
                        if (laneLineVM?.isLaneLineEnabled() == true && RGGuideInfoModel.getInstance().isGuideInfoValid()) {
                            RGMapModeController.getInstance().setLayerVisible(7, true, 2)
                        }
                    }
                }
            })
        }
    }

    protected open fun updateLaneLine(lineItems: ArrayList<Int>?) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(logTag, "updateLaneLine: lineItems size: ${lineItems?.size}, isLaneShow:${laneLineVM?.isLaneShow()}")
        }
        // Null or empty input leaves the view unchanged instead of clearing it.
        if (lineItems == null || lineItems.size <= 0) {
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.e(logTag, "updateLaneLine: lineItems size is 0")
            }
            return
        }
        // Items are drawn only while the view model reports the lane as shown; the lane info model
        // is optional and is passed as null when the view model holds none.
        if (laneLineVM?.isLaneShow() == true) {
            var laneLineInfoNewModel:RGLaneInfoNewModel? = null
            laneLineVM?.getLaneInfoData()?.value?.run { laneLineInfoNewModel = this }
            mLaneView?.updateImageView(lineItems, laneLineInfoNewModel)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(logTag, "onConfigurationChanged ===")
        }
        // No new data comes with a configuration change, so the cached list is redrawn.
        updateLaneLine(curLineItems)
    }

    override fun onSizeChange(width: Int, height: Int) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(logTag, "onSizeChange===")
        }
        // Re-applies the cached items after the lane view reports a new size.
        updateLaneLine(curLineItems)
    }

    override fun getFuncName(): String {
        return "LaneView3D"
    }
}
