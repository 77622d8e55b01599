/*
 * Gives Hilt the billing bindings. Each singleton component gets one BillingConfig built from the
 * application context, and one BillingService built from that same context and config.
 */
package com.gartevia.apptranslate.core.inject

import android.content.Context
import com.gartevia.billing.BillingConfig
import com.gartevia.billing.BillingService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideBillingConfig(@ApplicationContext context: Context): BillingConfig {
        return BillingConfig(context)
    }

    @Provides
    @Singleton
    fun provideBillingService(
        @ApplicationContext context: Context,
        billingConfig: BillingConfig,
    ): BillingService {
        return BillingService(context, billingConfig)
    }
}
