/*
 * Finds text blocks in a screen bitmap, using a scanner chosen by the translation mode and a scan
 * language chosen by the source language code. capture scans the whole bitmap, then gives each
 * block a maxHeight up to the nearest block below and a maxWidth up to the nearest block on its
 * right, with screen edges as the fallback. captureForAuto crops to a rect first, skips that
 * sizing, and reuses its last result while the crop's pixels, language and mode stay the same.
 */
package com.gartevia.apptranslate.core.capture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import com.gartevia.apptranslate.core.config.LocalConfig
import com.gartevia.apptranslate.core.scanner.GameScanner
import com.gartevia.apptranslate.core.scanner.IScanner
import com.gartevia.apptranslate.core.scanner.RTLComicScanner
import com.gartevia.apptranslate.core.scanner.TopBottomComicScanner
import com.gartevia.apptranslate.data.vo.AITextBlock
import com.gartevia.apptranslate.data.vo.ScanLanguage
import com.gartevia.apptranslate.data.vo.TranslationMode
import com.gartevia.apptranslate.ext.checkValidRectF
import com.gartevia.apptranslate.ext.isRectLeftRightInAnother
import com.gartevia.apptranslate.ext.isRectTopBottomInAnother
import com.gartevia.foundation.ext.getCurrentScreenSize
import com.gartevia.foundation.ext.toPx
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 *  屏幕截取
 */
