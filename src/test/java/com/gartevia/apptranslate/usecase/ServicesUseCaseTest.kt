/*
 * Builds the billing and app use cases through their _Factory classes and the AppModule provider
 * functions, without the app component. It checks that InitAppUseCase starts the remote config
 * fetch while billing reports a free user. It also checks that a restore with nothing bought
 * returns false without querying billing.
 */
package com.gartevia.apptranslate.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.gartevia.apptranslate.core.config.RemoteConfig
import com.gartevia.apptranslate.core.inject.AppModule_ProvideBillingConfigFactory
import com.gartevia.apptranslate.core.inject.AppModule_ProvideBillingServiceFactory
import com.gartevia.apptranslate.usecase.billing.GetBillingStatusUseCase_Factory
import com.gartevia.apptranslate.usecase.billing.InitBillingUseCase_Factory
import com.gartevia.apptranslate.usecase.billing.RestorePurchaseUseCase_Factory
import com.gartevia.billing.BillingConfig
import com.gartevia.billing.BillingService
import com.gartevia.foundation.vo.RemoteConfigFetchStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServicesUseCaseTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun initStartsRemoteConfigAndBillingReportsAFreeUser() {
        val billingService = AppModule_ProvideBillingServiceFactory.provideBillingService(
            context, AppModule_ProvideBillingConfigFactory.provideBillingConfig(context))
        val remoteConfig = RemoteConfig()
        // init() on InitAppUseCase receives both billing and remote config, and the fetch status
        // leaving IDLE shows the remote config part ran.
        InitAppUseCase_Factory.newInstance(InitBillingUseCase_Factory.newInstance(billingService), remoteConfig).init()
        assertNotEquals(RemoteConfigFetchStatus.IDLE, remoteConfig.status.value)
        // The billing status is read right after init, and with no purchases the user is not Pro.
        assertFalse(GetBillingStatusUseCase_Factory.newInstance(billingService)().value.isPro)
    }

    @Test
    fun restoreWithNothingBoughtReturnsFalseAndDoesNotQueryAgain() {
        var queries = 0
        // The anonymous subclass counts queryBilling calls instead of running them.
        val billingService = object : BillingService(context, BillingConfig(context)) {
            override fun queryBilling() { queries++ }
        }
        // restore suspends, so runBlocking drives it. With nothing bought it returns false, and
        // queries stays 0.
        assertFalse(runBlocking { RestorePurchaseUseCase_Factory.newInstance(billingService).restore() })
        assertEquals(0, queries)
    }
}
