package com.gartevia.apptranslate.core.scanner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import com.gartevia.apptranslate.data.vo.AITextBlock
import com.gartevia.apptranslate.data.vo.AITextLine
import com.gartevia.apptranslate.data.vo.ScanLanguage
import com.gartevia.apptranslate.ext.toAITextLine
import com.gartevia.apptranslate.utils.TranslateTextUtil
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Reads the text of a screenshot into blocks; ScreenCapture picks one per translation mode.
 */
interface IScanner {
    suspend fun scan(bitmap: Bitmap, scanLanguage: ScanLanguage, context: Context): List<AITextBlock>
}

/** Runs ML Kit's text recognizer for the script; the listener runs on the thread that completes. */
internal suspend fun recognizeText(bitmap: Bitmap, scanLanguage: ScanLanguage): Text {
    val options = when (scanLanguage) {
        ScanLanguage.JAPANESE -> JapaneseTextRecognizerOptions.Builder().build()
        ScanLanguage.KOREAN -> KoreanTextRecognizerOptions.Builder().build()
        ScanLanguage.CHINESE -> ChineseTextRecognizerOptions.Builder().build()
        ScanLanguage.LATIN -> TextRecognizerOptions.Builder().build()
    }
    return TextRecognition.getClient(options).use { recognizer ->
        suspendCancellableCoroutine { continuation ->
            recognizer.process(InputImage.fromBitmap(bitmap, 0)).addOnCompleteListener({ it.run() }) {
                if (it.isSuccessful) continuation.resume(it.result)
                else continuation.resumeWithException(it.exception!!)
            }
        }
    }
}

/** The recognized lines that hold text, with their boxes, in reading order of the recognizer. */
internal fun Text.nonEmptyLines(): List<AITextLine> = textBlocks.flatMap { it.lines }
    .map { it.toAITextLine() }
    .filter { !TranslateTextUtil.isEmpty(it.text) && it.rect != null }

/**
 * Groups lines that belong together: each line joins the first group whose last line [fits] it.
 * A group becomes one block, its text joined in group order, its rect the union of the lines.
 */
internal fun groupLines(
    lines: List<AITextLine>,
    scanLanguage: ScanLanguage,
    fits: (last: Rect, next: Rect) -> Boolean,
): List<AITextBlock> {
    val groups = mutableListOf<MutableList<AITextLine>>()
    for (line in lines) {
        groups.firstOrNull { fits(it.last().rect!!, line.rect!!) }?.add(line)
            ?: groups.add(mutableListOf(line))
    }
    // Chinese and Japanese put no spaces between words.
    val noSpaces = scanLanguage == ScanLanguage.JAPANESE || scanLanguage == ScanLanguage.CHINESE
    val separator = if (noSpaces) "" else " "
    return groups.map { group ->
        val rect = Rect(group[0].rect)
        group.forEach { rect.union(it.rect!!) }
        AITextBlock(UUID.randomUUID().toString(), group.joinToString(separator) { it.text }, rect, group)
    }
}
