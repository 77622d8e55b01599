/*
 * Routes a thread's uncaught exceptions to CaptureService.onCaptureLoopCrash together with the
 * bound service.
 */
package com.gartevia.apptranslate.service

class CaptureServiceLoopCrashHandler(
    val service: CaptureService
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) =
        CaptureService.onCaptureLoopCrash(this.service, t, e)
}
