package com.gartevia.apptranslate

import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class AIApplication : Hilt_AIApplication() {

    override fun onCreate() {
        super.onCreate()
        // The app logs through Timber; a tree sends it to logcat.
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
    }
}
