/*
 * Starts CaptureService, passing startFor as the Int extra "start_for".
 */
package com.gartevia.apptranslate.ext

import android.content.Context
import android.content.Intent
import com.gartevia.apptranslate.service.CaptureService

fun Context.startCaptureServiceFor(startFor: Int) {
    val serviceIntent = Intent(this, CaptureService::class.java)
    serviceIntent.putExtra("start_for", startFor)
    this.startService(serviceIntent)
}
