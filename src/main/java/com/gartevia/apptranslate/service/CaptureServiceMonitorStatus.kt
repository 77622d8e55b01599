/*
 * Launches a coroutine in the service scope that switches to the main thread and shows the tap
 * ball when the reward status is DISMISSED.
 */
package com.gartevia.apptranslate.service

import com.gartevia.apptranslate.core.reward.RewardStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun CaptureService.monitorStatus(status: RewardStatus) {
        scope.launch {
            withContext(Dispatchers.Main) {
                // Every other status does nothing.
                when (status) {
                    RewardStatus.DISMISSED -> {
                        showTapBall()
                    }

                    else -> {}
                }
            }
        }
    }
