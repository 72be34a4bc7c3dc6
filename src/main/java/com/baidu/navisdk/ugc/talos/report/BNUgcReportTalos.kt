/*
 * Supports a user report flow: it captures a screenshot of the whole screen or of given views and
 * keeps the file path. It turns a JSON report string into upload parameters and uploads them with
 * that screenshot attached. It also returns the current location as an "x,y" Mercator string and
 * can start a reverse geocode, whose result arrives on a main-looper handler and is passed to the
 * caller's callback. The screenshot path and the geo callback are shared state: a new capture
 * deletes the previous file, and upload success, upload failure and onDestroy all delete the file
 * and drop the callback. The path is set only inside the capture callbacks, so a post made before
 * a callback runs carries no picture.
 */
package com.baidu.navisdk.ugc.talos.report

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.PoiSearchModel
import com.baidu.navisdk.poisearch.PoiSearchManager
import com.baidu.navisdk.ugc.UgcScreenCapture
import com.baidu.navisdk.ugc.https.UgcReportUploader
import com.baidu.navisdk.ugc.replenishdetails.ReplenishDetailsController
import com.baidu.navisdk.ugc.report.ui.innavi.UgcInfoReportCallback
import com.baidu.navisdk.ugc.utils.ScreenShot
import com.baidu.navisdk.ugc.utils.UgcReportResponseHelper
import com.baidu.navisdk.ugc.utils.UgcUtils
import com.baidu.navisdk.util.common.CoordinateUtil
import com.baidu.navisdk.util.common.FileUtils
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.NetworkUtils
import java.io.File
import org.json.JSONObject

class BNUgcReportTalos {

    /**
     * Receives the non-empty address text from a reverse geocode started by
     * getCurrentLocationPoint.
     */
    interface BNUgcGeoAddressCallback {
        fun onGeoAddressResult(address: String)
    }

    companion object

    /**
     * Created lazily, so release in onDestroy creates an instance if no full-screen capture ever
     * ran.
     */
    private val screenShotDelegate: ScreenShot by lazy { ScreenShot() }
    /**
     * Set by getCurrentLocationPoint and nulled by clearGeoAddressParams; the handler reads it
     * when a result arrives, so a result that comes after clearing is dropped.
     */
    private var mGeoAddrCallback: BNUgcGeoAddressCallback? = null
    private var positionHandler: Handler? = null
    /**
     * Path of the latest capture, written by the capture callbacks and read by postToServer; null
     * before any capture and after deletion.
     */
    var mScreenShotPath: String? = null
        private set

    private fun getScreenShot(): ScreenShot {
        return screenShotDelegate
    }

