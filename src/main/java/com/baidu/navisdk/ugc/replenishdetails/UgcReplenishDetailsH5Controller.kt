/*
 * Keeps an ordered list of positive report ids and turns it into a scheme URL that opens a report
 * page. The URL also carries device, city and route endpoint data. addId, removeLastId and
 * clearIds edit the shared idList, which Java callers can also reach as a field. openReportPage
 * builds the URL through buildReportUrl, which joins the common parameters and the comma-joined
 * ids. The list is read only when the URL is built, so ids must be added before openReportPage is
 * called.
 */
package com.baidu.navisdk.ugc.replenishdetails

import android.text.TextUtils
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.framework.InitListenerRegistry
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.RoutePlanModel
import com.baidu.navisdk.ugc.utils.CityInfoHelper
import com.baidu.navisdk.util.common.DeviceInfo
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.vi.VDeviceAPI
import org.json.JSONObject
import java.net.URLEncoder

object UgcReplenishDetailsH5Controller {
    /**
     * The list is exposed as a plain field and returned as is by getIdList, so every caller sees
     * and can change this same list.
     */
    @JvmField
    val idList = arrayListOf<Int>()
    private val ids=JSONObject()

    fun addId(id: Int) {
        if (LogUtil2.UGC.isOpen()) {
            LogUtil2.UGC.e("BNUgcReplenishDetailsH5LogicController", "current id has $idList put id = $id")
        }
        // The id is logged before this check, but ids of zero or less are never stored.
        if (id <= 0)
            return
        idList.add(id)

    }

    fun clearIds() {
        idList.clear()
    }

    fun removeLastId() {
        if (LogUtil2.UGC.isOpen()) {
            LogUtil2.UGC.e("BNUgcReplenishDetailsH5LogicController", "current list = $idList")
        }
        // Calling this on an empty list does nothing instead of failing on index -1.
        if (idList.isEmpty()) {
            return
        }
        idList.removeAt(idList.size - 1)
    }

    fun openReportPage(){
        if (LogUtil2.UGC.isOpen()) {
            // When logging is on, the URL is built twice: once for the log and once to open.
            LogUtil2.UGC.e("BNUgcReplenishDetailsH5LogicController", "jump url = ${buildReportUrl()}")
        }
        InitListenerRegistry.openScheme(buildReportUrl())
    }

    fun buildReportUrl(): String {
        // The parameter tail is encoded as a whole because it sits inside the url= value. Its
        // values were already encoded once by their builders, so they end up encoded twice.
        val sb = StringBuilder("baidumap://map/cost_share?hideshare=1&popRoot=no&url=")
            .append("https%3A%2F%2Fnewclient.map.baidu.com%2Ftangram%2Fugcreport%2F%3Fa%3Da")
            //拼接公参和上报id
            .append(URLEncoder.encode("&${buildCommonParams()}cp_report_ids=${buildIdListParam()}", "UTF-8"))
        return sb.toString()
    }

    private fun buildCommonParams(): String {
        // Each value is encoded on its own, and every pair, the last one too, ends with "&", so
        // buildReportUrl can append cp_report_ids right after it.
        val sb = StringBuilder()
            .append("cp_cuid=")
            .append(URLEncoder.encode(DeviceInfo.getCuid(), "UTF-8"))
            .append("&")
            .append("cp_sv=")
            .append(URLEncoder.encode(DeviceInfo.getSdkVersion(), "UTF-8"))
            .append("&")
            .append("cp_zid=")
            .append(URLEncoder.encode(InitListenerRegistry.getZid(), "UTF-8"))
            .append("&")
            .append("cp_os=")
            .append(URLEncoder.encode("0", "UTF-8"))
            .append("&")
            .append("cp_sid=")
            .append(URLEncoder.encode("1", "UTF-8"))
            .append("&")
            .append("cp_osv=")
            .append(URLEncoder.encode(DeviceInfo.getOsVersion().toString(), "UTF-8"))
            .append("&")
            .append("cp_mb=")
            .append(URLEncoder.encode(VDeviceAPI.getPhoneType(), "UTF-8"))
            .append("&")
            .append("cp_brand=")
            .append(URLEncoder.encode(DeviceInfo.getBrand(), "UTF-8"))
            .append("&")
            .append("cp_city_name=")
            .append(URLEncoder.encode(CityInfoHelper.INSTANCE.getCityName(), "UTF-8"))
            .append("&")
            .append("cp_cityid=")
            .append(URLEncoder.encode(CityInfoHelper.INSTANCE.getCityId().toString(), "UTF-8"))
            .append("&")
            .append("cp_from_name=")
            .append(URLEncoder.encode(getFromName(), "UTF-8"))
            .append("&")
            .append("cp_to_name=")
            .append(URLEncoder.encode(getToName(), "UTF-8"))
            .append("&")
        return sb.toString()
    }

    private fun getFromName(): String {
        val routePlanModel =
            ModelFactory.getInstance().getModel("RoutePlanModel") as RoutePlanModel
        // The start name is looked up with the app context and the end name without it. Both are
        // cut by normalizeName before being encoded as cp_from_name and cp_to_name.
        val name = routePlanModel.getStartName(AppContextHolder.getInstance().getContext(), false)
        return normalizeName(name).also {
            if (LogUtil2.UGC.isOpen()) {
                LogUtil2.UGC.e("BNUgcReplenishDetailsH5LogicController", "name = $name after format = $it")
            }
        }
    }

    private fun getToName(): String {
        val routePlanModel =
            ModelFactory.getInstance().getModel("RoutePlanModel") as RoutePlanModel
        val name = routePlanModel.getEndName(false)
        return normalizeName(name).also {
            if (LogUtil2.UGC.isOpen()) {
                LogUtil2.UGC.e("BNUgcReplenishDetailsH5LogicController", "name = $name after format = $it")
            }
        }
    }

    private fun buildIdListParam(): String {
        val sb = StringBuilder()
        // Example: ids [12, 34] become "12,34". That is encoded here to "12%2C34" and again in
        // buildReportUrl. An empty list gives an empty string.
        for (i in 0 until idList.size) {
            if (i == idList.size - 1) {
                sb.append(idList[i].toString())
            } else {
                sb.append(idList[i].toString() + ",")
            }
        }
        return URLEncoder.encode(sb.toString(), "UTF-8")
    }

    fun getIdList(): ArrayList<Int> {
        return idList
    }



    fun getLastId(): Int {
        if (idList.isEmpty())
            // -1 means the list is empty; addId never stores ids below 1, so -1 cannot be a real
            // id.
            return -1
        return idList[idList.size - 1]
    }

    private fun normalizeName(name: String): String {
        var formatName = name
        // The "+" check comes first: "A B+C" keeps "A B", "A+B" gives "A" and "A B" gives "A". An
        // empty name, or one with neither character, comes back unchanged.
        if (!TextUtils.isEmpty(formatName) && formatName.contains("+")) {
            formatName = formatName.substringBefore("+")
        } else if (!TextUtils.isEmpty(formatName) && formatName.contains(" ")) {
            formatName = formatName.substringBefore(" ")
        }
        return formatName
    }
}
