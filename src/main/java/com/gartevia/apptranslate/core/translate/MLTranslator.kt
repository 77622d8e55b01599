/*
 * Turns one piece of text into an AITranslation by running an on-device ML Kit translator and
 * suspending until its task reports back. Every outcome resumes the coroutine with a value: target
 * codes listed as unsupported and failed tasks both return the input unchanged as the result, with
 * the third constructor flag set. Successful tasks pair the input with the translated text.
 */
package com.gartevia.apptranslate.core.translate

import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.gartevia.apptranslate.data.vo.AITranslation
import com.gartevia.game.core.constant.LanguageConstant
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class MLTranslator {
    suspend fun translate(from: String, to: String, content: String): AITranslation = suspendCancellableCoroutine { continuation ->
        var langTo = to
        if (LanguageConstant.unSupportedLanguage.any { it.code == langTo }) {
            // Unsupported targets are answered at once with the content as its own result, and no
            // client is built.
            continuation.resume(AITranslation(content, content, true), null)
            // Leaves the builder block so that the code below does not run after the continuation
            // has been resumed.
            return@suspendCancellableCoroutine
        }

        // All Chinese variants use the generic "zh" model
        langTo = if (!langTo.contains("zh")) langTo else "zh"
        // The log lines below print the requested `to`, not the mapped code.
        Timber.d("content:$content")
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(from)
            .setTargetLanguage(langTo)
            .build()
        // A new client is built for every call, one per segment when called from TranslateService,
        // and closed once its task completes.
        val mlTranslator = Translation.getClient(options)

        mlTranslator.translate(content).addOnSuccessListener {
            Timber.d("Translate succeed from $from to $to origin:$content result: $it")
            continuation.resume(AITranslation(content, it), null)
        }.addOnFailureListener {
            Timber.d("Translate failed from $from to $to origin:$content")
            // Failures are not thrown; the original content is returned as the result with the
            // flag set.
            continuation.resume(AITranslation(content, content, true), null)
        }.addOnCompleteListener {
            // Runs after either listener, so the client is closed on success and on failure.
            mlTranslator.close()
        }
    }
}
