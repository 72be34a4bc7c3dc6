// Stands in for the SDK's road-report server: takes the multipart report POSTs on 127.0.0.1 and keeps each one
// (its fields and the names and sizes of its files); answers errno 0 with a new event id.
package navsdk.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

object UgcReportServer {
    private var server: HttpServer? = null
    private val nextEventId = AtomicInteger(1)

    /** One report received: its form fields, and its files as name to "file name, byte count". */
    data class Report(val fields: Map<String, String>, val files: Map<String, String>)

    /** The reports received, oldest first. */
    val reports: MutableList<Report> = CopyOnWriteArrayList()

    /**
     * Starts the server on a free port (once) and points the SDK at it through the system property
     * navsdk.ugcReportUrl, which UgcReportUploader reads; returns that URL.
     */
    @Synchronized
    fun start(): String {
        val http = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/report/upload") { exchange ->
                val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
                val boundary = type.substringAfter("boundary=", "").trim('"')
                if (exchange.requestMethod != "POST" || boundary.isEmpty()) {
                    answer(exchange, 400, """{"errno":1,"errmsg":"multipart POST expected"}""")
                } else {
                    reports += parse(exchange.requestBody.readBytes(), boundary)
                    answer(exchange, 200, """{"errno":0,"data":{"event_id":${nextEventId.getAndIncrement()}}}""")
                }
            }
            start()
            server = this
        }
        return "http://127.0.0.1:${http.address.port}/report/upload".also { System.setProperty("navsdk.ugcReportUrl", it) }
    }

    /** Splits a multipart/form-data body into its text fields and its files. */
    private fun parse(body: ByteArray, boundary: String): Report {
        val fields = LinkedHashMap<String, String>()
        val files = LinkedHashMap<String, String>()
        // ISO-8859-1 keeps one char per byte, so file parts are measured in bytes
        for (part in String(body, Charsets.ISO_8859_1).split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("""name="([^"]*)"""").find(head)?.groupValues?.get(1) ?: continue
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val fileName = Regex("""filename="([^"]*)"""").find(head)?.groupValues?.get(1)
            if (fileName != null) {
                files[name] = "$fileName, ${content.length}"
            } else {
                fields[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            }
        }
        return Report(fields, files)
    }

    private fun answer(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
