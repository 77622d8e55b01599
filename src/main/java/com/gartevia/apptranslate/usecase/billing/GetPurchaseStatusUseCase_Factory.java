/*
 * Produces GetPurchaseStatusUseCase objects for Dagger from a BillingService provider stored at
 * construction. get() resolves that provider on each call and routes the result through the static
 * newInstance.
 */
package com.gartevia.apptranslate.usecase.billing;

import com.gartevia.billing.BillingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPurchaseStatusUseCase_Factory implements Factory<GetPurchaseStatusUseCase> {
  private final Provider<BillingService> billingServiceProvider;

  public GetPurchaseStatusUseCase_Factory(Provider<BillingService> billingServiceProvider) {
    this.billingServiceProvider = billingServiceProvider;
  }

  @Override
  public GetPurchaseStatusUseCase get() {
    return newInstance(billingServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, giving callers a factory without invoking new
   * themselves.
   */
  public static GetPurchaseStatusUseCase_Factory create(
      Provider<BillingService> billingServiceProvider) {
    return new GetPurchaseStatusUseCase_Factory(billingServiceProvider);
  }

  /**
   * Builds the use case directly from a ready BillingService, without going through any provider.
   */
  public static GetPurchaseStatusUseCase newInstance(BillingService billingService) {
    return new GetPurchaseStatusUseCase(billingService);
  }
}
