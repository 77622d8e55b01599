/*
 * Draws black text onto a white 600x800 bitmap and runs ScreenCapture's OCR on it. The tests check
 * the recognized texts, block rects and maximum sizes, how the translation mode and source
 * language change the result, and cropping for auto mode. All tests share one LocalConfig that
 * they mutate, so each sets translationMode before capturing.
 */
package com.gartevia.apptranslate.core.capture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.test.core.app.ApplicationProvider
import com.gartevia.apptranslate.core.config.LocalConfig
import com.gartevia.apptranslate.data.vo.AITextBlock
import com.gartevia.apptranslate.data.vo.TranslationMode
import com.gartevia.apptranslate.ext.toRect
import com.gartevia.apptranslate.ext.toStr
import com.gartevia.game.core.constant.LanguageConstant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// Real pixels for the OCR (tesseract); the screen is as big as the 600x800 screenshots.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w600dp-h800dp-mdpi")
class ScreenCaptureTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * English is the starting source language. The script test switches it and restores it.
     */
    private val config = LocalConfig(context).apply { languageFrom = LanguageConstant.English }

    /**
     * Each Triple is a text and its baseline x, y, so the glyphs sit above y. HELLO WORLD at 120
     * spans roughly 90 to 125.
     */
    private fun screenshot(vararg texts: Triple<String, Float, Float>): Bitmap {
        val bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        val paint = Paint().apply { color = Color.BLACK; textSize = 40f; isAntiAlias = true }
        texts.forEach { (text, x, y) -> canvas.drawText(text, x, y, paint) }
        return bitmap
    }

    /**
     * Trimming and lowercasing keep OCR casing and stray whitespace from failing the comparisons.
     */
    private fun List<AITextBlock>.texts() = map { it.text.trim().lowercase() }

    @Test
    fun captureGivesABlockPerTextWithItsRoom() = runBlocking {
        config.translationMode = TranslationMode.GAME_MODE
        val bitmap = screenshot(Triple("HELLO WORLD", 40f, 120f), Triple("GOOD MORNING", 40f, 600f))
        // Destructuring takes the first two blocks and throws if fewer come back.
        val (top, bottom) = ScreenCapture(context, config).capture(bitmap)
        assertEquals(listOf("hello world", "good morning"), listOf(top, bottom).texts())
        // The tolerance box must contain the whole block. The failure message shows the rect that
        // was actually found.
        assertTrue(top.rect.toString(), Rect(35, 80, 320, 125).contains(top.rect))
        assertTrue(bottom.rect.toString(), Rect(35, 560, 350, 605).contains(bottom.rect))
        // To the next block below, else to the screen's bottom; to the screen's right less 4 dp.
        assertEquals(bottom.rect.top - top.rect.top, top.maxHeight)
        // For example, if the bottom block starts at 565, its maxHeight is 235.
        assertEquals(800 - bottom.rect.top, bottom.maxHeight)
        // At mdpi, 4 dp is 4 px, so a block left at 40 gives a maxWidth of 556.
        assertEquals(600 - top.rect.left - 4, top.maxWidth)
    }

    @Test
    fun modePicksTheScannerAndSourceLanguageTheScript() = runBlocking {
        val bubbles = screenshot(
            Triple("WHERE ARE", 100f, 300f), Triple("YOU GOING", 100f, 350f), Triple("HOME NOW", 100f, 430f),
        )
        config.translationMode = TranslationMode.GAME_MODE
        val game = ScreenCapture(context, config).capture(bubbles).texts()
        // Game mode joins the first lines into one block. startsWith allows the third line to
        // follow in the same block.
        assertTrue(game.toString(), game[0].startsWith("where are\nyou going"))
        config.translationMode = TranslationMode.MANGA_MODE_HORIZONTAL
        val manga = ScreenCapture(context, config).capture(bubbles).texts()
        assertEquals(listOf("where are you going", "home now"), manga)

        // Needs tesseract's jpn traineddata (.ci/run installs it).
        val japanese = screenshot(Triple("日本語の本を読む", 60f, 300f))
        // A Japanese source selects the jpn model. With English, the test asserts only that the
        // reading differs.
        config.languageFrom = LanguageConstant.Japanese
        assertEquals(listOf("日本語の本を読む"), ScreenCapture(context, config).capture(japanese).texts())
        config.languageFrom = LanguageConstant.English
        assertNotEquals(listOf("日本語の本を読む"), ScreenCapture(context, config).capture(japanese).texts())
    }

    @Test
    fun captureForAutoReadsTheCropOnceAndRejectsOutsideRects() = runBlocking {
        config.translationMode = TranslationMode.GAME_MODE
        val bitmap = screenshot(Triple("HELLO WORLD", 40f, 120f), Triple("GOOD MORNING", 40f, 600f))
        val capture = ScreenCapture(context, config)
        // A crop reaching left of the bitmap yields an empty list rather than an error.
        assertEquals(emptyList<AITextBlock>(), capture.captureForAuto(bitmap, RectF(-10f, 0f, 300f, 300f)))
        // A crop up to the bitmap's edges; blocks come in the crop's coordinates.
        val crop = RectF(20.5f, 500.7f, 600f, 800f)
        // The expected box is the full-screen one shifted by about 20 and 500: 35 becomes 15 and
        // 560 becomes 60.
        val blocks = capture.captureForAuto(bitmap, crop)
        assertEquals(listOf("good morning"), blocks.texts())
        assertTrue(blocks[0].rect.toString(), Rect(15, 60, 330, 105).contains(blocks[0].rect))
        // The same bitmap and crop return the identical list object, so the crop is not read
        // again.
        assertSame(blocks, capture.captureForAuto(bitmap, crop))
    }

    @Test
    fun aRectPartlyOffScreenComesBackFromItsString() {
        // The string round trip keeps negative coordinates.
        assertEquals(Rect(-20, -5, 300, 40), Rect(-20, -5, 300, 40).toStr().toRect())
    }
}
