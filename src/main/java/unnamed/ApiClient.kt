/*
 * Wraps one shared OkHttp client in two fluent request builders: GET with query parameters, and
 * POST with a JSON, form or multipart body. Each outcome is reported to a DialogCallback. A
 * builder's final call checks isValidRequest, builds the Request and hands it to enqueue. enqueue
 * runs the call asynchronously, and processResponse reads and closes the response, posting the
 * listener call through MainThread.post. onInput gets the raw body text only for a successful
 * status with a body; a missing network gives onCancel, and every other failure gives onDismiss.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 网络请求客户端
 */
object ApiClient {

    // 常量
    const val JSON_MEDIA_TYPE = "application/json; charset=utf-8"
    const val TIMEOUT_SECONDS = 15L

    /**
     * Built on first use and shared by every request, with all three timeouts at 15 seconds.
     * Application interceptors run in the order added, so logging sees the request before
     * HeaderInterceptor handles it.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .build()
    }

    private val gson by lazy { Gson() }

    /**
     * The getter makes a new interceptor on each read, but it is read only inside the client's
     * lazy block. BASIC logs request and response lines, without headers or bodies.
     */
    private val loggingInterceptor: HttpLoggingInterceptor
        get() = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }

    /**
     * 创建GET请求构建器
     */
    @JvmStatic
    fun get(url: String): GetRequest = GetRequest(url)

    /**
     * 创建POST请求构建器
     */
    @JvmStatic
    fun post(url: String): PostRequest = PostRequest(url)

    // region 内部方法
    /**
     * 验证请求参数
     */
    private fun isValidRequest(url: String, listener: DialogCallback): Boolean {
        // Runs on the caller's thread before anything is built. With no network, the listener gets
        // onCancel even if the URL is also empty.
        return when {
            !NetworkUtils.isNetworkAvailable() -> {
                listener.onCancel()
                false
            }

            TextUtils.isEmpty(url) -> {
                Logger.error("请求地址不能为空")
                listener.onDismiss()
                false
            }

            else -> true
        }
    }

    /**
     * 执行网络请求
     */
    private fun enqueue(request: Request, listener: DialogCallback) {
        // OkHttp calls these methods on its own worker thread, which is why listener calls go
        // through MainThread.post.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.error("Network request failed: ${e.message}")
                MainThread.post {
                    listener.onDismiss()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                processResponse(response, listener)
            }
        })
    }

    /**
     * 处理响应结果
     */
    private fun processResponse(response: Response, listener: DialogCallback) {
        try {
            // isSuccessful covers codes 200 to 299. A 404 or 500 goes here, and the body is never
            // read.
            if (!response.isSuccessful) {
                Logger.error("Request failed with code: ${response.code}")
                MainThread.post { onHttpFailure(listener) }
                return
            }

            // string() reads the whole body into memory and may throw IOException, which is caught
            // below. The finally block closes the response on every path, including the early
            // return above.
            response.body?.string()?.let { jsonString ->
                MainThread.post { deliverSuccess(listener, jsonString) }
            } ?: run {
                Logger.error("Response body is null")
                MainThread.post { onEmptyBodyFailure(listener) }
            }
        } catch (e: IOException) {
            Logger.error("Error reading response: ${e.message}")
            MainThread.post { onIoFailure(listener) }
        } finally {
            response.close()
        }
    }

    // 成功回调
    private fun deliverSuccess(listener: DialogCallback, json: String) {
        // The listener receives the unparsed response text and must parse it itself.
        listener.onInput(json)
    }

    // HTTP 错误处理
    private fun onHttpFailure(listener: DialogCallback) {
        listener.onDismiss()
    }

    // IO 错误处理
    private fun onIoFailure(listener: DialogCallback) {
        listener.onDismiss()
    }

    // 空响应处理
    private fun onEmptyBodyFailure(listener: DialogCallback) {
        listener.onDismiss()
    }
    // endregion

    /**
     * GET请求构建器
     */
    class GetRequest(private val url: String) {
        /**
         * Stays null until setParams is called, and each setParams call replaces the whole map.
         */
        private var params: Map<String, String>? = null

        fun setParams(params: Map<String, String>) = apply {
            this.params = params
        }

        /**
         * If validation fails, the listener has already been notified, so the method just returns.
         * A build exception is reported as onDismiss on the caller's thread, not through
         * MainThread.
         */
        fun enqueue(listener: DialogCallback) {
            if (!isValidRequest(url, listener)) return

            try {
                val request = buildRequest()
                ApiClient.enqueue(request, listener)
            } catch (e: Exception) {
                Logger.error("GET request failed: ${e.message}")
                listener.onDismiss()
            }
        }

        private fun buildRequest(): Request {
            val urlBuilder = url.toHttpUrlOrNull()?.newBuilder()
                ?: throw IllegalArgumentException("Invalid URL: $url")

            params?.forEach { (key, value) ->
                urlBuilder.addQueryParameter(key, value)
            }

            return Request.Builder()
                .url(urlBuilder.build())
                .build()
        }
    }

    /**
     * POST请求构建器
     */
    class PostRequest(private val url: String) {
        /**
         * Selects the body encoding in buildRequest. It defaults to 0, so a request without
         * setMethod sends JSON.
         */
        private var method: Int = 0
        private var params: Map<String, String>? = null
        /**
         * Read only when method is 2.
         */
        private var part: MultipartBody.Part? = null

        fun setParams(params: Map<String, String>) = apply { this.params = params }

        fun setMethod(method: Int) = apply { this.method = method }

        fun setPart(part: MultipartBody.Part) = apply { this.part = part }

        fun callback(listener: DialogCallback) {
            if (!isValidRequest(url, listener)) return

            try {
                val request = buildRequest()
                ApiClient.enqueue(request, listener)
            } catch (e: Exception) {
                Logger.error("POST request failed: ${e.message}")
                listener.onDismiss()
            }
        }

        private fun buildRequest(): Request {
            // 0: JSON, 1: 表单, 2: multipart；其他值没有请求体
            val body: RequestBody? = when (method) {
                0 -> {
                    // Null params serialise as {}. The map {name=a, id=7} becomes
                    // {"name":"a","id":"7"}, with every value sent as a string.
                    val jsonString = gson.toJson(params ?: emptyMap<String, String>())
                    jsonString.toRequestBody(JSON_MEDIA_TYPE.toMediaTypeOrNull())
                }

                1 -> {
                    // Without params this builds an empty form body.
                    FormBody.Builder().apply {
                        params?.forEach { (key, value) ->
                            add(key, value)
                        }
                    }.build()
                }

                2 -> {
                    // With neither params nor part, MultipartBody.Builder.build throws
                    // IllegalStateException, which callback catches and reports as onDismiss.
                    MultipartBody.Builder().apply {
                        setType(MultipartBody.FORM)
                        params?.forEach { (key, value) ->
                            addFormDataPart(key, value)
                        }
                        part?.let { addPart(it) }
                    }.build()
                }

                else -> null
            }

            // url(String) throws IllegalArgumentException for an unparsable URL, and callback
            // handles it like any other build error.
            return Request.Builder()
                .url(url)
                .post(body!!)
                .build()
        }
    }
}
