/*
 * Supplies GetBillingStatusUseCase objects to Dagger by wrapping a BillingService provider kept
 * from construction. get() resolves the service and passes it to the static newInstance, which
 * holds the only constructor call.
 */
package com.gartevia.apptranslate.usecase.billing;

import com.gartevia.billing.BillingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBillingStatusUseCase_Factory implements Factory<GetBillingStatusUseCase> {
  private final Provider<BillingService> billingServiceProvider;

  public GetBillingStatusUseCase_Factory(Provider<BillingService> billingServiceProvider) {
    this.billingServiceProvider = billingServiceProvider;
  }

  /**
   * Nothing is cached here, so every call returns a new use case. Whether the BillingService is
   * shared depends on the provider passed in.
   */
  @Override
  public GetBillingStatusUseCase get() {
    return newInstance(billingServiceProvider.get());
  }

  public static GetBillingStatusUseCase_Factory create(
      Provider<BillingService> billingServiceProvider) {
    return new GetBillingStatusUseCase_Factory(billingServiceProvider);
  }

  public static GetBillingStatusUseCase newInstance(BillingService billingService) {
    return new GetBillingStatusUseCase(billingService);
  }
}