    private fun initHandler() {
        // Created once and reused; it is bound to the main looper, so the geo callback runs on the
        // UI thread.
        if (positionHandler == null) {
            positionHandler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    when (msg.what) {
                        // reverse geocoding result; arg1 == 0 means success
                        1003 -> if (msg.arg1 == 0) {
                            // The address is read from the shared search model, not from the
                            // message itself.
                            val poiSearchModel = ModelFactory.getInstance().getModel("PoiSearchModel") as PoiSearchModel
                            val poiResult = poiSearchModel.getPoiResult()
                            if (poiResult != null) {
                                // A null or empty address counts as no result, and the callback is
                                // not invoked.
                                val geoAddress = if (TextUtils.isEmpty(poiResult.address)) null else poiResult.address
                                if (geoAddress != null) {
                                    mGeoAddrCallback?.onGeoAddressResult(geoAddress)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun clearGeoAddressParams() {
        mGeoAddrCallback = null
        // Removing all messages also discards a geocode result that has not been handled yet.
        positionHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Delete errors are printed and swallowed, and the path is reset to null in every case, so a
     * later post never attaches a deleted file.
     */
    fun deleteScreenShotFile() {
        val path = mScreenShotPath
        if (path != null) {
            try {
                FileUtils.deleteFile(path)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        mScreenShotPath = null
    }

    fun getScreenShot(orientation: Int, needCaptureViews: ArrayList<View>?) {
        if (LogModule.UGC.isEnabled()) {
            LogModule.UGC.e("BNUgcReportTalos", "getScreenShot: $orientation")
        }
        // 删除上一次截图
        deleteScreenShotFile()
        // With no views given, the whole screen is captured; otherwise only the listed views are
        // captured.
        if (needCaptureViews.isNullOrEmpty()) {
            getScreenShot().takeScreenShot(orientation, { filePath ->
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.e("BNUgcReportTalos", "getScreenShot filePath:  $filePath")
                }
                mScreenShotPath = filePath
            }, 2000L)
        } else {
            UgcUtils.captureViews(needCaptureViews, 1, object : UgcScreenCapture.CaptureCallback() {
                override fun onCaptured(s: String?, bitmap: Bitmap?) {
                    if (LogModule.PRO_NAV.isEnabled()) {
                        LogModule.PRO_NAV.e("BNUgcReportTalos", "getScreenShot bitmapPath:  $s")
                    }
                    mScreenShotPath = s
                    // Only the file path is kept, so the bitmap is recycled here unless it was
                    // already recycled.
                    if (bitmap != null && !bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                }
            })
        }
    }

    /**
     * Releases the capturer, then deletes the file, then drops the callback and any pending
     * geocode messages.
     */
    fun onDestroy() {
        getScreenShot().release()
        deleteScreenShotFile()
        clearGeoAddressParams()
    }

    fun postToServer(
        eventType: Int,
        reportContent: String,
        reportType: String,
        needSupplyDetail: Boolean,
        reportFrom: Int
    ) {
        if (LogModule.UGC.isEnabled()) {
            LogModule.UGC.e("BNUgcReportTalos", "postToServer: " + eventType + ", " + reportContent + ", " + reportType + ", " + needSupplyDetail + ", " + reportContent + ", " + mScreenShotPath)
        }
        var picPaths: HashMap<String, File>? = null
        // The picture map stays null when there is no screenshot, so the upload then carries only
        // the parameters.
        if (!mScreenShotPath.isNullOrEmpty()) {
            picPaths = HashMap()
            try {
                picPaths["screenshot_pic"] = File(mScreenShotPath)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        UgcReportUploader.upload(toReportParams(reportContent), picPaths, true, needSupplyDetail, reportFrom, object : UgcInfoReportCallback(reportFrom) {

            override fun onUgcInfoReportUpLoadFail(s: String?) {
                super.onUgcInfoReportUpLoadFail(s)
                if (LogModule.UGC.isEnabled()) {
                    LogModule.UGC.e("BNUgcReportTalos", "onUgcInfoReportUpLoadFail: $s")
                }
                deleteScreenShotFile()
                clearGeoAddressParams()
            }

            override fun onUgcInfoReportUpLoadSuccess(responseString: JSONObject?) {
                super.onUgcInfoReportUpLoadSuccess(responseString)
                responseString?.let { UgcReportResponseHelper.handleResponse(it) }
                // The response is handed to the details flow only when detail supply was
                // requested.
                if (needSupplyDetail) {
                    ReplenishDetailsController.getInstance().handleReportResponse(eventType, responseString, reportContent, 2)
                }
                deleteScreenShotFile()
                clearGeoAddressParams()
                if (LogModule.UGC.isEnabled()) {
                    LogModule.UGC.e("BNUgcReportTalos", "onUgcInfoReportUpLoadSuccess: $responseString")
                }
            }
        })
    }

    /**
     * Flattens the top-level JSON keys into string pairs through optString, so nested values
     * become their JSON text. For example, {"a":1,"b":{"c":2}} gives a="1" and b="{"c":2}".
     * Malformed JSON throws a JSONException to the caller.
     */
    private fun toReportParams(reportContent: String) : HashMap<String, String> {
        val data = HashMap<String, String>()
        val jsonObject = JSONObject(reportContent)
        val iterator = jsonObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = jsonObject.optString(key, "")
            data[key] = value
        }

        return data
    }

    fun getCurrentLocationPoint(isNeedGetPoi: Boolean, geoAddressCallback: BNUgcGeoAddressCallback?): String {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e("BNUgcReportTalos", "getCurrentLocationPoint: $isNeedGetPoi, $geoAddressCallback")
        }
        // The callback is stored even when no geocode starts, and it replaces any earlier one.
        mGeoAddrCallback = geoAddressCallback
        val locationData = UgcUtils.getCurrentLocation()
        var pointStr = ""
        if (locationData != null) {
            val locationPoint = locationData.getGeoPoint()
            val bundle = CoordinateUtil.llToMc(locationData.longitude, locationData.latitude)
            if (bundle != null) {
                // The converted coordinates are read as integers and joined as "x,y"; if there is
                // no location or the conversion returns null, the result stays an empty string.
                pointStr = bundle.getInt("MCx").toString() + "," + bundle.getInt("MCy")
            }
            if (isNeedGetPoi && locationPoint != null) {
                initHandler()
                // The second argument is 0 only when a context exists and the network is
                // unavailable, and 1 otherwise. The result is delivered to positionHandler.
                PoiSearchManager.reverseGeocode(
                    locationPoint,
                    if (AppContextHolder.getInstance().getContext() != null && !NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().getContext())) 0 else 1,
                    3000,
                    positionHandler
                )
            }
        }
        return pointStr
    }
}
