/*
 * Forwards a show or hide flag to FloatStatusManager, the manager whose producer
 * GetFloatStatusUseCase hands out.
 */
package com.gartevia.apptranslate.usecase.floatstatus

import com.gartevia.apptranslate.core.floatstatus.FloatStatusManager

import javax.inject.Inject

class UpdateFloatStatusUseCase @Inject constructor(
    private val floatStatusManager: FloatStatusManager
) {
    fun updateFloatStatus(show: Boolean) {
        floatStatusManager.updateFloatStatus(show)
    }
}
