package com.gartevia.apptranslate.core.scanner

import android.content.Context
import android.graphics.Bitmap
import com.gartevia.apptranslate.data.vo.AITextBlock
import com.gartevia.apptranslate.data.vo.ScanLanguage
import com.gartevia.apptranslate.ext.isRectLeftRightInAnother

/**
 * Manga with horizontal lines: lines that stand one under another in one speech bubble (spans
 * overlapping horizontally, the gap between them less than a line's height) become one block,
 * read top to bottom.
 */
class TopBottomComicScanner : IScanner {
    override suspend fun scan(
        bitmap: Bitmap,
        scanLanguage: ScanLanguage,
        context: Context,
    ): List<AITextBlock> {
        val lines = recognizeText(bitmap, scanLanguage).nonEmptyLines().sortedBy { it.rect!!.top }
        return groupLines(lines, scanLanguage) { last, next ->
            last.isRectLeftRightInAnother(next)
                && next.top - last.bottom < minOf(last.height(), next.height())
        }
    }
}
