/*
 * Exposes AppModule's BillingConfig provider method to the Dagger graph. get() resolves a Context
 * from the held provider and passes it to the module's singleton INSTANCE, and the result is
 * null-checked before it is returned. create() wraps a Context provider, and
 * provideBillingConfig() runs the same path for callers that already have a Context.
 */
package com.gartevia.apptranslate.core.inject;

import android.content.Context;

import com.gartevia.billing.BillingConfig;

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
public final class AppModule_ProvideBillingConfigFactory implements Factory<BillingConfig> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideBillingConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingConfig get() {
    return provideBillingConfig(contextProvider.get());
  }

  public static AppModule_ProvideBillingConfigFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideBillingConfigFactory(contextProvider);
  }

  public static BillingConfig provideBillingConfig(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // BillingConfig never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBillingConfig(context));
  }
}
