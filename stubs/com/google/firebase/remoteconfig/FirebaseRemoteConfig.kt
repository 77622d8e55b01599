// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): there is no server to
// fetch from, so the values are the in-app defaults given with setDefaultsAsync(xml), read from the
// <defaultsMap> resource and kept on disk as the SDK keeps them, and every fetch fails.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import android.annotation.SuppressLint
import android.content.Context
import java.io.IOException
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class FirebaseRemoteConfig internal constructor() {

    private val defaults get() = appContext().getSharedPreferences("frc_defaults", Context.MODE_PRIVATE)
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Reads the <entry><key/><value/></entry> pairs of a <defaultsMap> XML resource. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = appContext().resources.getXml(resourceId)
        val entries = defaults.edit()
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { entries.putString(it, parser.text.trim()) }
                }
            }
        }
        parser.close()
        entries.apply()
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(IOException("remote config stand-in: no server to fetch from"))

    fun getString(key: String): String = defaults.getString(key, null) ?: ""

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    companion object {
        internal val instance by lazy { FirebaseRemoteConfig() }

        /** The SDK starts with the application; the stand-in asks the process for it. */
        @SuppressLint("PrivateApi")
        private fun appContext(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }
}
