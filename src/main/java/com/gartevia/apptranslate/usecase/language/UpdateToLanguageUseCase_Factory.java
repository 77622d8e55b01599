/*
 * Builds UpdateToLanguageUseCase objects for Dagger from a LanguageManager provider fixed at
 * construction. get() pulls a manager from the provider each time and passes it to newInstance,
 * which does the construction.
 */
package com.gartevia.apptranslate.usecase.language;

import com.gartevia.apptranslate.core.language.LanguageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateToLanguageUseCase_Factory implements Factory<UpdateToLanguageUseCase> {
  private final Provider<LanguageManager> languageManagerProvider;

  public UpdateToLanguageUseCase_Factory(Provider<LanguageManager> languageManagerProvider) {
    this.languageManagerProvider = languageManagerProvider;
  }

  /**
   * Returns a new use case on every call, since this factory holds no earlier instances.
   */
  @Override
  public UpdateToLanguageUseCase get() {
    return newInstance(languageManagerProvider.get());
  }

  public static UpdateToLanguageUseCase_Factory create(
      Provider<LanguageManager> languageManagerProvider) {
    return new UpdateToLanguageUseCase_Factory(languageManagerProvider);
  }

  /**
   * Lets callers holding a LanguageManager build the use case without any provider.
   */
  public static UpdateToLanguageUseCase newInstance(LanguageManager languageManager) {
    return new UpdateToLanguageUseCase(languageManager);
  }
}
