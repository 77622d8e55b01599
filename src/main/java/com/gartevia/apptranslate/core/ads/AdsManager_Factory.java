/*
 * Builds AdsManager objects for Dagger from three providers. create wraps the providers. get takes
 * a Context, RemoteConfig and BillingConfig from them on each call and hands them to newInstance,
 * which calls the constructor.
 */
package com.gartevia.apptranslate.core.ads;

import android.content.Context;

import com.gartevia.apptranslate.core.config.RemoteConfig;
import com.gartevia.billing.BillingConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsManager_Factory implements Factory<AdsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<BillingConfig> billingConfigProvider;

  public AdsManager_Factory(Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<BillingConfig> billingConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.billingConfigProvider = billingConfigProvider;
  }

  @Override
  public AdsManager get() {
    // The providers are asked on every call, so whether the dependencies are shared depends on how
    // each provider is scoped.
    return newInstance(contextProvider.get(), remoteConfigProvider.get(), billingConfigProvider.get());
  }

  public static AdsManager_Factory create(Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<BillingConfig> billingConfigProvider) {
    return new AdsManager_Factory(contextProvider, remoteConfigProvider, billingConfigProvider);
  }

  /**
   * Builds an AdsManager from values already at hand, without going through any provider.
   */
  public static AdsManager newInstance(Context context, RemoteConfig remoteConfig,
      BillingConfig billingConfig) {
    return new AdsManager(context, remoteConfig, billingConfig);
  }
}
