/*
 * Persists per-device app state in one private SharedPreferences file, exposing each value as a
 * property or method whose getter reads with a fallback default and whose setter writes with
 * apply(). Flags, counters and times are stored as primitives, while the language choices and the
 * translation mode are stored as Gson JSON and decoded on read. The reward-count methods take a
 * RemoteConfig that supplies both the initial count and the value written on reset. The two
 * language getters write their locale-based default back the first time they run, so later reads
 * return the stored choice.
 */
package com.gartevia.apptranslate.core.config

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.gartevia.apptranslate.data.vo.LanguageVO
import com.gartevia.apptranslate.data.vo.TranslationMode
import com.gartevia.game.core.constant.LanguageConstant
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class LocalConfig @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Opened lazily on first access, so constructing this singleton does not touch storage; every
     * accessor below goes through this one instance.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    /**
     * Overwrites the stored reward count with the remote gap value instead of adding to it, so
     * whatever count was left is discarded.
     */
    fun addRewardCount(remoteConfig: RemoteConfig) {
        prefs.edit().putInt(ADS_REWARD_COUNT, remoteConfig.adsShowGap()).apply()
    }

    /**
     * Writes exactly what addRewardCount writes: the remote gap value replaces the stored count.
     */
    fun addRewardCountWhenFailed(remoteConfig: RemoteConfig) {
        prefs.edit().putInt(ADS_REWARD_COUNT, remoteConfig.adsShowGap()).apply()
    }

    /**
     * Read-increment-write through translateCount; with nothing stored, the count goes from 0 to
     * 1.
     */
    fun addTranslateCount() {
        prefs.edit().putInt(TRANSLATE_COUNT, translateCount + 1).apply()
    }

    /**
     * Reads through getRewardCount, so an unset count starts from the remote initial count; with
     * an initial count of 3 the first call stores 2, and there is no lower bound, so 0 becomes -1.
     */
    fun consumeRewardCount(remoteConfig: RemoteConfig) {
        val oldValue = getRewardCount(remoteConfig)
        prefs.edit().putInt(ADS_REWARD_COUNT, oldValue - 1).apply()
    }

    /**
     * Returns the stored count, or the remote initial count until something has been written; the
     * default is not persisted here.
     */
    fun getRewardCount(remoteConfig: RemoteConfig): Int {
        val count = prefs.getInt(ADS_REWARD_COUNT, remoteConfig.adsInitCount())
        Timber.d("getRewardCount: $count")
        return count
    }

    var autoHintShowed: Boolean
        set(value) {
            prefs.edit().putBoolean(AUTO_HINT_SHOWED, value).apply()
        }
        get() {
            return prefs.getBoolean(AUTO_HINT_SHOWED, false)
        }

    var crashed: Boolean
        set(value) {
            prefs.edit().putBoolean(CRASHED, value).apply()
        }
        get() {
            return prefs.getBoolean(CRASHED, false)
        }

    var languageFrom: LanguageVO
        set(value) {
            val json = Gson().toJson(value)
            prefs.edit().putString(LANGUAGE_FROM, json).apply()
        }
        get() {
            // Only the first locale of the current configuration decides the default: a Chinese
            // device gets English as the source, and any other device gets Chinese.
            val locale = context.resources.configuration.locales.get(0)
            val json = prefs.getString(LANGUAGE_FROM, "")
            return if (json.isNullOrEmpty()) {
                if (locale.language == "zh") {
                    // Assigning through the setter persists the default, so it is chosen once and
                    // later locale changes no longer affect it.
                    languageFrom = LanguageConstant.English
                    LanguageConstant.English
                } else {
                    languageFrom = LanguageConstant.Chinese
                    LanguageConstant.Chinese
                }
            } else {
                Gson().fromJson(json, LanguageVO::class.java)
            }
        }

    var languageTo: LanguageVO
        set(value) {
            val json = Gson().toJson(value)
            prefs.edit().putString(LANGUAGE_TO, json).apply()
        }
        get() {
            val locale = context.resources.configuration.locales.get(0)
            // The exact tag zh-CN and any tag with the Simplified script, such as zh-Hans-CN, map
            // to "zh". Any other Chinese tag, such as zh-HK, maps to "zh-TW". Other locales use the
            // bare language, so en-US gives "en".
            val myLanguage = if (locale.language == "zh") {
                if (locale.toLanguageTag() == "zh-CN" || locale.script == "Hans") {
                    "zh"
                } else {
                    "zh-TW"
                }
            } else {
                locale.language
            }

            val json = prefs.getString(LANGUAGE_TO, "")
            return if (json.isNullOrEmpty()) {
                // Nothing stored yet: pick the device language, falling back to English
                val similar =
                    LanguageConstant.googleLanguage.firstOrNull { it.code == myLanguage }
                        ?: LanguageConstant.English
                // Persisting the pick means the lookup in googleLanguage runs only on the first
                // read; later changes to the device locale leave the stored target untouched.
                languageTo = similar
                similar
            } else {
                Gson().fromJson(json, LanguageVO::class.java)
            }
        }

    var lastEventTime: Long
        set(value) {
            prefs.edit().putLong(LAST_EVENT_TIME, value).apply()
        }
        get() {
            return prefs.getLong(LAST_EVENT_TIME, 0)
        }

    var rateUsShowed: Boolean
        set(value) {
            prefs.edit().putBoolean(RATE_US_SHOWED, value).apply()
        }
        get() {
            return prefs.getBoolean(RATE_US_SHOWED, false)
        }

    var remainingAutoTranslationTime: Long
        set(value) {
            prefs.edit().putLong(REMAINING_AUTO_TRANSLATION_TIME, value).apply()
        }
        get() {
            // With nothing stored this yields 5 * 60 * 1000 = 300000, which is five minutes if the
            // value is in milliseconds; the default is not written back.
            return prefs.getLong(REMAINING_AUTO_TRANSLATION_TIME, 5 * 60 * 1000L)
        }

    var rewardAutoWatchAds: Boolean
        set(value) {
            prefs.edit().putBoolean(REWARD_AUTO_WATCH_ADS, value).apply()
        }
        get() {
            return prefs.getBoolean(REWARD_AUTO_WATCH_ADS, false)
        }

    var rewardAutoWatchAdsShown: Boolean
        set(value) {
            prefs.edit().putBoolean(REWARD_AUTO_WATCH_ADS_SHOWN, value).apply()
        }
        get() {
            return prefs.getBoolean(REWARD_AUTO_WATCH_ADS_SHOWN, false)
        }

    var statusBarHeight: Int
        set(value) {
            prefs.edit().putInt(STATUS_BAR_HEIGHT, value).apply()
        }
        get() {
            // 0 means no height has been saved yet.
            return prefs.getInt(STATUS_BAR_HEIGHT, 0)
        }

    var tapHintShowed: Boolean
        set(value) {
            prefs.edit().putBoolean(TAP_HINT_SHOWED, value).apply()
        }
        get() {
            return prefs.getBoolean(TAP_HINT_SHOWED, false)
        }

    /**
     * Has no setter; in this class, addTranslateCount is what advances it, and shouldShowRateUs
     * reads it.
     */
    val translateCount: Int
        get() {
            return prefs.getInt(TRANSLATE_COUNT, 0)
        }

    var translationMode: TranslationMode
        set(value) {
            val json = Gson().toJson(value)
            prefs.edit().putString(TRANSLATION_MODE, json).apply()
        }
        get() {
            // A missing or empty entry falls back to READ_MODE without being written; anything
            // else must decode with Gson as a TranslationMode.
            val json = prefs.getString(TRANSLATION_MODE, "")
            return if (json.isNullOrEmpty()) {
                TranslationMode.READ_MODE
            } else {
                Gson().fromJson(json, TranslationMode::class.java)
            }
        }

    var userAgreeToAccessibility: Boolean
        set(value) {
            prefs.edit().putBoolean(USER_AGREE_TO_ACCESSIBILITY, value).apply()
        }
        get() {
            return prefs.getBoolean(USER_AGREE_TO_ACCESSIBILITY, false)
        }

    /**
     * True only when the prompt has not been marked shown and at least one translation was
     * counted; for example, rateUsShowed false and translateCount 1 gives true.
     */
    fun shouldShowRateUs(): Boolean {
        if (rateUsShowed) {
            return false
        }
        return translateCount > 0
    }

    /**
     * Preference file name and keys; renaming a key orphans the value already saved under the old
     * one, and the getters then fall back to their defaults.
     */
    companion object {
        const val NAME = "local_config"

        const val ADS_REWARD_COUNT = "adsRewardCount"
        const val AUTO_HINT_SHOWED = "autoHintShowed"
        const val CRASHED = "crashed"
        const val LANGUAGE_FROM = "languageFrom"
        const val LANGUAGE_TO = "languageTo"
        const val LAST_EVENT_TIME = "lastEventTime"
        const val RATE_US_SHOWED = "rateUsShowed"
        const val REMAINING_AUTO_TRANSLATION_TIME = "remainingAutoTranslationTime"
        const val REWARD_AUTO_WATCH_ADS = "rewardAutoWatchAds"
        const val REWARD_AUTO_WATCH_ADS_SHOWN = "rewardAutoWatchAdsShown"
        const val STATUS_BAR_HEIGHT = "statusBarHeight"
        const val TAP_HINT_SHOWED = "tapHintShowed"
        const val TRANSLATE_COUNT = "translateCount"
        const val TRANSLATION_MODE = "translationMode"
        const val USER_AGREE_TO_ACCESSIBILITY = "userAgreeToAccessibility"
    }
}
