/*
 * Builds InitAppUseCase objects for Dagger from two providers, one for InitBillingUseCase and one
 * for RemoteConfig, both fixed at construction. get() resolves both dependencies and hands them to
 * the static newInstance, so every path ends in the same single constructor call.
 */
package com.gartevia.apptranslate.usecase;

import com.gartevia.apptranslate.core.config.RemoteConfig;
import com.gartevia.apptranslate.usecase.billing.InitBillingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitAppUseCase_Factory implements Factory<InitAppUseCase> {
  private final Provider<InitBillingUseCase> initBillingUseCaseProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public InitAppUseCase_Factory(Provider<InitBillingUseCase> initBillingUseCaseProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.initBillingUseCaseProvider = initBillingUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Each call builds a new InitAppUseCase. Java evaluates arguments left to right, so the billing
   * provider is asked before the config provider.
   */
  @Override
  public InitAppUseCase get() {
    return newInstance(initBillingUseCaseProvider.get(), remoteConfigProvider.get());
  }

  public static InitAppUseCase_Factory create(
      Provider<InitBillingUseCase> initBillingUseCaseProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new InitAppUseCase_Factory(initBillingUseCaseProvider, remoteConfigProvider);
  }

  /**
   * Lets a caller that already holds both dependencies skip the providers entirely.
   */
  public static InitAppUseCase newInstance(InitBillingUseCase initBillingUseCase,
      RemoteConfig remoteConfig) {
    return new InitAppUseCase(initBillingUseCase, remoteConfig);
  }
}
