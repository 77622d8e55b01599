/*
 * Accessibility helpers that climb node ancestors by package, check whether the capture service is
 * enabled, and flag image or web view nodes by class name.
 */
package com.gartevia.apptranslate.ext

import android.content.Context
import android.provider.Settings
import android.view.accessibility.AccessibilityNodeInfo
import java.util.Locale

/**
 * Climbs until it reaches the root or until the current node's package differs from that of the
 * receiver's own parent; with no parent, the receiver itself is returned.
 */
fun AccessibilityNodeInfo.findParentNode(): AccessibilityNodeInfo {
    var parent = this
    while (parent.parent != null) {
        val receiverParent = this.parent
        if (receiverParent == null || receiverParent.packageName != parent.packageName) break
        parent = parent.parent
    }

    return parent
}


fun Context.isAccessibilityServiceEnabled(): Boolean {
    val prefString = Settings.Secure.getString(
        this.contentResolver,
        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
    )
    // The setting holds a colon-separated list of component names, so a substring test on the
    // service class is enough.
    return prefString != null && prefString.contains("com.gartevia.apptranslate.service.CaptureService")
}



fun AccessibilityNodeInfo.isFilteredView(): Boolean {
    val arrFiltered = listOf(
        "image",
        "webview"
    )
    arrFiltered.forEach {
        // The test ignores case, so android.widget.ImageView matches "image".
        if (this.className.toString().lowercase(Locale.ROOT).contains(it)) {
            return true
        }
    }
    return false
}
