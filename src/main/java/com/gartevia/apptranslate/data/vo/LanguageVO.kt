package com.gartevia.apptranslate.data.vo

/**
 * A language as the lists in LanguageConstant give it: English name, code, native name, and a flag
 * that the lists set for the languages the on-device translator offers.
 */
data class LanguageVO(
    val name: String,
    val code: String,
    val nameInCountry: String,
    val offline: Boolean = false,
)
