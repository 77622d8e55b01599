/*
 * Builds AIViewModel objects: get() asks the stored provider for an InitAppUseCase on every call
 * and passes it to newInstance, so each call returns a new view model. Whether the use case is
 * shared between view models depends on how that provider is bound, not on this factory.
 */
package com.gartevia.apptranslate.presentation;

import com.gartevia.apptranslate.usecase.InitAppUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AIViewModel_Factory implements Factory<AIViewModel> {
  private final Provider<InitAppUseCase> initAppUseCaseProvider;

  public AIViewModel_Factory(Provider<InitAppUseCase> initAppUseCaseProvider) {
    this.initAppUseCaseProvider = initAppUseCaseProvider;
  }

  @Override
  public AIViewModel get() {
    return newInstance(initAppUseCaseProvider.get());
  }

  public static AIViewModel_Factory create(Provider<InitAppUseCase> initAppUseCaseProvider) {
    return new AIViewModel_Factory(initAppUseCaseProvider);
  }

  public static AIViewModel newInstance(InitAppUseCase initAppUseCase) {
    return new AIViewModel(initAppUseCase);
  }
}
