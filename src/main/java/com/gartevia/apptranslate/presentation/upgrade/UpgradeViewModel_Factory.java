/*
 * Builds UpgradeViewModel instances for Dagger from eight providers that cover local and remote
 * config, billing config and the purchase, product-detail, billing-status and restore use cases.
 * The constructor only stores the providers. Each get() pulls one value from every provider and
 * passes them to newInstance, which calls the UpgradeViewModel constructor with the same argument
 * order. create is the static way to obtain a factory, and newInstance lets a caller with
 * ready-made dependencies bypass the providers. Apart from the final provider references nothing
 * is kept, so one factory can produce any number of view models.
 */
package com.gartevia.apptranslate.presentation.upgrade;

import com.gartevia.apptranslate.core.config.LocalConfig;
import com.gartevia.apptranslate.core.config.RemoteConfig;
import com.gartevia.apptranslate.usecase.billing.GetBillingStatusUseCase;
import com.gartevia.apptranslate.usecase.billing.GetPurchaseStatusUseCase;
import com.gartevia.apptranslate.usecase.billing.PurchaseUseCase;
import com.gartevia.apptranslate.usecase.billing.QueryProductDetailUseCase;
import com.gartevia.apptranslate.usecase.billing.RestorePurchaseUseCase;
import com.gartevia.billing.BillingConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeViewModel_Factory implements Factory<UpgradeViewModel> {
  private final Provider<LocalConfig> localConfigProvider;

  private final Provider<BillingConfig> billingConfigProvider;

  private final Provider<GetPurchaseStatusUseCase> getPurchaseStatusUseCaseProvider;

  private final Provider<PurchaseUseCase> purchaseUseCaseProvider;

  private final Provider<QueryProductDetailUseCase> queryProductDetailUseCaseProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<GetBillingStatusUseCase> getBillingStatusUseCaseProvider;

  private final Provider<RestorePurchaseUseCase> restorePurchaseUseCaseProvider;

  /**
   * Nothing is resolved at construction; a null or failing provider only surfaces when get() calls
   * it.
   */
  public UpgradeViewModel_Factory(Provider<LocalConfig> localConfigProvider,
      Provider<BillingConfig> billingConfigProvider,
      Provider<GetPurchaseStatusUseCase> getPurchaseStatusUseCaseProvider,
      Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<QueryProductDetailUseCase> queryProductDetailUseCaseProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<GetBillingStatusUseCase> getBillingStatusUseCaseProvider,
      Provider<RestorePurchaseUseCase> restorePurchaseUseCaseProvider) {
    this.localConfigProvider = localConfigProvider;
    this.billingConfigProvider = billingConfigProvider;
    this.getPurchaseStatusUseCaseProvider = getPurchaseStatusUseCaseProvider;
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
    this.queryProductDetailUseCaseProvider = queryProductDetailUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.getBillingStatusUseCaseProvider = getBillingStatusUseCaseProvider;
    this.restorePurchaseUseCaseProvider = restorePurchaseUseCaseProvider;
  }

  @Override
  public UpgradeViewModel get() {
    // The providers are asked once each, in this order: local config, billing config, purchase
    // status, purchase, product detail, remote config, billing status, restore purchase. If one
    // throws, the providers after it are never called and no view model is built. Whether
    // instances are shared between view models depends on the providers' scoping.
    return newInstance(localConfigProvider.get(), billingConfigProvider.get(), getPurchaseStatusUseCaseProvider.get(), purchaseUseCaseProvider.get(), queryProductDetailUseCaseProvider.get(), remoteConfigProvider.get(), getBillingStatusUseCaseProvider.get(), restorePurchaseUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it adds no caching, so every call returns a distinct
   * factory.
   */
  public static UpgradeViewModel_Factory create(Provider<LocalConfig> localConfigProvider,
      Provider<BillingConfig> billingConfigProvider,
      Provider<GetPurchaseStatusUseCase> getPurchaseStatusUseCaseProvider,
      Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<QueryProductDetailUseCase> queryProductDetailUseCaseProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<GetBillingStatusUseCase> getBillingStatusUseCaseProvider,
      Provider<RestorePurchaseUseCase> restorePurchaseUseCaseProvider) {
    return new UpgradeViewModel_Factory(localConfigProvider, billingConfigProvider, getPurchaseStatusUseCaseProvider, purchaseUseCaseProvider, queryProductDetailUseCaseProvider, remoteConfigProvider, getBillingStatusUseCaseProvider, restorePurchaseUseCaseProvider);
  }

  /**
   * All eight parameter types are distinct, so an argument passed in the wrong position fails to
   * compile rather than silently swapping dependencies. The order must still match the
   * UpgradeViewModel constructor.
   */
  public static UpgradeViewModel newInstance(LocalConfig localConfig, BillingConfig billingConfig,
      GetPurchaseStatusUseCase getPurchaseStatusUseCase, PurchaseUseCase purchaseUseCase,
      QueryProductDetailUseCase queryProductDetailUseCase, RemoteConfig remoteConfig,
      GetBillingStatusUseCase getBillingStatusUseCase,
      RestorePurchaseUseCase restorePurchaseUseCase) {
    return new UpgradeViewModel(localConfig, billingConfig, getPurchaseStatusUseCase, purchaseUseCase, queryProductDetailUseCase, remoteConfig, getBillingStatusUseCase, restorePurchaseUseCase);
  }
}
