/*
 * Creates RestorePurchaseUseCase objects for Dagger, using a BillingService provider fixed at
 * construction. get() resolves the provider and forwards the service to the static newInstance,
 * where the single constructor call lives.
 */
package com.gartevia.apptranslate.usecase.billing;

import com.gartevia.billing.BillingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestorePurchaseUseCase_Factory implements Factory<RestorePurchaseUseCase> {
  private final Provider<BillingService> billingServiceProvider;

  public RestorePurchaseUseCase_Factory(Provider<BillingService> billingServiceProvider) {
    this.billingServiceProvider = billingServiceProvider;
  }

  /**
   * Every call builds a new use case. Whether callers share one BillingService is decided by the
   * provider passed in.
   */
  @Override
  public RestorePurchaseUseCase get() {
    return newInstance(billingServiceProvider.get());
  }

  public static RestorePurchaseUseCase_Factory create(
      Provider<BillingService> billingServiceProvider) {
    return new RestorePurchaseUseCase_Factory(billingServiceProvider);
  }

  public static RestorePurchaseUseCase newInstance(BillingService billingService) {
    return new RestorePurchaseUseCase(billingService);
  }
}
