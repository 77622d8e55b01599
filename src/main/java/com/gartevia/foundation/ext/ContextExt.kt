/*
 * Context helpers that read device and app state from system services and settings, plus one that
 * sends the user to the launcher; each call queries again, with nothing cached between calls.
 */
package com.gartevia.foundation.ext

import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.provider.Settings
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat

val Context.isPortrait: Boolean
    get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

fun Context.canDrawOverlays(): Boolean = Settings.canDrawOverlays(this)

fun Context.getCurrentScreenSize(): Point {
    val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val size = Point()

    // Uses the maximum window metrics, so the result is the largest size the window could take,
    // not the current window's size.
    val bounds = windowManager.maximumWindowMetrics.bounds
    size.x = bounds.width()
    size.y = bounds.height()

    return size
}

fun Context.isServiceRunning(serviceClassName: String): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Integer.MAX_VALUE asks for every entry, and entries are matched by fully qualified class
    // name.
    val services: List<ActivityManager.RunningServiceInfo> =
        activityManager.getRunningServices(Integer.MAX_VALUE)

    for (runningServiceInfo in services) {
        if (runningServiceInfo.service.className == serviceClassName) {
            return true
        }
    }
    return false
}

fun Context.isActivityRunning(activityClassName: String): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val tasks: List<ActivityManager.RunningTaskInfo> =
        activityManager.getRunningTasks(Integer.MAX_VALUE)

    for (task in tasks) {
        // Only each task's root activity is compared, so an activity started on top of another
        // within a task is not found.
        if (activityClassName == task.baseActivity?.className) {
            return true
        }
    }

    return false
}

fun Context.isNotificationListenerEnabled(): Boolean {
    val packageNames = NotificationManagerCompat.getEnabledListenerPackages(this)
    return packageNames.contains(this.packageName)
}

fun Context.isDeviceLocked() = (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
    .isKeyguardLocked

fun Context.goHome() {
    val startMain = Intent(Intent.ACTION_MAIN)
    startMain.addCategory(Intent.CATEGORY_HOME)
    // NEW_TASK is needed because the context may not be an activity.
    startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(startMain)
}
