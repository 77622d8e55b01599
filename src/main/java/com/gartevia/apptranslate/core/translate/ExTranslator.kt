/*
 * Translates content with one GET on the IO dispatcher, with the text and target language
 * URL-encoded into the query, then joins the translated segments of the JSON answer. Any
 * exception, whether from the network, an error status or an answer of another shape, is logged
 * and gives the failed result.
 */
package com.gartevia.apptranslate.core.translate

import com.gartevia.apptranslate.data.vo.AITranslation
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** GET {baseUrl}/translate_a/single?sl=auto&tl=to&q=content, answered [[["result","origin"], ...], null, "from"]. */
class ExTranslator : IGoogleTranslator {
    override suspend fun translate(to: String, content: String): AITranslation = withContext(Dispatchers.IO) {
        try {
            val query = "client=gtx&sl=auto&tl=${URLEncoder.encode(to, "UTF-8")}&dt=t&q=${URLEncoder.encode(content, "UTF-8")}"
            val connection = URL("$baseUrl/translate_a/single?$query").openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 20_000
            val answer = connection.inputStream.bufferedReader().use { it.readText() }
            // Element 0 holds one pair per segment, and joining their first strings with no
            // separator rebuilds the text: [[["Hola. ","Hello. "],["Adiós","Bye"]],null,"en"]
            // gives "Hola. Adiós".
            val sentences = JsonParser.parseString(answer).asJsonArray[0].asJsonArray
            AITranslation(content, sentences.joinToString("") { it.asJsonArray[0].asString })
        } catch (e: Exception) {
            Timber.d("ex translate failed: $e")
            AITranslation(content, content, true)
        }
    }

    companion object {
        /** The public endpoint unless the system property translate.baseUrl or a caller sets it (runs and tests: the loopback stand-in). */
        var baseUrl = System.getProperty("translate.baseUrl") ?: "https://translate.googleapis.com"
    }
}
