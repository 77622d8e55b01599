package com.gartevia.apptranslate.service

import android.accessibilityservice.AccessibilityService
import android.graphics.Bitmap
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Turns the screenshot callback into a resume of the waiting coroutine: a Bitmap on success, null
 * on failure.
 */
class CaptureServiceScreenshotCallback internal constructor(private val continuation: CancellableContinuation<Bitmap?>) :
        AccessibilityService.TakeScreenshotCallback {
        override fun onSuccess(result: AccessibilityService.ScreenshotResult) {
            // The wrapped Bitmap is hardware-backed, so reading its pixels needs a software copy
            // first. It holds its own reference to the buffer, so the result's is closed.
            continuation.resume(
                Bitmap.wrapHardwareBuffer(
                    result.hardwareBuffer,
                    result.colorSpace
                )
            )
            result.hardwareBuffer.close()
        }

        override fun onFailure(errorCode: Int) {
            // The error code is dropped; callers only see null.
            continuation.resume(null)
        }
    }
