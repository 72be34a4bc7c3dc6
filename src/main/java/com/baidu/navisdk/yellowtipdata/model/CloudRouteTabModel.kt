/*
 * Parses a JSON object into singleton-held lists of tab tag colors, icons and tags, and keeps a
 * built-in fallback tag list. parseJson reads "yellow_tips" and "route_tab_settings", then fills
 * iconList and colorList before tagList, because each tag resolves its "color" and "icon" fields
 * as positions in those two lists. getRouteTabTagById looks a tag up by list position, falling
 * back to defaultTagList, which it fills on first use. isSupportedShow tests a tag's tabType as
 * bit flags. parseJson is synchronized on the object; the lookup methods are not.
 */
package com.baidu.navisdk.yellowtipdata.model

import android.text.TextUtils
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.LogUtil2
import org.json.JSONObject

/**
 * Description: 缓存路线区域 TAB 标签信息的model类
 */
object CloudRouteTabModel {
    //缓存图标列表
    var iconList: ArrayList<RouteTabTagIcon>? = null
    //缓存颜色列表
    var colorList: ArrayList<RouteTabTagColor>? = null
    // 缓存TAB标签列表
    var tagList: ArrayList<RouteTabTag>? = null

    //tag_types 字段defaultValue
    var defaultTagList = ArrayList<RouteTabTag>()
    /**
     * One tab tag; color and icon hold references to entries of colorList and iconList, so a tag
     * shares those objects with the lists.
     */
    class RouteTabTag(
        var id: Int = 0,
        var color: RouteTabTagColor? = null,
        var icon: RouteTabTagIcon? = null,
        var tabType: Int = 0,  //15显示全部
    ) {
        override fun toString(): String {
            return "RouteTabTag(id=$id, color=$color, icon=$icon, tabType=$tabType)"
        }
    }
    class RouteTabTagColor(
        var selectColor: String = "#FF000000",
        var unselectColor: String = "#FFFFFFFF",
    ) {
        override fun toString(): String {
            return "RouteTabTagColor(selectColor='$selectColor', unselectColor='$unselectColor')"
        }
    }

    class RouteTabTagIcon(
        var selectUrl: String = "",
        var unselectUrl: String = "",
        var playCount: Int = 1,   //动画播放次数
    ) {
        override fun toString(): String {
            return "RouteTabTagIcon(selectUrl='$selectUrl', unselectUrl='$unselectUrl', playCount=$playCount)"
        }
    }

    class DuTipTextColor(
        var dayColor: String = "#FFFF7F50",
        var nightColor: String = "#FFFFFFFF"
    ) {
        override fun toString(): String {
            return "DuTipTextColor(dayColor='$dayColor', nightColor='$nightColor')"
        }
    }

    /**
     * Reads the "tag_color" array; a null input or a missing array gives an empty list. Each
     * element must be a JSONObject, or the cast throws and parseJson stops there.
     */
    private fun parseRouteTabColor(jsonData: JSONObject?): ArrayList<RouteTabTagColor> {
        val arrayList = ArrayList<RouteTabTagColor>()
        jsonData?.let {
            if (!TextUtils.isEmpty(jsonData.toString())) {
                val jsonArray = jsonData.optJSONArray("tag_color")
                jsonArray?.let { jsonArrayTmp ->
                    if (jsonArrayTmp.length() > 0) {
                        val size = jsonArrayTmp.length()
                        for (idx in 0 until size) {
                            val item = RouteTabTagColor()
                            // optString returns "" for a missing key, so an absent "select"
                            // replaces the "#FF000000" default with an empty string.
                            item.selectColor =
                                (jsonArrayTmp.opt(idx) as JSONObject).optString("select")
                            item.unselectColor =
                                (jsonArrayTmp.opt(idx) as JSONObject).optString("un_select")
                            arrayList.add(item)
                        }
                    }
                }
            }
        }
        if (LogUtil2.ROUTE_RESULT.d()){
            LogUtil2.ROUTE_RESULT.e(TAG,"parseRouteTabColor: arrayList = $arrayList")
        }
        return arrayList
    }

