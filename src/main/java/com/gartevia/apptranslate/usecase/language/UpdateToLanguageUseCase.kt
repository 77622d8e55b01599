/*
 * Passes a chosen to-language to LanguageManager via invoke; GetToLanguageUseCase reads the
 * current value through the same manager.
 */
package com.gartevia.apptranslate.usecase.language

import com.gartevia.apptranslate.core.language.LanguageManager
import com.gartevia.apptranslate.data.vo.LanguageVO

import javax.inject.Inject

class UpdateToLanguageUseCase @Inject constructor(
    private val languageManager: LanguageManager
) {
    operator fun invoke(language: LanguageVO) {
        languageManager.updateToLanguage(language)
    }
}
