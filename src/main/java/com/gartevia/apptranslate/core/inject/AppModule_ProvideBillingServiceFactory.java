/*
 * Exposes AppModule's BillingService provider method to the Dagger graph. On each get() it
 * resolves a Context and a BillingConfig from its two providers and passes them to the module's
 * singleton INSTANCE, and the returned service is null-checked. create() wraps the providers, and
 * the static provideBillingService() runs the same path with values the caller already holds.
 */
package com.gartevia.apptranslate.core.inject;

import android.content.Context;

import com.gartevia.billing.BillingConfig;
import com.gartevia.billing.BillingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideBillingServiceFactory implements Factory<BillingService> {
  private final Provider<Context> contextProvider;

  private final Provider<BillingConfig> billingConfigProvider;

  public AppModule_ProvideBillingServiceFactory(Provider<Context> contextProvider,
      Provider<BillingConfig> billingConfigProvider) {
    this.contextProvider = contextProvider;
    this.billingConfigProvider = billingConfigProvider;
  }

  @Override
  public BillingService get() {
    // Both providers are queried on every get(), so the BillingConfig a service receives is
    // whatever its provider returns at that moment.
    return provideBillingService(contextProvider.get(), billingConfigProvider.get());
  }

  public static AppModule_ProvideBillingServiceFactory create(Provider<Context> contextProvider,
      Provider<BillingConfig> billingConfigProvider) {
    return new AppModule_ProvideBillingServiceFactory(contextProvider, billingConfigProvider);
  }

  public static BillingService provideBillingService(Context context,
      BillingConfig billingConfig) {
    // A null return from the module fails here with NullPointerException instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBillingService(context, billingConfig));
  }
}
