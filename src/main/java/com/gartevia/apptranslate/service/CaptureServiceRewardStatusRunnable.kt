/*
 * Runnable that passes its service to CaptureService.onRewardStatusChanged when run.
 */
package com.gartevia.apptranslate.service

class CaptureServiceRewardStatusRunnable(
    val service: CaptureService
) : Runnable {
    override fun run() = CaptureService.onRewardStatusChanged(this.service)
}
