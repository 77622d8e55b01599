package com.gartevia.apptranslate.presentation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Outlives RewardActivity's re-creation, so the ad is asked for only once.
 */
@HiltViewModel
class RewardViewModel @Inject constructor() : ViewModel() {
    var adRequested = false
}
