/*
 * Drives TranslateService with both web translators pointed at a TranslateServer. It checks
 * per-segment translation and the fall-through order: from the primary web translator to the
 * backup, then to the on-device path, and finally to the unchanged source text. It also checks how
 * LanguageIdentifier groups texts. Calls run on the IO dispatcher while the test thread pumps the
 * main looper, because task listeners are delivered there. The target is Spanish, set when each
 * test instance is built.
 */
package com.gartevia.apptranslate.core.translate

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.gartevia.apptranslate.core.config.LocalConfig
import com.gartevia.apptranslate.data.vo.AITranslation
import com.gartevia.apptranslate.data.vo.ContentWithLNGCode
import com.gartevia.game.core.constant.LanguageConstant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.TranslateServer

@RunWith(RobolectricTestRunner::class)
class TranslateTest {
    private val server = TranslateServer.start()
    /**
     * JUnit builds a new instance for every test, so the server and both baseUrls are set again
     * each time. This undoes any /down path a previous test left.
     */
    private val localConfig = LocalConfig(ApplicationProvider.getApplicationContext()).apply {
        languageTo = LanguageConstant.googleLanguage.first { it.code == "es" }
        ExTranslator.baseUrl = server.url
        BackupTranslator.baseUrl = server.url
    }
    /**
     * Two sentences are joined by the 723416 line. The expected result has one AITranslation per
     * sentence, and that line does not appear in it.
     */
    private val english = ContentWithLNGCode("The house is big.\n723416\nThe cat is black.", "en")
    private val spanish = listOf(AITranslation("The house is big.", "La casa es grande."), AITranslation("The cat is black.", "El gato es negro."))

    @After
    fun tearDown() = server.stop()

    /** Task listeners run on the main looper, which this (main) thread drives while the call runs. */
    private fun <T> await(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        // Polls with a short sleep instead of blocking, because blocking this thread would stall
        // the main looper the listeners need.
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The deferred has already completed here, so this only unwraps its value or rethrows its
        // exception.
        return runBlocking { result.await() }
    }

    private fun translate(content: ContentWithLNGCode) = await { TranslateService(localConfig).translate(content) }

    @Test
    fun translatesEachSegmentThroughTheWebTranslator() {
        assertEquals(spanish, translate(english))
    }

    @Test
    fun fallsThroughToBackupThenOnDeviceThenOriginal() {
        // The /down path makes the primary translator fail, and the backup still answers.
        ExTranslator.baseUrl = "${server.url}/down"
        // "und" keeps the on-device path from translating: the Spanish comes from the backup
        assertEquals(spanish, translate(english.copy(code = "und")))
        // With both web translators failing, the Spanish has to come from the on-device path.
        BackupTranslator.baseUrl = "${server.url}/down"
        assertEquals(spanish, translate(english))
        // With an unsupported target, each segment comes back as its own text, with the third
        // AITranslation argument set to true.
        localConfig.languageTo = LanguageConstant.unSupportedLanguage.first()
        assertEquals(spanish.map { AITranslation(it.origin, it.origin, true) }, translate(english))
    }

    @Test
    fun passesTheTargetLanguageThroughAndDropsMisalignedResults() {
        // When the source already matches the target, each segment is returned unchanged.
        val same = translate(ContentWithLNGCode("Hola amigo\n723416\nLa casa", "es"))
        assertEquals(listOf(AITranslation("Hola amigo", "Hola amigo"), AITranslation("La casa", "La casa")), same)
        // the marker inside a translated line splits the web answers wrongly: the ML path translates per segment
        val misaligned = translate(ContentWithLNGCode("Call 723416 now\n723416\nThe house", "en"))
        assertEquals(listOf(AITranslation("Call 723416 now", "Llamada 723416 ahora"), AITranslation("The house", "La casa")), misaligned)
    }

    @Test
    fun groupsTextsByLanguage() {
        val texts = listOf("The weather is nice today.", "El gato es negro y la casa es grande.", "今日はいい天気ですね。", "xqzv kwpt bvrn zzkq", "The cat is black.")
        // texts.indexOf maps each grouped content back to its input index. For example, the two
        // English sentences give [0, 4], and the unreadable line is grouped under und.
        val groups = await { LanguageIdentifier().identifyLanguages(texts) }
        assertEquals(mapOf("en" to listOf(0, 4), "es" to listOf(1), "ja" to listOf(2), "und" to listOf(3)),
            groups.mapValues { (_, list) -> list.map { texts.indexOf(it.content) } })
    }
}
