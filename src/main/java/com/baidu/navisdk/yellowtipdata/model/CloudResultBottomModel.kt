/*
 * Turns the cloud JSON object "route_result_bottom_btn" into bottom-button definitions kept in
 * shared singleton state. parseJson first fills four lookup tables (button UI, subscript control,
 * subscript UI, click actions) and then parses "btn_types". In each button entry, the "ui",
 * "subscript", "subscript_control" and "click_action" fields are positions into those tables, so
 * the tables must be assigned before parseResultBottomBtn runs. initCacheData then rebuilds three
 * cache lists from the parsed buttons, split by fromType. parseJson is synchronized on the object,
 * but every list is a public var.
 */
package com.baidu.navisdk.yellowtipdata.model

import android.text.TextUtils
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.yellowtipdata.model.data.ClickAction
import org.json.JSONArray
import org.json.JSONObject

object CloudResultBottomModel {

    /**
     * One parsed button. Its ui, subscripts, subscriptControl and clickAction are the table
     * entries that parseResultBottomBtn resolved from indexes, not the raw indexes.
     */
    class ResultBottomBtn(id:Int, ui: ResultBottomBtnUi?, subscripts:ArrayList<ResultBottomBtnSubscript>?, subscriptControl:ResultBottomBtnSubControl?, text:String, clickAction:ClickAction?, fromType:Int, tab:Int, cal_type:Int, location:Int){
        val btnId: Int = id
        val uiType: ResultBottomBtnUi? = ui
        val subscripts: ArrayList<ResultBottomBtnSubscript>? = subscripts
        val subscriptControl: ResultBottomBtnSubControl? = subscriptControl
        val btnText: String = text
        val clickAction: ClickAction? = clickAction
        // 数据来源类型：1、按钮链路过来的cache数据;2、本次增加的端上按钮数据
        val fromType: Int = fromType
        val tab: Int = tab
        val calType: Int = cal_type
        val location: Int = location

        override fun toString(): String {
            return "ResultBottomBtn(id=$btnId, uiType=$uiType, subscripts=$subscripts, " +
                    "subscriptControl=$subscriptControl, text='$btnText', " +
                    "clickAction=$clickAction, fromType=$fromType, tab=$tab, cal_type=$calType, location=$location)"
        }

    }

    /**
     * One "btn_ui" entry. Its position in that array is the number a button's "ui" field refers
     * to.
     */
    class ResultBottomBtnUi(iconUrl:String, darkIconUrl:String, play_count:Int){
        val iconUrl:String = iconUrl
        val darkIconUrl = darkIconUrl
        val playCount:Int = play_count

        override fun toString(): String {
            return "ResultBottomBtnUi(iconUrl='$iconUrl', darkIconUrl='$darkIconUrl', playCount=$playCount)"
        }

    }

    /**
     * One "btn_subscript_ui" entry. A button's "subscript" array refers to it by position through
     * each element's "id".
     */
    class ResultBottomBtnSubscript(iconUrl:String, playText:String){
        val iconUrl:String = iconUrl
        val playText:String = playText

        override fun toString(): String {
            return "ResultBottomBtnSubscript(iconUrl='$iconUrl', playText='$playText')"
        }
    }

    /**
     * One "btn_subscript_control" entry. A button's "subscript_control" field refers to it by
     * position.
     */
    class ResultBottomBtnSubControl(display_control:Int, play_count:Int){
        val displayControl:Int = display_control
        val playCount:Int = play_count

        override fun toString(): String {
            return "ResultBottomBtnSubControl(displayControl=$displayControl, playCount=$playCount)"
        }

    }


    /**
     * Lookup tables and the button list from the last parse, null until parseJson first assigns
     * them. If an exception is thrown partway through, the tables assigned before the failure keep
     * their new values and the later ones keep their old values.
     */
    var resultBottomBtnList:ArrayList<ResultBottomBtn>? = null
    var resultBottomBtnUiList:ArrayList<ResultBottomBtnUi>? = null
    var resultBottomBtnSubControlList:ArrayList<ResultBottomBtnSubControl>? = null
    var resultBottomBtnSubscriptList:ArrayList<ResultBottomBtnSubscript>? = null
    var resultBottomBtnClickActionList:ArrayList<ClickAction>? = null

