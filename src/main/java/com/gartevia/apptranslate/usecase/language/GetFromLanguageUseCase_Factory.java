/*
 * Creates GetFromLanguageUseCase objects for Dagger from a LanguageManager provider set in the
 * constructor. get() resolves the manager on each call and routes it through the static
 * newInstance, where the single constructor call lives.
 */
package com.gartevia.apptranslate.usecase.language;

import com.gartevia.apptranslate.core.language.LanguageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFromLanguageUseCase_Factory implements Factory<GetFromLanguageUseCase> {
  private final Provider<LanguageManager> languageManagerProvider;

  public GetFromLanguageUseCase_Factory(Provider<LanguageManager> languageManagerProvider) {
    this.languageManagerProvider = languageManagerProvider;
  }

  /**
   * Each call yields a new use case, and any sharing of the LanguageManager comes only from the
   * provider.
   */
  @Override
  public GetFromLanguageUseCase get() {
    return newInstance(languageManagerProvider.get());
  }

  public static GetFromLanguageUseCase_Factory create(
      Provider<LanguageManager> languageManagerProvider) {
    return new GetFromLanguageUseCase_Factory(languageManagerProvider);
  }

  public static GetFromLanguageUseCase newInstance(LanguageManager languageManager) {
    return new GetFromLanguageUseCase(languageManager);
  }
}
