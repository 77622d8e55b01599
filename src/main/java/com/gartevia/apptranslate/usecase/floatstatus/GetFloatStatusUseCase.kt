/*
 * Exposes the Boolean float-showing producer from FloatStatusManager, the same manager that
 * UpdateFloatStatusUseCase writes the show flag to.
 */
package com.gartevia.apptranslate.usecase.floatstatus

import com.gartevia.apptranslate.core.floatstatus.FloatStatusManager
import com.gartevia.foundation.core.producer.MutableProducer

import javax.inject.Inject

class GetFloatStatusUseCase @Inject constructor(
    private val floatStatusManager: FloatStatusManager
) {
    fun getFloatStatus(): MutableProducer<Boolean> {
        return floatStatusManager.getFloatShowingProducer()
    }
}
