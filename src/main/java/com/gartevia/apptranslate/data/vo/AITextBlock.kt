package com.gartevia.apptranslate.data.vo

import android.graphics.Rect

/**
 * One recognized block: its text, where it stands on the screen and its lines. maxWidth and
 * maxHeight are the room the translation may take (ScreenCapture); translateText is filled in
 * once translated.
 */
data class AITextBlock(
    val id: String,
    val text: String,
    val rect: Rect,
    val lines: List<AITextLine>,
) {
    var maxWidth: Int = 0
    var maxHeight: Int = 0
    var translateText: String = ""
}
