/*
 * Translates a block of delimiter-joined segments into a list of per-segment AITranslation pairs.
 * It first tries ExTranslator, then BackupTranslator, then per-segment on-device ML translation.
 * The two remote paths share googleTranslate, which returns null on a failed result or a
 * segment-count mismatch. A null makes translate fall through to the next step. The ML step never
 * returns null, so translate always yields a list.
 */
package com.gartevia.apptranslate.core.translate

import com.gartevia.apptranslate.core.config.LocalConfig
import com.gartevia.apptranslate.data.vo.AITranslation
import com.gartevia.apptranslate.data.vo.ContentWithLNGCode
import com.gartevia.apptranslate.ext.splitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

class TranslateService(private val localConfig: LocalConfig) : CoroutineScope {
    private suspend fun backupTranslate(to: String, contentWithLNGCode: ContentWithLNGCode): List<AITranslation>? {
        val googleTranslator = BackupTranslator()
        val googleTranslate =
            googleTranslate(googleTranslator, to, contentWithLNGCode)
        if (googleTranslate != null) {
            Timber.d("translated with backup, from = ${contentWithLNGCode.code} to = $to")
        }
        return googleTranslate
    }

    /**
     * Differs from backupTranslate only in the translator it builds and the log text.
     */
    private suspend fun exTranslate(to: String, contentWithLNGCode: ContentWithLNGCode): List<AITranslation>? {
        val googleTranslator = ExTranslator()
        val googleTranslate =
            googleTranslate(googleTranslator, to, contentWithLNGCode)
        if (googleTranslate != null) {
            Timber.d("translated with ex, from = ${contentWithLNGCode.code} to = $to")
        }
        return googleTranslate
    }

    private suspend fun googleTranslate(googleTranslator: IGoogleTranslator, to: String, contentWithLNGCode: ContentWithLNGCode): List<AITranslation>? {
        var googleTranslate: AITranslation
        // Source code already equal to the configured target: content is paired with itself, with
        // no remote call.
        if (contentWithLNGCode.code == localConfig.languageTo.code) {
            googleTranslate = AITranslation(contentWithLNGCode.content, contentWithLNGCode.content)
        } else {
            googleTranslate = googleTranslator.translate(to, contentWithLNGCode.content)
        }
        if (googleTranslate.failed) {
            return null
        }

        // The segments of the content must be separated by this exact string; target "la" uses a
        // different delimiter from all other targets.
        val originDelimiter = if (to == "la") "\nQWERTY\n" else "\n723416\n"
        val originList = googleTranslate.origin.split(originDelimiter)
        val resultList = googleTranslate.result.splitResult(originDelimiter)
        // With 3 origin segments but 2 result segments, null is returned rather than pairing
        // segments out of order, and translate falls through to the next translator.
        if (originList.size != resultList.size) {
            Timber.d("originList.size ${originList.size} != resultList.size ${resultList.size} return null")
            return null
        }
        val wrapperList = ArrayList<AITranslation>()
        // Pairs segments by position, so the i-th origin gets the i-th result.
        originList.forEachIndexed { index, origin ->
            AITranslation(origin, resultList[index]).let { wrapperList.add(it) }
        }
        return wrapperList
    }

    private suspend fun mlTranslate(to: String, contentWithLNGCode: ContentWithLNGCode): List<AITranslation> {
        Timber.d("translate with ML from = ${contentWithLNGCode.code} to = $to")
        Timber.d(contentWithLNGCode.toString())
        val delimiter = if (to == "la") "\nQWERTY\n" else "\n723416\n"
        val list = contentWithLNGCode.content.split(delimiter)
        // Content tagged "und" is split and each segment is returned as its own translation.
        if (contentWithLNGCode.code == "und") {
            return list.map { AITranslation(it, it) }
        }

        // Segments are translated one at a time, each awaited before the next. Failed segments
        // come back unchanged, so the list size always equals the segment count.
        return list.map { MLTranslator().translate(contentWithLNGCode.code, to, it) }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Job()

    /**
     * The target code is read once from localConfig and used by all three steps.
     */
    suspend fun translate(contentWithLNGCode: ContentWithLNGCode): List<AITranslation> {
        val to = localConfig.languageTo.code

        val exTranslate = exTranslate(to, contentWithLNGCode)
        if (exTranslate != null) {
            return exTranslate
        }

        val backupTranslate = backupTranslate(to, contentWithLNGCode)
        if (backupTranslate != null) {
            return backupTranslate
        }

        return mlTranslate(to, contentWithLNGCode)
    }
}
