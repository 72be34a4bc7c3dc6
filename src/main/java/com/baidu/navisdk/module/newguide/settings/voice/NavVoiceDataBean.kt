/*
 * Turns server JSON describing navigation voice packs into mutable NavVoiceDataBean objects and
 * offers small helpers around them. parseVoiceBean maps one JSON object onto a bean;
 * createLisFromJson feeds it each element of a JSON array, and fromJson feeds it the "data" member
 * of a response envelope. The nested AuditionBean holds preview audio links parsed from
 * "child_voices" and supplies the preview URL when "listen_url" is empty. VoiceDownloadBean keeps
 * download progress and status for each bean, and createDefault builds a ready entry whose
 * download is already marked finished. equals and hashCode work field by field, descending into
 * the nested beans.
 */
package com.baidu.navisdk.module.newguide.settings.voice

import android.text.TextUtils
import com.baidu.navisdk.util.common.LogUtil2
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Plain mutable holder: most fields start as null, zero or false and are filled only by
 * parseVoiceBean or by callers. timeStamp, voiceType, currentScene, isChecked, symbol,
 * isRecommend, tagLevel and typeName are never read from JSON here, so they keep their defaults
 * until a caller sets them. personalizeTag is a val list that this file only appends to and never
 * replaces.
 */
class NavVoiceDataBean {
    /**音色id */
    var id: String? = null

    /** 音色名称 */
    var name: String? = null

    /** 音色url*/
    var voiceUrl: String? = null

    /** 音色列表试听数据*/
    var audition = AuditionBean()

    /** 音色图片 */
    var imageUrl: String? = null

    /** 音色列表置顶图*/
    var topImageUrl: String? = null

    /** 音色动图url */
    var gifUrl: String? = null

    /** 是否是当前选中的音色*/
    var isChecked = false

    /** 音色分享图片*/
    var pic: String? = null

    /** 图片类型*/
    var imageType = 0

    /** 视频url*/
    var videoUrl: String? = null

    /** 音色助手视频下载量*/
    var downloadNum = 0

    /** 音色大小 */
    var size =0

    /** 音色MD5*/
    var md5: String? = null

    /** 视频MD5*/
    var videoMd5: String? = null

    /** 音色标签*/
    var voiceTag: String? = null

    /** 音色标签 会车等*/
    var symbol: String? = null

    /** 详情页链接地址	*/
    var link: String? = null

    /** 音色热度*/
    var heat: String? = null

    /** 下载信息*/
    var download: VoiceDownloadBean = VoiceDownloadBean()

    /** 是否是推荐音色*/
    var isRecommend = false

    /** 推荐音色图片 */
    var recommendImageUrl: String? = null

    /**试听地址*/
    var listenUrl: String? = null

    /**音色制作者头像*/
    var userIcon: String? = null

    /**音色榜单浮动类型*/
    var rankFloat: String? = null

    /**音色制作者名称*/
    var userName: String? = null

    /** 是否是vip状态 */
    var isVip = false

    /**视频制作状态*/
    var produceStatus = 0

    /**是否属于已发布状态*/
    var published = 0

    /**预计发布时间*/
    var remainTime = 0

    /**排队位置*/
    var queueNum = 0

    /**标签等级*/
    var tagLevel = 0

    /**标签类型*/
    var typeName: String?= null

    /**是否可以更新*/
    var updateStatus = 0

    /**打回理由*/
    var checkFailReason: String? = null

    /**制作失败理由*/
    var makingFailReason: String? = null

    /** TTS行程动态：是否是个性化音色*/
    var isPersonalizeVoice: Boolean = false

    /** TTS行程动态：个性化音色归属ID*/
    var fatherId: String? = null

