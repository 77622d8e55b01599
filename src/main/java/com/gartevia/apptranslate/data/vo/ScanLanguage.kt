/*
 * The four text languages a scan can be told to recognize, passed on to recognizeText.
 */
package com.gartevia.apptranslate.data.vo

enum class ScanLanguage {
    JAPANESE,
    KOREAN,
    CHINESE,
    LATIN,
}
