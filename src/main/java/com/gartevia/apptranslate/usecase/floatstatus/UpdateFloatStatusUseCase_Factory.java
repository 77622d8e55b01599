/*
 * Builds UpdateFloatStatusUseCase objects for Dagger from a FloatStatusManager provider held in a
 * final field. get() pulls a manager from the provider each time and passes it to newInstance,
 * which constructs the use case.
 */
package com.gartevia.apptranslate.usecase.floatstatus;

import com.gartevia.apptranslate.core.floatstatus.FloatStatusManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFloatStatusUseCase_Factory implements Factory<UpdateFloatStatusUseCase> {
  private final Provider<FloatStatusManager> floatStatusManagerProvider;

  public UpdateFloatStatusUseCase_Factory(Provider<FloatStatusManager> floatStatusManagerProvider) {
    this.floatStatusManagerProvider = floatStatusManagerProvider;
  }

  /**
   * Nothing is cached, so each call creates a new use case. Whether its updates reach the same
   * manager that GetFloatStatusUseCase reads depends on the provider.
   */
  @Override
  public UpdateFloatStatusUseCase get() {
    return newInstance(floatStatusManagerProvider.get());
  }

  public static UpdateFloatStatusUseCase_Factory create(
      Provider<FloatStatusManager> floatStatusManagerProvider) {
    return new UpdateFloatStatusUseCase_Factory(floatStatusManagerProvider);
  }

  /**
   * Construction path for callers that already hold a manager, skipping the provider.
   */
  public static UpdateFloatStatusUseCase newInstance(FloatStatusManager floatStatusManager) {
    return new UpdateFloatStatusUseCase(floatStatusManager);
  }
}
