/*
 * Creates InitBillingUseCase objects for Dagger from one BillingService provider held in a final
 * field. get() asks that provider for a service each time and passes it to newInstance, which
 * performs the construction.
 */
package com.gartevia.apptranslate.usecase.billing;

import com.gartevia.billing.BillingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitBillingUseCase_Factory implements Factory<InitBillingUseCase> {
  private final Provider<BillingService> billingServiceProvider;

  public InitBillingUseCase_Factory(Provider<BillingService> billingServiceProvider) {
    this.billingServiceProvider = billingServiceProvider;
  }

  /**
   * Returns a fresh instance on every call, because this factory keeps no reference to earlier
   * results.
   */
  @Override
  public InitBillingUseCase get() {
    return newInstance(billingServiceProvider.get());
  }

  public static InitBillingUseCase_Factory create(Provider<BillingService> billingServiceProvider) {
    return new InitBillingUseCase_Factory(billingServiceProvider);
  }

  public static InitBillingUseCase newInstance(BillingService billingService) {
    return new InitBillingUseCase(billingService);
  }
}
