/*
 * Identifies each text's language in turn, suspending on ML Kit's task for each one, then groups
 * the results by code. A failed identification counts as "und".
 */
package com.gartevia.apptranslate.core.translate

import com.gartevia.apptranslate.data.vo.ContentWithLNGCode
import com.google.mlkit.nl.languageid.LanguageIdentification
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class LanguageIdentifier {
    /** Groups the texts by their language code (ML Kit's), "und" for the undetermined ones. */
    suspend fun identifyLanguages(texts: List<String>): Map<String, List<ContentWithLNGCode>> {
        val client = LanguageIdentification.getClient()
        return texts.map { text ->
            val code = suspendCancellableCoroutine { continuation ->
                client.identifyLanguage(text)
                    .addOnSuccessListener { continuation.resume(it) }
                    .addOnFailureListener { continuation.resume("und") }
            }
            // groupBy keeps input order within each group: codes en, es, en for texts A, B, C give
            // {en=[A, C], es=[B]}.
            ContentWithLNGCode(text, code)
        }.groupBy { it.code }
    }
}
