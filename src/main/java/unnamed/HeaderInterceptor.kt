package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** Tells the server which client is asking: adds the app code to every request. */
class HeaderInterceptor : Interceptor {
    /**
     * header() replaces any appCode already set rather than adding another.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("appCode", ApiUrls.appCode).build())
}
