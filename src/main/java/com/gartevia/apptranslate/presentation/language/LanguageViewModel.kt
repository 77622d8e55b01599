/*
 * Holds the chosen source and target languages as StateFlows fed by the get use cases, and builds
 * one list of choices for each side. Each list puts the current language first. Picks go through
 * the update use cases. isFrom is read from the saved-state key "isFrom" and is 1 when that key is
 * absent.
 */
package com.gartevia.apptranslate.presentation.language

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gartevia.apptranslate.core.config.LocalConfig
import com.gartevia.apptranslate.data.vo.LanguageVO
import com.gartevia.apptranslate.usecase.language.GetFromLanguageUseCase
import com.gartevia.apptranslate.usecase.language.GetToLanguageUseCase
import com.gartevia.apptranslate.usecase.language.UpdateFromLanguageUseCase
import com.gartevia.apptranslate.usecase.language.UpdateToLanguageUseCase
import com.gartevia.game.core.constant.LanguageConstant

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val localConfig: LocalConfig,
    private val getToLanguageUseCase: GetToLanguageUseCase,
    private val updateToLanguageUseCase: UpdateToLanguageUseCase,
    private val getFromLanguageUseCase: GetFromLanguageUseCase,
    private val updateFromLanguageUseCase: UpdateFromLanguageUseCase
) : ViewModel() {

    val isFrom: StateFlow<Int> = savedStateHandle.getStateFlow("isFrom", 1)

    /**
     * The upstream is collected only while someone observes it, and collection stops 5 seconds
     * after the last observer leaves. Until the use case emits, the value is
     * localConfig.languageFrom.
     */
    val fromLanguage =
        getFromLanguageUseCase()
            .asFlow(true)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = localConfig.languageFrom
            )

    val toLanguage =
        getToLanguageUseCase()
            .asFlow(true)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = localConfig.languageTo
            )

    /**
     * This runs once, at construction, when fromLanguage.value is still the initial value from
     * localConfig. The list does not change when the language changes later. Duplicates are
     * removed by code, so with a catalog of [A, B, C] and a current language of B the list is [B,
     * A, C].
     */
    var fromLanguageList: List<LanguageVO> =
        LanguageConstant.ocrLanguage.toMutableList().apply {
            removeAll { it.code == fromLanguage.value.code }
            add(0, fromLanguage.value)
        }

    /**
     * This is the same reordering as for the source list, but it uses the googleLanguage catalog
     * instead of ocrLanguage.
     */
    var toLanguageList: List<LanguageVO> =
        LanguageConstant.googleLanguage.toMutableList().apply {
            removeAll { it.code == toLanguage.value.code }
            add(0, toLanguage.value)
        }

    /**
     * This does not set fromLanguage directly. fromLanguage changes only when the flow from
     * getFromLanguageUseCase emits.
     */
    fun updateFromLanguage(languageVO: LanguageVO) {
        updateFromLanguageUseCase(languageVO)
    }

    fun updateToLanguage(languageVO: LanguageVO) {
        updateToLanguageUseCase(languageVO)
    }
}
