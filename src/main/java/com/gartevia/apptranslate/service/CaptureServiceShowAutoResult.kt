/*
 * Captures screen text inside the given region, then gives the blocks to the floating auto-result
 * view on the main thread.
 */
package com.gartevia.apptranslate.service

import android.graphics.RectF
import com.gartevia.apptranslate.widget.floating.FloatAutoResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CaptureService.onCaptureRequest(rect: RectF, floatAutoResult : FloatAutoResult) {
        val blocks = captureScreenTextForAuto(rect)
        withContext(Dispatchers.Main) {
            floatAutoResult.setBlockList(blocks)
        }
    }
