/*
 * Builds LocalConfig objects from a provider of the Android Context. get() asks the provider for a
 * Context on each call and passes it to newInstance, so nothing is cached here and every call
 * returns a new LocalConfig.
 */
package com.gartevia.apptranslate.core.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocalConfig_Factory implements Factory<LocalConfig> {
  private final Provider<Context> contextProvider;

  public LocalConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalConfig get() {
    return newInstance(contextProvider.get());
  }

  public static LocalConfig_Factory create(Provider<Context> contextProvider) {
    return new LocalConfig_Factory(contextProvider);
  }

  public static LocalConfig newInstance(Context context) {
    return new LocalConfig(context);
  }
}
