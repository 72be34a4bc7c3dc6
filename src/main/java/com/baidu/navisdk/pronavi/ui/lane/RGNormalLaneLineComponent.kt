/*
 * Hosts the 2D lane line view and exposes it to other route-guide components through the api
 * center. NewGuideManager builds the view during content-view creation, using the container stored
 * in onContainerViewCreate. The view is initialised in onCreate and disposed in onDestroy. execute
 * maps api ids to queries (visibility, height, rect, showing state) and to commands (show, hide,
 * update images, clear). Show and hide also ask the land-guide-below bucket to refresh an item,
 * and image updates go both to this view and to the lane line view that bucket hosts.
 */
package com.baidu.navisdk.pronavi.ui.lane

import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.Api
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.framework.interfaces.IPictureProcessing
import com.baidu.navisdk.module.newguide.NewGuideManager
import com.baidu.navisdk.pronavi.data.model.RouteGuideModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.ui.routeguide.control.RGYawControl
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMLaneLineView
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.LogUtil2

class RGNormalLaneLineComponent(context: RGUiContext) : IPictureProcessing,
    RGUiComponent<RGUiContext>(context) {

    /**
     * Null until onContentViewCreate and again after onDestroy; while it is null, view operations
     * are skipped and queries return defaults.
     */
    private var mLaneView: RGMMLaneLineView? = null

    // Asks the land-guide-below bucket for the lane line view it hosts
    private fun getLaneLineBelowGuide(): RGMMLaneLineView? {
        // The result holds the view under "resultA"; a null result or a missing entry yields null.
        var laneLineView = uiContext.apiHelper.findComponent("RGLandGuideBelowBucketComponent").withWhat(122661).execute()
            ?.get("resultA") as RGMMLaneLineView?
        return laneLineView
    }

    private fun getLaneLineHeight(): Int {
        return mLaneView?.let {
            // Reports the view height when the lane line is showing or the context asks for
            // lane line height. A hidden lane line without that request reports 0, as does a
            // missing view.
            if (it.isLaneLineShowing() || uiContext.needLaneLineHeight()) {
                it.getViewHeight()
            } else {
                null
            }
        } ?: 0
    }

    private fun getLaneLineLocation(): Rect? {
        return mLaneView?.getViewRect()
    }

    /**
     * The bucket refresh is sent even when there is no view to hide.
     */
    private fun hideLaneLine() {
        mLaneView?.hide()
        refreshLandGuideBelowVisible(111)
    }

    private fun showLaneLine() {
        // Three guards return before the view or the bucket is touched: fuzzy yaw mode,
        // isVdrFuzzyMode, and a guide panel mode of 2 in RouteGuideModel.
        if (RGYawControl.getInstance().isFuzzyMode()) {
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.e(logTag, "showLaneLineView: isFuzzyMode")
            }
            return
        }
        if (RGYawControl.getInstance().isVdrFuzzyMode()) {
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.e(logTag, "showLaneLineView: isVdrFuzzyMode")
            }
            return
        }
        if (uiContext.getModel(RouteGuideModel::class.java)?.guidePanelMode?.value == 2) {
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.e(logTag, "showLaneLineView: isD3Mode")
            }
            return
        }
        // The bucket group call goes out only when a view exists, but the bucket refresh below
        // runs for every call that passed the guards.
        mLaneView?.let {
            it.show()
            uiContext.apiHelper.findComponent("RGBucketGroupComponent").withWhat(2022).execute()
        }
        refreshLandGuideBelowVisible(111)
    }

    private fun refreshLandGuideBelowVisible(id: Int) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(
                logTag,
                "refreshLeftBucketItemVisible: " + RouteGuideUtils.getBucketItemIdName(
                    id
                )
            )
        }
        // The item id travels as paramA; show and hide both pass 111.
        uiContext.apiHelper.findComponent("RGLandGuideBelowBucketComponent").withWhat(1017).setParamA(id).send()
    }

    override fun onContainerViewCreate(orientation: Int, parentModuleContentView: View?): ViewGroup? {
        // The container must be stored before super runs, because onContentViewCreate passes
        // containerView when it creates the lane view.
        containerView = parentModuleContentView as? ViewGroup
        return super.onContainerViewCreate(orientation, parentModuleContentView)
    }

    override fun onContentViewCreate(orientation: Int, parentModuleContentView: View?): View? {
        if (mLaneView == null) {
            // Built once; later content-view creations reuse this view with the containerView it
            // was first built with.
            mLaneView = NewGuideManager.getInstance().createLaneLineView(uiContext.getActivity(), containerView, uiContext.getStyle())
        }
        return super.onContentViewCreate(orientation, parentModuleContentView)
    }

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate, using the view made in onContentViewCreate.
        mLaneView?.initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mLaneView?.dispose()
        mLaneView = null
    }

    override fun getViews(): Array<View>? {
        return mLaneView?.getUiBoundViews()
    }

    // Lane line commands received through the api center
    override fun execute(api: Api): ApiResult? {
        // Queries answer through ApiResult and fall back to false, 0 or null when the view is
        // missing. Commands return null, and unknown ids go to super.
        return when (api.getId()) {
            10001 -> {
                ApiResult.create().setResult(mLaneView?.isVisible() ?: false)
            }
            10002 -> {
                ApiResult.create().setResult(getLaneLineHeight())
            }
            10003 -> {
                showLaneLine()
                null
            }
            10004 -> {
                hideLaneLine()
                null
            }
            10005 -> {
                // The list from paramA, possibly null, is forwarded unchanged to both lane views.
                updateLaneLineImage(api.getParam("paramA") as ArrayList<Int?>?)
                null
            }
            10006 -> {
                ApiResult.create().setResult(getLaneLineLocation() ?: null)
            }
            10007 -> {
                ApiResult.create().setResult(mLaneView?.isLaneLineShowing() ?: false)
            }
            10008 -> {
                mLaneView?.clearLaneImage()
                null
            }
            10009 -> {
                mLaneView?.clearLaneModel()
                null
            }
            else -> {
                super.execute(api)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Orientation falls back to portrait when the new configuration is null, and the style is
        // re-applied after the orientation is handled.
        mLaneView?.onOrientationChanged(containerView, newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT, 101)
        mLaneView?.updateStyle(uiContext.getStyle())
    }

    /**
     * Each view update is wrapped on its own, so an exception in this view still lets the
     * below-guide view update, and an exception there is only logged.
     */
    private fun updateLaneLineImage(list: ArrayList<Int?>?) {
        try {
            mLaneView?.updateImage(list)
        } catch (e: Exception) {
            LogUtil.e(logTag, "Exception - updateLaneLineImage,$e")
        }
        getLaneLineBelowGuide()?.run {
            try {
                updateImage(list)
            } catch (e: Exception) {
                LogUtil.e(logTag, "Exception - updateLaneLineImage BelowGuide,$e")
            }
        }
    }

    override fun getFuncName(): String {
        return "RGNormalLaneLineComponent"
    }

    fun async(): Boolean {
        return false
    }
}
