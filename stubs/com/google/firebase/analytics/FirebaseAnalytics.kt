// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), a tracking service that
// can't be had here: each event goes to the log (Timber) and nowhere else.
package com.google.firebase.analytics

import android.os.Bundle
import timber.log.Timber

class FirebaseAnalytics internal constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Timber.tag("FirebaseAnalytics").i("event %s %s", name, params ?: "")
    }

    internal companion object {
        val instance by lazy { FirebaseAnalytics() }
    }
}
