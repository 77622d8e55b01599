/*
 * One recognized line's text and its box; the box may be null.
 */
package com.gartevia.apptranslate.data.vo

import android.graphics.Rect

data class AITextLine(val text: String, val rect: Rect?)
