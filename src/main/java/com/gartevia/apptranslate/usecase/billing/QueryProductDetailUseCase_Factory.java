/*
 * Builds QueryProductDetailUseCase objects for Dagger from a BillingService provider stored at
 * construction. get() pulls a service from that provider and hands it to the static newInstance,
 * so both entry points construct the use case the same way.
 */
package com.gartevia.apptranslate.usecase.billing;

import com.gartevia.billing.BillingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryProductDetailUseCase_Factory implements Factory<QueryProductDetailUseCase> {
  private final Provider<BillingService> billingServiceProvider;

  public QueryProductDetailUseCase_Factory(Provider<BillingService> billingServiceProvider) {
    this.billingServiceProvider = billingServiceProvider;
  }

  /**
   * Asks the provider again on every call and returns a new use case each time, with no caching.
   */
  @Override
  public QueryProductDetailUseCase get() {
    return newInstance(billingServiceProvider.get());
  }

  public static QueryProductDetailUseCase_Factory create(
      Provider<BillingService> billingServiceProvider) {
    return new QueryProductDetailUseCase_Factory(billingServiceProvider);
  }

  public static QueryProductDetailUseCase newInstance(BillingService billingService) {
    return new QueryProductDetailUseCase(billingService);
  }
}