    /** 本地扩展字段：最后一次更新时间戳 */
    var timeStamp: Long = 0
    /** 本地扩展字段：音色类型*/
    var voiceType = 0
    /** 本地扩展字段：处于哪个场景*/
    var currentScene = 0
    /** 是否可以下载*/
    var isCanDownload = true
    /** 个性化音色属性*/
    val personalizeTag = ArrayList<String>()
    /**是否是高性能音色*/
    var isHighPerformance: Boolean = false
    /**视频列表的小标题*/
    var videoListSubHead: String? = null
    /**视频列表是否展示*/
    var isShow: Boolean = false

    /**点击分享后需要携带的字段:属性**/
    var attribute: String?= null
    /**点击分享后需要携带的字段:状态**/
    var state: String?= null
    /**点击分享后需要携带的字段:类型**/
    var category: String?= null
    /**音色详情页url**/
    var shareUrl: String?= null

    /**是否是仿真人音色**/
    var isYeYouYou: Boolean = false

    companion object {

        /**
         * Builds a bean from one JSON object string and never returns null. Keys are mapped by
         * hand, often under other names: description goes to voiceTag, float to rankFloat,
         * detail_url to shareUrl and base_id to fatherId. Only JSONException is caught. If parsing
         * stops midway, fields assigned before the failing step stay set and the rest keep their
         * defaults. Text that is not a JSON object yields a bean with no fields filled.
         */
        fun parseVoiceBean(s: String?): NavVoiceDataBean {
            var bean = NavVoiceDataBean()
            try {
                val jsonObj = JSONObject(s)
                // Missing string keys give the library's empty-string fallback rather than null,
                // so after parsing most String fields are non-null even when the server omits
                // them. The TextUtils.isEmpty checks below cover both cases.
                bean.id = jsonObj.optString("id", "")
                bean.name = jsonObj.optString("name")
                bean.voiceUrl = jsonObj.optString("voice_url")
                bean.imageUrl = jsonObj.optString("image_url")
                bean.imageType = jsonObj.optInt("image_type")
                bean.pic = jsonObj.optString("pic")
                bean.videoUrl = jsonObj.optString("video_url")
                bean.downloadNum = jsonObj.optInt("download_num")
                bean.voiceTag = jsonObj.optString("description", "")
                bean.size = jsonObj.optInt("size")
                bean.md5 = jsonObj.optString("md5")
                bean.videoMd5 = jsonObj.optString("video_md5")
                bean.link = jsonObj.optString("link")
                bean.heat = jsonObj.optString("heat")
                bean.recommendImageUrl = jsonObj.optString("recommend_image_url")
                bean.gifUrl = jsonObj.optString("gif_url")
                bean.shareUrl = jsonObj.optString("detail_url")

                // 试听数据
                var auditionJson = jsonObj.optString("child_voices")
                // optString returns a nested object as its JSON text, so child_voices may arrive
                // either as an object or as a string that holds JSON. AuditionBean.fromJson parses
                // that text again and returns an empty AuditionBean when the text is empty.
                var audition = AuditionBean.fromJson(auditionJson)
                bean.audition = audition

                bean.listenUrl = jsonObj.optString("listen_url")
                // When listen_url is absent or empty, the preview falls back to the first
                // non-empty link among mp3, wav and ogg. For example, mp3 "" and wav "w" give "w".
                // If all three are empty, the result is ogg as stored, which may be empty or null.
                if (TextUtils.isEmpty(bean.listenUrl)) {
                    bean.listenUrl = audition.getSuitableAudio()
                }

                bean.userIcon =jsonObj.optString("user_icon")
                bean.rankFloat = jsonObj.optString("float")
                bean.userName = jsonObj.optString("username")

                // Only the integer 1 counts as true. An absent key, 0 or any other number gives
                // false. is_spec, show_type and is_aivoice below follow the same pattern.
                bean.isVip = (jsonObj.optInt("is_vip",0)==1)

                // A missing produce_status becomes 4 rather than 0, while is_published and
                // is_can_update default to 0.
                bean.produceStatus = jsonObj.optInt("produce_status", 4)
                bean.published = jsonObj.optInt("is_published",0)
                bean.remainTime = jsonObj.optInt("remain_time")
                bean.queueNum = jsonObj.optInt("queue_num")


                bean.updateStatus = jsonObj.optInt("is_can_update", 0)
                bean.topImageUrl = jsonObj.optString("top_image_url")

                bean.makingFailReason = jsonObj.optString("produce_reason")
                bean.checkFailReason = jsonObj.optString("check_reason")

                bean.isPersonalizeVoice = (jsonObj.optInt("is_spec",0)==1)
                bean.fatherId = jsonObj.optString("base_id")

                val specTag = jsonObj.optString("spec_tag")
                // spec_tag is a single string joined with underscores. For example, "calm_fast"
                // adds "calm" and "fast" to personalizeTag.
                addPersonalizeTags(bean, specTag)

                // Unlike the other flags, is_can_download defaults to 1, so a bean whose JSON
                // omits the key stays downloadable.
                bean.isCanDownload = (jsonObj.optInt("is_can_download", 1) == 1)

                bean.videoListSubHead =jsonObj.optString("subhead")

                //是否上长视频音色集合
                bean.isHighPerformance = jsonObj.optBoolean("is_high_performance", false)

                //是否是高排音色，显示视频用的
                bean.isShow = (jsonObj.optInt("show_type") == 1)

                //是否是仿真人音色
                val isAiVoice = (jsonObj.optInt("is_aivoice", 0) == 1)
                val aIVoiceType = (jsonObj.optInt("voice_type")== 8)
                // Either signal sets the flag: is_aivoice equal to 1, or voice_type equal to 8.
                // The voice_type value itself is not stored, so voiceType keeps its default.
                bean.isYeYouYou = isAiVoice || aIVoiceType

                // share_url holds a nested object, possibly as a JSON-encoded string. Its
                // attributes, type and spread members go to attribute, category and state. An
                // unparsable value throws JSONException, which is caught below. Because this is
                // the last step, every earlier field is already filled by then.
                var shareUrlJson = jsonObj.optString("share_url")
                if(!TextUtils.isEmpty(shareUrlJson)) {
                    val shareObj = JSONObject(shareUrlJson)
                    bean.attribute = shareObj.optString("attributes")
                    bean.category = shareObj.optString("type")
                    bean.state = shareObj.optString("spread")
                }
            } catch (e: JSONException) {
                // Logs neither the exception nor the input. The partly filled bean is still
                // returned.
                LogUtil2.PRO_NAV.log("NavVoiceDataBean", "jsonObject parse error")
            }
            return bean
        }

        /**
         * json格式转换
         * @param data json数组
         */

        fun createLisFromJson(data: String): ArrayList<NavVoiceDataBean> {
            // Each array element is read with getString, which also turns object elements into
            // JSON text for parseVoiceBean. An element that is not a JSON object still adds a bean
            // with no fields filled, because parseVoiceBean catches its own error. A malformed
            // array gives an empty list. If getString fails for one element, the beans parsed
            // before it are kept and the later ones are dropped. The result is never null.
            val tagBeanList = ArrayList<NavVoiceDataBean>()
            try {
                val jsonArray = JSONArray(data)
                for (i in 0 until jsonArray.length()) {
                    val bean = parseVoiceBean(jsonArray.getString(i))
                    tagBeanList.add(bean)
                }
            } catch (e: JSONException) {
                if (LogUtil2.VOICE_PAGE.isOpen()) {
                    LogUtil2.VOICE_PAGE.e("NavVoiceDataBean", "createListFromJson(), data = $data e = $e")
                }
            }
            return tagBeanList
        }

        /**
         * Expects an envelope whose "data" member holds the voice object, for example
         * {"data":{"id":"x"}}. Returns null for blank input, for text that is not a JSON object,
         * and when "data" is missing, since getString throws in that case. Otherwise it returns
         * the bean from parseVoiceBean, which may be only partly filled.
         */
        fun fromJson(json: String): NavVoiceDataBean? {
            var ret: NavVoiceDataBean? = null
            if (json.isBlank()) {
                return ret
            }
            try {
                val jsonObject: JSONObject? = JSONObject(json)
                val data = jsonObject?.getString("data")
                ret = parseVoiceBean(data)
            } catch (e: JSONException) {
            }
            return ret
        }

        /**
         * 添加个性化音色属性*/
        private fun addPersonalizeTags(navVoiceDataBean: NavVoiceDataBean?, tags: String) {
            // A null bean is ignored without error.
            if (navVoiceDataBean == null) {
                return
            }
            // Empty tag text adds nothing. split keeps empty segments, so "a__b" adds "a", "" and
            // "b", and "a_" adds "a" and "".
            if (!TextUtils.isEmpty(tags)) {
                val tag = tags.split("_")
                for (t in tag) {
                    navVoiceDataBean.personalizeTag.add(t)
                }
            }
        }

        /**
         * Builds a standalone entry without any JSON: fixed id, name, size and category, plus a
         * download with status 4 and progress 100. All other fields keep their defaults. Each call
         * returns a fresh bean, so a caller may change it without affecting other callers.
         */
        fun createDefault(): NavVoiceDataBean {
            var bean = NavVoiceDataBean()
            bean.name = "默认女声"
            bean.id = "putonghua99"
            bean.size = 22544384
            bean.category = "官方"
            bean.download.status = 4
            bean.download.progress = 100

            return bean
        }

        /**
         * 根据id找到对应的音色
         * */
        fun findById(voiceList: List<NavVoiceDataBean>?, voiceId: String?): NavVoiceDataBean? {
            // A null list gives null, and so does an empty list or a list with no match.
            if (voiceList == null) {
                return null
            }
            for (i in voiceList.indices) {
                // Linear scan that returns the first bean whose id matches. TextUtils.equals
                // treats two nulls as equal, so a null voiceId matches the first bean that has a
                // null id.
                if (TextUtils.equals(voiceList[i].id, voiceId)) {
                    return voiceList[i]
                }
            }
            return null
        }
    }

