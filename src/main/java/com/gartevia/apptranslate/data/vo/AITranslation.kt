/*
 * Source text, its translation, and whether the request failed (false by default).
 */
package com.gartevia.apptranslate.data.vo

data class AITranslation(val origin: String, val result: String, val failed: Boolean = false)