@Singleton
class ScreenCapture @Inject constructor(
    @ApplicationContext private val context: Context,
    private val localConfig: LocalConfig,
) {

    /**
     * These hold the previous auto-capture crop, its scan result and the language and mode it was
     * scanned with, so an unchanged crop under the same settings can be answered without scanning
     * again.
     */
    private var lastBitmap: Bitmap? = null
    private var lastTextBlockList: List<AITextBlock>? = null
    /**
     * Compared as a pair, so a change of language or of mode forces a new scan.
     */
    private var lastScanSetting: Pair<ScanLanguage, TranslationMode>? = null

    /**
     * For each block, collects the blocks lying wholly below it that pass
     * isRectLeftRightInAnother, and sets maxHeight from its own top to the highest of their tops.
     */
    private fun calculateMaxHeight(allBlockList: List<AITextBlock>) {
        val screenSize = context.getCurrentScreenSize()
        for (mainIndex in allBlockList.indices) {
            // 除去自身
            val blockList = allBlockList.filter {
                it != allBlockList[mainIndex]
            }
            val filteredList = mutableListOf<Rect>()
            for (index in blockList.indices) {
                // 在底部的文字
                if (allBlockList[mainIndex].rect.bottom < blockList[index].rect.top) {
                    if (allBlockList[mainIndex].rect.isRectLeftRightInAnother(
                            blockList[index].rect,
                        )
                    ) {
                        filteredList.add(blockList[index].rect)
                    }
                }
            }
            if (filteredList.size > 0) {
                var minHeight = filteredList[0].top
                for (rect in filteredList) {
                    minHeight = minHeight.coerceAtMost(rect.top)
                }
                // Example: a block with top 100 and blocks below at tops 300 and 220 gets
                // maxHeight 220 - 100 = 120.
                allBlockList[mainIndex].maxHeight =
                    minHeight - allBlockList[mainIndex].rect.top
            } else {
                // With no block below, the height runs to the screen bottom: screen height 2400
                // and top 100 give 2300.
                allBlockList[mainIndex].maxHeight =
                    screenSize.y - allBlockList[mainIndex].rect.top
            }
        }
    }

    /**
     * Same scheme sideways: a block counts as being on the right only if its left lies more than
     * emptyWidth past this block's right and it passes isRectTopBottomInAnother.
     */
    private fun calculateMaxWidth(allBlockList: List<AITextBlock>) {
        val screenSize = context.getCurrentScreenSize()
        val emptyWidth = 2.toPx(context).toInt()
        for (mainIndex in allBlockList.indices) {
            // 除去自身
            val blockList = allBlockList.filter {
                it != allBlockList[mainIndex]
            }
            val filteredList = mutableListOf<Rect>()
            for (index in blockList.indices) {
                // 在右边的文字
                if (allBlockList[mainIndex].rect.right < blockList[index].rect.left - emptyWidth) {
                    if (allBlockList[mainIndex].rect.isRectTopBottomInAnother(
                            blockList[index].rect,
                        )
                    ) {
                        filteredList.add(blockList[index].rect)
                    }
                }
            }
            // With no such block, the width runs to the screen's right edge less 4.toPx, but never
            // below the block's own width.
            if (filteredList.size > 0) {
                var minWidth = filteredList[0].left
                for (rect in filteredList) {
                    minWidth = minWidth.coerceAtMost(rect.left)
                }
                // Example: left 50 and a nearest right neighbour at left 300, with emptyWidth 4,
                // give 300 - 50 - 4 = 246.
                allBlockList[mainIndex].maxWidth =
                    minWidth - allBlockList[mainIndex].rect.left - emptyWidth
            } else {
                // 渲染快要超过屏幕的长度
                allBlockList[mainIndex].maxWidth =
                    (screenSize.x - allBlockList[mainIndex].rect.left - 4.toPx(context).toInt())
                        .coerceAtLeast(allBlockList[mainIndex].rect.width())
            }
        }
    }

    /**
     * Read and game modes share GameScanner; horizontal manga uses TopBottomComicScanner and
     * vertical manga uses RTLComicScanner.
     */
    private fun getScanner() : IScanner {
        return when (localConfig.translationMode) {
            TranslationMode.READ_MODE -> GameScanner()
            TranslationMode.GAME_MODE -> GameScanner()
            TranslationMode.MANGA_MODE_HORIZONTAL -> TopBottomComicScanner()
            TranslationMode.MANGA_MODE_VERTICAL -> RTLComicScanner()
        }
    }

    suspend fun capture(bitmap: Bitmap) : List<AITextBlock> {
        // Only the ja, ko and zh codes get their own scan language; every other code scans as
        // Latin.
        val scanLanguage = when(localConfig.languageFrom.code) {
            "ja" -> ScanLanguage.JAPANESE
            "ko" -> ScanLanguage.KOREAN
            "zh" -> ScanLanguage.CHINESE
            else -> ScanLanguage.LATIN
        }
        val scanner = getScanner()
        val textBlockList = scanner.scan(bitmap, scanLanguage, context)
        // Sizing changes the scanned blocks in place, so the returned list already carries
        // maxHeight and maxWidth.
        calculateMaxHeight(textBlockList)
        calculateMaxWidth(textBlockList)
        return textBlockList
    }

    suspend fun captureForAuto(bitmap: Bitmap, rectF: RectF) : List<AITextBlock> {
        val scanLanguage = when(localConfig.languageFrom.code) {
            "ja" -> ScanLanguage.JAPANESE
            "ko" -> ScanLanguage.KOREAN
            "zh" -> ScanLanguage.CHINESE
            else -> ScanLanguage.LATIN
        }
        
        // 检查rectF是否有效
        if(!bitmap.checkValidRectF(listOf(rectF))) {
            Timber.d("rectF is invalid, return empty list")
            return emptyList()
        }

        // Clamping keeps the crop inside the bitmap: with bitmap width 1080, left 1000 and rect
        // width 200, the width becomes 1080 - 1000 = 80.
        val x = rectF.left.toInt().coerceAtLeast(0)
        val y = rectF.top.toInt().coerceAtLeast(0)
        val width = rectF.width().toInt().coerceAtMost(bitmap.width - x)
        val height = rectF.height().toInt().coerceAtMost(bitmap.height - y)
        Timber.d("x: $x y: $y width: $width height: $height")
        val newBitmap = Bitmap.createBitmap(bitmap, x, y, width, height)

        // A crop with the same pixels and settings as the last one returns the previous result
        // without scanning.
        val scanSetting = scanLanguage to localConfig.translationMode
        // sameAs compares dimensions, config and pixels, so only an identical crop under the same
        // setting returns the cached result.
        if(lastBitmap?.sameAs(newBitmap) == true && lastTextBlockList != null && lastScanSetting == scanSetting) {
            return lastTextBlockList!!
        }
        
        val scanner = getScanner()
        // Unlike capture, this path sets no maxHeight or maxWidth on the blocks.
        lastTextBlockList = scanner.scan(newBitmap, scanLanguage, context)
        // Cached only once the scan has given its result.
        lastBitmap = newBitmap
        lastScanSetting = scanSetting
        return lastTextBlockList ?: emptyList()
    }
}
