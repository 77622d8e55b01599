package com.gartevia.apptranslate.service

/**
 * Runnable that passes the held service to a static CaptureService helper.
 */
class CaptureServiceExternalSyntheticLambda0(
    val service: CaptureService
) : Runnable {
    override fun run() = CaptureService.`registerCallbacks$lambda$108$lambda$107$lambda$105`(this.service)
}
