/*
 * Matches translations back onto text blocks and splits batched translator output on a separator
 * line.
 */
package com.gartevia.apptranslate.ext

import com.gartevia.apptranslate.data.vo.AITextBlock
import com.gartevia.apptranslate.data.vo.AITranslation
import com.gartevia.apptranslate.data.vo.ContentWithLNGCode
import timber.log.Timber

/**
 * Mutates each block in place with the first translation whose origin equals its text; unmatched
 * blocks keep whatever translateText they already had.
 */
fun List<AITextBlock>.fillTranslation(translationList: List<AITranslation>): List<AITextBlock> {
    return this.map { textBlock ->
        for (translation in translationList) {
            if (translation.origin == textBlock.text) {
                textBlock.translateText = translation.result
                break
            }
        }
        textBlock
    }
}

/**
 * Finds the first output line that contains the separator without its newlines and splits on that
 * whole line, so text added around the marker is dropped; if no line matches, it splits on the raw
 * separator.
 */
fun String.splitResult(splitLine: String): List<String> {
    val cleanSplitLine = splitLine.replace("\n", "")
    Timber.d("splitLine = $cleanSplitLine")
    val realSplitLine = this.split("\n").firstOrNull {
        Timber.d(it)
        it.contains(cleanSplitLine)
    }
    Timber.d("realSplitLine = $realSplitLine")
    if (realSplitLine != null) {
        return this.split("\n$realSplitLine\n")
    }
    return this.split(splitLine)
}

fun List<AITextBlock>.toContentList(): List<String> {
    return map { it.text }
}

fun List<ContentWithLNGCode>.toStringList(): List<String> {
    return map { it.content }
}
