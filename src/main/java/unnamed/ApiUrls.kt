package unnamed

/**
 * @Description: 请求地址
 */
object ApiUrls {
    //测试环境地址
    const val testBaseUrl = "https://t-app-api.navapp.example/"
    /**
     * baseUrl starts at this host. The URLs below are built from baseUrl on every read.
     */
    const val prodBaseUrl = "https://app-api.navapp.example/"
    //BaseURL (the system property navapp.baseUrl, when set, replaces it)
    val baseUrl: String get() = System.getProperty("navapp.baseUrl", prodBaseUrl)

    /**
     * 客户端的appCode
     */
    const val appCode = "navapp"

    /**
     * 是否是Debug Host
     */
    const val isDebug = false

    //BaseUrl的问题反馈请求
    val feedbackUrl: String
        get() {
            //BaseUrl的问题反馈请求
            val feedbackUrl = "$baseUrl${"ntyyap/agmbrv/problem/feedback/save.json"}"

            return feedbackUrl
        }

    /**
     * Recomputed on each access, so it follows any reassignment of baseUrl.
     */
    val configUrl: String
        get() {
            val url = "$baseUrl${"ntyyap/agmbrv/protocol/config/getConfig.json"}"
            return url
        }
}
