/*
 * The four translation modes, two of them for manga laid out horizontally or vertically.
 */
package com.gartevia.apptranslate.data.vo

enum class TranslationMode {
    READ_MODE,
    GAME_MODE,
    MANGA_MODE_HORIZONTAL,
    MANGA_MODE_VERTICAL,
}
