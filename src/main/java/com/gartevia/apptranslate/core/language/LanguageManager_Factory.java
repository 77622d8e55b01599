/*
 * Builds LanguageManager objects from a provider of LocalConfig. get() pulls a LocalConfig from
 * the provider on each call and passes it to newInstance, so every call constructs a new
 * LanguageManager around whatever LocalConfig the provider returns.
 */
package com.gartevia.apptranslate.core.language;

import com.gartevia.apptranslate.core.config.LocalConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LanguageManager_Factory implements Factory<LanguageManager> {
  private final Provider<LocalConfig> localConfigProvider;

  public LanguageManager_Factory(Provider<LocalConfig> localConfigProvider) {
    this.localConfigProvider = localConfigProvider;
  }

  @Override
  public LanguageManager get() {
    // Nothing is memoized here: calling get() twice gives two different LanguageManager objects.
    return newInstance(localConfigProvider.get());
  }

  public static LanguageManager_Factory create(Provider<LocalConfig> localConfigProvider) {
    return new LanguageManager_Factory(localConfigProvider);
  }

  public static LanguageManager newInstance(LocalConfig localConfig) {
    return new LanguageManager(localConfig);
  }
}
