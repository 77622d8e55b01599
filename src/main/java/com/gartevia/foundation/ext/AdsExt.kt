/*
 * Delays a layout request on the view's third ancestor, retrying once if that ancestor is missing.
 */
package com.gartevia.foundation.ext

import android.util.Log
import android.view.View

fun View.requestLayoutWithDelay(delayMillis: Long) {
    postDelayed({
        // If the ancestor is missing, wait another delay, then log if it is still absent.
        if (parent?.parent?.parent == null) {
            postDelayed({
                parent?.parent?.parent?.requestLayout()
                    ?: Log.d("AdsExt", "NativeBanner: parent is null again")
            }, delayMillis)
        } else {
            parent?.parent?.parent?.requestLayout()
        }
    }, delayMillis)
}
