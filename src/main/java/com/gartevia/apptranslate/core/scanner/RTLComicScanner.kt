package com.gartevia.apptranslate.core.scanner

import android.content.Context
import android.graphics.Bitmap
import com.gartevia.apptranslate.data.vo.AITextBlock
import com.gartevia.apptranslate.data.vo.ScanLanguage
import com.gartevia.apptranslate.ext.isRectTopBottomInAnother

/**
 * Manga with vertical columns read right to left: columns that stand side by side in one speech
 * bubble (spans overlapping vertically, the gap between them less than a column's width) become
 * one block, read from the rightmost column to the left.
 */
class RTLComicScanner : IScanner {
    override suspend fun scan(
        bitmap: Bitmap,
        scanLanguage: ScanLanguage,
        context: Context,
    ): List<AITextBlock> {
        val columns = recognizeText(bitmap, scanLanguage).nonEmptyLines()
            .sortedByDescending { it.rect!!.right }
        return groupLines(columns, scanLanguage) { last, next ->
            last.isRectTopBottomInAnother(next)
                && last.left - next.right < minOf(last.width(), next.width())
        }
    }
}
