/*
 * Shows the app's accessibility text plus any extra blocks that overlap none of it, and picks the
 * auto or normal result view by isAuto.
 */
package com.gartevia.apptranslate.service

import android.graphics.Rect
import com.gartevia.apptranslate.data.vo.AITextBlock

internal fun CaptureService.showAppText(additionalBlockList: List<AITextBlock>, isAuto : Boolean = false) {
        val mergedTextInfoList = mutableListOf<AITextBlock>()

        //抓取App内的全部文本
        val accessibilityTextInfoList = captureAppText()

        //只保留不和App文本相交的附加文本块
        val loadingBlockList = mutableListOf<AITextBlock>()
        // Rect.intersects needs a real overlap, so extra blocks that only share an edge are kept.
        for (block in additionalBlockList) {
            //检测是否与App文本的Rect相交
            val alreadyExist =
                accessibilityTextInfoList.any { Rect.intersects(it.rect, block.rect) }
            if (!alreadyExist) loadingBlockList.add(block)
        }

        // Accessibility blocks go first, ahead of the kept extra blocks.
        mergedTextInfoList.addAll(accessibilityTextInfoList)
        mergedTextInfoList.addAll(loadingBlockList)
        if(isAuto){
            showAutoResult(mergedTextInfoList)
        }else {
            showResult(mergedTextInfoList)
        }
    }
