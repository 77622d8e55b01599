/*
 * Builds HomeViewModel objects from seven dependencies: local and remote config, billing config,
 * and use cases for billing status, from-language, to-language and float status. The constructor
 * only stores the providers. get() reads each provider once, in the constructor's parameter order,
 * and passes the values to newInstance, which calls the HomeViewModel constructor. Each get()
 * returns a new view model. Whether the dependencies are shared between view models depends on how
 * each provider is bound.
 */
package com.gartevia.apptranslate.presentation.home;

import com.gartevia.apptranslate.core.config.LocalConfig;
import com.gartevia.apptranslate.core.config.RemoteConfig;
import com.gartevia.apptranslate.usecase.billing.GetBillingStatusUseCase;
import com.gartevia.apptranslate.usecase.floatstatus.GetFloatStatusUseCase;
import com.gartevia.apptranslate.usecase.language.GetFromLanguageUseCase;
import com.gartevia.apptranslate.usecase.language.GetToLanguageUseCase;
import com.gartevia.billing.BillingConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Providers are held instead of values, so each dependency is resolved only when a view model is
  // built, not when the factory is created.
  private final Provider<LocalConfig> localConfigProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<BillingConfig> billingConfigProvider;

  private final Provider<GetBillingStatusUseCase> getBillingStatusUseCaseProvider;

  private final Provider<GetFromLanguageUseCase> getFromLanguageUseCaseProvider;

  private final Provider<GetToLanguageUseCase> getToLanguageUseCaseProvider;

  private final Provider<GetFloatStatusUseCase> getFloatStatusUseCaseProvider;

  public HomeViewModel_Factory(Provider<LocalConfig> localConfigProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<BillingConfig> billingConfigProvider,
      Provider<GetBillingStatusUseCase> getBillingStatusUseCaseProvider,
      Provider<GetFromLanguageUseCase> getFromLanguageUseCaseProvider,
      Provider<GetToLanguageUseCase> getToLanguageUseCaseProvider,
      Provider<GetFloatStatusUseCase> getFloatStatusUseCaseProvider) {
    this.localConfigProvider = localConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.billingConfigProvider = billingConfigProvider;
    this.getBillingStatusUseCaseProvider = getBillingStatusUseCaseProvider;
    this.getFromLanguageUseCaseProvider = getFromLanguageUseCaseProvider;
    this.getToLanguageUseCaseProvider = getToLanguageUseCaseProvider;
    this.getFloatStatusUseCaseProvider = getFloatStatusUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // All seven argument types differ, so swapping two of them fails to compile. If any provider
    // throws, no view model is created and the providers after it are not called.
    return newInstance(localConfigProvider.get(), remoteConfigProvider.get(), billingConfigProvider.get(), getBillingStatusUseCaseProvider.get(), getFromLanguageUseCaseProvider.get(), getToLanguageUseCaseProvider.get(), getFloatStatusUseCaseProvider.get());
  }

  // Forwards to the constructor without checking anything, so a null provider only shows up as a
  // NullPointerException when get() is later called.
  public static HomeViewModel_Factory create(Provider<LocalConfig> localConfigProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<BillingConfig> billingConfigProvider,
      Provider<GetBillingStatusUseCase> getBillingStatusUseCaseProvider,
      Provider<GetFromLanguageUseCase> getFromLanguageUseCaseProvider,
      Provider<GetToLanguageUseCase> getToLanguageUseCaseProvider,
      Provider<GetFloatStatusUseCase> getFloatStatusUseCaseProvider) {
    return new HomeViewModel_Factory(localConfigProvider, remoteConfigProvider, billingConfigProvider, getBillingStatusUseCaseProvider, getFromLanguageUseCaseProvider, getToLanguageUseCaseProvider, getFloatStatusUseCaseProvider);
  }

  public static HomeViewModel newInstance(LocalConfig localConfig, RemoteConfig remoteConfig,
      BillingConfig billingConfig, GetBillingStatusUseCase getBillingStatusUseCase,
      GetFromLanguageUseCase getFromLanguageUseCase, GetToLanguageUseCase getToLanguageUseCase,
      GetFloatStatusUseCase getFloatStatusUseCase) {
    // Lets a caller that already holds all seven dependencies build a HomeViewModel directly,
    // without going through providers.
    return new HomeViewModel(localConfig, remoteConfig, billingConfig, getBillingStatusUseCase, getFromLanguageUseCase, getToLanguageUseCase, getFloatStatusUseCase);
  }
}
