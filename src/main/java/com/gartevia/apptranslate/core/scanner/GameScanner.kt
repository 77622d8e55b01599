/*
 * Turns a screenshot into text blocks exactly as ML Kit grouped them, with no regrouping of lines,
 * for the read and game modes.
 */
package com.gartevia.apptranslate.core.scanner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import com.gartevia.apptranslate.data.vo.AITextBlock
import com.gartevia.apptranslate.data.vo.ScanLanguage
import com.gartevia.apptranslate.ext.toAITextLine
import com.gartevia.apptranslate.utils.TranslateTextUtil
import java.util.UUID

/**
 * Read and game modes: one block per block the recognizer found.
 */
class GameScanner : IScanner {
    override suspend fun scan(
        bitmap: Bitmap,
        scanLanguage: ScanLanguage,
        context: Context,
    ): List<AITextBlock> {
        // Blocks whose text TranslateTextUtil counts as empty are dropped. A block with no
        // bounding box gets an empty Rect with all sides zero. Every block gets a fresh random
        // UUID, so ids differ between scans of the same screen.
        return recognizeText(bitmap, scanLanguage).textBlocks
            .filter { !TranslateTextUtil.isEmpty(it.text) }
            .map { block ->
                AITextBlock(
                    UUID.randomUUID().toString(),
                    block.text,
                    block.boundingBox ?: Rect(),
                    block.lines.map { it.toAITextLine() },
                )
            }
    }
}
