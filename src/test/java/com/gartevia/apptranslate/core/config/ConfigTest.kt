/*
 * Checks LocalConfig's default languages, which come from the device locale and are then stored,
 * along with its reward and rate-us counters, and checks RemoteConfig's default values and fetch
 * status under Robolectric. Each config is built straight from the application context. The
 * language test clears the preferences file named LocalConfig.NAME between locales because the
 * first read is written back. Without that clear, a later locale would only see the earlier stored
 * result.
 */
package com.gartevia.apptranslate.core.config

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.gartevia.foundation.vo.RemoteConfigFetchStatus
import com.gartevia.game.core.constant.LanguageConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class ConfigTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * The qualifiers must be set before the LocalConfig is built and read, or the config would see
     * the previous locale.
     */
    private fun freshConfig(qualifiers: String): LocalConfig {
        RuntimeEnvironment.setQualifiers(qualifiers)
        return LocalConfig(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun defaultLanguagesFollowTheDeviceLocaleAndPersist() {
        val zhCn = freshConfig("zh-rCN")
        assertEquals("en", zhCn.languageFrom.code)
        assertEquals("zh", zhCn.languageTo.code)
        // Clearing the shared preferences drops the languages stored by the previous read. Without
        // it, zh-rHK would still return the zh-rCN pair.
        context.getSharedPreferences(LocalConfig.NAME, Context.MODE_PRIVATE).edit().clear().commit()
        val zhHk = freshConfig("zh-rHK")
        assertEquals("zh-TW", zhHk.languageTo.code)
        context.getSharedPreferences(LocalConfig.NAME, Context.MODE_PRIVATE).edit().clear().commit()
        // A Simplified Chinese locale with a script tag maps to plain zh, while the Hong Kong
        // region above maps to zh-TW.
        assertEquals("zh", freshConfig("b+zh+Hans+CN").languageTo.code)
        context.getSharedPreferences(LocalConfig.NAME, Context.MODE_PRIVATE).edit().clear().commit()
        // An unrecognised locale falls back to zh as source and en as target, the reverse of the
        // default for Chinese locales.
        val unknown = freshConfig("xx")
        assertEquals("zh", unknown.languageFrom.code)
        assertEquals("en", unknown.languageTo.code)
        // the first read is written back: a later locale change keeps the choice
        unknown.languageTo = LanguageConstant.Japanese
        // There is no clear before this line, so the stored Japanese target and zh source win over
        // the German locale.
        assertEquals("ja", freshConfig("de").languageTo.code)
        assertEquals("zh", freshConfig("de").languageFrom.code)
    }

    @Test
    fun rewardCountAndRateUsRules() {
        // init() runs before any count is read, so the count getters below return the configured
        // values.
        val remoteConfig = RemoteConfig().apply { init() }
        val localConfig = LocalConfig(context)
        val initCount = remoteConfig.adsInitCount()
        assertTrue(initCount > 0)
        // A fresh count starts at adsInitCount, and one consume lowers it by one, for example n to
        // n-1.
        assertEquals(initCount, localConfig.getRewardCount(remoteConfig))
        localConfig.consumeRewardCount(remoteConfig)
        assertEquals(initCount - 1, localConfig.getRewardCount(remoteConfig))
        // Adding a reward sets the count to adsShowGap instead of incrementing it, so n-1 becomes
        // adsShowGap.
        localConfig.addRewardCount(remoteConfig)
        assertEquals(remoteConfig.adsShowGap(), localConfig.getRewardCount(remoteConfig))

        // Rate-us stays hidden until one translation is counted, and it hides again once
        // rateUsShowed is set.
        assertFalse(localConfig.shouldShowRateUs())
        localConfig.addTranslateCount()
        assertTrue(localConfig.shouldShowRateUs())
        localConfig.rateUsShowed = true
        assertFalse(localConfig.shouldShowRateUs())
    }

    @Test
    fun remoteConfigServesTheXmlDefaultsAndTheFetchFails() {
        val remoteConfig = RemoteConfig()
        val seen = mutableListOf(remoteConfig.status.value)
        remoteConfig.init()
        seen += remoteConfig.status.value
        // Idling the main looper lets the fetch complete, and here it ends as FAILED. The getters
        // below still return the XML defaults.
        shadowOf(Looper.getMainLooper()).idle()
        seen += remoteConfig.status.value
        assertEquals(
            listOf(RemoteConfigFetchStatus.IDLE, RemoteConfigFetchStatus.FETCHING, RemoteConfigFetchStatus.FAILED),
            seen
        )
        assertEquals(4, remoteConfig.goodRateLimit())
        assertEquals("pro_monthly", remoteConfig.skuProMonthly())
        assertTrue(remoteConfig.adsHomeUnit().startsWith("ca-app-pub-"))
    }
}