    /**
     * Identity check first, then the runtime class must match exactly, then fields are compared
     * one by one. audition and download use their own equals, and personalizeTag compares its
     * elements in order. Any field added here must also be added to hashCode, so that equal beans
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NavVoiceDataBean

        if (id != other.id) return false
        if (name != other.name) return false
        if (voiceUrl != other.voiceUrl) return false
        if (audition != other.audition) return false
        if (imageUrl != other.imageUrl) return false
        if (topImageUrl != other.topImageUrl) return false
        if (gifUrl != other.gifUrl) return false
        if (isChecked != other.isChecked) return false
        if (pic != other.pic) return false
        if (imageType != other.imageType) return false
        if (videoUrl != other.videoUrl) return false
        if (downloadNum != other.downloadNum) return false
        if (size != other.size) return false
        if (md5 != other.md5) return false
        if (videoMd5 != other.videoMd5) return false
        if (voiceTag != other.voiceTag) return false
        if (symbol != other.symbol) return false
        if (link != other.link) return false
        if (heat != other.heat) return false
        if (download != other.download) return false
        if (isRecommend != other.isRecommend) return false
        if (recommendImageUrl != other.recommendImageUrl) return false
        if (listenUrl != other.listenUrl) return false
        if (userIcon != other.userIcon) return false
        if (rankFloat != other.rankFloat) return false
        if (userName != other.userName) return false
        if (isVip != other.isVip) return false
        if (produceStatus != other.produceStatus) return false
        if (published != other.published) return false
        if (remainTime != other.remainTime) return false
        if (queueNum != other.queueNum) return false
        if (tagLevel != other.tagLevel) return false
        if (typeName != other.typeName) return false
        if (updateStatus != other.updateStatus) return false
        if (checkFailReason != other.checkFailReason) return false
        if (makingFailReason != other.makingFailReason) return false
        if (isPersonalizeVoice != other.isPersonalizeVoice) return false
        if (fatherId != other.fatherId) return false
        if (timeStamp != other.timeStamp) return false
        if (voiceType != other.voiceType) return false
        if (currentScene != other.currentScene) return false
        if (isCanDownload != other.isCanDownload) return false
        if (personalizeTag != other.personalizeTag) return false
        if (isHighPerformance != other.isHighPerformance) return false
        if (videoListSubHead != other.videoListSubHead) return false
        if (isShow != other.isShow) return false
        if (attribute != other.attribute) return false
        if (state != other.state) return false
        if (category != other.category) return false
        if (shareUrl != other.shareUrl) return false

        return true
    }

    /**
     * Folds with the usual multiplier 31 over the same fields that equals compares; null strings
     * contribute 0. Every field is mutable, so a bean changed after being put into a HashSet, or
     * used as a HashMap key, can no longer be found there.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (voiceUrl?.hashCode() ?: 0)
        result = 31 * result + audition.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (topImageUrl?.hashCode() ?: 0)
        result = 31 * result + (gifUrl?.hashCode() ?: 0)
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + (pic?.hashCode() ?: 0)
        result = 31 * result + imageType
        result = 31 * result + (videoUrl?.hashCode() ?: 0)
        result = 31 * result + downloadNum
        result = 31 * result + size
        result = 31 * result + (md5?.hashCode() ?: 0)
        result = 31 * result + (videoMd5?.hashCode() ?: 0)
        result = 31 * result + (voiceTag?.hashCode() ?: 0)
        result = 31 * result + (symbol?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (heat?.hashCode() ?: 0)
        result = 31 * result + download.hashCode()
        result = 31 * result + isRecommend.hashCode()
        result = 31 * result + (recommendImageUrl?.hashCode() ?: 0)
        result = 31 * result + (listenUrl?.hashCode() ?: 0)
        result = 31 * result + (userIcon?.hashCode() ?: 0)
        result = 31 * result + (rankFloat?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + isVip.hashCode()
        result = 31 * result + produceStatus
        result = 31 * result + published
        result = 31 * result + remainTime
        result = 31 * result + queueNum
        result = 31 * result + tagLevel
        result = 31 * result + (typeName?.hashCode() ?: 0)
        result = 31 * result + updateStatus
        result = 31 * result + (checkFailReason?.hashCode() ?: 0)
        result = 31 * result + (makingFailReason?.hashCode() ?: 0)
        result = 31 * result + isPersonalizeVoice.hashCode()
        result = 31 * result + (fatherId?.hashCode() ?: 0)
        result = 31 * result + timeStamp.hashCode()
        result = 31 * result + voiceType
        result = 31 * result + currentScene
        result = 31 * result + isCanDownload.hashCode()
        result = 31 * result + personalizeTag.hashCode()
        result = 31 * result + isHighPerformance.hashCode()
        result = 31 * result + (videoListSubHead?.hashCode() ?: 0)
        result = 31 * result + isShow.hashCode()
        result = 31 * result + (attribute?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (shareUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the fields for logging. The published field appears under the label isPublished, and
     * isYeYouYou under isVirtualMan.
     */
    override fun toString(): String {
        return "NavVoiceDataBean(id=$id, name=$name, voiceUrl=$voiceUrl, audition=$audition, imageUrl=$imageUrl, topImageUrl=$topImageUrl, gifUrl=$gifUrl, isChecked=$isChecked, pic=$pic, imageType=$imageType, videoUrl=$videoUrl, downloadNum=$downloadNum, size=$size, md5=$md5, videoMd5=$videoMd5, voiceTag=$voiceTag, symbol=$symbol, link=$link, heat=$heat, download=$download, isRecommend=$isRecommend, recommendImageUrl=$recommendImageUrl, listenUrl=$listenUrl, userIcon=$userIcon, rankFloat=$rankFloat, userName=$userName, isVip=$isVip, produceStatus=$produceStatus, isPublished=$published, remainTime=$remainTime, queueNum=$queueNum, tagLevel=$tagLevel, typeName=$typeName, updateStatus=$updateStatus, checkFailReason=$checkFailReason, makingFailReason=$makingFailReason, isPersonalizeVoice=$isPersonalizeVoice, fatherId=$fatherId, timeStamp=$timeStamp, voiceType=$voiceType, currentScene=$currentScene, isCanDownload=$isCanDownload, personalizeTag=$personalizeTag, isHighPerformance=$isHighPerformance, videoListSubHead=$videoListSubHead, isShow=$isShow, attribute=$attribute, state=$state, category=$category, shareUrl=$shareUrl, isVirtualMan=$isYeYouYou)"
    }



