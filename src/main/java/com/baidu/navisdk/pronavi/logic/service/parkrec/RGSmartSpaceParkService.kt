/*
 * Fetches and announces the remaining parking spaces at the destination during route guidance.
 * Engine ETA messages call onEtaInfoUpdate. Once the remaining time drops to etaTime and the
 * destination is a parking type that ParkUtils.isICar accepts, it starts a self-rescheduling
 * runnable that queries a remote endpoint. Parsed results go into mCurRemainStallModel and are
 * posted to RGParkRecModel LiveData. An observer on the visibility LiveData then speaks the count
 * and shows a RemainStallCardView. Route-plan results and route-change engine messages go through
 * handleRouteChange, which clears the one-shot request flag and stops the loop, so the next ETA
 * update can request again for the new destination.
 */
package com.baidu.navisdk.pronavi.logic.service.parkrec

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.baidu.navisdk.apicenter.Api
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.routeplan.v2.BNRoutePlanListenerV2
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanData
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.framework.InitListenerRegistry
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.RoutePlanModel
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.data.model.RGParkRecModel
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.ui.routeguide.RouteGuideController
import com.baidu.navisdk.ui.routeguide.control.RGNaviTypeController
import com.baidu.navisdk.ui.routeguide.control.RGPanelControl
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RemainStallCardView
import com.baidu.navisdk.ui.routeguide.model.RGRemainStallModel
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.util.common.ParkUtils
import com.baidu.navisdk.util.http.HttpUrlManager
import com.baidu.navisdk.util.http.HttpCommonParams
import com.baidu.navisdk.util.http.center.HttpCenter
import com.baidu.navisdk.util.http.center.IBNHttpResponseHandler
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable
import org.json.JSONObject

/**
 * 功能     :智能停车位-剩余车位查询&提示
 */
