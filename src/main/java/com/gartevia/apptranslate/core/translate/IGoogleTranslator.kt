package com.gartevia.apptranslate.core.translate

import com.gartevia.apptranslate.data.vo.AITranslation

/**
 * A web translator: the source language is detected by the endpoint, the delimiter lines come back
 * unchanged. A failed request or an unreadable answer gives AITranslation(content, content, true).
 */
interface IGoogleTranslator {
    suspend fun translate(to: String, content: String): AITranslation
}
