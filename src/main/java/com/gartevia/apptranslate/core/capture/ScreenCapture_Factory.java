/*
 * Builds ScreenCapture objects for the Dagger graph from two providers, one for the Android
 * Context and one for LocalConfig. get() asks each provider for its value at call time and passes
 * both to newInstance, so nothing is cached here and every get() yields a new ScreenCapture.
 * create() wraps the two providers, and newInstance() constructs directly for callers that already
 * hold the values.
 */
package com.gartevia.apptranslate.core.capture;

import android.content.Context;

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
public final class ScreenCapture_Factory implements Factory<ScreenCapture> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalConfig> localConfigProvider;

  public ScreenCapture_Factory(Provider<Context> contextProvider,
      Provider<LocalConfig> localConfigProvider) {
    this.contextProvider = contextProvider;
    this.localConfigProvider = localConfigProvider;
  }

  @Override
  public ScreenCapture get() {
    // The Context is fetched before the LocalConfig, matching the ScreenCapture constructor's
    // parameter order.
    return newInstance(contextProvider.get(), localConfigProvider.get());
  }

  public static ScreenCapture_Factory create(Provider<Context> contextProvider,
      Provider<LocalConfig> localConfigProvider) {
    return new ScreenCapture_Factory(contextProvider, localConfigProvider);
  }

  public static ScreenCapture newInstance(Context context, LocalConfig localConfig) {
    return new ScreenCapture(context, localConfig);
  }
}