    private fun parseRouteTabIcon(jsonData: JSONObject?): ArrayList<RouteTabTagIcon> {
        val arrayList = ArrayList<RouteTabTagIcon>()
        jsonData?.let {
            if (!TextUtils.isEmpty(jsonData.toString())) {
                val jsonArray = jsonData.optJSONArray("tag_icon")
                jsonArray?.let { jsonArrayTmp ->
                    if (jsonArrayTmp.length() > 0) {
                        val size = jsonArrayTmp.length()
                        for (idx in 0 until size) {
                            val item = RouteTabTagIcon()
                            item.selectUrl =
                                (jsonArrayTmp.opt(idx) as JSONObject).optString("select_url")
                            item.unselectUrl =
                                (jsonArrayTmp.opt(idx) as JSONObject).optString("unselect_url")
                            // A missing "play_count" gives 0, not the constructor default of 1.
                            item.playCount =
                                (jsonArrayTmp.opt(idx) as JSONObject).optInt("play_count")
                            arrayList.add(item)
                        }
                    }
                }
            }
        }
        if (LogUtil2.ROUTE_RESULT.d()){
            LogUtil2.ROUTE_RESULT.e(TAG,"parseRouteTabIcon: arrayList = $arrayList")
        }
        return arrayList
    }

    /**
     * Builds tags from "tag_types"; colorList and iconList must already hold the current data,
     * since they are read here by index.
     */
    private fun parseRouteTabTag(jsonData: JSONObject?): ArrayList<RouteTabTag> {
        val arrayList = ArrayList<RouteTabTag>()
        jsonData?.let {
            if (!TextUtils.isEmpty(jsonData.toString())) {
                val jsonArray = jsonData.optJSONArray("tag_types")
                jsonArray?.let { jsonArrayTmp ->
                    if (jsonArrayTmp.length() > 0) {
                        val size = jsonArrayTmp.length()
                        for (idx in 0 until size) {
                            val item = RouteTabTag()
                            item.id = (jsonArrayTmp.opt(idx) as JSONObject).optInt("id")
                            // When "tab" is absent the tag gets 15, which the comment on
                            // RouteTabTag marks as showing all.
                            item.tabType = (jsonArrayTmp.opt(idx) as JSONObject).optInt("tab", 15)


                            // A missing "color" gives index 0, so the tag takes the first color.
                            // With colorList of size 3, "color":2 picks the third entry and
                            // "color":3 gives null. The Elvis operator binds tighter than the
                            // comparison, so a null colorList compares 0 and yields null for any
                            // index of 0 or above.
                            val colorIdx = (jsonArrayTmp.opt(idx) as JSONObject).optInt("color")
                            val color =
                                if (colorList?.size ?: 0 > colorIdx) colorList?.get(colorIdx) else null
                            val iconIdx = (jsonArrayTmp.opt(idx) as JSONObject).optInt("icon")
                            val icon = if (iconList?.size ?: 0 > iconIdx) iconList?.get(iconIdx) else null

                            item.color  = color
                            item.icon  = icon

                            arrayList.add(item)
                        }
                    }
                }
            }
        }
        if (LogUtil2.ROUTE_RESULT.d()){
            LogUtil2.ROUTE_RESULT.e(TAG,"parseRouteTabTag: arrayList = $arrayList")
        }
        return arrayList
    }

    /**
     * Reads "du_tip_text_color" with "day_color" and "night_color"; missing keys give "" instead
     * of the constructor defaults.
     */
    private fun parseTipTextColor(jsonData: JSONObject?): ArrayList<DuTipTextColor> {
        val arrayList = ArrayList<DuTipTextColor>()
        jsonData?.let {
            if (!TextUtils.isEmpty(jsonData.toString())) {
                val jsonArray = jsonData.optJSONArray("du_tip_text_color")
                jsonArray?.let { jsonArrayTmp ->
                    if (jsonArrayTmp.length() > 0) {
                        val size = jsonArrayTmp.length()
                        for (idx in 0 until size) {
                            val item = DuTipTextColor()
                            item.dayColor =
                                (jsonArrayTmp.opt(idx) as JSONObject).optString("day_color")
                            item.nightColor =
                                (jsonArrayTmp.opt(idx) as JSONObject).optString("night_color")
                            arrayList.add(item)
                        }
                    }
                }
            }
        }
        if (LogUtil2.ROUTE_RESULT.d()){
            LogUtil2.ROUTE_RESULT.e(TAG,"parseTipTextColor: arrayList = $arrayList")
        }
        return arrayList
    }

