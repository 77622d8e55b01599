/*
 * Reads screen size and navigation bar height through WindowManager.
 */
package com.gartevia.apptranslate.ext

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import timber.log.Timber

/**
 * Uses the deprecated Display.getSize, which reports the app-usable area and can leave out system
 * bars.
 */
fun Context.getDisplayedScreenSize(): Point {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val size = Point()
    windowManager.defaultDisplay.getSize(size)
    return size
}

fun Context.getNavigationBarHeight(): Int {
    val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // maximumWindowMetrics needs API 30 or later; the result is the bottom navigation-bar inset,
    // which is zero when the bar is not at the bottom.
    val insets = windowManager.maximumWindowMetrics.windowInsets
    val ret: Int = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
    Timber.d("nav bar height: $ret")
    return ret
}
