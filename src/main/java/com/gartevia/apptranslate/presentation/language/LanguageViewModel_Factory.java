/*
 * Builds LanguageViewModel instances for Dagger. The constructor stores six providers, and each
 * get() call pulls one value from every provider and passes them, in constructor order, to
 * newInstance, which calls the LanguageViewModel constructor. create is the static entry point
 * that wraps the providers in a new factory. newInstance lets a caller that already holds all six
 * dependencies skip the providers entirely. The only state is the final provider references, so
 * one factory can serve any number of get() calls.
 */
package com.gartevia.apptranslate.presentation.language;

import androidx.lifecycle.SavedStateHandle;

import com.gartevia.apptranslate.core.config.LocalConfig;
import com.gartevia.apptranslate.usecase.language.GetFromLanguageUseCase;
import com.gartevia.apptranslate.usecase.language.GetToLanguageUseCase;
import com.gartevia.apptranslate.usecase.language.UpdateFromLanguageUseCase;
import com.gartevia.apptranslate.usecase.language.UpdateToLanguageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocalConfig> localConfigProvider;

  private final Provider<GetToLanguageUseCase> getToLanguageUseCaseProvider;

  private final Provider<UpdateToLanguageUseCase> updateToLanguageUseCaseProvider;

  private final Provider<GetFromLanguageUseCase> getFromLanguageUseCaseProvider;

  private final Provider<UpdateFromLanguageUseCase> updateFromLanguageUseCaseProvider;

  /**
   * Providers are only stored here, not called, so no dependency is resolved until get() runs; a
   * null provider is accepted now and only fails with a NullPointerException inside get().
   */
  public LanguageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalConfig> localConfigProvider,
      Provider<GetToLanguageUseCase> getToLanguageUseCaseProvider,
      Provider<UpdateToLanguageUseCase> updateToLanguageUseCaseProvider,
      Provider<GetFromLanguageUseCase> getFromLanguageUseCaseProvider,
      Provider<UpdateFromLanguageUseCase> updateFromLanguageUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localConfigProvider = localConfigProvider;
    this.getToLanguageUseCaseProvider = getToLanguageUseCaseProvider;
    this.updateToLanguageUseCaseProvider = updateToLanguageUseCaseProvider;
    this.getFromLanguageUseCaseProvider = getFromLanguageUseCaseProvider;
    this.updateFromLanguageUseCaseProvider = updateFromLanguageUseCaseProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Each provider is asked exactly once per call, left to right in the constructor's parameter
    // order. Whether two view models share the same SavedStateHandle or config object depends on
    // how those providers are scoped, not on this class.
    return newInstance(savedStateHandleProvider.get(), localConfigProvider.get(), getToLanguageUseCaseProvider.get(), updateToLanguageUseCaseProvider.get(), getFromLanguageUseCaseProvider.get(), updateFromLanguageUseCaseProvider.get());
  }

  public static LanguageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalConfig> localConfigProvider,
      Provider<GetToLanguageUseCase> getToLanguageUseCaseProvider,
      Provider<UpdateToLanguageUseCase> updateToLanguageUseCaseProvider,
      Provider<GetFromLanguageUseCase> getFromLanguageUseCaseProvider,
      Provider<UpdateFromLanguageUseCase> updateFromLanguageUseCaseProvider) {
    return new LanguageViewModel_Factory(savedStateHandleProvider, localConfigProvider, getToLanguageUseCaseProvider, updateToLanguageUseCaseProvider, getFromLanguageUseCaseProvider, updateFromLanguageUseCaseProvider);
  }

  /**
   * No checks are made: the arguments go straight to the LanguageViewModel constructor in the same
   * order, so this parameter list must change together with that constructor.
   */
  public static LanguageViewModel newInstance(SavedStateHandle savedStateHandle,
      LocalConfig localConfig, GetToLanguageUseCase getToLanguageUseCase,
      UpdateToLanguageUseCase updateToLanguageUseCase,
      GetFromLanguageUseCase getFromLanguageUseCase,
      UpdateFromLanguageUseCase updateFromLanguageUseCase) {
    return new LanguageViewModel(savedStateHandle, localConfig, getToLanguageUseCase, updateToLanguageUseCase, getFromLanguageUseCase, updateFromLanguageUseCase);
  }
}
