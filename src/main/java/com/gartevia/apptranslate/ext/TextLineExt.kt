/*
 * Maps an ML Kit text line to AITextLine, keeping its text and bounding box.
 */
package com.gartevia.apptranslate.ext

import com.google.mlkit.vision.text.Text
import com.gartevia.apptranslate.data.vo.AITextLine

fun Text.Line.toAITextLine(): AITextLine {
    return AITextLine(this.text, this.boundingBox)
}
