/*
 * Tests the translate-start ad cache through AdsManager, built by its generated factory with a
 * fresh RemoteConfig and BillingConfig.
 */
package com.gartevia.apptranslate.core.ads

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.gartevia.apptranslate.core.config.RemoteConfig
import com.gartevia.billing.BillingConfig
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val billingConfig = BillingConfig(context)
    private val adsManager = AdsManager_Factory.newInstance(context, RemoteConfig().apply { init() }, billingConfig)

    /**
     * Idling the main looper runs the load callbacks posted there before any assertion.
     */
    private fun load() {
        adsManager.loadTranslateStartAds()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFreeUserGetsTheLoadedAdOnceAndALoadWhileOneIsCachedDoesNothing() {
        assertNull(adsManager.fetchTranslateStartAds())
        load()
        load()
        assertNotNull(adsManager.fetchTranslateStartAds())
        assertNull(adsManager.fetchTranslateStartAds())
    }

    @Test
    fun aProUserGetsNoAdAndNothingIsLoaded() {
        // Switching back to free after the pro load still fetches null, which shows that nothing
        // was cached while pro.
        billingConfig.setProForTest(true)
        load()
        assertNull(adsManager.fetchTranslateStartAds())
        billingConfig.setProForTest(false)
        assertNull(adsManager.fetchTranslateStartAds())
    }
}