    /**
     * Holds preview audio links in three formats. equals and hashCode cover all three links, so
     * two beans with the same links compare equal.
     */
    class AuditionBean :Serializable {
        var mp3: String? = null
        var wav: String? = null
        var ogg: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AuditionBean

            if (mp3 != other.mp3) return false
            if (wav != other.wav) return false
            if (ogg != other.ogg) return false

            return true
        }

        override fun hashCode(): Int {
            var result = mp3?.hashCode() ?: 0
            result = 31 * result + (wav?.hashCode() ?: 0)
            result = 31 * result + (ogg?.hashCode() ?: 0)
            return result
        }



        /**
         * Priority is mp3, then wav, then ogg. ogg is returned without a check, so the result can
         * be null or empty when no link is set.
         */
        fun getSuitableAudio(): String? {
            val suitableAudio: String?
            suitableAudio = if(!TextUtils.isEmpty(mp3)){
                mp3
            }else if(!TextUtils.isEmpty(wav)){
                wav
            }else {
                ogg
            }
            return suitableAudio
        }

        companion object {
            /**
             * Returns a bean with every link null for null or empty text, and also when the text
             * is not a JSON object. After a successful parse, missing keys give empty strings
             * instead.
             */
            fun fromJson(jsonObj: String?): AuditionBean {
                var bean = AuditionBean()
                if(TextUtils.isEmpty(jsonObj)) {
                    return bean
                }
                try {
                    val jsonObj = JSONObject(jsonObj)
                    bean.mp3 = jsonObj.optString("mp3")
                    // The ogg link is read from the upper-case key "OGG", while the other two keys
                    // are lower-case. Keys are case-sensitive, so a lower-case "ogg" key is
                    // ignored.
                    bean.ogg = jsonObj.optString("OGG")
                    bean.wav = jsonObj.optString("wav")
                } catch (e: JSONException) {
                    LogUtil2.PRO_NAV.log("NavVoiceDataBean", "json parse error")
                }
                return bean
            }
        }
    }

    /**
     * As an inner class, each instance is bound to the NavVoiceDataBean that created it, so it can
     * only be built through an outer bean, as the download field does. progress is meant to run
     * from 0 to 100, but the setters do not clamp it.
     */
    inner class VoiceDownloadBean :Serializable{
        /** 下载的数据(0-100）*/
        var progress = 0
        /** 音色下载状态 */
        var status = 0

        /**
         * Compares only progress and status; the outer bean is not part of equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as VoiceDownloadBean

            if (progress != other.progress) return false
            if (status != other.status) return false

            return true
        }

        override fun hashCode(): Int {
            var result = progress
            result = 31 * result + status
            return result
        }



        /**
         * Labels the output as DownloadBean. It is used when the outer bean's toString prints its
         * download field.
         */
        override fun toString(): String {
            return "DownloadBean{" + "progress=" + progress + ", status=" + status + '}'
        }
    }

}
