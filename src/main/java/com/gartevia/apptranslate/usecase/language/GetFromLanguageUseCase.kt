/*
 * Exposes LanguageManager's current from-language producer through invoke, so callers write
 * getFromLanguage() and get the MutableProducer as returned; UpdateFromLanguageUseCase writes
 * through the same manager.
 */
package com.gartevia.apptranslate.usecase.language

import com.gartevia.apptranslate.core.language.LanguageManager
import com.gartevia.apptranslate.data.vo.LanguageVO
import com.gartevia.foundation.core.producer.MutableProducer

import javax.inject.Inject

class GetFromLanguageUseCase @Inject constructor(
    private val languageManager: LanguageManager
) {
    operator fun invoke(): MutableProducer<LanguageVO> {
        return languageManager.getCurrentFromLanguage()
    }
}
