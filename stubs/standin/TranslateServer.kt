// Stand-in for the public web translate endpoints that ExTranslator and BackupTranslator call: an
// HTTP server on loopback (127.0.0.1, an ephemeral port unless one is given) answering
//   GET  /translate_a/single?sl=auto&tl=<to>&q=<text>  ->  [[["<translation>","<text>"]],null,"<from>"]
//   POST /translate (form q, source=auto, target)      ->  {"translatedText":"...","detectedLanguage":{"language":"<from>"}}
// It detects the source language (standin.Detector) and hands the text on to Debian's apertium
// (standin.Apertium); a pair apertium lacks answers 400 with {"error": ...}.
// Start it alone: mvn -B -q compile exec:java -Dexec.mainClass=standin.TranslateServerKt [-Dtranslate.port=<port>]
package standin

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class TranslateServer private constructor(private val server: HttpServer) {
    val url get() = "http://127.0.0.1:${server.address.port}"

    fun stop() = server.stop(0)

    companion object {
        fun start(port: Int = 0): TranslateServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.createContext("/translate_a/single") { exchange ->
                answer(exchange, exchange.requestURI.rawQuery) { q, from, to ->
                    listOf(listOf(listOf(Apertium.translate(from, to, q), q)), null, from)
                }
            }
            server.createContext("/translate") { exchange ->
                answer(exchange, exchange.requestBody.readBytes().toString(Charsets.UTF_8)) { q, from, to ->
                    mapOf("translatedText" to Apertium.translate(from, to, q), "detectedLanguage" to mapOf("language" to from))
                }
            }
            server.start()
            return TranslateServer(server)
        }

        private fun answer(exchange: HttpExchange, form: String?, translate: (String, String, String) -> Any) {
            val (status, body) = try {
                val params = form.orEmpty().split("&").filter { "=" in it }
                    .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
                val q = params.getValue("q")
                val from = (params["sl"] ?: params["source"]).takeUnless { it == null || it == "auto" } ?: Detector.identify(q)
                200 to translate(q, from, params["tl"] ?: params.getValue("target"))
            } catch (e: Exception) {
                400 to mapOf("error" to e.message)
            }
            val bytes = Gson().toJson(body).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }
}

fun main() {
    val server = TranslateServer.start(Integer.getInteger("translate.port", 0))
    println("translate stand-in at ${server.url} (point the app at it: -Dtranslate.baseUrl=${server.url})")
    Thread.currentThread().join()
}
