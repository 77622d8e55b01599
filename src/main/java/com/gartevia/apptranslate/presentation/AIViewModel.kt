/*
 * Runs the app's initialization use case once, when Hilt creates this view model, and holds no
 * other state.
 */
package com.gartevia.apptranslate.presentation

import androidx.lifecycle.ViewModel
import com.gartevia.apptranslate.usecase.InitAppUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AIViewModel @Inject constructor(
    private val initAppUseCase: InitAppUseCase
) : ViewModel() {
    init {
        initAppUseCase.init()
    }
}
