/*
 * Captures screen text in the caller's context, then hands the blocks to showAutoResult on Main.
 */
package com.gartevia.apptranslate.service

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CaptureService.mangaAutoRunnable() {
    val blockList = captureScreenText()
    withContext(Dispatchers.Main) {
        showAutoResult(blockList)
    }
}
