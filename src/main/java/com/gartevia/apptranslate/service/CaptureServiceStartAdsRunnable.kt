/*
 * Runnable that calls CaptureService.loadStartAdsAfterDismiss with its service when run.
 */
package com.gartevia.apptranslate.service

class CaptureServiceStartAdsRunnable(
    val service: CaptureService
) : Runnable {
    override fun run() = CaptureService.loadStartAdsAfterDismiss(this.service)
}
