// Stands in for the app's web server (app-api.navapp.example): the agreement list, the agreement pages and the
// feedback endpoint, served on 127.0.0.1 from the data files in stubs-resources/navapp-server/.
package navapp.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

object AppServer {
    private var server: HttpServer? = null

    /** The JSON answered to the agreement-list POST, "{base}" standing for the server's address. */
    @Volatile
    var agreementReply: String = resource("agreements.json")!!

    /** How many agreement-list requests it has answered. */
    @Volatile
    var agreementAnswers = 0

    /** The bodies of the feedback POSTs received, oldest first. */
    val feedback: MutableList<String> = CopyOnWriteArrayList()

    /**
     * Starts the server on a free port (once) and points the app at it through the system property
     * navapp.baseUrl, which ApiUrls reads; returns the base URL.
     */
    @Synchronized
    fun start(): String {
        val http = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/ntyyap/agmbrv/protocol/config/getConfig.json") {
                answer(it, 200, agreementReply.replace("{base}", baseUrl()))
                agreementAnswers++
            }
            createContext("/ntyyap/agmbrv/problem/feedback/save.json") {
                feedback += it.requestBody.readBytes().decodeToString()
                answer(it, 200, """{"code":200}""")
            }
            createContext("/pages/") {
                val page = resource(it.requestURI.path.removePrefix("/"))
                if (page == null) answer(it, 404, "not found") else answer(it, 200, page, "text/html; charset=utf-8")
            }
            start()
            server = this
        }
        return "http://127.0.0.1:${http.address.port}/".also { System.setProperty("navapp.baseUrl", it) }
    }

    private fun baseUrl() = "http://127.0.0.1:${server!!.address.port}/"

    private fun resource(name: String): String? =
        AppServer::class.java.getResourceAsStream("/navapp-server/$name")?.use { it.readBytes().decodeToString() }

    private fun answer(exchange: HttpExchange, status: Int, body: String, type: String = "application/json; charset=utf-8") {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