internal class RGSmartSpaceParkService<C : RGBaseLogicContext>(context: C) :
    RGBaseLogicService<C>(context) {

    /**
     * Shared park-recommendation model from the logic context. The service posts
     * remainStallModelLiveData and observes remainStallVisibleLiveData on it.
     */
    private val model = context.getModel(RGParkRecModel::class.java)
    /**
     * 是否请求过剩余车位的标志
     */
    private var hasRequestRemainStallData = false

    /**
     * 远程-剩余车位数据
     */
    private var mCurRemainStallModel: RGRemainStallModel? = null

    /**
     * 终点的唯一标识
     */
    private var endNodeUid: String? = null

    /**
     * 终点停车场类型
     */
    private var mParkType = 0
    /**
     * isLoop gates the polling runnable: stopLoop clears it, and only onEtaInfoUpdate sets it to
     * true. etaTime is compared against the engine's remaining time, with a default of 15*1*60 =
     * 900 that onCreate replaces. loopTime is the re-post interval, with a default of 180*1*1000 =
     * 180000, which onCreate replaces with the config's seconds times 1000.
     */
    private var isLoop = false
    private var etaTime = 15 * 1 * 60
    private var loopTime = 180 * 1 * 1000

    override fun getFuncName() = "RGSmartSpaceParkService"

    override fun onCreate() {
        super.onCreate()

        // Loads the cloud thresholds before initObserver, so no observer callback or ETA message
        // can run with the defaults after creation.
        etaTime = CloudConfigManager.getInstance().remainStallConfig.etaThreshold
        loopTime = CloudConfigManager.getInstance().remainStallConfig.loopTimeSeconds * 1000

        initObserver()
    }

    /**
     * Resets every piece of per-session state and removes the pending poll, so a later onCreate
     * starts with no request history.
     */
    override fun onDestroy() {
        super.onDestroy()
        hasRequestRemainStallData = false
        endNodeUid = null
        mCurRemainStallModel = null
        mParkType = 0
        stopLoop()
    }

    override fun getRoutePlanListener(): BNRoutePlanListenerV2 {
        return object : BNRoutePlanListenerV2 {
            override fun onRoutePlan(
                resultType: Int,
                arg2: Int,
                routePlanData: RoutePlanData?,
                bundle: Bundle?
            ) {
                // Only route-plan result types 2 and 65 re-evaluate the destination; every other
                // result type is ignored.
                when (resultType) {
                    2, 65 -> {
                        if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
                            tag,
                            "onRoutePlan resultType = $resultType, mCurRemainStallModel = $mCurRemainStallModel"
                        )
                        //重新算路后，重新判断终点剩余车位信息
                        handleRouteChange()

                    }
                }
            }

            override fun getName(): String {
                return "RGSmartSpaceParkService"
            }
        }
    }

    /**
     * These ids must stay in step with the branches of handleEngineMsg; a message id that is not
     * listed here never reaches that method.
     */
    override fun careRouteGuideMsgId(): IntArray {
        return intArrayOf(
            4107,
            4172,
            4432
        )
    }

    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)
        if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
            tag,
            "handleRouteGuideMsg: onMessage " + (msg.what - 4096) + ", " + msg.arg1 + ", " + msg.arg2
        )

        // 根据导航信息，处理消息
        handleEngineMsg(msg)
    }

    /**
     * Task 10001 is logged as SHOW_BOTTOM_REMAIN_STALL_CARD but only logs and returns null. All
     * other task ids go to the base implementation.
     */
    override fun execute(task: Api): ApiResult? {
        when (task.id) {
            10001 -> {
                if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
                    tag,
                    "execute SHOW_BOTTOM_REMAIN_STALL_CARD"
                )
            }
            else -> return super.execute(task)
        }

        return null
    }

    /**
     * 循环请求终点剩余车位
     */
    private val requestRemainStallRunnable = object : BNWorkerRunnable(
        "BNWorkerCenter::requestRemainStallRunnable"
    ) {
        // Each run checks all of these conditions: the lifecycle is still at least CREATED, the
        // loop flag is on, there is a destination uid, and the destination is an ICar park type.
        // If all hold, it sends one request and re-posts itself with loopTime. Otherwise it
        // removes itself, so a single failed condition ends the polling until onEtaInfoUpdate
        // posts it again.
        override fun run() {
            val isICar = ParkUtils.isICar(mParkType)
            if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
                tag,
                "requestRemainStallRunnable --> currentState = ${lifecycle.currentState}, isLoop = $isLoop, endNodeUid = $endNodeUid, isICarPark = $isICar"
            )
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) && isLoop && !TextUtils.isEmpty(
                    endNodeUid
                ) && isICar
            ) {
                requestRemainStall(endNodeUid!!)
                BNWorkerCenter.postTask(this, 10001, loopTime.toLong())
            } else {
                BNWorkerCenter.removeTask(this)
            }
        }
    }

    /**
     * Declared as a nested class rather than inner, so the posted task holds no reference to the
     * service; it only hides panel view 1012.
     */
    class HideRemainStallCardTask : BNWorkerRunnable("hideRemainStallCard") {
        override fun run() {
            RGPanelControl.getInstance().hideView(1012)
        }
    }

    private fun initObserver() {
        // The service itself is the lifecycle owner, so both observers are detached along with it.
        // true shows the card directly on the observer's thread; false posts the hide to the UI
        // thread.
        model.remainStallVisibleLiveData.observe(this) {
            if (it) {
                showRemainStallCard()
            } else {
                BNWorkerCenter.postUiTask(object :
                    BNWorkerRunnable("hideRemainStallCard2") {
                    override fun run() {
                        RGPanelControl.getInstance()
                            .hideView(1012)
                    }
                })
            }

        }
        // A dismissal stops polling but leaves hasRequestRemainStallData true. As a result, later
        // ETA updates do not restart the loop until handleRouteChange clears the flag.
        IndoorParkController.getInstance().remainStallDismissLiveData.observe(this) {
            if (it == true) {
                stopLoop()
                BNWorkerCenter.postUiTask(object :
                    BNWorkerRunnable("hideRemainStallCard3") {
                    override fun run() {
                        RGPanelControl.getInstance()
                            .hideView(1012)
                    }
                })
            }
        }

    }

    /**
     * Shows nothing if no response has been parsed yet or if the parking list is empty. Otherwise
     * it plays TTS with remainCount, then replaces the bottom remain-stall card with a panel view
     * that holds the current model.
     */
    private fun showRemainStallCard() {
        if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
            tag,
            "showRemainStallCard mCurRemainStallModel = $mCurRemainStallModel"
        )
        // run is inline, so this return exits showRemainStallCard itself, not just the lambda.
        mCurRemainStallModel?.run {
            if (!isSupportSmartParkingNavi) {
                if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
                    tag,
                    "showRemainStallCard->当前终点不支持停车位导航"
                )
                return
            }
        }

        val list = mCurRemainStallModel?.parkingList

        if (list.isNullOrEmpty()) {
            return
        }
        // The !! is reached only after list has passed the null-or-empty check, and a non-null
        // list means mCurRemainStallModel is non-null too.
        val text = if (RGNaviTypeController.isTesla) {
            "已为您查询到剩余空闲超级充电桩${mCurRemainStallModel!!.remainCount}个"
        } else {
            "已为您查询，终点空车位剩余${mCurRemainStallModel!!.remainCount}个"
        }
        TTSPlayerControl.playTTS(text, 1)
        RemainStallCardView().also {
            it.setRemainStallModel(mCurRemainStallModel)
            RouteGuideController.getInstance().getUiContext()?.setRemainStallCardVisible(false)
            RGPanelControl.getInstance().showPanel(it)
        }
    }

    /**
     * Clearing isLoop first means that a runnable already dequeued will still see the flag off and
     * remove itself.
     */
    private fun stopLoop() {
        isLoop = false
        BNWorkerCenter.removeTask(requestRemainStallRunnable)
    }

    /**
     * 记录当前终点的uid和停车场类型
     */
    private fun updateEndNodeInfo() {
        (ModelFactory.getInstance()
            .getModel("RoutePlanModel") as RoutePlanModel).run {
            //存储uid供请求停车位查询接口使用
            endNode?.let {
                // If the route plan model has no endNode, the previous uid and park type are kept
                // unchanged.
                endNodeUid = it.uid
                mParkType = it.parkType
                if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
                    tag,
                    "updateEndNodeInfo endNodeUid = $endNodeUid, mParkType = $mParkType"
                )
            }
        }
    }

    /**
     * Reads support from the previous response before updateEndNodeInfo overwrites the destination
     * fields. For a smart-parking destination it returns early, keeping the request flag and any
     * running loop. Otherwise it re-arms the one-shot request, stops polling, and hides the card
     * and tip only if the last response supported smart parking. mCurRemainStallModel itself is
     * kept.
     */
    private fun handleRouteChange() {
        val isSupportSmartParkingNavi =
            mCurRemainStallModel?.isSupportSmartParkingNavi == true

        if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
            tag,
            "handleRouteChange isSupportSmartParkingNavi = $isSupportSmartParkingNavi"
        )

        //存储一次数据
        updateEndNodeInfo()
        if (ParkUtils.isSmartParking(mParkType)) {
            //智能停车位时，不需要展示剩余车位信息
            if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
                tag,
                "handleRouteChange 当前终点为智能停车位"
            )
            return
        }

        hasRequestRemainStallData = false
        stopLoop()

        if (isSupportSmartParkingNavi) {
            hideParkingTipPanel()
            BNWorkerCenter.postUiTask(HideRemainStallCardTask())
        }
    }

    /**
     * Posting null to remainStallModelLiveData clears the data that observers of the
     * park-recommendation model hold. postValue makes this usable from the HTTP callback thread.
     */
    private fun hideParkingTipPanel() {
        stopLoop()
        if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
            "$tag:",
            "hideParkingTipPanel"
        )

        model.remainStallModelLiveData.postValue(null)
    }

    /**
     * 根据导航信息，处理消息
     */
    private fun handleEngineMsg(msg: Message) {
        when (msg.what) {
            // Logged as MSG_NAVI_REMAIN_INFO_UPDATE; arg2 is passed on as the remaining time.
            4107 -> {
                if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
                    tag,
                    "handleEngineMsg --> MSG_NAVI_REMAIN_INFO_UPDATE  arg1 = " + msg.arg1 + ", arg2 = " + msg.arg2
                )
                //arg2为剩余时间
                onEtaInfoUpdate(msg.arg2)
            }
            4172 -> {
                val subType: Int = msg.arg1
                if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
                    tag,
                    "handleEngineMsg --> MSG_NAVI_CHECK_OTHER_ROUTE!  subType = " + subType + ", arg2 = " + msg.arg2
                )
                //根据子类型重新判断终点剩余车位信息
                when (subType) {
                    // Sub-type 0 counts as a route change only when arg2 is 1. Sub-types 6 and 11
                    // always count.
                    0 -> {
                        if (msg.arg2 == 1) {
                            handleRouteChange()
                        }
                    }
                    6, 11 -> {
                        handleRouteChange()
                    }
                }
            }
            4432 -> {
                if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
                    tag,
                    "handleEngineMsg --> MSG_NAVI_Type_DrivingRouteChange arg1 = " + msg.arg1 + ", arg2 = " + msg.arg2
                )
                handleRouteChange()
            }
        }
    }


    /**
     * 处理nsdk 回调getETAInfo的导航信息
     *
     * @param remainTime 剩余导航时间
     */
    private fun onEtaInfoUpdate(remainTime: Int) {
        // Requests at most once per route. For example, with etaTime 900, remainTime 1000 returns
        // early, while 800 sets the flag and continues. The flag is set before the park-type
        // check, so a destination that is not an ICar park is not retried on later updates until
        // handleRouteChange resets the flag. Requests are also skipped for car-link sessions and
        // ASR offline mode.
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.info(
                tag,
                "onEtaInfoUpdate hasRequestRemainStallData = $hasRequestRemainStallData, remainTime = $remainTime"
            )
        }

        val isFromCarLink = RouteGuideController.getInstance().isFromCarLink()
        val isOffLineMode = AsrManager.isOfflineMode()

        if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
            tag,
            "onEtaInfoUpdate isFromCarLink = $isFromCarLink, isOffLineMode = $isOffLineMode"
        )

        //不满足请求剩余车位条件
        if (isFromCarLink || isOffLineMode || hasRequestRemainStallData || remainTime > etaTime) {
            return
        }

        //剩余时间不超过阈值时请求一次并循环刷新
        hasRequestRemainStallData = true
        //获取一次停车场类型，主要判断是否为停车场的停车位
        updateEndNodeInfo()
        val isICarPark = ParkUtils.isICar(mParkType)
        if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
            tag,
            "onEtaInfoUpdate isICarPark = $isICarPark"
        )

        // Removing the runnable before posting it avoids two copies of the loop running when a
        // previous poll is still queued.
        if (!TextUtils.isEmpty(endNodeUid) && isICarPark) {
            isLoop = true
            //第一次请求剩余停车位时，需要移除当前正在执行的定时器任务
            BNWorkerCenter.removeTask(requestRemainStallRunnable)
            BNWorkerCenter.postTask(
                requestRemainStallRunnable,
                10001
            )
        }
    }

    /**
     * 请求云端剩余车位接口
     */
    private fun requestRemainStall(uid: String) {
        // Builds the query from the common parameters plus the destination uid. The session id and
        // bduss are added only when they are non-empty.
        val params = HttpCommonParams.getCommonParams()
        val naviBundle = Bundle()
        BNRoutePlaner.getInstance().fillSessionInfo(naviBundle)
        val sessionId = naviBundle.getString("session")
        if (!TextUtils.isEmpty(sessionId)) {
            params["sessionid"] = sessionId!!
        }
        // isTesla is read once and captured by the callback. This keeps the parse mode in the same
        // state as the source value sent with this request, even if the flag changes before the
        // response arrives.
        val isTesla = RGNaviTypeController.isTesla
        val source =
            if (isTesla) "navi_newenergy" else "navi_epilogue"
        params["uid"] = uid
        params["source"] = source
        val bduss = InitListenerRegistry.getBduss()
        if (!TextUtils.isEmpty(bduss)) {
            params["bduss"] = bduss!!
        }

        val url = HttpUrlManager.getInstance().getUrl(
            "BNNavigationInformationBoard"
        )

        if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(tag, "requestRemainStall->url:$url")
        if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
            tag,
            "requestRemainStall->params:$params"
        )
        HttpCenter.getInstance().get(url, params, object : IBNHttpResponseHandler {
            override fun onSuccess(statusCode: Int, responseString: String?) {
                if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
                    tag,
                    "requestRemainStall-> onSuccess! responseString = $responseString, isTesla = $isTesla"
                )
                handleRemainStallResponse(responseString, isTesla)
            }

            // A failed request is only logged. The loop keeps running, and the previous model and
            // card stay as they are.
            override fun onFailure(statusCode: Int, responseString: String?, e: Throwable?) {
                if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
                    tag,
                    "requestRemainStall->onFailure, statusCode=" + statusCode + ", responseString=" + responseString + ", \n" + e.toString()
                )
            }
        }, null)
    }

    /**
     * 处理云端接口返回结果
     */
    private fun handleRemainStallResponse(
        responseString: String?,
        isTesla: Boolean
    ) {
        // Any missing key that getInt or getJSONObject require, or any malformed JSON, throws and
        // lands in the catch block. A non-zero errno is silently ignored.
        if (TextUtils.isEmpty(responseString)) {
            return
        }
        try {
            val jsonObj = JSONObject(responseString)
            val errno = jsonObj.getInt("errno")
            if (errno == 0) {
                val data = jsonObj.getJSONObject("data")
                if (data != null) {
                    val parkingInfo = data.optJSONObject("parking_info")
                    // A successful response without parking_info hides the tip and stops polling.
                    if (parkingInfo == null) {
                        if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
                            tag,
                            "handleRemainStallResponse-> parkingInfo is null"
                        )
                        //隐藏智能停车位提示
                        hideParkingTipPanel()
                        return
                    }
                    val remainStall = RGRemainStallModel()
                    remainStall.parse(parkingInfo, isTesla)
                    if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
                        tag,
                        "handleRemainStallResponse-> RemainStall = $remainStall"
                    )
                    // The model is stored before the support check, so showRemainStallCard and
                    // handleRouteChange see the latest answer even when it says smart parking is
                    // unsupported. In that case polling stops without posting anything.
                    mCurRemainStallModel = remainStall
                    //当前终点不支持停车位导航
                    if (!remainStall.isSupportSmartParkingNavi) {
                        if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
                            tag,
                            "handleRemainStallResponse-> 当前终点不支持智能停车位导航"
                        )
                        stopLoop()
                        return
                    }
                    remainStall.isSmartParkingVisible = true

                    //动态剩余车位关闭时隐藏
                    if (remainStall.status == RGRemainStallModel.DYNAMIC_CLOSED) {
                        if (LogUtil2.PRO_NAV.isEnabled()) LogUtil2.PRO_NAV.info(
                            tag,
                            "hide by DYNAMIC_CLOSED"
                        )
                        //隐藏智能停车位提示
                        hideParkingTipPanel()
                        return
                    }

                    model.remainStallModelLiveData.postValue(remainStall)
                }
            }
        } catch (e: Exception) {
            // Exceptions are printed and logged only when error logging is enabled; otherwise they
            // are swallowed.
            if (LogUtil2.PRO_NAV.isError()) {
                e.printStackTrace()
                LogUtil2.PRO_NAV.error(tag, "handleRemainStallResponse-> exception! e = $e")
            }
        }
    }
}
