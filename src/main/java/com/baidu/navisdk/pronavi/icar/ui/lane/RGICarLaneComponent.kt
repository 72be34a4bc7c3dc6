/*
 * Car-mode lane guidance that builds an RGICarLaneLineView inside its own container. It observes
 * lane item data from the view model and passes non-empty item lists to the view only while the
 * view model reports lanes as shown. It also registers itself as the view's size-change callback.
 */
package com.baidu.navisdk.pronavi.icar.ui.lane

import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.pronavi.ui.lane.RG3DLaneComponent
import com.baidu.navisdk.pronavi.ui.lane.RG3DLaneLineView
import com.baidu.navisdk.util.common.LogUtil2
import java.util.ArrayList

class RGICarLaneComponent(context: RGUiContext) : RG3DLaneComponent(context),
    RG3DLaneLineView.OnSizeChangeCallback {


    override fun updateLaneLine(lineItems: ArrayList<Int>?) {

        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(tag, "updateLaneLine: lineItems size: ${lineItems?.size}, isLaneShow:${laneLineVM?.isLaneShow()}")
        }



        // A null or empty list returns early and leaves the view unchanged; the view is not
        // cleared.
        if (lineItems.isNullOrEmpty()) {
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.e(tag, "updateLaneLine: lineItems size is 0")
            }
            return
        }

        // Items that arrive while lanes are hidden are dropped. The view receives them together
        // with the current lane info value.
        if (laneLineVM?.isLaneShow() == true) {
            mLaneView?.updateImageView(lineItems, laneLineVM?.getLaneInfoData()?.value)
        }

    }

    override fun onContentViewCreate(orientation: Int, parentModuleContentView: View?): View? {
        // The view is created once and reused whenever the content view is requested again.
        if (mLaneView == null) {
            val ctx = context.getApplication()
            mLaneView = RGICarLaneLineView(ctx)
            mLaneView?.mOnSizeChangeCallback = this
        }
        return mLaneView as RG3DLaneLineView
    }


    override fun containerId(): Int {
        return R.id.bnav_icar_lane_container
    }

    override fun initLiveData() {
        // Observes with this component as the lifecycle owner, so updates reach updateLaneLine
        // through laneLineDataObserver.
        laneLineVM?.getLaneLineItems()?.observe(this, laneLineDataObserver)
    }

    override fun getFuncName(): String {
        return "ICarLaneView"
    }
}
