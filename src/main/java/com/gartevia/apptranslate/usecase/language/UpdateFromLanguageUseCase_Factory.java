/*
 * Produces UpdateFromLanguageUseCase objects for Dagger from a LanguageManager provider kept in a
 * final field. get() resolves the manager and delegates to the static newInstance, so both
 * creation paths construct the use case the same way.
 */
package com.gartevia.apptranslate.usecase.language;

import com.gartevia.apptranslate.core.language.LanguageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFromLanguageUseCase_Factory implements Factory<UpdateFromLanguageUseCase> {
  private final Provider<LanguageManager> languageManagerProvider;

  public UpdateFromLanguageUseCase_Factory(Provider<LanguageManager> languageManagerProvider) {
    this.languageManagerProvider = languageManagerProvider;
  }

  /**
   * Builds a fresh use case per call. Whether it updates the same manager that
   * GetFromLanguageUseCase reads depends on the provider.
   */
  @Override
  public UpdateFromLanguageUseCase get() {
    return newInstance(languageManagerProvider.get());
  }

  public static UpdateFromLanguageUseCase_Factory create(
      Provider<LanguageManager> languageManagerProvider) {
    return new UpdateFromLanguageUseCase_Factory(languageManagerProvider);
  }

  public static UpdateFromLanguageUseCase newInstance(LanguageManager languageManager) {
    return new UpdateFromLanguageUseCase(languageManager);
  }
}
