/*
 * Passes a chosen from-language to LanguageManager via invoke; GetFromLanguageUseCase reads the
 * current value through the same manager.
 */
package com.gartevia.apptranslate.usecase.language

import com.gartevia.apptranslate.core.language.LanguageManager
import com.gartevia.apptranslate.data.vo.LanguageVO

import javax.inject.Inject

class UpdateFromLanguageUseCase @Inject constructor(
    private val languageManager: LanguageManager
) {
    operator fun invoke(language: LanguageVO) {
        languageManager.updateFromLanguage(language)
    }
}
