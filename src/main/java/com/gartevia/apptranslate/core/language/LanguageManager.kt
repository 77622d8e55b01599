/*
 * Both producers are created lazily, so LocalConfig is first read when a getter or update first
 * touches the matching language, not when the manager is constructed.
 */
package com.gartevia.apptranslate.core.language

import com.gartevia.apptranslate.core.config.LocalConfig
import com.gartevia.apptranslate.data.vo.LanguageVO
import com.gartevia.foundation.core.producer.MutableProducer
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The current source and target languages, started from LocalConfig; an update is persisted there
 * and published to the producers' collectors.
 */
@Singleton
class LanguageManager @Inject constructor(private val localConfig: LocalConfig) {

    /**
     * Lazy, so the stored source language is read only on first use; later reads return this same
     * producer.
     */
    private val fromLanguage by lazy { MutableProducer(localConfig.languageFrom) }
    private val toLanguage by lazy { MutableProducer(localConfig.languageTo) }

    fun getCurrentFromLanguage(): MutableProducer<LanguageVO> = fromLanguage

    fun getCurrentToLanguage(): MutableProducer<LanguageVO> = toLanguage

    fun updateFromLanguage(language: LanguageVO) {
        // The language is persisted before it is published, so the stored value already matches
        // when collectors receive the update.
        localConfig.languageFrom = language
        fromLanguage.update(language)
    }

    fun updateToLanguage(language: LanguageVO) {
        localConfig.languageTo = language
        toLanguage.update(language)
    }
}
