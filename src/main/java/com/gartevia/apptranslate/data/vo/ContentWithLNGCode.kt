/*
 * Pairs a text with the language code identified for it.
 */
package com.gartevia.apptranslate.data.vo

data class ContentWithLNGCode(val content: String, val code: String)
