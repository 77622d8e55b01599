package com.gartevia.apptranslate.service

/**
 * Runnable that passes the held service to another static CaptureService helper.
 */
class CaptureServiceExternalSyntheticLambda1(
    val service: CaptureService
) : Runnable {
    override fun run() = CaptureService.`registerCallbacks$lambda$108$lambda$107$lambda$106`(this.service)
}
