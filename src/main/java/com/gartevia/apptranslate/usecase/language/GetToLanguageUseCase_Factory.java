/*
 * Supplies GetToLanguageUseCase objects to Dagger by wrapping a LanguageManager provider stored at
 * construction. get() asks the provider for a manager and hands it to newInstance, which builds
 * the use case.
 */
package com.gartevia.apptranslate.usecase.language;

import com.gartevia.apptranslate.core.language.LanguageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetToLanguageUseCase_Factory implements Factory<GetToLanguageUseCase> {
  private final Provider<LanguageManager> languageManagerProvider;

  public GetToLanguageUseCase_Factory(Provider<LanguageManager> languageManagerProvider) {
    this.languageManagerProvider = languageManagerProvider;
  }

  /**
   * The provider is called again on every request, so no GetToLanguageUseCase instance is reused.
   */
  @Override
  public GetToLanguageUseCase get() {
    return newInstance(languageManagerProvider.get());
  }

  public static GetToLanguageUseCase_Factory create(
      Provider<LanguageManager> languageManagerProvider) {
    return new GetToLanguageUseCase_Factory(languageManagerProvider);
  }

  public static GetToLanguageUseCase newInstance(LanguageManager languageManager) {
    return new GetToLanguageUseCase(languageManager);
  }
}
