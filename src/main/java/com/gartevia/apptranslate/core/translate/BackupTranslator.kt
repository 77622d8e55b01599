/*
 * Translates content by POSTing a URL-encoded form on the IO dispatcher and taking translatedText
 * from the JSON answer. Any exception on the way, whether from connecting, an error status,
 * unreadable JSON or a missing field, is logged and turned into the failed result.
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

/** POST {baseUrl}/translate with form q, source=auto, target, answered {"translatedText": "..."}. */
class BackupTranslator : IGoogleTranslator {
    override suspend fun translate(to: String, content: String): AITranslation = withContext(Dispatchers.IO) {
        try {
            val connection = URL("$baseUrl/translate").openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 20_000
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            // URLEncoder writes form encoding, so a text like "a b&c" goes out as a+b%26c and
            // cannot split the form into extra fields.
            val form = "q=${URLEncoder.encode(content, "UTF-8")}&source=auto&target=${URLEncoder.encode(to, "UTF-8")}&format=text"
            connection.outputStream.use { it.write(form.toByteArray()) }
            // HttpURLConnection throws here when the answer has an error status, so such answers
            // end in the catch below.
            val answer = connection.inputStream.bufferedReader().use { it.readText() }
            AITranslation(content, JsonParser.parseString(answer).asJsonObject["translatedText"].asString)
        } catch (e: Exception) {
            Timber.d("backup translate failed: $e")
            // The result repeats the original text with failed set, so callers still have text to
            // show.
            AITranslation(content, content, true)
        }
    }

    companion object {
        /** The public endpoint unless the system property translate.baseUrl or a caller sets it (runs and tests: the loopback stand-in). */
        var baseUrl = System.getProperty("translate.baseUrl") ?: "https://libretranslate.com"
    }
}
