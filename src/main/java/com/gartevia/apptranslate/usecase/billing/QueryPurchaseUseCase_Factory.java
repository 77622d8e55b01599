/*
 * Produces QueryPurchaseUseCase objects for Dagger from a BillingService provider kept in a final
 * field. get() resolves the provider on each request and passes the service to newInstance, which
 * does the construction.
 */
package com.gartevia.apptranslate.usecase.billing;

import com.gartevia.billing.BillingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryPurchaseUseCase_Factory implements Factory<QueryPurchaseUseCase> {
  private final Provider<BillingService> billingServiceProvider;

  public QueryPurchaseUseCase_Factory(Provider<BillingService> billingServiceProvider) {
    this.billingServiceProvider = billingServiceProvider;
  }

  /**
   * No instance is reused, so each call creates a separate QueryPurchaseUseCase around whatever
   * service the provider returns.
   */
  @Override
  public QueryPurchaseUseCase get() {
    return newInstance(billingServiceProvider.get());
  }

  public static QueryPurchaseUseCase_Factory create(
      Provider<BillingService> billingServiceProvider) {
    return new QueryPurchaseUseCase_Factory(billingServiceProvider);
  }

  public static QueryPurchaseUseCase newInstance(BillingService billingService) {
    return new QueryPurchaseUseCase(billingService);
  }
}
