/*
 * Supplies GetFloatStatusUseCase objects to Dagger from a FloatStatusManager provider stored once
 * at construction. get() resolves the manager on each request and delegates to the static
 * newInstance, so injected and direct creation go through the same constructor call.
 */
package com.gartevia.apptranslate.usecase.floatstatus;

import com.gartevia.apptranslate.core.floatstatus.FloatStatusManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFloatStatusUseCase_Factory implements Factory<GetFloatStatusUseCase> {
  private final Provider<FloatStatusManager> floatStatusManagerProvider;

  public GetFloatStatusUseCase_Factory(Provider<FloatStatusManager> floatStatusManagerProvider) {
    this.floatStatusManagerProvider = floatStatusManagerProvider;
  }

  /**
   * Returns a new use case per call. If the provider hands back one shared manager, the reading
   * and updating use cases can see the same state.
   */
  @Override
  public GetFloatStatusUseCase get() {
    return newInstance(floatStatusManagerProvider.get());
  }

  public static GetFloatStatusUseCase_Factory create(
      Provider<FloatStatusManager> floatStatusManagerProvider) {
    return new GetFloatStatusUseCase_Factory(floatStatusManagerProvider);
  }

  public static GetFloatStatusUseCase newInstance(FloatStatusManager floatStatusManager) {
    return new GetFloatStatusUseCase(floatStatusManager);
  }
}
