/*
 * Supplies PurchaseUseCase objects to Dagger by wrapping a BillingService provider set once in the
 * constructor. get() resolves the service and delegates construction to the static newInstance.
 */
package com.gartevia.apptranslate.usecase.billing;

import com.gartevia.billing.BillingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseUseCase_Factory implements Factory<PurchaseUseCase> {
  private final Provider<BillingService> billingServiceProvider;

  public PurchaseUseCase_Factory(Provider<BillingService> billingServiceProvider) {
    this.billingServiceProvider = billingServiceProvider;
  }

  /**
   * Each call yields a new PurchaseUseCase. Any sharing of the underlying BillingService comes
   * from the provider, not from this class.
   */
  @Override
  public PurchaseUseCase get() {
    return newInstance(billingServiceProvider.get());
  }

  public static PurchaseUseCase_Factory create(Provider<BillingService> billingServiceProvider) {
    return new PurchaseUseCase_Factory(billingServiceProvider);
  }

  public static PurchaseUseCase newInstance(BillingService billingService) {
    return new PurchaseUseCase(billingService);
  }
}