    /**
     * Replaces the cached lists from one JSON payload; marked synchronized so two updates cannot
     * interleave.
     */
    @Synchronized
    fun parseJson(data: JSONObject) {
        try {
            // getJSONObject throws when either key is missing or not an object, so nothing is
            // assigned in that case. An exception in a later step keeps the assignments already
            // made and leaves the rest at their previous values.
            val yellowTips = data.getJSONObject("yellow_tips")
            val routeTabSettings = data.getJSONObject("route_tab_settings")
            parseTipTextColor(yellowTips)
            // Icons and colors are assigned before the tags because parseRouteTabTag looks them up
            // by index.
            iconList = parseRouteTabIcon(routeTabSettings)
            colorList = parseRouteTabColor(routeTabSettings)
            tagList = parseRouteTabTag(routeTabSettings)
        } catch (e: Exception) {
            if (LogUtil.LOGGABLE) {
                e.printStackTrace()
                LogUtil.e(TAG, "parseJson: exception: $e")
            }
        }
    }

    /**
     * The id is a position in the list, not the id field of RouteTabTag. Example: tagList has 2
     * entries and id is 3, so the fallback list is used and its fourth entry, id 3, is returned.
     * An id below 0, or one past both lists, returns null.
     */
    fun getRouteTabTagById(id: Int): RouteTabTag? {
        if (tagList != null && id >= 0 && tagList?.size ?: 0 > id) {
            return tagList!![id]
        }
        //兜底本地化的TAG列表
        if (defaultTagList.size == 0) {
            // Fills the fallback list only the first time it is found empty.
            initCacheTagList()
        }
        if (id >= 0 && defaultTagList.size > id) {
            return defaultTagList[id]
        } else {
            return null
        }
    }

    /**
     * Adds four fallback tags whose positions 0 to 3 match their id fields, so getRouteTabTagById
     * returns the tag with that id. Entry 0 has empty colors and tabType 0, so isSupportedShow is
     * false for it with any nonzero show type.
     */
    private fun initCacheTagList() {
        //兜底本地化的TAG列表
        defaultTagList.add(RouteTabTag(0, RouteTabTagColor("", ""), RouteTabTagIcon("", "", -1), 0))
        defaultTagList.add(
            RouteTabTag(
                1, RouteTabTagColor("#3377FF", "#11141A"), RouteTabTagIcon(
                    "https://static.example/base/online/20230402171559/jiaojingtuijian_test.png",
                    "https://static.example/base/online/20230402171559/jiaojingtuijian_test.png",
                    -1
                ),
                15
            )
        )
        defaultTagList.add(
            RouteTabTag(
                2, RouteTabTagColor("#00BE9B", "#11141A"), RouteTabTagIcon(
                    "https://static.example/base/online/20230402171550/shengyouluxian_test.png",
                    "https://static.example/base/online/20230402171550/shengyouluxian_test.png",
                    -1
                ),
                15
            )
        )
        defaultTagList.add(
            RouteTabTag(
                3, RouteTabTagColor("#3377FF", "#11141A"), RouteTabTagIcon(
                    "https://static.example/base/online/20230412221816/shulu_select.png",
                    "https://static.example/base/online/20230412221823/shulu_unselect.png",
                    -1
                ),
                15
            )
        )
    }

    private const val TAG = "CloudRouteTabModel"

    /**
     * 按位判断云端下发的TAB类型是否包含指定的展示类型
     */
    fun isSupportedShow(cloudTabType: Int, tabShowType: Int): Boolean {
        // True only when every bit of tabShowType is set in cloudTabType. Example: 15 and 4 gives
        // 4, so it is true. With 4 and 6 the result is 4, not 6, so it is false. A tabShowType of
        // 0 is always true.
        return (cloudTabType and tabShowType) == tabShowType
    }

}
