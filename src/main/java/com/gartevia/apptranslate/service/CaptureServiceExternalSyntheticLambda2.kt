package com.gartevia.apptranslate.service

/**
 * Passes the service, the failing thread and its throwable to a static CaptureService handler.
 */
class CaptureServiceExternalSyntheticLambda2(
    val service: CaptureService
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) =
        CaptureService.`captureLoop$lambda$18$lambda$17`(this.service, t, e)
}