    /**
     * initCacheData replaces these with new instances on every successful parse. A caller that
     * holds an older reference keeps the older contents.
     */
    var naviCacheList: ArrayList<ResultBottomBtn> = ArrayList()
    var naviNativeCacheList: ArrayList<ResultBottomBtn> = ArrayList()
    var naviCacheAllList: ArrayList<ResultBottomBtn> = ArrayList()

    /**
     * A missing "route_result_bottom_btn" key makes getJSONObject throw, so nothing is changed.
     * Any exception in the parsing, including a cast of a non-object array element, is caught and
     * only logged.
     */
    @Synchronized
    fun parseJson(data: JSONObject) {
        try {

            val infoJSONObject = data.getJSONObject("route_result_bottom_btn")
            resultBottomBtnUiList = parseBtnUi(infoJSONObject)
            resultBottomBtnSubControlList = parseBtnSubControl(infoJSONObject)
            resultBottomBtnSubscriptList = parseBtnSubScript(infoJSONObject)
            resultBottomBtnClickActionList = parseBtnClickAction(infoJSONObject)
            // Must come after the four table parses, because parseResultBottomBtn resolves indexes
            // against the object's table fields, not against local values.
            resultBottomBtnList = parseResultBottomBtn(infoJSONObject)
            // Runs only when every earlier step succeeded, so the caches always reflect a complete
            // resultBottomBtnList.
            initCacheData()

        } catch (e: Exception) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("CloudResultBottomModel",
                    "parseJson: exception: " + e.localizedMessage
                )
            }
        }

    }

    /**
     * Missing "url" or "dark_url" gives "" and a missing "play_count" gives 0, through optString
     * and optInt. An absent or empty "btn_ui" array yields an empty list, not null.
     */
    private fun parseBtnUi(jsonObject: JSONObject):ArrayList<ResultBottomBtnUi>{
        var resultBottomBtnUiList:ArrayList<ResultBottomBtnUi> = arrayListOf()
        if (!TextUtils.isEmpty(jsonObject.toString())) {
            val jsonArray: JSONArray? = jsonObject.optJSONArray("btn_ui")

            if (jsonArray != null && jsonArray.length() > 0) {
                // i runs 1..length and every access uses i - 1, so elements 0..length-1 are read
                // in array order. That order is what the button indexes point into.
                for (i in 1..jsonArray.length()) {
                    // The cast throws if the element is not a JSONObject; parseJson catches the
                    // exception.
                    val iconUrl:String = (jsonArray.opt(i - 1) as JSONObject).optString("url")
                    val darkIconUrl:String = (jsonArray.opt(i - 1) as JSONObject).optString("dark_url")
                    val playCount:Int = (jsonArray.opt(i - 1) as JSONObject).optInt("play_count")

                    resultBottomBtnUiList.add(ResultBottomBtnUi(iconUrl, darkIconUrl, playCount))
                }
            }
        }
        return resultBottomBtnUiList
    }

    private fun parseBtnSubControl(jsonObject: JSONObject):ArrayList<ResultBottomBtnSubControl>{
        var resultBottomBtnSubControlList:ArrayList<ResultBottomBtnSubControl> = arrayListOf()
        if (!TextUtils.isEmpty(jsonObject.toString())) {
            val jsonArray = jsonObject.optJSONArray("btn_subscript_control")
            if (jsonArray != null && jsonArray.length() > 0) {
                for (i in 1..jsonArray.length()) {
                    val playCount = (jsonArray.opt(i - 1) as JSONObject).optInt("play_count")
                    val displayControl = (jsonArray.opt(i - 1) as JSONObject).optInt("display_control")
                    resultBottomBtnSubControlList.add(ResultBottomBtnSubControl(displayControl, playCount))

                }
            }
        }
        return resultBottomBtnSubControlList
    }

    private fun parseBtnSubScript(jsonObject: JSONObject):ArrayList<ResultBottomBtnSubscript>{
        var resultBottomBtnSubscriptList:ArrayList<ResultBottomBtnSubscript> = arrayListOf()
        if (!TextUtils.isEmpty(jsonObject.toString())) {
            val jsonArray = jsonObject.optJSONArray("btn_subscript_ui")
            if (jsonArray != null && jsonArray.length() > 0) {
                for (i in 1..jsonArray.length()) {
                    val iconUrl = (jsonArray.opt(i - 1) as JSONObject).optString("icon")
                    val playText = (jsonArray.opt(i - 1) as JSONObject).optString("play_text")
                    resultBottomBtnSubscriptList.add(ResultBottomBtnSubscript(iconUrl, playText))
                }
            }

        }
        return resultBottomBtnSubscriptList
    }

    /**
     * Each entry becomes ClickAction(key, value, ""), where a missing "key" gives 0 and a missing
     * "value" gives "".
     */
    private fun parseBtnClickAction(jsonObject: JSONObject):ArrayList<ClickAction>{
        var clickActionList:ArrayList<ClickAction> = arrayListOf()
        if (!TextUtils.isEmpty(jsonObject.toString())) {
            val jsonArray = jsonObject.optJSONArray("btn_click_actions")
            if (jsonArray != null && jsonArray.length() > 0) {
                for (i in 1..jsonArray.length()) {
                    val key = (jsonArray.opt(i - 1) as JSONObject).optInt("key")
                    val value = (jsonArray.opt(i - 1) as JSONObject).optString("value")

                    clickActionList.add(ClickAction(key, value, ""))
                }
            }
        }
        return clickActionList
    }

    /**
     * Builds each button by resolving its index fields against the tables. For example, with three
     * btn_ui entries, "ui":2 picks the third entry, while a missing "ui" (read as -1) or "ui":5
     * leaves ui null.
     */
    private fun parseResultBottomBtn(jsonObject: JSONObject):ArrayList<ResultBottomBtn>{
        var resultBottomBtnList:ArrayList<ResultBottomBtn> = arrayListOf()
        if (!TextUtils.isEmpty(jsonObject.toString())) {
            val jsonArray = jsonObject.optJSONArray("btn_types")
            if (jsonArray != null && jsonArray.length() > 0) {
                for (i in 1..jsonArray.length()) {
                    val id = (jsonArray.opt(i - 1) as JSONObject).optInt("id")

                    var ui: ResultBottomBtnUi? = null
                    // The default -1 makes a missing "ui" fall outside the >= 0 check below, so
                    // the button gets no UI.
                    val innerIndex = (jsonArray.opt(i - 1) as JSONObject).optInt("ui",-1)
                    resultBottomBtnUiList?.let {resultBottomBtnUiList->
                        if (innerIndex >= 0 && resultBottomBtnUiList.size > innerIndex) {
                            ui = resultBottomBtnUiList[innerIndex]
                        }

                    }


                    // Always a list, never null. Subscript ids that are negative, missing or past
                    // the table end are skipped silently. For example, ids [0, 7] against a
                    // two-entry table keep only entry 0.
                    var subscripts: ArrayList<ResultBottomBtnSubscript> = arrayListOf()
                    var subscriptJsonArray = (jsonArray.opt(i - 1) as JSONObject).optJSONArray("subscript")

                    resultBottomBtnSubscriptList?.let {resultBottomBtnSubscriptList->
                        if (subscriptJsonArray != null && subscriptJsonArray.length() > 0) {
                            for (j in 1..subscriptJsonArray.length()) {
                                val index = (subscriptJsonArray.opt(j - 1) as JSONObject).optInt("id",-1)
                                if (index >= 0 && resultBottomBtnSubscriptList.size > index) {
                                    subscripts.add(resultBottomBtnSubscriptList[index])
                                }

                            }
                        }
                    }


                    var subscriptControl: ResultBottomBtnSubControl? = null
                    // No default is given, so a missing "subscript_control" reads as 0 and takes
                    // the first control entry whenever the table is non-empty.
                    val subscriptControlIndex = (jsonArray.opt(i-1) as JSONObject).optInt("subscript_control")
                    resultBottomBtnSubControlList?.let {
                        if (resultBottomBtnSubControlList!!.size > subscriptControlIndex) {
                            subscriptControl = resultBottomBtnSubControlList!![subscriptControlIndex]
                        }
                    }


                    val text = (jsonArray.opt(i - 1) as JSONObject).optString("text")

                    var clickAction: ClickAction? = null
                    // As with subscript_control, a missing "click_action" reads as 0 and resolves
                    // to the first click action if one exists. An index at or past the size leaves
                    // clickAction null.
                    val clickActionIndex = (jsonArray.opt(i - 1) as JSONObject).optInt("click_action")
                    resultBottomBtnClickActionList?.let {
                        if (resultBottomBtnClickActionList!!.size > clickActionIndex) {
                            clickAction = resultBottomBtnClickActionList!![clickActionIndex]
                        }

                    }

                    // 数据来源类型：1、按钮链路过来的cache数据;2、本次增加的端上按钮数据
                    val fromType = (jsonArray.opt(i - 1) as JSONObject).optInt("from_type")
                    // tab, cal_type and location are copied through as plain ints, each 0 when
                    // absent.
                    val tab = (jsonArray.opt(i - 1) as JSONObject).optInt("tab")
                    val cal_type = (jsonArray.opt(i - 1) as JSONObject).optInt("cal_type")
                    val location = (jsonArray.opt(i - 1) as JSONObject).optInt("location")

                    resultBottomBtnList.add(ResultBottomBtn(id,ui,subscripts,subscriptControl,text,clickAction,fromType,tab, cal_type,location))

                }
            }
        }
        // Dumps the whole parsed list through ResultBottomBtn.toString, only when ROUTE_RESULT
        // logging is on.
        if (LogUtil2.ROUTE_RESULT.d()) {
            LogUtil2.ROUTE_RESULT.e("CloudResultBottomModel","parseResultBottomBtn: arrayList = $resultBottomBtnList")
        }

        return resultBottomBtnList
    }

    /**
     * Linear scan that returns the first button whose btnId equals id. It returns null if no
     * button matches or the list is null, so with duplicate ids only the earliest one is ever
     * found.
     */
    private fun getResultBottomBtnById(id:Int):ResultBottomBtn?{
        var resultBottomBtn : ResultBottomBtn? = null
        resultBottomBtnList?.let {
            val size:Int = it.size
            for (i in 0 until  size) {
                if (it[i].btnId == id) {
                    resultBottomBtn = it[i]
                    break
                }
            }

        }
        return resultBottomBtn
    }

    // Buttons are looked up by ids 1..size and sorted into the cache lists by their source type
    private fun initCacheData(){
        // Fresh lists are created so buttons from an earlier parse do not stay in the caches.
        naviCacheList = ArrayList()
        naviNativeCacheList = ArrayList()
        naviCacheAllList = ArrayList()
        resultBottomBtnList?.let {
            val size:Int = it.size
            // Only ids 1..size are looked up, and results come out in id order rather than array
            // order. For example, buttons with ids 5, 1, 2 (size 3) give caches holding id 1 then
            // id 2. Id 3 is not found, and id 5 is never looked up, so it is left out of all three
            // lists.
            for (i in 1 .. size) {
                getResultBottomBtnById(i)?.let { resultBottomBtn ->
                    if (resultBottomBtn?.let { it.fromType } == 1) {
                        naviCacheList.add(resultBottomBtn)
                    } else {
                        naviNativeCacheList.add(resultBottomBtn)
                    }
                    // Every button found gets this far, so naviCacheAllList is the two split lists
                    // merged in id order.
                    naviCacheAllList.add(resultBottomBtn)
                }

            }
        }
    }
}
